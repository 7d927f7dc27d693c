/*
 * Checks connectivity before asking the interactor for prospect details, then turns the
 * interactor's replies into view updates: progress is hidden first, then the view gets either the
 * details or an error message.
 */
package com.app.rbsalesmanager.fragments.prospect_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ProspectsDetailsPresenter implements ProspectsDetailsInteractor.onApiCall {
    private ProspectsDetailsView mView;
    private ProspectsDetailsInteractor mInteractor;

    ProspectsDetailsPresenter(ProspectsDetailsView mView, ProspectsDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * With no view nothing happens. When offline, the no_internet text is shown and neither a
     * progress indicator nor a request is started.
     */
    void callGetProspectDetailsApi(Context mContext, String prospectId, String channelFrom) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetProspectDetailsApi(mContext, prospectId, channelFrom, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        // All three detail tags deliver the same raw response, and an unknown tag only hides
        // progress.
        switch (requestTag) {
            case "prospect-details":
            case "whatsapp_prospect_details/":
            case "call_assignment_details/":
                mView.getProspectsDetails(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
