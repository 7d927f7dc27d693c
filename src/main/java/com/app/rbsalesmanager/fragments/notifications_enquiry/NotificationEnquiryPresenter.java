/*
 * Checks for a view and connectivity, shows progress and asks the interactor for a notification
 * list, then hands the result or error back to the view.
 */
package com.app.rbsalesmanager.fragments.notifications_enquiry;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationEnquiryPresenter implements NotificationEnquiryInteractor.onApiCall {
    private NotificationEnquiryView mView;
    private NotificationEnquiryInteractor mInteractor;

    public NotificationEnquiryPresenter(NotificationEnquiryView mView, NotificationEnquiryInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        if (mView != null) {
            // Offline requests show the no-internet string and never reach the interactor, so no
            // progress is shown.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotificationListApi(mContext, type,this);
            }
        }
    }

    @Override
    public void onSuccess(Object data, String request, int position) {
        // Progress is hidden before dispatch, so it closes even for an unmatched tag.
        mView.hideProgress();
        switch (request) {
            case "notifications-based-on-type":
                mView.getNotificationList(data);
                break;
        }
    }

    @Override
    public void onFailure(String data) {
        mView.hideProgress();
        mView.setError(data);
    }
}
