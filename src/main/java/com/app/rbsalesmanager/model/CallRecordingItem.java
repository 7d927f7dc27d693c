/*
 * Read-only record of one call as Gson parses it. It has no setters, so every field is either the
 * JSON value or null when its key is missing.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One call of a call history or recording list. The keys are those of NotClassifiedCall.
 */
public class CallRecordingItem implements Serializable {

    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("phone_no")
    private String phoneNo;
    /**
     * Date, start and end are separate strings, and nothing here joins or parses them.
     */
    @SerializedName("call_date")
    private String callDate;
    @SerializedName("call_start_time")
    private String callStartTime;
    @SerializedName("call_end_time")
    private String callEndTime;
    @SerializedName("call_status")
    private String callStatus;
    /**
     * Null when the key is absent from the response.
     */
    @SerializedName("call_recording_url")
    private String callRecordingUrl;

    public String getAgentName() {
        return agentName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallStartTime() {
        return callStartTime;
    }

    public String getCallEndTime() {
        return callEndTime;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public String getCallRecordingUrl() {
        return callRecordingUrl;
    }
}
