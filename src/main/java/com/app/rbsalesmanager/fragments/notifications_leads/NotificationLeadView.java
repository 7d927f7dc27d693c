/*
 * Callbacks the presenter uses to show progress, errors and the raw response.
 */
package com.app.rbsalesmanager.fragments.notifications_leads;

public interface NotificationLeadView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String message);
    void getNotificationList(Object obj);
}
