/*
 * Callbacks NotificationPresenter uses to drive the screen: the progress dialog, error messages
 * and list results.
 */
package com.app.rbsalesmanager.activities.notification_listing;

public interface NotificationView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    /**
     * Receives the raw response object, which the implementer must cast itself.
     */
    void getNotificationList(Object response);

}
