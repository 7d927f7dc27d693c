/*
 * Models one enquiry as Gson reads it from a JSON object. It holds mail and sender data, the
 * chosen platform, category, devices, login methods and features, effort figures per area with a
 * grand total and approximate cost, plan and pricing data, a nested UserDetails object and a list
 * of HiredTeamItem entries. Every value is kept as the JSON carried it, mostly as strings, and no
 * totals are computed here. Fields declared up to user_details start as null, apart from the two
 * string lists. Fields from alias onward start as an empty string or an empty list.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance writes its nested userDetails and hiredTeamList entries too,
 * so when these are non-null, UserDetails and HiredTeamItem must be Serializable as well.
 */
public class EnquiryDetailsItem implements Serializable {

    /**
     * The mail date stays as text; any parsing or sorting by date happens outside this class and
     * must cope with whatever format arrives.
     */
    @SerializedName("mail_date")
    private String mailDate;
    /**
     * "enq_from" and "enquiryfrom" are two separate keys filling two separate fields, enqFrom and
     * enquiryFrom; nothing here copies one into the other.
     */
    @SerializedName("enq_from")
    private String enqFrom;
    @Expose
    @SerializedName("enquiryfrom")
    private String enquiryFrom;
    @Expose
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("category_text")
    private String categoryText;
    @Expose
    @SerializedName("email_text")
    private String emailText;
    /**
     * Status is free text, not an enum, so comparisons against it must match the exact strings the
     * server sends.
     */
    @SerializedName("status")
    private String status;
    /**
     * Gson matches keys letter for letter, so this string must stay exactly as the JSON spells it,
     * or crossPlatform stays null.
     */
    @SerializedName("cross_platfrom")
    private String crossPlatform;
    @SerializedName("which_cross")
    private String whichCross;
    @SerializedName("choosen_platform")
    private String choosenPlatform;
    @SerializedName("choosen_category")
    private String choosenCategory;
    @SerializedName("choosen_approach")
    private String choosenApproach;
    @SerializedName("choosen_devices")
    private String choosenDevices;
    @SerializedName("choosen_screen_count")
    private String choosenScreenCount;
    /**
     * A JSON array of strings; it starts empty, so a missing key gives an empty list rather than
     * null, because Gson runs the implicit no-arg constructor before filling fields.
     */
    @SerializedName("choosen_login_methods")
    private ArrayList<String> choosenLoginMethods = new ArrayList<>();
    @SerializedName("choosen_language")
    private String choosenLanguage;
    @SerializedName("choosen_admin")
    private String choosenAdmin;
    @SerializedName("choosen_webapp")
    private String choosenWebapp;
    @SerializedName("secondary_app")
    private String secondaryApp;
    /**
     * Each effort figure and the grand total are separate stored strings. The grand total is not
     * recomputed from the parts, so after a setter changes one part, getGrandTotalEfforts still
     * returns the old value.
     */
    @SerializedName("screen_efforts")
    private String screenEfforts;
    @SerializedName("admin_efforts")
    private String adminEfforts;
    @SerializedName("webapp_efforts")
    private String webappEfforts;
    @SerializedName("ios_efforts")
    private String iosEfforts;
    @SerializedName("android_efforts")
    private String androidEfforts;
    @SerializedName("crossplatform_efforts")
    private String crossplatformEfforts;
    @SerializedName("secondary_app_efforts")
    private String secondaryAppEfforts;
    @SerializedName("database_efforts")
    private String databaseEfforts;
    @SerializedName("grand_total_efforts")
    private String grandTotalEfforts;
    /**
     * Approximate cost and timeline are kept as sent, with no unit or number parsing.
     */
    @SerializedName("approx_cost")
    private String approxCost;
    @SerializedName("timeline_month")
    private String timelineMonth;
    /**
     * Favourite and active are strings, not booleans, so tests must compare text values rather
     * than rely on true or false.
     */
    @SerializedName("favourite")
    private String favourite;
    @SerializedName("active")
    private String active;
    @SerializedName("enq_through")
    private String enqThrough;
    /**
     * Like choosenLoginMethods, this list starts empty, so iterating it is safe when the key is
     * absent, unless a setter later stored null.
     */
    @SerializedName("choosen_features")
    private ArrayList<String> choosenFeatures = new ArrayList<>();
    @SerializedName("webservices")
    private String webservices;
    @SerializedName("features_efforts")
    private String featuresEfforts;
    @SerializedName("enquiry_id")
    private String enquiryId;
    /**
     * The nested object becomes a UserDetails instance; it is null when the key is missing, so
     * callers must check before reading from it.
     */
    @SerializedName("user_details")
    private UserDetails userDetails;
    /**
     * From here on, string fields start as "", so a missing key reads as an empty string rather
     * than null.
     */
    @SerializedName("alias")
    private String alias = "";
    /**
     * Each element of the "hired_team" array becomes one HiredTeamItem; when the key is absent the
     * list stays empty.
     */
    @SerializedName("hired_team")
    private ArrayList<HiredTeamItem> hiredTeamList = new ArrayList<>();
    @SerializedName("hired_team_type")
    private String hiredTeamType = "";
    @SerializedName("cost")
    private String cost = "";
    @SerializedName("plan_title")
    private String planTitle = "";
    /**
     * From and to dates are plain text; nothing checks their format or that the from date comes
     * first.
     */
    @SerializedName("from_date")
    private String fromDate = "";
    @SerializedName("to_date")
    private String toDate = "";
    @SerializedName("pricing")
    private String pricing = "";
    /**
     * Pricing and budget range are free text and are not tied to cost or approxCost in any way.
     */
    @SerializedName("budget_range")
    private String budgetRange = "";

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getEnquiryFrom() {
        return enquiryFrom;
    }

    public void setEnquiryFrom(String enquiryFrom) {
        this.enquiryFrom = enquiryFrom;
    }

    public String getEmailText() {
        return emailText;
    }

    public void setEmailText(String emailText) {
        this.emailText = emailText;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getPricing() {
        return pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getBudgetRange() {
        return budgetRange;
    }

    public void setBudgetRange(String budgetRange) {
        this.budgetRange = budgetRange;
    }

    /**
     * Returns the live list, so changes through it alter this enquiry; the setter below stores the
     * given reference as is and accepts null.
     */
    public ArrayList<HiredTeamItem> getHiredTeamList() {
        return hiredTeamList;
    }

    public void setHiredTeamList(ArrayList<HiredTeamItem> hiredTeamList) {
        this.hiredTeamList = hiredTeamList;
    }

    public String getHiredTeamType() {
        return hiredTeamType;
    }

    public void setHiredTeamType(String hiredTeamType) {
        this.hiredTeamType = hiredTeamType;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMailDate() {
        return mailDate;
    }

    public void setMailDate(String mailDate) {
        this.mailDate = mailDate;
    }

    public String getEnqFrom() {
        return enqFrom;
    }

    public void setEnqFrom(String enqFrom) {
        this.enqFrom = enqFrom;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCrossPlatform() {
        return crossPlatform;
    }

    public void setCrossPlatform(String crossPlatform) {
        this.crossPlatform = crossPlatform;
    }

    public String getWhichCross() {
        return whichCross;
    }

    public void setWhichCross(String whichCross) {
        this.whichCross = whichCross;
    }

    public String getEnquiryId() {
        return enquiryId;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public String getChoosenPlatform() {
        return choosenPlatform;
    }

    public void setChoosenPlatform(String choosenPlatform) {
        this.choosenPlatform = choosenPlatform;
    }

    public String getChoosenCategory() {
        return choosenCategory;
    }

    public void setChoosenCategory(String choosenCategory) {
        this.choosenCategory = choosenCategory;
    }

    public String getChoosenApproach() {
        return choosenApproach;
    }

    public void setChoosenApproach(String choosenApproach) {
        this.choosenApproach = choosenApproach;
    }

    public String getChoosenDevices() {
        return choosenDevices;
    }

    public void setChoosenDevices(String choosenDevices) {
        this.choosenDevices = choosenDevices;
    }

    public String getChoosenScreenCount() {
        return choosenScreenCount;
    }

    public void setChoosenScreenCount(String choosenScreenCount) {
        this.choosenScreenCount = choosenScreenCount;
    }

    /**
     * Returns the stored list itself, so a caller that adds a method here changes the enquiry
     * directly.
     */
    public ArrayList<String> getChoosenLoginMethods() {
        return choosenLoginMethods;
    }

    public void setChoosenLoginMethods(ArrayList<String> choosenLoginMethods) {
        this.choosenLoginMethods = choosenLoginMethods;
    }

    public ArrayList<String> getChoosenFeatures() {
        return choosenFeatures;
    }

    public void setChoosenFeatures(ArrayList<String> choosenFeatures) {
        this.choosenFeatures = choosenFeatures;
    }

    public String getChoosenLanguage() {
        return choosenLanguage;
    }

    public void setChoosenLanguage(String choosenLanguage) {
        this.choosenLanguage = choosenLanguage;
    }

    public String getChoosenAdmin() {
        return choosenAdmin;
    }

    public void setChoosenAdmin(String choosenAdmin) {
        this.choosenAdmin = choosenAdmin;
    }

    public String getChoosenWebapp() {
        return choosenWebapp;
    }

    public void setChoosenWebapp(String choosenWebapp) {
        this.choosenWebapp = choosenWebapp;
    }

    public String getSecondaryApp() {
        return secondaryApp;
    }

    public void setSecondaryApp(String secondaryApp) {
        this.secondaryApp = secondaryApp;
    }

    public String getScreenEfforts() {
        return screenEfforts;
    }

    public void setScreenEfforts(String screenEfforts) {
        this.screenEfforts = screenEfforts;
    }

    public String getWebservices() {
        return webservices;
    }

    public void setWebservices(String webservices) {
        this.webservices = webservices;
    }

    public String getAdminEfforts() {
        return adminEfforts;
    }

    public void setAdminEfforts(String adminEfforts) {
        this.adminEfforts = adminEfforts;
    }

    public String getWebappEfforts() {
        return webappEfforts;
    }

    public void setWebappEfforts(String webappEfforts) {
        this.webappEfforts = webappEfforts;
    }

    public String getIosEfforts() {
        return iosEfforts;
    }

    public void setIosEfforts(String iosEfforts) {
        this.iosEfforts = iosEfforts;
    }

    public String getAndroidEfforts() {
        return androidEfforts;
    }

    public void setAndroidEfforts(String androidEfforts) {
        this.androidEfforts = androidEfforts;
    }

    public String getCrossplatformEfforts() {
        return crossplatformEfforts;
    }

    public void setCrossplatformEfforts(String crossplatformEfforts) {
        this.crossplatformEfforts = crossplatformEfforts;
    }

    public String getSecondaryAppEfforts() {
        return secondaryAppEfforts;
    }

    public void setSecondaryAppEfforts(String secondaryAppEfforts) {
        this.secondaryAppEfforts = secondaryAppEfforts;
    }

    public String getFeaturesEfforts() {
        return featuresEfforts;
    }

    public void setFeaturesEfforts(String featuresEfforts) {
        this.featuresEfforts = featuresEfforts;
    }

    public String getDatabaseEfforts() {
        return databaseEfforts;
    }

    public void setDatabaseEfforts(String databaseEfforts) {
        this.databaseEfforts = databaseEfforts;
    }

    /**
     * Returns the stored total as received, not a sum of the effort getters above.
     */
    public String getGrandTotalEfforts() {
        return grandTotalEfforts;
    }

    public void setGrandTotalEfforts(String grandTotalEfforts) {
        this.grandTotalEfforts = grandTotalEfforts;
    }

    public String getApproxCost() {
        return approxCost;
    }

    public void setApproxCost(String approxCost) {
        this.approxCost = approxCost;
    }

    public String getTimelineMonth() {
        return timelineMonth;
    }

    public void setTimelineMonth(String timelineMonth) {
        this.timelineMonth = timelineMonth;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getEnqThrough() {
        return enqThrough;
    }

    public void setEnqThrough(String enqThrough) {
        this.enqThrough = enqThrough;
    }

    /**
     * Returns null when user_details was missing from the JSON.
     */
    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }
}
