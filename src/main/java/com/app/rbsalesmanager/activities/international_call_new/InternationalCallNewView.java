/*
 * Callbacks the presenter uses to drive the dial screen's progress dialog, errors and call result.
 */
package com.app.rbsalesmanager.activities.international_call_new;

public interface InternationalCallNewView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String message);
    void internationalCallResponse(Object responseObj);
}
