/*
 * Connects the candidate-info screen to its interactor. Each request method checks that a view is
 * attached and the device is online, shows progress, and hands the call to the interactor with
 * this presenter as the listener. Successful results are routed to a view method by request tag.
 * Failures are shown through setError together with the tag of the failed request; that tag is
 * empty for offline errors and for service-level failures.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_info;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCandidateInfoPresenter implements BulkCandidateInfoInteractor.onApiCall {

    private BulkCandidateInfoView mView;
    private BulkCandidateInfoInteractor mInteractor;

    public BulkCandidateInfoPresenter(BulkCandidateInfoView mView, BulkCandidateInfoInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void makeIvrCallApi(Context mContext, String callerNo) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                // The offline error uses an empty tag, the same as a failure the service reports
                // without a tag.
                mView.setError(mContext.getResources().getString(R.string.no_internet),"");
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext,callerNo,this);
            }
        }
    }

    void callGetCandidateInfoApi(Context mContext, String callerNo) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet),"");
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateInfoApi(mContext,callerNo,this);
            }
        }
    }

    /**
     * Passes the model through unchanged; the interactor decides which of its fields are sent.
     */
    void callUpdateCandidateInfoApi(Context mContext, BulkCallCandidateInfoModel bulkCallCandidateInfoModel) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet),"");
            } else {
                mView.showProgress();
                mInteractor.callUpdateCandidateInfoApi(mContext,bulkCallCandidateInfoModel,this);
            }
        }
    }

    /**
     * Meeting day and time are passed as separate strings and sent under separate keys, unlike the
     * update call, which joins them into one value.
     */
    void callGetCandidateEmailApi(Context mContext, String userName, String email, String mobile, String meetingDay, String meetingTime) {

        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet),"");
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateEmailApi(mContext,userName,email,mobile, meetingDay, meetingTime,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();

        // Only these four tags reach the view. Any other tag only hides the progress.
        switch (requestTag) {
            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;

            case "update_candidate/":
                mView.getUpdateCandidateData(mResponse);
                break;

            case "get_candidate/":
                mView.getCandidate(mResponse);
                break;

            case "candidate-email":
                mView.getCandidateEmailResponse(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message, String requestTag) {
        mView.hideProgress();
        mView.setError(message, requestTag);
    }
}
