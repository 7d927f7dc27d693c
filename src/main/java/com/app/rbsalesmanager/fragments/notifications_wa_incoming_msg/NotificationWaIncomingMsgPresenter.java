/*
 * Links the view to the interactor. It checks connectivity, shows the progress dialog and starts
 * the request. On either outcome it hides the dialog and gives the view the reply or the error
 * text.
 */
package com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationWaIncomingMsgPresenter implements NotificationWaIncomingMsgInteractor.onApiCall {
    private NotificationWaIncomingMsgView mView;
    private NotificationWaIncomingMsgInteractor mInteractor;
    
    public NotificationWaIncomingMsgPresenter(NotificationWaIncomingMsgView mView, NotificationWaIncomingMsgInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }
    
    public void callNotificationListApi(Context mContext,String type) {
        if (mView != null) {
            // When offline, only the no-internet error is shown: no dialog appears and no request
            // is sent.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotificationListApi(mContext,type, this);
            }
        }
    }
    
    @Override
    public void onSuccess(Object mResponse, String mRequestTag, int pageNo) {
        mView.hideProgress();
        // The dialog is hidden first, so a reply with another tag still clears it even though the
        // view gets nothing.
        switch (mRequestTag) {
            case "notifications-based-on-type":
                mView.getNotificationList(mResponse);
                break;
        }
    }
    
    @Override
    public void onFailure(String mError) {
        mView.hideProgress();
        mView.setError(mError);
    }
}
