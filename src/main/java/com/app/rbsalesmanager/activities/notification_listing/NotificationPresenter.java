/*
 * Sits between NotificationView and NotificationInteractor. It checks connectivity, shows progress
 * and starts the request; on either outcome it hides progress before passing the list or the error
 * message to the view.
 */
package com.app.rbsalesmanager.activities.notification_listing;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationPresenter implements NotificationInteractor.onApiCall {

    private NotificationInteractor mInteractor;
    private NotificationView mView;

    NotificationPresenter(NotificationView mView, NotificationInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callNotificationListApi(Context mContext) {
        // With no view the call is skipped entirely; when offline, an error is shown and neither
        // progress nor a request starts.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
                return;
            }
            mView.showProgress();
            mInteractor.callNotificationListApi(mContext, this);
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden for every tag, but only "all-notifications" reaches the view; the
        // position argument is not used.
        mView.hideProgress();
        switch (requestTag) {
            case "all-notifications":
                mView.getNotificationList(mResponse);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
