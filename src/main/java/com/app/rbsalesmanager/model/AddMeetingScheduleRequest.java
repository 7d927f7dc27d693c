/*
 * Gson body that schedules a call with a client for a sales manager. It only has setters, so an
 * instance is written once by the caller and then serialized under the keys shown. All values are
 * strings and are sent exactly as set.
 */
package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for "add-call-scheduling". The keys match the ones ScheduledMeetingItem reads
 * back from "list-call-scheduling".
 */
public class AddMeetingScheduleRequest implements Serializable {

    /**
     * The sales manager the call is assigned to.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("title")
    private String title;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("client_email")
    private String clientEmail;
    @SerializedName("mobile_no")
    private String mobileNo;
    /**
     * Date, time and duration are free strings. Nothing here parses, validates or orders them, so
     * their format is whatever the caller puts in.
     */
    @SerializedName("call_date")
    private String callDate;
    @SerializedName("call_time")
    private String callTime;
    @SerializedName("duration")
    private String duration;
    @SerializedName("source")
    private String source;
    @SerializedName("notes")
    private String notes;
    /**
     * The three enquiry fields link the call to a lead. With Gson's default settings, any of them
     * left null is dropped from the body rather than sent as null.
     */
    @SerializedName("enquiry_id")
    private String enquiryId;
    /**
     * The Java name enquiryThrough maps to the key enq_through, the same key that AdminAreaItem
     * reads into enqThrough.
     */
    @SerializedName("enq_through")
    private String enquiryThrough;
    @SerializedName("enquiry_date")
    private String enquiryDate;

    /**
     * No field has a getter, so values are checked by reading the serialized JSON, not the object.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setCallDate(String callDate) {
        this.callDate = callDate;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEnquiryId(String enquiryId) {
        this.enquiryId = enquiryId;
    }

    public void setEnquiryThrough(String enquiryThrough) {
        this.enquiryThrough = enquiryThrough;
    }

    public void setEnquiryDate(String enquiryDate) {
        this.enquiryDate = enquiryDate;
    }
}
