/*
 * Runs the network calls for the activity-log screen. Each entry point checks connectivity and,
 * when offline, reports the no-internet string through the view's setError. Otherwise it shows
 * progress and hands the request to the interactor, passing itself as the callback. Results come
 * back through onSuccess or onFailure, and both hide progress first. onSuccess then routes the
 * response to one of three view methods by the request tag the interactor reports.
 */
package com.app.rbsalesmanager.activities.activity_log;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ActivityLogPresenter implements ActivityLogInteractor.onApiCall {

    private ActivityLogView mView;
    private ActivityLogInteractor mInteractor;

    public ActivityLogPresenter(ActivityLogView mVew, ActivityLogInteractor mInteractor) {
        this.mView = mVew;
        this.mInteractor = mInteractor;
    }

    /**
     * The view null check means a presenter built with a null view does nothing at all, not even
     * the offline error.
     */
    void callSalesManagerUserListListApi(Context mContext){
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(mContext, this);

            }
        }
    }

    void callGetPhoneBookActivityLogApi(Context mContext, String startDate ,String endDate, String searchData){
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callGetPhoneBookActivityLogApi(mContext, startDate, endDate, searchData,this);

            }
        }
    }

    /**
     * Here searchData is an int, unlike the String filter of the phone-book call, and it reaches
     * the interactor unchanged.
     */
    void callGetRedbytesActivityLogApi(Context mContext,String startDate, String endDate , int searchData){
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callGetRedbytesActivityLogApi(mContext,startDate,endDate,searchData,this);

            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        // Tags must match exactly. A tag outside these three only hides the progress, and its
        // response is dropped.
        switch (requestTag) {
            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;

            case "get_activity/":
                mView.getPhoneBookActivityLog(mResponse);
                break;

            case "activity-log":
                mView.getRedbytesActivityLog(mResponse);
                break;

        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
