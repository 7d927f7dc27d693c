/*
 * Sits between a NotificationLiveCallView and the interactor. It checks connectivity, shows the
 * progress dialog and starts the request. On either outcome it hides the dialog before passing the
 * data or the error message back to the view.
 */
package com.app.rbsalesmanager.fragments.notifications_live_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationLiveCallPresenter implements NotificationLiveCallInteractor.onApiCall {

    private NotificationLiveCallView mView;
    private NotificationLiveCallInteractor mInteractor;

    public NotificationLiveCallPresenter(NotificationLiveCallView mView, NotificationLiveCallInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        if (mView != null) {
            // When offline, the view gets only the no_internet string; no dialog is shown and no
            // request is sent.
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callNotificationListApi(mContext, type, this);
            }
        }
    }

    @Override
    public void onSuccess(Object obj, String type, int position) {
        mView.hideProgress();
        // An unrecognised tag still hides the dialog but delivers nothing to the view.
        switch (type){
            case "notifications-based-on-type":
                mView.getNotificationList(obj);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
