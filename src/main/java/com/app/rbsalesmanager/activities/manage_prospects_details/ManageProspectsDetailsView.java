/*
 * Screen contract the presenter drives: progress and error methods frame each request, and each
 * result method receives the raw response Object for its request tags, leaving the cast to the
 * implementation.
 */
package com.app.rbsalesmanager.activities.manage_prospects_details;

public interface ManageProspectsDetailsView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getProspectsDetails(Object mResponse);

    void isProspectsAddAsLead(Object mResponse);

    void getMarkAsSpamData(Object mResponse);

    void makEmailProspectAsSpam(Object mResponse);

    void markProspectAsSubscriber(Object mResponse);

    void markProspectAsSubscriberPhone(Object mResponse);

    void makeIvrCallData(Object mResponse);

    void quoteSendResponse(Object mResponse);
    void proposalSentResponse(Object mResponse);
    void markAsSpamDataNew(Object mResponse);
}
