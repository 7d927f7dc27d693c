/*
 * Screen callbacks the home presenter drives: progress control, error display and delivery of raw
 * response objects per request.
 */
package com.app.rbsalesmanager.fragments.home;

public interface HomeView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mMessage);

    void getInquiryListAsPerDate(Object mData);

    void getFavUnFavData(Object mData, int position);

    void getCategoriesList(Object mData);
}
