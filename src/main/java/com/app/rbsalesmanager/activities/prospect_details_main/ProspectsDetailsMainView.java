/*
 * Callbacks the presenter drives on the prospect details screen: progress control, error display,
 * and one method per API result, each receiving the raw response object.
 */
package com.app.rbsalesmanager.activities.prospect_details_main;

public interface ProspectsDetailsMainView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    /**
     * Receives responses from the email, phone and chat detail requests alike.
     */
    void getProspectsDetails(Object mResponse);

    void getMarkAsSpamData(Object mResponse);

    void makeIvrCallData(Object mResponse);

    void quoteSendResponse(Object mResponse);

    void proposalSentResponse(Object mResponse);

    void markAsSpamDataNew(Object mResponse);

    void markProspectAsSubscriber(Object mResponse);

    void markProspectAsSubscriberPhone(Object mResponse);

    void isProspectsAddAsLead(Object mResponse);

    void makEmailProspectAsSpam(Object mResponse);

}
