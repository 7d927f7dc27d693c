/*
 * Callbacks a chat-list screen implements so the presenter can toggle progress, deliver responses
 * and report errors.
 */
package com.app.rbsalesmanager.activities.whatsapp_chat_list;

public interface WhatsAppChatListView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void getChatList(Object response);

    void markAsSpamData(Object response, int pos);

    void checkProspectDuplicate(Object response);

    void markAsDuplicate(Object response);

    void setError(String message);
}
