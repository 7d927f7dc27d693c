/*
 * Holds one record decoded by Gson from a JSON object, with each field bound to its JSON key
 * through @SerializedName and accessors that only read or write that field. Fields typed Object
 * take whatever Gson builds for an untyped value, so their runtime class depends on the JSON: a
 * string gives a String, a number a Double, an object a map and an array a list. Primitive fields
 * keep their Java defaults (0 or false) when their key is absent, and reference fields stay null,
 * except callHistoryList, which starts as an empty list. Five boolean fields each have two
 * getter/setter pairs that touch the same field, so a write through either name is seen by both.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable means Java serialization writes every non-transient field, so each value held in
 * the Object fields, the two List<Object> fields and the CallRecordingItem entries must itself be
 * serializable, or writing the object throws NotSerializableException. No constructor is declared,
 * so instances come from the implicit no-argument constructor, which runs the field initializers
 * below.
 */
public class SearchPhoneNumberModel implements Serializable
{
    /**
     * Primitive int, so a missing "id" key leaves 0 rather than null, and this field alone cannot
     * tell an absent id from an id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Typed Object, so a JSON null leaves it null and a JSON string arrives as a String; callers
     * must check the runtime type before casting.
     */
    @SerializedName("last_login")
    @Expose
    private Object lastLogin;

    /**
     * Read by both isIsSuperuser and isSuperuser and written by both setIsSuperuser and
     * setSuperuser; isStaff, isActive, isAdmin and isCall have the same double pairing.
     */
    @SerializedName("is_superuser")
    @Expose
    private boolean isSuperuser;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("is_staff")
    @Expose
    private boolean isStaff;

    @SerializedName("is_active")
    @Expose
    private boolean isActive;

    @SerializedName("date_joined")
    @Expose
    private String dateJoined;

    @SerializedName("alias")
    @Expose
    private String alias;

    /**
     * Object-typed like most optional fields here: a JSON number such as 1234 becomes the Double
     * 1234.0, so code expecting an Integer or a String must convert it rather than cast.
     */
    @SerializedName("pin")
    @Expose
    private Object pin;



    @SerializedName("gender")
    @Expose
    private Object gender;

    @SerializedName("dob")
    @Expose
    private Object dob;

    @SerializedName("marital_status")
    @Expose
    private Object maritalStatus;

    @SerializedName("international_format")
    @Expose
    private Object internationalFormat;

    @SerializedName("country_prefix")
    @Expose
    private Object countryPrefix;

    @SerializedName("country_name")
    @Expose
    private Object countryName;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("state")
    @Expose
    private Object state;

    @SerializedName("carrier")
    @Expose
    private Object carrier;

    @SerializedName("line_type")
    @Expose
    private Object lineType;

    /**
     * Plain String stored as received; nothing in this class compares type with previousType or
     * keeps the two in step.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("previous_type")
    @Expose
    private String previousType;

    @SerializedName("is_adult")
    @Expose
    private Object isAdult;

    @SerializedName("is_admin")
    @Expose
    private boolean isAdmin;

    @SerializedName("is_call")
    @Expose
    private boolean isCall;

    /**
     * The three id fields are Object, not int, so a JSON value 5 becomes Double 5.0 and a JSON
     * null stays null; ((Number) value).intValue() then gives 5, but it throws ClassCastException
     * if the JSON held a string.
     */
    @SerializedName("country_id")
    @Expose
    private Object countryId;

    @SerializedName("state_id")
    @Expose
    private Object stateId;

    @SerializedName("city_id")
    @Expose
    private Object cityId;

    @SerializedName("categories")
    @Expose
    private Object categories;

    @SerializedName("requirement")
    @Expose
    private Object requirement;

    /**
     * Primitive booleans like this one stay false when the key is missing, and a JSON null also
     * leaves false because Gson does not write null into a primitive field.
     */
    @SerializedName("duplicate")
    @Expose
    private boolean duplicate;

    @SerializedName("subscribe")
    @Expose
    private boolean subscribe;

    @SerializedName("department")
    @Expose
    private Object department;

    @SerializedName("lead")
    @Expose
    private boolean lead;

    /**
     * From yearOfExp through relevantExp the fields are Strings, so a JSON number 3 is read as the
     * text "3"; any arithmetic needs parsing and a guard against null or non-numeric text.
     */
    @SerializedName("year_of_exp")
    @Expose
    private String yearOfExp;

    @SerializedName("primary_skill")
    @Expose
    private String primarySkill;

    @SerializedName("current_company")
    @Expose
    private String currentCompany;

    @SerializedName("resume_title")
    @Expose
    private String resumeTitle;

    @SerializedName("technology")
    @Expose
    private String technology;

    @SerializedName("ctc")
    @Expose
    private String ctc;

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

    @SerializedName("offer")
    @Expose
    private String offer;

    @SerializedName("preferred_location")
    @Expose
    private String preferredLocation;

    @SerializedName("agree_for_relocation")
    @Expose
    private String agreeForRelocation;

    @SerializedName("job_source")
    @Expose
    private String jobSource;

    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("negotiable")
    @Expose
    private String negotiable;

    @SerializedName("communication")
    @Expose
    private String communication;

    @SerializedName("ctc_negotiable")
    @Expose
    private String ctcNegotiable;

    @SerializedName("ctc_market_standard")
    @Expose
    private String ctcMarketStandard;

    @SerializedName("ctc_hike")
    @Expose
    private String ctcHike;

    @SerializedName("relevant_exp")
    @Expose
    private String relevantExp;

    /**
     * Object-typed like the other day and time fields below, so each holds whatever shape the JSON
     * had (string, number or null) and is not parsed into a date here.
     */
    @SerializedName("last_day_in_organization")
    @Expose
    private Object lastDayInOrganization;

    @SerializedName("schedule_meeting_day")
    @Expose
    private Object scheduleMeetingDay;

    @SerializedName("schedule_meeting_time")
    @Expose
    private Object scheduleMeetingTime;

    @SerializedName("job_role_description")
    @Expose
    private String jobRoleDescription;

    @SerializedName("additional_notes")
    @Expose
    private String additionalNotes;

    @SerializedName("projects")
    @Expose
    private String projects;

    @SerializedName("job_change_reason")
    @Expose
    private String jobChangeReason;

    @SerializedName("applied_status")
    @Expose
    private String appliedStatus;

    @SerializedName("applied_datetime")
    @Expose
    private Object appliedDatetime;

    @SerializedName("international_candidate")
    @Expose
    private boolean internationalCandidate;

    @SerializedName("international_agent")
    @Expose
    private Object internationalAgent;

    @SerializedName("app_user")
    @Expose
    private boolean appUser;

    @SerializedName("app_used_date")
    @Expose
    private Object appUsedDate;

    @SerializedName("app_used_time")
    @Expose
    private Object appUsedTime;

    /**
     * createdAt and updatedAt are raw Strings; nothing here parses or orders them, so comparing
     * them needs a parser matching the JSON's format.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("assign_by")
    @Expose
    private Object assignBy;

    @SerializedName("assign_date")
    @Expose
    private Object assignDate;

    @SerializedName("assigned")
    @Expose
    private boolean assigned;

    @SerializedName("otp_status")
    @Expose
    private String otpStatus;

    @SerializedName("new_user")
    @Expose
    private boolean newUser;

    @SerializedName("source")
    @Expose
    private Object source;

    @SerializedName("uploaded")
    @Expose
    private boolean uploaded;

    /**
     * Initialised to null, so a missing "groups" key leaves null, unlike callHistoryList; callers
     * must null-check before iterating.
     */
    @SerializedName("groups")
    @Expose
    private List<Object> groups = null;

    /**
     * Starts null like groups; elements are Object for the same untyped-JSON reason.
     */
    @SerializedName("user_permissions")
    @Expose
    private List<Object> userPermissions = null;

    /**
     * Declared near the end while its accessors sit among the early ones; declaration order has no
     * effect on Gson's mapping, which goes by the key.
     */
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * Package-private, so code in this package can replace it without the setter. The empty
     * initial list means a missing "call_history" key gives an empty list rather than null, but an
     * explicit JSON null sets it to null, because Gson writes null into reference fields.
     */
    @SerializedName("call_history")
    @Expose
    ArrayList<CallRecordingItem> callHistoryList = new ArrayList<>();


    /**
     * The accessors below only return or assign the field: getters hand out the stored reference
     * and setters keep the caller's object, so later changes to a passed list are seen through
     * this instance.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(Object lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Same field as isSuperuser(), so either getter may be used and both always agree.
     */
    public boolean isIsSuperuser() {
        return isSuperuser;
    }

    /**
     * Equivalent to setSuperuser; the last call to either one wins.
     */
    public void setIsSuperuser(boolean isSuperuser) {
        this.isSuperuser = isSuperuser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Mirrors isStaff(); both read the isStaff field.
     */
    public boolean isIsStaff() {
        return isStaff;
    }

    public void setIsStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public String getDateJoined() {
        return dateJoined;
    }

    public void setDateJoined(String dateJoined) {
        this.dateJoined = dateJoined;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns the value as Gson built it, so a numeric JSON value comes back as a Double.
     */
    public Object getPin() {
        return pin;
    }

    public void setPin(Object pin) {
        this.pin = pin;
    }

    /**
     * Returns the "phone_number" string unchanged; no formatting or validation happens here.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getDob() {
        return dob;
    }

    public void setDob(Object dob) {
        this.dob = dob;
    }

    public Object getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Object maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Object getInternationalFormat() {
        return internationalFormat;
    }

    public void setInternationalFormat(Object internationalFormat) {
        this.internationalFormat = internationalFormat;
    }

    public Object getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryPrefix(Object countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    public Object getCountryName() {
        return countryName;
    }

    public void setCountryName(Object countryName) {
        this.countryName = countryName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getCarrier() {
        return carrier;
    }

    public void setCarrier(Object carrier) {
        this.carrier = carrier;
    }

    public Object getLineType() {
        return lineType;
    }

    public void setLineType(Object lineType) {
        this.lineType = lineType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreviousType() {
        return previousType;
    }

    public void setPreviousType(String previousType) {
        this.previousType = previousType;
    }

    /**
     * Returns Object even though the name reads like a flag, so a JSON true arrives as
     * Boolean.TRUE and needs a cast or an equals check rather than direct use as a boolean.
     */
    public Object getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(Object isAdult) {
        this.isAdult = isAdult;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isIsCall() {
        return isCall;
    }

    public void setIsCall(boolean isCall) {
        this.isCall = isCall;
    }

    /**
     * Returns a Double for a numeric JSON id, so callers wanting an int must convert it.
     */
    public Object getCountryId() {
        return countryId;
    }

    public void setCountryId(Object countryId) {
        this.countryId = countryId;
    }

    public Object getStateId() {
        return stateId;
    }

    public void setStateId(Object stateId) {
        this.stateId = stateId;
    }

    public Object getCityId() {
        return cityId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public Object getCategories() {
        return categories;
    }

    public void setCategories(Object categories) {
        this.categories = categories;
    }

    public Object getRequirement() {
        return requirement;
    }

    public void setRequirement(Object requirement) {
        this.requirement = requirement;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public boolean isLead() {
        return lead;
    }

    public void setLead(boolean lead) {
        this.lead = lead;
    }

    public String getYearOfExp() {
        return yearOfExp;
    }

    public void setYearOfExp(String yearOfExp) {
        this.yearOfExp = yearOfExp;
    }

    public String getPrimarySkill() {
        return primarySkill;
    }

    public void setPrimarySkill(String primarySkill) {
        this.primarySkill = primarySkill;
    }

    public String getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentCompany(String currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getResumeTitle() {
        return resumeTitle;
    }

    public void setResumeTitle(String resumeTitle) {
        this.resumeTitle = resumeTitle;
    }

    public String getTechnology() {
        return technology;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    /**
     * Returns the text exactly as read; a JSON number is taken into this String field as its text,
     * so 500000 comes back as "500000".
     */
    public String getCtc() {
        return ctc;
    }

    public void setCtc(String ctc) {
        this.ctc = ctc;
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

    public String getOffer() {
        return offer;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public String getPreferredLocation() {
        return preferredLocation;
    }

    public void setPreferredLocation(String preferredLocation) {
        this.preferredLocation = preferredLocation;
    }

    public String getAgreeForRelocation() {
        return agreeForRelocation;
    }

    public void setAgreeForRelocation(String agreeForRelocation) {
        this.agreeForRelocation = agreeForRelocation;
    }

    public String getJobSource() {
        return jobSource;
    }

    public void setJobSource(String jobSource) {
        this.jobSource = jobSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNegotiable() {
        return negotiable;
    }

    public void setNegotiable(String negotiable) {
        this.negotiable = negotiable;
    }

    public String getCommunication() {
        return communication;
    }

    public void setCommunication(String communication) {
        this.communication = communication;
    }

    public String getCtcNegotiable() {
        return ctcNegotiable;
    }

    public void setCtcNegotiable(String ctcNegotiable) {
        this.ctcNegotiable = ctcNegotiable;
    }

    public String getCtcMarketStandard() {
        return ctcMarketStandard;
    }

    public void setCtcMarketStandard(String ctcMarketStandard) {
        this.ctcMarketStandard = ctcMarketStandard;
    }

    public String getCtcHike() {
        return ctcHike;
    }

    public void setCtcHike(String ctcHike) {
        this.ctcHike = ctcHike;
    }

    public String getRelevantExp() {
        return relevantExp;
    }

    public void setRelevantExp(String relevantExp) {
        this.relevantExp = relevantExp;
    }

    public Object getLastDayInOrganization() {
        return lastDayInOrganization;
    }

    public void setLastDayInOrganization(Object lastDayInOrganization) {
        this.lastDayInOrganization = lastDayInOrganization;
    }

    public Object getScheduleMeetingDay() {
        return scheduleMeetingDay;
    }

    public void setScheduleMeetingDay(Object scheduleMeetingDay) {
        this.scheduleMeetingDay = scheduleMeetingDay;
    }

    public Object getScheduleMeetingTime() {
        return scheduleMeetingTime;
    }

    public void setScheduleMeetingTime(Object scheduleMeetingTime) {
        this.scheduleMeetingTime = scheduleMeetingTime;
    }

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

    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public String getJobChangeReason() {
        return jobChangeReason;
    }

    public void setJobChangeReason(String jobChangeReason) {
        this.jobChangeReason = jobChangeReason;
    }

    public String getAppliedStatus() {
        return appliedStatus;
    }

    public void setAppliedStatus(String appliedStatus) {
        this.appliedStatus = appliedStatus;
    }

    public Object getAppliedDatetime() {
        return appliedDatetime;
    }

    public void setAppliedDatetime(Object appliedDatetime) {
        this.appliedDatetime = appliedDatetime;
    }

    public boolean isInternationalCandidate() {
        return internationalCandidate;
    }

    public void setInternationalCandidate(boolean internationalCandidate) {
        this.internationalCandidate = internationalCandidate;
    }

    public Object getInternationalAgent() {
        return internationalAgent;
    }

    public void setInternationalAgent(Object internationalAgent) {
        this.internationalAgent = internationalAgent;
    }

    public boolean isAppUser() {
        return appUser;
    }

    public void setAppUser(boolean appUser) {
        this.appUser = appUser;
    }

    public Object getAppUsedDate() {
        return appUsedDate;
    }

    public void setAppUsedDate(Object appUsedDate) {
        this.appUsedDate = appUsedDate;
    }

    public Object getAppUsedTime() {
        return appUsedTime;
    }

    public void setAppUsedTime(Object appUsedTime) {
        this.appUsedTime = appUsedTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Object getAssignBy() {
        return assignBy;
    }

    public void setAssignBy(Object assignBy) {
        this.assignBy = assignBy;
    }

    public Object getAssignDate() {
        return assignDate;
    }

    public void setAssignDate(Object assignDate) {
        this.assignDate = assignDate;
    }

    public boolean isAssigned() {
        return assigned;
    }

    public void setAssigned(boolean assigned) {
        this.assigned = assigned;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public void setOtpStatus(String otpStatus) {
        this.otpStatus = otpStatus;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * May return null when the JSON had no "groups" key, since the field starts as null.
     */
    public List<Object> getGroups() {
        return groups;
    }

    /**
     * Stores the given list itself; passing null is accepted and restores the missing-key state.
     */
    public void setGroups(List<Object> groups) {
        this.groups = groups;
    }

    public List<Object> getUserPermissions() {
        return userPermissions;
    }

    public void setUserPermissions(List<Object> userPermissions) {
        this.userPermissions = userPermissions;
    }

    /**
     * Same field as isIsSuperuser(); the two cannot disagree because there is only one field.
     */
    public boolean isSuperuser() {
        return isSuperuser;
    }

    /**
     * Writes the same field as setIsSuperuser.
     */
    public void setSuperuser(boolean superuser) {
        isSuperuser = superuser;
    }

    /**
     * Reads the field also exposed through isIsStaff().
     */
    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    /**
     * Reads the field also exposed through isIsActive().
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Reads the field also exposed through isIsAdmin().
     */
    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    /**
     * Reads the field also exposed through isIsCall().
     */
    public boolean isCall() {
        return isCall;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    /**
     * Returns whatever "msg" held, or null when the key was absent.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Hands back the live list, not a copy, so adding to it changes this object's call history; it
     * is empty rather than null unless a JSON null or the setter supplied null.
     */
    public ArrayList<CallRecordingItem> getCallHistoryList() {
        return callHistoryList;
    }

    /**
     * Replaces the list reference; passing null makes getCallHistoryList return null afterwards.
     */
    public void setCallHistoryList(ArrayList<CallRecordingItem> callHistoryList) {
        this.callHistoryList = callHistoryList;
    }
}
