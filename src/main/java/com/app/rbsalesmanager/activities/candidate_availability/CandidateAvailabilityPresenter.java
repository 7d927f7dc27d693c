/*
 * Presenter for the candidate-availability screen with two requests: saving a candidate and
 * searching company names. Each request is skipped when no view is attached. When offline it only
 * shows the no_internet error. Otherwise it shows progress and passes the call to the interactor
 * with itself as listener. onSuccess hides progress and routes the response by tag to the matching
 * view method. onFailure hides progress and shows the message.
 */
package com.app.rbsalesmanager.activities.candidate_availability;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.SaveCandidateFromSoftRequest;
import com.app.rbsalesmanager.utils.Utils;

public class CandidateAvailabilityPresenter implements CandidateAvailabilityInteractor.onApiCall {
    private CandidateAvailabilityView mView;
    private CandidateAvailabilityInteractor mInteractor;

    CandidateAvailabilityPresenter(CandidateAvailabilityView mView, CandidateAvailabilityInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSaveCandidateFromSoftBreaksApi(Context mContext, SaveCandidateFromSoftRequest saveCandidateFromSoftRequest) {
        if (mView != null) {
            // The offline path never shows progress, so nothing has to be hidden afterwards.
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                // Shown before the interactor call; onSuccess or onFailure hides it again.
                mView.showProgress();
                mInteractor.callSaveCandidateFromSoftBreaksApi(mContext, saveCandidateFromSoftRequest, this);
            }
        }
    }

    void callSearchCompanyNameApi(Context mContext, String searchStr) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callSearchCompanyNameApi(mContext, searchStr, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        // The tag strings match those the interactor passes on; an unmatched tag gets no view call
        // after progress is hidden.
        switch (requestTag) {
            case "SaveCandidateDetailsForSalesManager":
                mView.saveCandidateDetailsData(mResponse);
                break;
            case "SearchCompanyList":
                mView.getSearchedCompanyListData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
