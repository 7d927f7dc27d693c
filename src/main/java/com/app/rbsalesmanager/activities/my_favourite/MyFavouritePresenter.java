/*
 * Sits between MyFavouriteActivity and MyFavouriteInteractor. It checks connectivity, shows
 * progress and starts each request, then hides progress and routes each reply by its tag to the
 * matching view method.
 */
package com.app.rbsalesmanager.activities.my_favourite;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class MyFavouritePresenter implements MyFavouriteInteractor.onApiCall {

    private MyFavouriteView mView;
    private MyFavouriteInteractor mInteractor;

    MyFavouritePresenter(MyFavouriteView mView, MyFavouriteInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }


    void callMyFavouriteListApi(Context mContext) {
        if (mView != null) {

            // When offline, only the no-internet error is shown; no dialog opens and no request is
            // sent.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMyFavouriteListApi(mContext,this);
            }
        }
    }

    void callFavAndUnFavApi(Context mContext, String enquiryId, String makeFav, String enquiryThrough, int position) {
        if (mView != null) {

            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiryId, makeFav, enquiryThrough, position,this);
            }
        }
    }


    @Override
    public void onSuccess(Object mResponse, String mCallBackHandler, int position) {
        // Progress is hidden before routing, so even a reply with an unknown tag closes the
        // dialog.
        mView.hideProgress();
        switch (mCallBackHandler) {
            case "myfavourite":
                mView.getMyFavoriteList(mResponse);
                break;

            case "make-favourite":
                mView.getFavUnFavData(mResponse, position);
                break;

        }
    }

    @Override
    public void onFailure(String msg) {
        mView.hideProgress();
        mView.setError(msg);
    }
}
