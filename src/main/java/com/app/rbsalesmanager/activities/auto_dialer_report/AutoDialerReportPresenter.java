/*
 * Presenter for the dialer report screen. It guards each request on an attached view and a network
 * connection, shows progress, and delegates to AutoDialerReportInteractor with itself as listener.
 * Responses come back tagged with the endpoint name, and onSuccess hides progress and then maps
 * each tag to the matching AutoDialerReportView method. Failures hide progress and show the
 * message.
 */
package com.app.rbsalesmanager.activities.auto_dialer_report;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class AutoDialerReportPresenter implements AutoDialerReportInteractor.onApiCall {
    private AutoDialerReportView mView;
    private AutoDialerReportInteractor mInteractor;

    public AutoDialerReportPresenter(AutoDialerReportView mView, AutoDialerReportInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Dates pass through here in their display form, and the interactor reformats them. With no
     * view nothing happens; with no connection the no_internet string is shown and no request is
     * made.
     */
    public void callAutoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String callType) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.autoDialerReportBasedOnCallTypeApi(mContext, startDate, endDate, agentNumber, callType, this);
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

    /**
     * user_no is the number to call; the interactor adds the agent number itself.
     */
    void makeIvrCallApi(Context mContext, String user_no) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, user_no, this);
            }
        }
    }


    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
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
