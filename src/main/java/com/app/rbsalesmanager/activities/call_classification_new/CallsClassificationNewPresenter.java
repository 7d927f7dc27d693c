/*
 * Single-request counterpart of the per-type presenter. callNotClassifiedCallsApi skips all work
 * without a view and shows the no_internet message when offline. Otherwise it shows progress and
 * asks the interactor for the not-classified list. The reply hides progress, then fills the list
 * through classifiedCallsList or shows the failure text through setError.
 */
package com.app.rbsalesmanager.activities.call_classification_new;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CallsClassificationNewPresenter implements CallsClassificationNewInteractor.onApiCall {
    private CallsClassificationNewInteractor mInteractor;
    private CallsClassificationNewView mView;

    CallsClassificationNewPresenter(CallsClassificationNewView mView, CallsClassificationNewInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callNotClassifiedCallsApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotClassifiedApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String tag, int position) {
        // Hidden before the tag check, so an unmatched tag still clears the progress indicator.
        mView.hideProgress();
        switch (tag) {
            case "not_classified_call/":
                mView.classifiedCallsList(mResponse);
                break;

        }
    }

    @Override
    public void onFailure(String mMessage) {
        mView.hideProgress();
        mView.setError(mMessage);
    }
}
