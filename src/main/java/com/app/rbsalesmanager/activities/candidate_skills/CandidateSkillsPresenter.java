/*
 * Connects the skills screen to the interactor. It checks connectivity, shows progress, starts the
 * request, and later hides progress before passing the response or error back to the view.
 */
package com.app.rbsalesmanager.activities.candidate_skills;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CandidateSkillsPresenter implements CandidateSkillsInteractor.onApiCall {
    private CandidateSkillsView mView;
    private CandidateSkillsInteractor mInteractor;

    CandidateSkillsPresenter(CandidateSkillsView mView, CandidateSkillsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetCandidateSkillsAndJobTitleListApi(Context mContext) {
        if (mView != null) {
            // When offline, only an error message is shown: no progress dialog and no request.
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callGetCandidateSkillsAndJobTitleListApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String calledSOAP) {
        // Progress is hidden before the tag is checked, so it also closes for tags that reach no
        // view method.
        mView.hideProgress();
        switch (calledSOAP) {
            case "GetListOfSkillsAndJobTitles":
                mView.getCandidateSkillsAndJobTitleList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
