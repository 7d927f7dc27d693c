/*
 * Callbacks the presenter drives: progress and error display, plus one result method per request
 * tag. Each result method receives the raw response object, and markAsSpamData also receives the
 * list position.
 */
package com.app.rbsalesmanager.activities.calls_classification;

public interface CallsClassificationView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void classifiedCallsList(Object mResponse);

    void getIVRCallData(Object mResponse);

    void markAsDuplicate(Object data);

    void makeIvrCallData(Object data);

    void markAsSpamData(Object data, int position);

    void markAsSpamDataNew(Object data);

    void checkProspectDuplicate(Object data);

    void internationalCallResponse(Object mData);
}
