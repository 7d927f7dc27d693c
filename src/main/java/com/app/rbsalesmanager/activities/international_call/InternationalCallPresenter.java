/*
 * Presenter for the international call screen. Each request method checks that a view exists and
 * that the device is online, shows progress (optional for the list), and hands the request to the
 * interactor. Results come back through onSuccess and onFailure, which hide progress and route the
 * result to the view.
 */
package com.app.rbsalesmanager.activities.international_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class InternationalCallPresenter implements InternationalCallInteractor.onApiCall {
    private InternationalCallView mView;
    private InternationalCallInteractor mInteractor;


    public InternationalCallPresenter(InternationalCallView mView, InternationalCallInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }


    /**
     * isShowProgressBar lets a caller fetch the list without showing the progress indicator;
     * hideProgress still runs when the result arrives.
     */
    void callGetInternationalCallListApi(Context mContext, boolean isShowProgressBar) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if (isShowProgressBar) {
                    mView.showProgress();
                }
                mInteractor.callInternationalCallListApi(mContext, this);
            }
        }
    }

    void makeInternationalCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeInternationalCallApi(mContext, callerNo, this);
            }
        }
    }

    public void callGetInternationalCallReportListApi(Context mContext, String startDate, String endDate, String agentNumber, String type) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetInternationalCallReportListApi(mContext, startDate, endDate, agentNumber, type, this);
            }
        }
    }


    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        switch (requestTag) {

            case "assign_international/":
                mView.getInternationalCallList(mResponse);
                break;
            case "twilio_place_call/":
                mView.internationalCallResponse(mResponse);
                break;
            case "report_international/":
                mView.getInternationalCallReportList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }

}
