/*
 * Sits between an auto-dialer screen and its interactor. Each call method checks for an attached
 * view and a network connection, shows the progress dialog, and hands the request to
 * AutoDialerInteractor with itself as the callback. Results come back through onSuccess, where the
 * request tag picks which AutoDialerView method gets the raw response object, or through
 * onFailure, which hides progress and shows the message. The presenter keeps no state beyond the
 * view and interactor given to its constructor, so it routes responses only by tag and not by
 * which call started them.
 */
package com.app.rbsalesmanager.activities.auto_dialer;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class AutoDialerPresenter implements AutoDialerInteractor.onApiCall {
    private AutoDialerView mView;
    private AutoDialerInteractor mInteractor;

    AutoDialerPresenter(AutoDialerView mView, AutoDialerInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * With no view attached the call is dropped silently. Without a connection the no_internet
     * string is shown and no request is made. isShowProgressBar lets a background refresh skip the
     * dialog, but onSuccess and onFailure hide it either way.
     */
    void callGetAutoDialerApi(Context mContext, boolean isShowProgressBar) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if (isShowProgressBar)
                    mView.showProgress();
                mInteractor.callAutoDialerListApi(mContext, this);
            }
        }
    }

    void callStartAutoDialerApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callStartAutoDialerApi(mContext, this);
            }
        }
    }

    /**
     * isStopTimer goes to the interactor unchanged. The view later gets whatever int the
     * interactor reports back as position.
     */
    void callStopAutoDialerApi(Context mContext, int isStopTimer) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callStopAutoDialerApi(mContext, isStopTimer, this);
            }
        }
    }

    void callAnsweredAndNotAnsweredCallApi(Context mContext, boolean isShowProgressBar) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if(isShowProgressBar)
                mView.showProgress();
                mInteractor.callAnsweredAndNotAnsweredCallListApi(mContext, this);
            }
        }
    }

    void makeIvrCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, callerNo, this);
            }
        }
    }


    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        // Progress is hidden before dispatch for every tag, and a tag outside these five reaches
        // no view method.
        switch (requestTag) {
            case "start_auto_dialer/":
                mView.startAutoDialer(mResponse);
                break;
            case "stop_auto_dialer/":
                mView.stopAutoDialer(mResponse, position);
                break;
                case "assign_call_list/":
                mView.getAutoDialerList(mResponse);
                break;
            case "ans_not_ans_call/":
                mView.getAnsweredAndNotAnsweredCallList(mResponse);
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
