package com.app.rbsalesmanager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One candidate meeting of "schedule_meeting" ("dic"). The day and time are the values saved
 * through "update_candidate/".
 */
public class CandidateScheduleList implements Serializable {

    @SerializedName("user_name")
    private String userName;
    /**
     * A number, as in BulkCallCandidateInfoModel.
     */
    @SerializedName("phone_number")
    private Long phoneNumber;
    @SerializedName("schedule_meeting_day")
    private String meetingDay;
    @SerializedName("schedule_meeting_time")
    private String meetingTime;

    public String getUserName() {
        return userName;
    }

    public Long getPhoneNumber() {
        return phoneNumber;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public String getMeetingTime() {
        return meetingTime;
    }
}
