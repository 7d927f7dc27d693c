/*
 * Connects the candidate-details screen to its interactor. callGetProspectDetailsApi checks
 * connectivity, shows progress and starts the request with this presenter as listener. The
 * interactor's callbacks then hide progress and hand the view either the response or an error
 * message.
 */
package com.app.rbsalesmanager.activities.manage_candidate_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ManageCandidateDetailsPresenter implements ManageCandidateDetailsInteractor.onApiCall {
    private ManageCandidateDetailsView mView;
    private ManageCandidateDetailsInteractor mInteractor;

    ManageCandidateDetailsPresenter(ManageCandidateDetailsView mView, ManageCandidateDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetProspectDetailsApi(Context mContext, String id, String api) {
        // With no view nothing happens. When offline, the view gets the no-internet string and no
        // request is sent, so progress is never shown.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetProspectDetailsApi(mContext, id, api, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        this.mView.hideProgress();
        // Both tags go to the same view method. Any other tag only hides progress.
        switch (requestTag) {
            case "candidate-details":
                this.mView.getProspectsDetails(mResponse);
                break;

            case "user_details/":
                this.mView.getProspectsDetails(mResponse);
                break;
        }
    }


    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }


}
