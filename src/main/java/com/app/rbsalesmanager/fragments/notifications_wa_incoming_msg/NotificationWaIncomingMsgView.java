/*
 * Callbacks through which the presenter drives the progress dialog, error toasts and the
 * notification list.
 */
package com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg;

public interface NotificationWaIncomingMsgView {
    void initProgress();
    
    void showProgress();
    
    void hideProgress();
    
    void setError(String error);
    
    void getNotificationList(Object mResponse);
}
