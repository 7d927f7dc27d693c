/*
 * Checks for an attached view and a connection before asking the interactor for a job-and-skill
 * candidate list, showing progress meanwhile. Its callbacks hide progress and then pass the view
 * either the response, when tagged GetListOfCandidates, or the error message.
 */
package com.app.rbsalesmanager.activities.candidate_list;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CandidateListPresenter implements CandidateListInteractor.onApiCall {

    private CandidateListView mView;
    private CandidateListInteractor mInteractor;

    CandidateListPresenter(CandidateListView iNetworkInterface, CandidateListInteractor candidateListInteractor) {
        this.mView = iNetworkInterface;
        this.mInteractor = candidateListInteractor;
    }

    /**
     * A null view makes this a no-op. Offline, it only shows the no-internet string and never
     * starts the request.
     */
    void callGetCandidateListAsPerSkillsApi(Context context, String jobId, String skillId) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateListAsPerSkillsApi(context, jobId, skillId, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        // Any other tag only hides the progress.
        switch (requestTag) {
            case "GetListOfCandidates":
                mView.getCandidateList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }

}
