/*
 * Connects the candidate-call screen to its interactor. Each call method checks that a view is
 * attached and the device is online, shows progress, and then hands the request to the interactor
 * with this presenter as the callback. Results come back through onSuccess, which hides progress
 * and picks the view method by the request tag, or through onFailure, which hides progress and
 * shows the message. Offline calls never reach the interactor and only show the no-internet text.
 */
package com.app.rbsalesmanager.activities.candidate_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CandidateCallPresenter implements CandidateCallInteractor.onApiCall {

    private CandidateCallView mView;
    private CandidateCallInteractor mInteractor;

    public CandidateCallPresenter(CandidateCallView iNetworkInterface, CandidateCallInteractor candidateCallInteractor) {
        this.mView = iNetworkInterface;
        this.mInteractor = candidateCallInteractor;
    }

    /**
     * When the view is null nothing happens at all, not even an error message; the same guard
     * opens every call method below.
     */
    void callSalesManagerUserListListApi(Context context) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(context, this);
            }
        }
    }

    void callAddCandidateAsInterestedApi(Context context, String mobileNumber) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCandidateAsInterestedApi(context, mobileNumber, this);
            }
        }
    }

    void callGetCandidateCallListApi(Context context, String fromDate, String toDate, String agentNumber) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateCallListApi(context, fromDate, toDate, agentNumber, this);
            }
        }
    }

    void callAddCandidateAsNotInterestedApi(Context context, String mobileNumber) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCandidateAsNotInterestedApi(context, mobileNumber, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        // Tags must match the interactor's strings exactly, including the trailing slash. An
        // unmatched tag only hides the progress, and the response is dropped.
        switch (requestTag) {
            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;
            case "add_as_interested_candidate/":
                mView.addCandidateAsInterestedResponse(mResponse);
                break;
            case "candidate_list_call/":
                mView.candidateCallsList(mResponse);
                break;
            case "remove_from_interested_candidate/":
                mView.addCandidateAsNotInterestedResponse(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Hiding first means the progress shown by the call method does not stay up once the error
        // is displayed.
        mView.hideProgress();
        mView.setError(message);
    }
}
