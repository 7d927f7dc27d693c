/*
 * Callbacks the filtered-search presenter uses for progress, errors and results on screen.
 */
package com.app.rbsalesmanager.activities.search_enquiry_by_status;

public interface SearchEnquiriesView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getSearchEnquiryList(Object res);
}
