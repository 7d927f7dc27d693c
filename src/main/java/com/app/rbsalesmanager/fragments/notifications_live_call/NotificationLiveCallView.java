/*
 * Callbacks the live-call presenter uses to drive the progress dialog, error messages and the
 * fetched reply.
 */
package com.app.rbsalesmanager.fragments.notifications_live_call;

public interface NotificationLiveCallView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String m);
    void getNotificationList(Object obj);
}
