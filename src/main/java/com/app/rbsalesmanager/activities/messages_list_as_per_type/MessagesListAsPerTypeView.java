/*
 * Callbacks a messages-list screen implements so it can show or hide progress, report errors and
 * receive untyped server replies; markAsSpamData also gets the affected row position.
 */
package com.app.rbsalesmanager.activities.messages_list_as_per_type;

public interface MessagesListAsPerTypeView {

    void showProgress();

    void hideProgress();

    void initProgress();

    void setError(String msg);

    void getChatList(Object commonMainResponse);

    void getWebChatBotUserClickCount(Object commonMainResponse);

    void checkProspectDuplicate(Object commonMainResponse);

    void markAsDuplicate(Object commonMainResponse);

    void markAsSpamData(Object commonMainResponse, int position);
}
