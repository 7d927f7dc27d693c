/*
 * Sits between the candidate list screen and the interactor. Each request first checks
 * connectivity: when offline it shows the no-internet message instead of sending; otherwise it
 * shows progress and hands itself to the interactor as listener. Replies are routed by request tag
 * to the matching view method, and failures hide progress before showing the message.
 */
package com.app.rbsalesmanager.activities.manage_candidate;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ManageCandidatePresenter implements ManageCandidateInteractor.onApiCall {

    private ManageCandidateView mView;
    private ManageCandidateInteractor mInteractor;

    ManageCandidatePresenter(ManageCandidateView view, ManageCandidateInteractor interactor) {
        this.mView = view;
        this.mInteractor = interactor;
    }

    void callGetCandidateListFromEmailApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateListFromEmailApi(mContext, this);
            }
        }
    }

    void callGetCandidateListFromPhoneApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateListFromPhoneApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Tags other than these two are ignored.
        switch (requestTag) {
            case "candidate-lists": {
                mView.getManageCandidateList(mResponse);
            }
            break;
            case "manage_candidate_list/": {
                mView.getManageCandidateListFromPhone(mResponse);
            }
            break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Progress is hidden before the message, so a failure on either request releases the
        // non-cancelable dialog.
        mView.hideProgress();
        mView.setError(message);
    }
}
