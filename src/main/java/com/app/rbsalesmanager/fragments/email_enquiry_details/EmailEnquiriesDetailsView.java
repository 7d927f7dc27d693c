/*
 * Callbacks the enquiry details presenter drives on its screen: progress, errors and the loaded
 * details.
 */
package com.app.rbsalesmanager.fragments.email_enquiry_details;

public interface EmailEnquiriesDetailsView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getEnquiriesDetails(Object mResponse, boolean isPrevClick);
}
