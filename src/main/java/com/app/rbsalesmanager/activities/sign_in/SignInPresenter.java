/*
 * Connects the login screen to SignInInteractor. It checks connectivity, shows progress, starts
 * the login, and routes the reply back to the view. Progress is hidden before either result is
 * shown.
 */
package com.app.rbsalesmanager.activities.sign_in;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class SignInPresenter implements SignInInteractor.onApiCall {
    private SignInView mView;
    private SignInInteractor mInteractor;

    SignInPresenter(SignInView mView, SignInInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callLoginApi(Context mContext, String email, String password) {
        // A null view makes the call a no-op. When offline, the error is shown without contacting
        // the server.
        if (mView != null) {
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callLoginApi(mContext, email, password, this);
            }

        }
    }

    @Override
    public void onSuccess(Object response) {
        mView.hideProgress();
        mView.navigateToNextScreen(response);
    }
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
