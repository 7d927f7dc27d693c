/*
 * Callbacks through which the search presenter drives the screen's progress dialog, errors and
 * results.
 */
package com.app.rbsalesmanager.activities.search_phone_number;

public interface SearchPhoneNumberView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String error);
    void getSearchPhoneNumberResponse(Object mResponse);
}
