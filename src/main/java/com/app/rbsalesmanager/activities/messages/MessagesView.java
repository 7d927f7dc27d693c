/*
 * Screen callbacks the presenter drives: progress control, error display and delivery of count and
 * list results.
 */
package com.app.rbsalesmanager.activities.messages;

public interface MessagesView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String msg);
    void getChatList(Object data);
    void getMessagesCount(Object data);
}
