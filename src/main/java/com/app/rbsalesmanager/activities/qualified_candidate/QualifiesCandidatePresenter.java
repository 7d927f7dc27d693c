/*
 * Sits between the screen and the interactor. It checks connectivity, shows progress and starts
 * the request, then on the reply hides progress and passes either the data or an error message
 * back to the view.
 */
package com.app.rbsalesmanager.activities.qualified_candidate;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class QualifiesCandidatePresenter implements QualifiedCandidateInteractor.onApiCall{

    private QualifiedCandidateView mView;
    private QualifiedCandidateInteractor mInteractor;

    public QualifiesCandidatePresenter(QualifiedCandidateView mView, QualifiedCandidateInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetInterestedCandidateListApi(Context context){
        // With no view nothing happens; when offline only the no-internet error is shown, and
        // neither progress nor the request starts.
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(String.valueOf(context.getResources().getString(R.string.no_internet)));
            } else {
                mView.showProgress();
                mInteractor.callGetInterestedCandidateListApi(context, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Progress is hidden before the tag is checked, so it closes for any tag.
        mView.hideProgress();
        // Only the interested_candidates/ tag reaches the view's list method.
        switch (requestTag) {
            case "interested_candidates/":
                mView.getInterestedCandidateList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
