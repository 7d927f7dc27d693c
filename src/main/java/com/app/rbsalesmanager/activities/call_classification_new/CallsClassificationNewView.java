/*
 * Screen contract for the not-classified call list: progress control, error text, and the raw list
 * response.
 */
package com.app.rbsalesmanager.activities.call_classification_new;

public interface CallsClassificationNewView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mError);

    void classifiedCallsList(Object mResponse);
}
