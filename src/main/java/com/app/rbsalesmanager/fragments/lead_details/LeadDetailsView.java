/*
 * Screen callbacks the lead details presenter drives for progress, errors and response delivery.
 */
package com.app.rbsalesmanager.fragments.lead_details;

public interface LeadDetailsView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mMessage);

    void getAddedCommentData(Object mData);

    void getFavUnFavData(Object mData);

}
