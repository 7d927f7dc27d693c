package com.app.rbsalesmanager.activities.whatsapp_chatting;

/**
 * Implemented by the chat screen. Every response arrives as an untyped Object, so each
 * implementation has to cast it to the model it expects. The presenter calls hideProgress before
 * any response method, and before setError on a failed request.
 */
public interface WhatsAppChattingView {

    //this method is used to initialize progress dialog.
    void initProgress();

    //this method is used to show progress dialog.
    void showProgress();

    //this method is used to hide progress dialog.
    void hideProgress();

    //this method is used to set error of all views.
    void setError(String mMsg);

    //This method is used for getting Get WhatsApp Message History
    void getWhatsAppMessageHistoryResponse(Object response);

    //This method is used for sending WhatsApp Message
    void sendWhatsAppMessageResponse(Object response);

    //This method is used for registering candidate
    void markAsSpamData(Object response, int position);

    //This method is used for getting the Download Our App Data
    void getDownloadOurAppData(Object response);

    //this method is used for checking the duplicate prospect
    void checkProspectDuplicate(Object response);

    //This method is used for marking as duplicate
    void markAsDuplicate(Object response);

    //This method is used for marking as spam new
    void markAsSpamDataNew(Object response);

    //this method is used to send whatsapp to call classification.
    void sendWhatsAppToCallClassification(Object response);

    //This method is used for getting the response of add candidate as interested response
    void addCandidateAsInterestedResponse(Object response);

    //This method is used for getting the response of add candidate as not interested response
    void addCandidateAsNotInterestedResponse(Object response);

    //this method is used for getting the response of removing the message
    void removeMessageResponse(Object response);
}
