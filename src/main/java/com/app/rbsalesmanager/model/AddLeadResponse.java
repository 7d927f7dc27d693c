/*
 * Receives the server's reply to a lead as a Gson-mapped bean: each @SerializedName key binds one
 * JSON property to a field, and the getters and setters only pass values in and out. Most values
 * are kept as strings, including every effort figure, approx_cost and timeline_month, and nothing
 * here parses or totals them. Two list fields hold the chosen login methods and features.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Has no explicit constructor, so Gson can build it through the implicit no-arg constructor and
 * keep field initialisers for keys missing from the JSON.
 */
public class AddLeadResponse implements Serializable {

    /**
     * Keys are matched exactly, so the annotation strings, not the Java names, fix the wire
     * format. Renaming a field is harmless, while editing a key such as "choosen_platform" breaks
     * the mapping.
     */
    @SerializedName("enquiry_id")
    private String enquiryId;

    /**
     * Choices such as platform, devices, language and admin arrive as single strings, unlike
     * AddLeadRequest, which carries some of these as booleans or lists.
     */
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
     * Starts as an empty list, so a reply without this key leaves an empty list rather than null;
     * an explicit JSON null would still set it to null.
     */
    @SerializedName("choosen_login_methods")
    private ArrayList<String> choosenLoginMethodsList = new ArrayList<>();

    /**
     * Same empty default as the login methods list, holding feature names as strings.
     */
    @SerializedName("choosen_features")
    private ArrayList<String> choosenFeaturesList = new ArrayList<>();

    @SerializedName("choosen_language")
    private String choosenLanguage;

    @SerializedName("choosen_admin")
    private String choosenAdmin;

    @SerializedName("choosen_webapp")
    private String choosenWebapp;

    @SerializedName("secondary_app")
    private String secondaryApp;

    /**
     * The key mixes camel and snake case ("screenEfforts_cost") and must stay that way to bind.
     */
    @SerializedName("screenEfforts_cost")
    private String screenEffortsCost;

    @SerializedName("screen_efforts")
    private String screenEfforts;

    /**
     * Bare key "webservices" with no _efforts suffix, though it sits among the effort fields.
     */
    @SerializedName("webservices")
    private String webservices;

    @SerializedName("admin_efforts")
    private String adminEfforts;

    @SerializedName("webapp_efforts")
    private String webappEfforts;

    /**
     * The key is plural "ios_efforts", while the field and its accessors are singular iosEffort.
     */
    @SerializedName("ios_efforts")
    private String iosEffort;

    @SerializedName("android_efforts")
    private String androidEfforts;

    @SerializedName("crossplatform_efforts")
    private String crossplatformEfforts;

    @SerializedName("secondary_app_efforts")
    private String secondaryAppEfforts;

    @SerializedName("features_efforts")
    private String featuresEfforts;

    @SerializedName("database_efforts")
    private String databaseEfforts;

    /**
     * Held as text like the other effort values; nothing here checks that it equals the sum of the
     * separate effort fields.
     */
    @SerializedName("grand_total_efforts")
    private String grandTotalEfforts;

    /**
     * Plain string, so any currency symbol or separator in the JSON value is kept as given.
     */
    @SerializedName("approx_cost")
    private String approxCost;

    /**
     * Also a string: a value like "3" stays text and needs parsing before use as a number.
     */
    @SerializedName("timeline_month")
    private String timelineMonth;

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
     * Returns the stored list itself, so changes through it alter this response object.
     */
    public ArrayList<String> getChoosenLoginMethodsList() {
        return choosenLoginMethodsList;
    }

    public void setChoosenLoginMethodsList(ArrayList<String> choosenLoginMethodsList) {
        this.choosenLoginMethodsList = choosenLoginMethodsList;
    }

    public ArrayList<String> getChoosenFeaturesList() {
        return choosenFeaturesList;
    }

    public void setChoosenFeaturesList(ArrayList<String> choosenFeaturesList) {
        this.choosenFeaturesList = choosenFeaturesList;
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

    /**
     * Accessors mirror the field names, not the JSON keys; for example, getScreenEffortsCost reads
     * the "screenEfforts_cost" value.
     */
    public String getScreenEffortsCost() {
        return screenEffortsCost;
    }

    public void setScreenEffortsCost(String screenEffortsCost) {
        this.screenEffortsCost = screenEffortsCost;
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

    /**
     * Getter and setter keep the singular name, so code reading "ios_efforts" calls getIosEffort.
     */
    public String getIosEffort() {
        return iosEffort;
    }

    public void setIosEffort(String iosEffort) {
        this.iosEffort = iosEffort;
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
}
