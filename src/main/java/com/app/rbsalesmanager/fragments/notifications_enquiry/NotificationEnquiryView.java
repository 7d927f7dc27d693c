/*
 * Screen callbacks the notification presenter drives for progress, errors and the raw list
 * response.
 */
package com.app.rbsalesmanager.fragments.notifications_enquiry;

public interface NotificationEnquiryView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mMessage);

    void getNotificationList(Object mData);

}
