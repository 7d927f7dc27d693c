/*
 * Sits between the international calls view and its interactor. Each request method checks
 * connectivity, shows progress and starts the interactor call, passing itself as the listener.
 * Replies come back here to hide progress and reach one view method chosen by request tag. With no
 * connection, the view gets the no_internet string as an error and no request is made; with a null
 * view, nothing happens at all.
 */
package com.app.rbsalesmanager.activities.international_calls_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class InternationalCallAsPerTypePresenter implements InternationalCallAsPerTypeInteractor.onApiCall {
    private InternationalCallAsPerTypeView mView;
    private InternationalCallAsPerTypeInteractor mInteractor;

    public InternationalCallAsPerTypePresenter(InternationalCallAsPerTypeView mView, InternationalCallAsPerTypeInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * isShowProgressBar lets a caller refresh the list without the progress indicator; every other
     * request method here shows it unconditionally.
     */
    void callGetInternationalCallListApi(Context mContext, boolean isShowProgressBar) {
        // Every request method returns silently when no view is attached, before checking
        // connectivity.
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

    /**
     * The agentNumber argument is passed through to the interactor unchanged.
     */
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
     * The agentNo argument here is what the interactor sends as agent_no.
     */
    public void callGetInternationalInOutCallListApi(Context mContext, String startDate, String endDate, String callType,
                                                    String agentNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetInternationalInOutCallListApi(mContext, startDate, endDate, callType, agentNo, this);

            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden before dispatch, so it is cleared even for a tag with no case below.
        // This method expects a view to be attached.
        mView.hideProgress();
        switch (requestTag) {
            // The "assign_international/" reply fills the international call list, while
            // "call_list/" below goes to the in/out call list method.
            case "assign_international/":
                mView.getInternationalCallList(mResponse);
                break;
            case "twilio_place_call/":
                mView.internationalCallResponse(mResponse);
                break;
            case "report_international/":
                mView.getInternationalCallReportList(mResponse);
                break;

            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;

            case "call_list/":
                mView.getInternationalInOutCallList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Hiding progress before showing the error matches the success path, so every reply clears
        // the indicator.
        mView.hideProgress();
        mView.setError(message);
    }
}
