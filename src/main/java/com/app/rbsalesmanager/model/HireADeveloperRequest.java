/*
 * Maps contact details, plan details and role selections to and from JSON through Gson, using the
 * key in each SerializedName annotation. The getters and setters only read and replace fields.
 * Contact, cost, duration, pricing and date values are plain strings, and each role is a separate
 * boxed Boolean flag. Expose only has an effect when the Gson instance is built to exclude
 * unexposed fields, and every field here carries it, so all of them take part either way. Fields
 * never set stay null, and Gson leaves null fields out of its output unless serializeNulls is
 * enabled.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HireADeveloperRequest implements Serializable {

    /**
     * Contact fields are unvalidated strings. Because contact_no is text, not a number, it keeps
     * any leading zero or plus sign.
     */
    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_mail")
    @Expose
    private String userMail;

    @SerializedName("contact_no")
    @Expose
    private String contactNo;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    /**
     * hire_type is free text. Nothing in this class ties its value to which role flags are set, so
     * keeping the two consistent is up to the caller.
     */
    @SerializedName("hire_type")
    @Expose
    private String hireType;

    /**
     * request_date, from_date, to_date and created_at are strings that are never parsed here. An
     * ordering check, such as from_date coming before to_date, must parse them first, and nothing
     * here enforces that order.
     */
    @SerializedName("request_date")
    @Expose
    private String requestDate;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * cost, pricing and budget_range are separate strings. None is derived from another and none
     * is parsed, so any numeric use requires the caller to convert them.
     */
    @SerializedName("cost")
    @Expose
    private String cost;

    @SerializedName("plan_title")
    @Expose
    private String planTitle;

    @SerializedName("from_date")
    @Expose
    private String fromDate;

    @SerializedName("to_date")
    @Expose
    private String toDate;

    @SerializedName("pricing")
    @Expose
    private String pricing;

    @SerializedName("budget_range")
    @Expose
    private String budgetRange;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Each role from here down is a boxed Boolean with three states: true, false, or null when
     * never set or missing from the JSON. Unboxing a null flag in an if or a boolean assignment
     * throws NullPointerException.
     */
    @SerializedName("android_technical_lead")
    @Expose
    private Boolean androidTechnicalLead;
    @SerializedName("sr_android_developer")
    @Expose
    private Boolean srAndroidDeveloper;
    @SerializedName("jr_android_developer")
    @Expose
    private Boolean jrAndroidDeveloper;
    @SerializedName("android_developer")
    @Expose
    private Boolean androidDeveloper;
    /**
     * The iOS group follows the Android group: lead, senior, junior and plain developer flags.
     * Each is independent, so several may be true at once.
     */
    @SerializedName("ios_technical_lead")
    @Expose
    private Boolean iosTechnicalLead;
    @SerializedName("sr_ios_developer")
    @Expose
    private Boolean srIosDeveloper;
    @SerializedName("jr_ios_developer")
    @Expose
    private Boolean jrIosDeveloper;
    @SerializedName("ios_developer")
    @Expose
    private Boolean iosDeveloper;
    /**
     * The React flags use the same four-level pattern. The class keeps no count of selected roles,
     * so a total must be worked out by testing each flag.
     */
    @SerializedName("react_technical_lead")
    @Expose
    private Boolean reactTechnicalLead;
    @SerializedName("sr_react_developer")
    @Expose
    private Boolean srReactDeveloper;
    @SerializedName("jr_react_developer")
    @Expose
    private Boolean jrReactDeveloper;
    @SerializedName("react_developer")
    @Expose
    private Boolean reactDeveloper;
    /**
     * The Python flags complete the four per-technology groups. Adding a technology takes new
     * fields, annotations with the exact JSON keys, and a getter and setter for each.
     */
    @SerializedName("python_technical_lead")
    @Expose
    private Boolean pythonTechnicalLead;
    @SerializedName("sr_python_developer")
    @Expose
    private Boolean srPythonDeveloper;
    @SerializedName("jr_python_developer")
    @Expose
    private Boolean jrPythonDeveloper;
    @SerializedName("python_developer")
    @Expose
    private Boolean pythonDeveloper;
    /**
     * The two design roles have no seniority split, unlike the four groups above.
     */
    @SerializedName("mobile_ui_ux_designer")
    @Expose
    private Boolean mobileUiUxDesigner;
    @SerializedName("graphics_designer")
    @Expose
    private Boolean graphicsDesigner;
    /**
     * Gson matches this key exactly as written, techical_lead, so the spelling must stay as it is
     * for the JSON to bind. This flag is separate from the per-technology lead flags.
     */
    @SerializedName("techical_lead")
    @Expose
    private Boolean techicalLead;
    /**
     * The testing roles are four independent flags covering senior, junior, manual and automation
     * testers, so one request can mark a seniority and a method at the same time.
     */
    @SerializedName("sr_software_tester")
    @Expose
    private Boolean srSoftwareTester;
    @SerializedName("jr_software_tester")
    @Expose
    private Boolean jrSoftwareTester;
    @SerializedName("manual_tester")
    @Expose
    private Boolean manualTester;
    @SerializedName("automation_tester")
    @Expose
    private Boolean automationTester;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMail() {
        return userMail;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Returns the stored Boolean unchanged. Boolean.TRUE.equals(getAndroidTechnicalLead()) gives
     * false for both null and false and does not throw.
     */
    public Boolean getAndroidTechnicalLead() {
        return androidTechnicalLead;
    }

    /**
     * Passing null puts the flag back into the unset state. By default Gson then leaves it out of
     * the written JSON instead of sending false.
     */
    public void setAndroidTechnicalLead(Boolean androidTechnicalLead) {
        this.androidTechnicalLead = androidTechnicalLead;
    }

    public Boolean getSrAndroidDeveloper() {
        return srAndroidDeveloper;
    }

    public void setSrAndroidDeveloper(Boolean srAndroidDeveloper) {
        this.srAndroidDeveloper = srAndroidDeveloper;
    }

    public Boolean getJrAndroidDeveloper() {
        return jrAndroidDeveloper;
    }

    public void setJrAndroidDeveloper(Boolean jrAndroidDeveloper) {
        this.jrAndroidDeveloper = jrAndroidDeveloper;
    }

    public Boolean getAndroidDeveloper() {
        return androidDeveloper;
    }

    public void setAndroidDeveloper(Boolean androidDeveloper) {
        this.androidDeveloper = androidDeveloper;
    }

    public Boolean getIosTechnicalLead() {
        return iosTechnicalLead;
    }

    public void setIosTechnicalLead(Boolean iosTechnicalLead) {
        this.iosTechnicalLead = iosTechnicalLead;
    }

    public Boolean getSrIosDeveloper() {
        return srIosDeveloper;
    }

    public void setSrIosDeveloper(Boolean srIosDeveloper) {
        this.srIosDeveloper = srIosDeveloper;
    }

    public Boolean getJrIosDeveloper() {
        return jrIosDeveloper;
    }

    public void setJrIosDeveloper(Boolean jrIosDeveloper) {
        this.jrIosDeveloper = jrIosDeveloper;
    }

    public Boolean getIosDeveloper() {
        return iosDeveloper;
    }

    public void setIosDeveloper(Boolean iosDeveloper) {
        this.iosDeveloper = iosDeveloper;
    }

    public Boolean getReactTechnicalLead() {
        return reactTechnicalLead;
    }

    public void setReactTechnicalLead(Boolean reactTechnicalLead) {
        this.reactTechnicalLead = reactTechnicalLead;
    }

    public Boolean getSrReactDeveloper() {
        return srReactDeveloper;
    }

    public void setSrReactDeveloper(Boolean srReactDeveloper) {
        this.srReactDeveloper = srReactDeveloper;
    }

    public Boolean getJrReactDeveloper() {
        return jrReactDeveloper;
    }

    public void setJrReactDeveloper(Boolean jrReactDeveloper) {
        this.jrReactDeveloper = jrReactDeveloper;
    }

    public Boolean getReactDeveloper() {
        return reactDeveloper;
    }

    public void setReactDeveloper(Boolean reactDeveloper) {
        this.reactDeveloper = reactDeveloper;
    }

    public Boolean getPythonTechnicalLead() {
        return pythonTechnicalLead;
    }

    public void setPythonTechnicalLead(Boolean pythonTechnicalLead) {
        this.pythonTechnicalLead = pythonTechnicalLead;
    }

    public Boolean getSrPythonDeveloper() {
        return srPythonDeveloper;
    }

    public void setSrPythonDeveloper(Boolean srPythonDeveloper) {
        this.srPythonDeveloper = srPythonDeveloper;
    }

    public Boolean getJrPythonDeveloper() {
        return jrPythonDeveloper;
    }

    public void setJrPythonDeveloper(Boolean jrPythonDeveloper) {
        this.jrPythonDeveloper = jrPythonDeveloper;
    }

    public Boolean getPythonDeveloper() {
        return pythonDeveloper;
    }

    public void setPythonDeveloper(Boolean pythonDeveloper) {
        this.pythonDeveloper = pythonDeveloper;
    }

    public Boolean getMobileUiUxDesigner() {
        return mobileUiUxDesigner;
    }

    public void setMobileUiUxDesigner(Boolean mobileUiUxDesigner) {
        this.mobileUiUxDesigner = mobileUiUxDesigner;
    }

    public Boolean getGraphicsDesigner() {
        return graphicsDesigner;
    }

    public void setGraphicsDesigner(Boolean graphicsDesigner) {
        this.graphicsDesigner = graphicsDesigner;
    }

    public Boolean getTechicalLead() {
        return techicalLead;
    }

    public void setTechicalLead(Boolean techicalLead) {
        this.techicalLead = techicalLead;
    }

    public Boolean getSrSoftwareTester() {
        return srSoftwareTester;
    }

    public void setSrSoftwareTester(Boolean srSoftwareTester) {
        this.srSoftwareTester = srSoftwareTester;
    }

    public Boolean getJrSoftwareTester() {
        return jrSoftwareTester;
    }

    public void setJrSoftwareTester(Boolean jrSoftwareTester) {
        this.jrSoftwareTester = jrSoftwareTester;
    }

    public Boolean getManualTester() {
        return manualTester;
    }

    public void setManualTester(Boolean manualTester) {
        this.manualTester = manualTester;
    }

    public Boolean getAutomationTester() {
        return automationTester;
    }

    public void setAutomationTester(Boolean automationTester) {
        this.automationTester = automationTester;
    }

    public String getHireType() {
        return hireType;
    }

    public void setHireType(String hireType) {
        this.hireType = hireType;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Duration is text, so its unit and format are whatever the setter or the JSON supplied.
     * Nothing here converts it to a number.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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
     * This class never fills created_at itself, so it stays null unless it is set or present in
     * the JSON.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
