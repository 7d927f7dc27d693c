/*
 * Drives one screen's three network requests. Each request method checks that a view is attached
 * and the device is online, shows progress, and passes the request to the interactor with this
 * presenter as the callback. Results come back through onSuccess, which hides progress and routes
 * the response to a view method chosen by request tag. Failures come back through onFailure, which
 * hides progress and shows the message.
 */
package com.app.rbsalesmanager.activities.bulk_call_report_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCallReportAsPerTypePresenter implements BulkCallReportAsPerTypeInteractor.onApiCall {

    private BulkCallReportAsPerTypeView mView;
    private BulkCallReportAsPerTypeInteractor mInteractor;

    public BulkCallReportAsPerTypePresenter(BulkCallReportAsPerTypeView mVew, BulkCallReportAsPerTypeInteractor mInteractor) {
        this.mView = mVew;
        this.mInteractor = mInteractor;
    }

    /**
     * When offline, this reports the no-internet string and starts no request. Progress is shown
     * only on the path that reaches the interactor, so each started request relies on onSuccess or
     * onFailure to hide it again.
     */
    public  void callAutoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String type) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.autoDialerReportBasedOnCallTypeApi(mContext, startDate, endDate, agentNumber, type, this);
            }
        }
    }

    void callSalesManagerUserListListApi(Context mContext) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(mContext, this);
            }
        }
    }

    void makeIvrCallApi(Context mContext, String callerNo) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext,callerNo,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();

        // The tags match the request paths. A tag outside these three only hides the progress, and
        // its response is dropped.
        switch (requestTag) {
            case "assign_call_report/":
                mView.getAutoDialerCallListBasedOnCallType(mResponse);
                break;

            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;

            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }


}
