/*
 * Sits between the dial screen and the interactor. It checks connectivity, shows progress and
 * starts the request, then turns the interactor's callbacks into view updates. Both success and
 * failure hide the progress dialog first.
 */
package com.app.rbsalesmanager.activities.international_call_new;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class InternationalCallNewPresenter implements InternationalCallNewInteractor.onApiCall {
    private InternationalCallNewView mView;
    private InternationalCallNewInteractor mInteractor;

    public InternationalCallNewPresenter(InternationalCallNewView mView, InternationalCallNewInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void makeInternationalCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            // With no network, the no_internet string is shown, and neither the progress dialog
            // nor the request starts.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeInternationalCallApi(mContext, callerNo, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();

        // Progress is hidden for any tag, but only "twilio_place_call/" reaches the view.
        switch (requestTag) {

            case "twilio_place_call/":
                mView.internationalCallResponse(mResponse);
                break;
        }


    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
