/*
 * Callbacks through which the presenter drives the progress dialog, reports errors and hands over
 * each API response as an untyped Object.
 */
package com.app.rbsalesmanager.activities.unqualified_lead;

public interface UnqualifiedLeadView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getEnquiryListStatusWise(Object mResponse);

    void getFavUnFavData(Object mResponse, int position);

    void getCategoriesList(Object mResponse);

}
