/*
 * Connects the search screen to SearchPhoneNumberInteractor. It checks connectivity, shows
 * progress, starts the request, and passes the result or error back to the view. Both callbacks
 * hide progress first, so the dialog closes on every reply.
 */
package com.app.rbsalesmanager.activities.search_phone_number;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class SearchPhoneNumberPresenter implements SearchPhoneNumberInteractor.onApiCall {
    private SearchPhoneNumberView mView;
    private SearchPhoneNumberInteractor mInteractor;

    public SearchPhoneNumberPresenter(SearchPhoneNumberView mView, SearchPhoneNumberInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSearchPhoneNumberApi(Context mContext, String mobileNumber) {
        // A null view makes the call a no-op. When offline, the error is shown without showing
        // progress or touching the network.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSearchPhoneNumberApi(mContext, mobileNumber, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String from) {
        mView.hideProgress();
        // Only the "phone_number_search" tag reaches the view; progress is hidden whatever the
        // tag.
        switch (from) {
            case "phone_number_search":
                mView.getSearchPhoneNumberResponse(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
