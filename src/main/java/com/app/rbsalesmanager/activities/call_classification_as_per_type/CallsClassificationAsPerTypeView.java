/*
 * Screen contract the presenter drives: progress control, error text, and one callback per reply
 * type, each receiving the raw response object. Only markAsSpamData also takes a list position.
 */
package com.app.rbsalesmanager.activities.call_classification_as_per_type;

public interface CallsClassificationAsPerTypeView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mError);

    void classifiedCallsList(Object mResponse);

    void markAsSpamData(Object mResponse, int position);

    void markAsDuplicate(Object mResponse);

    void getIVRCallData(Object mResponse);

    void makeIvrCallData(Object mResponse);

    void checkProspectDuplicate(Object mResponse);

    void markAsSpamDataNew(Object mResponse);
}
