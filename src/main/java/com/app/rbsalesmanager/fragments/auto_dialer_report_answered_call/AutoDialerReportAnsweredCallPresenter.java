/*
 * Connects the answered-call report view to its interactor. It checks connectivity, shows progress
 * and starts the request, then hides progress and passes results or errors back to the view.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class AutoDialerReportAnsweredCallPresenter implements AutoDialerReportAnsweredCallInteractor.onApiCall {

    private AutoDialerReportAnsweredCallView mView;
    private AutoDialerReportAnsweredCallInteractor mInteractor;

    public AutoDialerReportAnsweredCallPresenter(AutoDialerReportAnsweredCallView mView, AutoDialerReportAnsweredCallInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * A null view skips everything; when offline, only the no-internet error is shown and no
     * progress starts.
     */
    public void callAutoDialerReportBasedOnCallTypeApi(final Context mContext, String startDate, String endDate, String agentNumber, String callType) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.autoDialerReportBasedOnCallTypeApi(mContext,startDate,endDate,agentNumber,callType,this);
            }
        }
    }

    /**
     * Progress is hidden for every tag, but only "assign_call_report/" delivers data to the view.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        switch (requestTag) {
            case "assign_call_report/":
                mView.getAutoDialerCallListBasedOnCallType(mResponse);
                break;
        }
    }

    /**
     * A failure ends progress and shows its message as the error.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
