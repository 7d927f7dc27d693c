/*
 * Holds one candidate record whose fields map one to one onto snake_case JSON keys through Gson,
 * so an instance can be filled from a JSON object or written back to one. It can also be passed
 * whole through Java serialization. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all of them. Nothing is validated,
 * converted or derived. Each getter returns exactly what the matching setter or the parser last
 * stored, and a field whose key is absent stays null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field can make bytes written with the earlier shape fail to deserialize.
 */
public class BulkCallCandidateInfoModel implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * A boxed Long rather than long, so a missing phone_number stays null instead of 0; being a
     * number, it cannot keep leading zeros or a leading plus sign, so a stored 09876 comes back as
     * 9876.
     */
    @SerializedName("phone_number")
    @Expose
    private Long phoneNumber;

    /**
     * Experience is raw text, so the model accepts whatever format the JSON sends; code that
     * compares or adds years must parse it first and handle text that is not a number.
     */
    @SerializedName("year_of_exp")
    @Expose
    private String yearOfExp;

    @SerializedName("technology")
    @Expose
    private String technology;

    /**
     * Current and expected CTC are plain strings, so no currency, unit or range is enforced here,
     * and no hike is computed from the pair.
     */
    @SerializedName("current_ctc")
    @Expose
    private String currentCtc;

    @SerializedName("current_profession")
    @Expose
    private String currentProfession;

    @SerializedName("expected_job_role")
    @Expose
    private String expectedJobRole;

    @SerializedName("expected_ctc")
    @Expose
    private String expectedCtc;

    @SerializedName("notice_period")
    @Expose
    private String noticePeriod;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("current_organization")
    @Expose
    private String currentOrganization;

    @SerializedName("projects")
    @Expose
    private String projects;

    /**
     * The JSON key "negotiable" fills noticeNegotiable; it is a separate key from
     * "ctc_negotiable", which fills CTCNegotiable further down, so the two flags never overwrite
     * each other.
     */
    @SerializedName("negotiable")
    @Expose
    private String noticeNegotiable;

    @SerializedName("communication")
    @Expose
    private String communication;

    @SerializedName("offer")
    @Expose
    private String offer;

    /**
     * The key job_change_reason and the field reasonForJobChange differ in wording, so a search by
     * key text will not find the getter and setter by name.
     */
    @SerializedName("job_change_reason")
    @Expose
    private String reasonForJobChange;

    @SerializedName("agree_for_relocation")
    @Expose
    private String agreeForRelocation;

    @SerializedName("preferred_location")
    @Expose
    private String preferredLocation;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * Remark and additional notes are independent keys; nothing here merges them or limits their
     * length.
     */
    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("additional_notes")
    @Expose
    private String additionalNotes;

    @SerializedName("job_role_description")
    @Expose
    private String jobRoleDescription;

    @SerializedName("ctc_negotiable")
    @Expose
    private String CTCNegotiable;

    @SerializedName("ctc_market_standard")
    @Expose
    private String CTCAsPerMarketStandard;

    @SerializedName("ctc_hike")
    @Expose
    private String CTCHike;

    /**
     * Relevant experience is stored apart from year_of_exp, and nothing checks that it does not
     * exceed the total.
     */
    @SerializedName("relevant_exp")
    @Expose
    private String relevantExperience;

    @Expose
    @SerializedName("last_day_in_organization")
    private String lastDayInCurrentOrganization;

    /**
     * Meeting day and time arrive as separate strings; nothing here joins them into one moment or
     * checks that both are present.
     */
    @SerializedName("schedule_meeting_day")
    @Expose
    private String scheduleMeetingDay;

    @SerializedName("schedule_meeting_time")
    @Expose
    private String scheduleMeetingTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the boxed value; assigning it to a primitive long unboxes it and throws
     * NullPointerException when phone_number was missing.
     */
    public Long getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Accepts null, which clears the number; Gson with default settings then leaves the key out
     * when writing JSON.
     */
    public void setPhoneNumber(Long phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getYearOfExp() {
        return yearOfExp;
    }

    public void setYearOfExp(String yearOfExp) {
        this.yearOfExp = yearOfExp;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public String getCurrentCtc() {
        return currentCtc;
    }

    public void setCurrentCtc(String currentCtc) {
        this.currentCtc = currentCtc;
    }

    public String getCurrentProfession() {
        return currentProfession;
    }

    public void setCurrentProfession(String currentProfession) {
        this.currentProfession = currentProfession;
    }

    public String getExpectedJobRole() {
        return expectedJobRole;
    }

    public void setExpectedJobRole(String expectedJobRole) {
        this.expectedJobRole = expectedJobRole;
    }

    public String getExpectedCtc() {
        return expectedCtc;
    }

    public void setExpectedCtc(String expectedCtc) {
        this.expectedCtc = expectedCtc;
    }

    public String getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCurrentOrganization() {
        return currentOrganization;
    }

    public void setCurrentOrganization(String currentOrganization) {
        this.currentOrganization = currentOrganization;
    }

    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public String getNoticeNegotiable() {
        return noticeNegotiable;
    }

    public void setNoticeNegotiable(String noticeNegotiable) {
        this.noticeNegotiable = noticeNegotiable;
    }

    public String getCommunication() {
        return communication;
    }

    public void setCommunication(String communication) {
        this.communication = communication;
    }

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getReasonForJobChange() {
        return reasonForJobChange;
    }

    public void setReasonForJobChange(String reasonForJobChange) {
        this.reasonForJobChange = reasonForJobChange;
    }

    public String getAgreeForRelocation() {
        return agreeForRelocation;
    }

    public void setAgreeForRelocation(String agreeForRelocation) {
        this.agreeForRelocation = agreeForRelocation;
    }

    public String getPreferredLocation() {
        return preferredLocation;
    }

    public void setPreferredLocation(String preferredLocation) {
        this.preferredLocation = preferredLocation;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The accessors for jobRoleDescription and additionalNotes appear in a different order than
     * the fields; order has no effect on JSON mapping.
     */
    public String getJobRoleDescription() {
        return jobRoleDescription;
    }

    public void setJobRoleDescription(String jobRoleDescription) {
        this.jobRoleDescription = jobRoleDescription;
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
    }

    public String getCTCNegotiable() {
        return CTCNegotiable;
    }

    public void setCTCNegotiable(String CTCNegotiable) {
        this.CTCNegotiable = CTCNegotiable;
    }

    public String getCTCAsPerMarketStandard() {
        return CTCAsPerMarketStandard;
    }

    public void setCTCAsPerMarketStandard(String CTCAsPerMarketStandard) {
        this.CTCAsPerMarketStandard = CTCAsPerMarketStandard;
    }

    public String getCTCHike() {
        return CTCHike;
    }

    public void setCTCHike(String CTCHike) {
        this.CTCHike = CTCHike;
    }

    public String getRelevantExperience() {
        return relevantExperience;
    }

    public void setRelevantExperience(String relevantExperience) {
        this.relevantExperience = relevantExperience;
    }

    public String getLastDayInCurrentOrganization() {
        return lastDayInCurrentOrganization;
    }

    public void setLastDayInCurrentOrganization(String lastDayInCurrentOrganization) {
        this.lastDayInCurrentOrganization = lastDayInCurrentOrganization;
    }

    /**
     * Returns the day exactly as stored, with no normalisation, so callers that schedule from it
     * must parse it themselves.
     */
    public String getScheduleMeetingDay() {
        return scheduleMeetingDay;
    }

    public void setScheduleMeetingDay(String scheduleMeetingDay) {
        this.scheduleMeetingDay = scheduleMeetingDay;
    }

    public String getScheduleMeetingTime() {
        return scheduleMeetingTime;
    }

    public void setScheduleMeetingTime(String scheduleMeetingTime) {
        this.scheduleMeetingTime = scheduleMeetingTime;
    }
}
