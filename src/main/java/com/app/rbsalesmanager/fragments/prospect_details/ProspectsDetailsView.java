/*
 * Screen contract the prospect-details presenter drives: progress display, received details and
 * error messages.
 */
package com.app.rbsalesmanager.fragments.prospect_details;

public interface ProspectsDetailsView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void getProspectsDetails(Object mResponse);

    void setError(String error);
}
