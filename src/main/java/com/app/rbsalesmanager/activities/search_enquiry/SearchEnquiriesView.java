/*
 * Callbacks the search presenter uses to drive progress, errors and results on screen.
 */
package com.app.rbsalesmanager.activities.search_enquiry;

public interface SearchEnquiriesView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getSearchEnquiryList(Object res);
}
