/*
 * Presenter for the dashboard counters: it checks connectivity before asking the interactor for a
 * count, then hands each result to the view method that matches its request tag.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class HomeDashboardPresenter implements HomeDashboardInteractor.onApiCall {
    private HomeDashboardView mView;
    private HomeDashboardInteractor mInteractor;


    HomeDashboardPresenter(HomeDashboardView mView, HomeDashboardInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }


    void callNotificationCountApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // The notification count is fetched without showing progress, unlike the action
                // count below.
                mInteractor.callNotificationCountApi(mContext, this);
            }
        }
    }

    void callGetActionListCountApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetActionListCountApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // hideProgress runs for every result, including the notification count, which showed no
        // progress, so the view must handle a hide call when nothing is showing. The position
        // argument is ignored.
        mView.hideProgress();
        switch (requestTag) {
            case "call-to-action-count":
                mView.getActionRemindersCount(mResponse);
                break;
            case "notification-count":
                mView.getNotificationCount(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
