/*
 * Validates the view and the connection before starting a candidate search through the interactor.
 * Interactor results come back through onSuccess or onFailure, which hide progress and then
 * forward the response or error to the view.
 */
package com.app.rbsalesmanager.activities.search_candidate;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class SearchCandidatePresenter implements SearchCandidateInteractor.onApiCall {

    private SearchCandidateView mView;
    private SearchCandidateInteractor mInteractor;

    SearchCandidatePresenter(SearchCandidateView mView, SearchCandidateInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * This method call api for get candidate list by search
     */

    void callSearchEnquiryListApi(Context mContext, String jobId, String skillId, String searchText) {

        // When the view is null, the call does nothing. When the device is offline, the
        // no-internet text is shown and no request is made.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSearchEnquiryListApi(mContext, jobId, skillId, searchText, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        // Only the search tag reaches the view; any other tag just hides progress.
        switch (requestTag) {
            case "GetListOfCandidatesBySearch":
                mView.getSearchCandidateList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
