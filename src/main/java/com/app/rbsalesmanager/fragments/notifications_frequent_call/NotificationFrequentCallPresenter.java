/*
 * Sits between the view and the interactor: it checks connectivity, shows progress and starts the
 * request. When the interactor reports back, it hides progress and passes either the response or
 * an error message to the view.
 */
package com.app.rbsalesmanager.fragments.notifications_frequent_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class NotificationFrequentCallPresenter implements NotificationFrequentCallInteractor.onApiCall {

    private NotificationFrequentCallView mView;
    private NotificationFrequentCallInteractor mInteractor;

    public NotificationFrequentCallPresenter(NotificationFrequentCallView mView, NotificationFrequentCallInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callNotificationListApi(Context mContext, String type) {
        // With no view nothing happens; when offline only the no-internet error is shown, with no
        // progress dialog and no request.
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
        // Progress is hidden before the switch, so it closes for every tag, including ones the
        // switch does not handle.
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
