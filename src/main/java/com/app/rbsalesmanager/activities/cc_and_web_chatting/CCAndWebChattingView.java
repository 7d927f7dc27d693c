/*
 * Callbacks the chat screen implements for the presenter: progress control, error display, and one
 * result method per request type, each taking the raw response object.
 */
package com.app.rbsalesmanager.activities.cc_and_web_chatting;

public interface CCAndWebChattingView {
    void showProgress();

    void hideProgress();

    void setError(String message);

    void initProgress();

    void sendWhatsAppMessageResponse(Object mModel);

    void getWhatsAppMessageHistoryResponse(Object mModel);

    void getDownloadOurAppData(Object mModel);

    /**
     * position echoes the callMarkAsSpamApi argument.
     */
    void markAsSpamData(Object mResponse, int position);

    void checkProspectDuplicate(Object mResponse);

    void markAsDuplicate(Object mResponse);

    void markAsSpamDataNew(Object mResponse);

    void sendWhatsAppToCallClassification(Object mResponse);

    void removeMessageResponse(Object mResponse);
}
