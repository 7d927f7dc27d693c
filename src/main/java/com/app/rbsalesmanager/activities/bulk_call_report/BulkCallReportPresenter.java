/*
 * Connects a bulk call report view to BulkCallReportInteractor. A request runs only with an
 * attached view and a network connection, and progress is shown first. The interactor's result
 * hides progress and goes to the view's report callback or error toast.
 */
package com.app.rbsalesmanager.activities.bulk_call_report;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCallReportPresenter implements BulkCallReportInteractor.onApiCall {
    private BulkCallReportView mView;
    private BulkCallReportInteractor mInteractor;

    public BulkCallReportPresenter(BulkCallReportView mView, BulkCallReportInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    public void callAutoDialerReportBasedOnCallTypeApi(Context mContext, String startDate, String endDate, String agentNumber, String callType) {
        if (mView != null) {
            // Without a connection the no_internet string is shown and no request starts.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.autoDialerReportBasedOnCallTypeApi(mContext, startDate, endDate, agentNumber, callType, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden for any tag, but only assign_call_report/ delivers data to the view.
        mView.hideProgress();
        switch (requestTag) {
            case "assign_call_report/":
                mView.getAutoDialerCallListBasedOnCallType(mResponse);
            break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
