/*
 * Sits between the view and the interactor. For each request it checks connectivity, shows
 * progress and starts the interactor call. When the reply arrives it hides progress and hands the
 * response to the view method that matches the tag.
 */
package com.app.rbsalesmanager.activities.notification_listing_new;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationListingNewPresenter implements NotificationListingNewInteractor.onApiCall {
    private NotificationListingNewView mView;
    private NotificationListingNewInteractor mInteractor;

    public NotificationListingNewPresenter(NotificationListingNewView mView, NotificationListingNewInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        // With no view set, neither method does anything.
        if (mView != null) {
            // When offline, only the no-internet error is shown: no progress dialog and no
            // request.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotificationListApi(mContext, type, this);
            }
        }
    }

    public void callNotificationCountsApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotificationCountsApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mApiCallTag, int mPos) {
        // Progress is hidden before dispatch for both tags; an unknown tag only hides it.
        mView.hideProgress();
        switch (mApiCallTag) {
            case "notifications-based-on-type":
                mView.getNotificationList(mResponse);
                break;
            case "notifications-based-on-type-count":
                mView.getNotificationCounts(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        // A failure hides the progress dialog and passes the message straight to the view's error
        // display.
        mView.hideProgress();
        mView.setError(mMessage);
    }
}
