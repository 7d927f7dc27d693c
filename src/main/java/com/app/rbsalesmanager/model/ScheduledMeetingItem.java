/*
 * Read-only result of Gson parsing one meeting_lists entry. Every field is a String with no
 * setter, and a key missing from the entry leaves its getter returning null.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One meeting of "list-call-scheduling" ("meeting_lists").
 */
public class ScheduledMeetingItem implements Serializable {

    @SerializedName("title")
    private String title;
    /**
     * Date and time arrive as separate strings and are not parsed here, so any formatting or
     * combining is up to the reader.
     */
    @SerializedName("call_date")
    private String callDate;
    @SerializedName("call_time")
    private String callTime;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("client_email")
    private String clientEmail;
    /**
     * Kept as text, unlike the Long phone number of CandidateScheduleList.
     */
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("source")
    private String source;
    @SerializedName("notes")
    private String notes;

    public String getTitle() {
        return title;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getSource() {
        return source;
    }

    public String getNotes() {
        return notes;
    }
}
