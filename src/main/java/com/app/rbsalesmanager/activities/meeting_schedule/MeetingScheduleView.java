package com.app.rbsalesmanager.activities.meeting_schedule;

/**
 * Callbacks for the meeting-schedule screen; the response methods take the raw reply, which the
 * implementer casts.
 */
public interface MeetingScheduleView {

    /*Init Progress*/
    void initProgress();

    /*Show progress*/
    void showProgress();

    /*Hide progress*/
    void hideProgress();

    /*Get Error message*/
    void setError(String message);

    /*Get Sales Manager User List Response*/
    void getSalesManagerUserList(Object mObject);

    /*Get Scheduled Meeting List Response*/
    void getScheduledMeetingList(Object mObject);
}
