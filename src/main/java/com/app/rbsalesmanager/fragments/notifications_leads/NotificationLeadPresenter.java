/*
 * Connects the lead view to its interactor. It checks connectivity, shows progress and starts the
 * request, then hides progress and hands the view either the response or an error message.
 */
package com.app.rbsalesmanager.fragments.notifications_leads;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationLeadPresenter implements NotificationLeadInteractor.onApiCall {

    private NotificationLeadView mView;
    private NotificationLeadInteractor mInteractor;

    public NotificationLeadPresenter(NotificationLeadView mView, NotificationLeadInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        // With no view nothing happens; when offline the view only gets the no-internet error,
        // with no progress dialog and no request.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotificationListApi(mContext, type, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mTag, int pos) {
        // Progress is hidden before the switch, so it closes for every tag, handled or not.
        mView.hideProgress();
        switch (mTag) {
            case "notifications-based-on-type":
                mView.getNotificationList(mResponse);
                break;
        }

    }

    @Override
    public void onFailure(String msg) {
        mView.hideProgress();
        mView.setError(msg);
    }
}
