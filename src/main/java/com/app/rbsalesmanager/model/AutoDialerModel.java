/*
 * Read-only view of one dialer number as Gson parses it. There are no setters and no constructor
 * besides the default, so values come only from JSON, and any key the server leaves out stays
 * null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One number of the auto dialer, bulk call and international call lists and reports.
 */
public class AutoDialerModel implements Serializable {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("type")
    private String type;
    /**
     * Shift the number is assigned for: "Morning", "Evening" or "Weekend".
     */
    @SerializedName("assign_for")
    private String assignFor;
    /**
     * Status, date and the two times are separate strings; nothing here parses them or works out a
     * call length.
     */
    @SerializedName("call_status")
    private String callStatus;
    @SerializedName("date")
    private String date;
    @SerializedName("call_start_time")
    private String callStartTime;
    @SerializedName("call_end_time")
    private String callEndTime;
    /**
     * Null when the JSON has no call_recording_url key, so check it before playing or opening it.
     */
    @SerializedName("call_recording_url")
    private String callRecordingUrl;

    public String getFirstName() {
        return firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getType() {
        return type;
    }

    public String getAssignFor() {
        return assignFor;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getDate() {
        return date;
    }

    public String getCallStartTime() {
        return callStartTime;
    }

    public String getCallEndTime() {
        return callEndTime;
    }

    public String getCallRecordingUrl() {
        return callRecordingUrl;
    }
}
