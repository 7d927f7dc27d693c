/*
 * These are the callbacks the schedule-call presenter drives: progress control, error text, and
 * untyped responses for its two requests.
 */
package com.app.rbsalesmanager.activities.schedule_call;

public interface ScheduleCallView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mError);

    void getSalesManagerUserList(Object response);

    void addMeetingScheduleData(Object response);
}
