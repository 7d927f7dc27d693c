/*
 * Carries one call record that Gson maps from JSON keys such as phone_no and call_date onto
 * private fields, with a getter and setter for each. Every value is kept as a String except count,
 * which is an int. Dates, times and the recording URL therefore arrive unparsed and unchecked.
 * Implementing Serializable lets an instance go through Java object serialization as a whole.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotClassifiedCall  implements Serializable {
    /**
     * Stored as a String, so ids are compared and kept as text, not as numbers.
     */
    @SerializedName("id")
    private String mId;

    @SerializedName("agent_name")
    private String agentName;

    /**
     * This is the only int field, so a missing count key leaves it at 0 rather than null, and
     * absence and zero look the same.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("phone_no")
    private String mPhoneNumber;

    @SerializedName("call_date")
    private String mCallDate;

    @SerializedName("call_start_time")
    private String mCallStartTime;

    @SerializedName("call_end_time")
    private String mCallEndTime;

    @SerializedName("call_status")
    private String mCallStatus;

    @SerializedName("call_source")
    private String callSource;

    @SerializedName("user_type")
    private String userType;

    @SerializedName("user_source")
    private String userSource;

    /**
     * Stored apart from phone_no; nothing here joins the country code to the number.
     */
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Kept exactly as received; nothing here checks that it is a URL or that it is present, so
     * getCallRecordingUrl may return null.
     */
    @SerializedName("call_recording_url")
    private String mCallRecordingUrl;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getCallSource() {
        return callSource;
    }

    public void setCallSource(String callSource) {
        this.callSource = callSource;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The field name mPhoneNumber differs from its JSON key phone_no, and only the annotation ties
     * them. Renaming the field leaves parsing unchanged, while editing the annotation string
     * changes which key is read.
     */
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public String getCallDate() {
        return mCallDate;
    }

    public void setCallDate(String mCallDate) {
        this.mCallDate = mCallDate;
    }

    public String getCallStartTime() {
        return mCallStartTime;
    }

    public void setCallStartTime(String mCallStartTime) {
        this.mCallStartTime = mCallStartTime;
    }

    public String getCallEndTime() {
        return mCallEndTime;
    }

    public void setCallEndTime(String mCallEndTime) {
        this.mCallEndTime = mCallEndTime;
    }

    public String getCallStatus() {
        return mCallStatus;
    }

    public void setCallStatus(String mCallStatus) {
        this.mCallStatus = mCallStatus;
    }

    public String getCallRecordingUrl() {
        return mCallRecordingUrl;
    }

    public void setCallRecordingUrl(String mCallRecordingUrl) {
        this.mCallRecordingUrl = mCallRecordingUrl;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
