/*
 * Coordinates a NotificationScheduledMeetingView with its interactor. Before fetching it checks
 * connectivity, then shows the progress dialog and starts the request. Whatever the outcome, it
 * hides the dialog first, then gives the view either the reply or the error message.
 */
package com.app.rbsalesmanager.fragments.notifications_scheduled_meeting;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationScheduledMeetingPresenter implements NotificationScheduledMeetingInteractor.onApiCall {

    private NotificationScheduledMeetingView mView;
    private NotificationScheduledMeetingInteractor mInteractor;

    public NotificationScheduledMeetingPresenter(NotificationScheduledMeetingView mView, NotificationScheduledMeetingInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        if (mView != null) {
            // Offline, the view only receives the no_internet string; no dialog is shown and the
            // interactor is not called.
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
        // A tag other than the expected one still hides the dialog, but the view receives no data.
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
