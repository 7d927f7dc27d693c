/*
 * Describes one call entry read from JSON by Gson. The id, country code, phone number and count
 * are boxed numbers, the call timing, status, recording URL, source and agent are strings, and
 * user_data is a nested UserData object. Every field is an object type, so a key missing from the
 * JSON leaves its field null. The accessors return and store values unchanged.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestedCandidatesCall implements Serializable {

    /**
     * The id is an Integer rather than an int, so a missing id is null, and unboxing it into an
     * int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_data")
    @Expose
    private UserData userData;
    /**
     * country_code and phone_no are numbers, not text, so a leading zero or plus sign cannot be
     * stored. A phone value above Long.MAX_VALUE (9223372036854775807), or one with a fraction,
     * makes Gson fail the parse.
     */
    @SerializedName("country_code")
    @Expose
    private Integer countryCode;
    @SerializedName("phone_no")
    @Expose
    private Long phoneNo;
    /**
     * The date, start time and end time are separate strings and no field holds a length. A call
     * duration has to be worked out by parsing both times.
     */
    @SerializedName("call_date")
    @Expose
    private String callDate;
    @SerializedName("call_start_time")
    @Expose
    private String callStartTime;
    @SerializedName("call_end_time")
    @Expose
    private String callEndTime;
    @SerializedName("call_status")
    @Expose
    private String callStatus;
    @SerializedName("call_recording_url")
    @Expose
    private String callRecordingUrl;
    @SerializedName("call_source")
    @Expose
    private String callSource;
    @SerializedName("user_source")
    @Expose
    private String userSource;
    @SerializedName("agent_name")
    @Expose
    private String agentName;
    /**
     * This count is boxed, so it is null when absent. The int count in EnquiryListItem falls back
     * to 0 instead.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public Integer getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Integer countryCode) {
        this.countryCode = countryCode;
    }

    public Long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(Long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCallDate() {
        return callDate;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public String getCallStartTime() {
        return callStartTime;
    }

    public void setCallStartTime(String callStartTime) {
        this.callStartTime = callStartTime;
    }

    public String getCallEndTime() {
        return callEndTime;
    }

    public void setCallEndTime(String callEndTime) {
        this.callEndTime = callEndTime;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getCallRecordingUrl() {
        return callRecordingUrl;
    }

    public void setCallRecordingUrl(String callRecordingUrl) {
        this.callRecordingUrl = callRecordingUrl;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
