/*
 * Callbacks the activity-log presenter drives: progress control, error display, and one
 * raw-response delivery per request.
 */
package com.app.rbsalesmanager.activities.activity_log;

public interface ActivityLogView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getSalesManagerUserList(Object mResponse);

    void getPhoneBookActivityLog(Object mResponse);

    void getRedbytesActivityLog(Object mResponse);
}
