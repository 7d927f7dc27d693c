/*
 * Callbacks the presenter uses to drive the enquiries screen's progress dialog, errors and
 * results.
 */
package com.app.rbsalesmanager.activities.enquiries;

public interface EnquiriesView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getEnquiriesList(Object mResponse);
}
