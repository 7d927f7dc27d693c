/*
 * Connects the hire-a-developer screen to its interactor: it checks connectivity, shows progress
 * and starts the request. When the interactor calls back, it hides progress and passes either the
 * response or an error message to the view.
 */
package com.app.rbsalesmanager.activities.hire_a_developer;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.HireADeveloperRequest;
import com.app.rbsalesmanager.utils.Utils;

public class HireADeveloperPresenter implements HireADeveloperInteractor.onApiCall {
    private HireADeveloperView mView;
    private HireADeveloperInteractor mInteractor;


    public HireADeveloperPresenter(HireADeveloperView mView, HireADeveloperInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }


    public void callHireADeveloperApi(Context mContext, HireADeveloperRequest request) {
        if (mView != null) {
            // When the device is offline, the error is shown and no request is made, so progress
            // is never shown for that attempt.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callHireADeveloperApi(mContext, request, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        switch (requestTag) {
            case "hire-developer-api":
                mView.hireADeveloperResponse(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }

}
