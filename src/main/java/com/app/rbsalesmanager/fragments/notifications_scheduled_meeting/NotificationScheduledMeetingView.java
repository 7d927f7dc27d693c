/*
 * Callbacks the scheduled-meeting presenter uses for the progress dialog, error messages and the
 * fetched reply.
 */
package com.app.rbsalesmanager.fragments.notifications_scheduled_meeting;

public interface NotificationScheduledMeetingView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String m);
    void getNotificationList(Object obj);
}
