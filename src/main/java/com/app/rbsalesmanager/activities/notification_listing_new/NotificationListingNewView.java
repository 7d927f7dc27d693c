/*
 * Callbacks the presenter uses to drive the notifications screen: progress, errors, and list and
 * count replies.
 */
package com.app.rbsalesmanager.activities.notification_listing_new;

public interface NotificationListingNewView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getNotificationList(Object mResponse);

    void getNotificationCounts(Object mResponse);
}
