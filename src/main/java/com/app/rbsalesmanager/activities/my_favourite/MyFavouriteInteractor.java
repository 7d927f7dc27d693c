/*
 * Builds request parameters for the favourites list and the favourite toggle, sends them through
 * AuthApiService, and passes each reply to a presenter callback tagged by request. Each call
 * stores its callback and context in fields, so replies go to the listener of the most recent
 * call. List replies arrive through this class's own onSuccess. Toggle replies arrive through an
 * anonymous callback that also holds the row position.
 */
package com.app.rbsalesmanager.activities.my_favourite;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class MyFavouriteInteractor implements IApisCallbacks {

    /**
     * Shared by both calls and overwritten by each one; every reply and failure here is forwarded
     * to it.
     */
    private onApiCall mListner;
    private Context mContext;

    /**
     * Implemented by the presenter; position matters only for "make-favourite" replies.
     */
    interface onApiCall {

        void onSuccess(Object mResponse, String mCallBackHandler, int position);

        void onFailure(String errorMsg);
    }

    void callMyFavouriteListApi(Context mContext, onApiCall callback) {
        this.mListner = callback;
        this.mContext = mContext;

        HashMap<String, Object> myFavouriteParam = new HashMap<>();
        // The user id is read from stored preferences for both requests.
        myFavouriteParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(mContext).myFavouriteListApi(myFavouriteParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callFavAndUnFavApi(Context mContext, String enquiryId, String makeFav, String enquiryThrough, final int position, final onApiCall callback) {
        this.mListner = callback;
        this.mContext = mContext;

        HashMap<String, Object> makeFavParam = new HashMap<>();
        makeFavParam.put("enquiry_id", enquiryId);
        makeFavParam.put("enq_through", enquiryThrough);
        makeFavParam.put("favourite", makeFav);
        makeFavParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        
        AuthApiService.getInstance(mContext).getFavAndUnFavApi(makeFavParam);
        // An anonymous callback keeps the tapped row's position and replies with the
        // "make-favourite" tag; replies under other tags go to this object's onSuccess.
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String mCallBackHandler) {
                if (!"make-favourite".equals(mCallBackHandler)) {
                    MyFavouriteInteractor.this.onSuccess(mResponse, mCallBackHandler);
                } else if (mResponse != null) {
                    mListner.onSuccess(mResponse, "make-favourite", position);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                mListner.onFailure(errorMsg);
            }
        });
    }


    @Override
    public void onSuccess(Object mResponse, String mCallBackHandler) {
        // Only "myfavourite" is handled; a reply under any other tag is dropped.
        switch (mCallBackHandler) {
            case "myfavourite":
                if (mResponse != null) {
                    // Position is passed as 0 because a list reply has no row.
                    mListner.onSuccess(mResponse, "myfavourite", 0);
                } else {
                    // A null body is reported as a failure with a generic message, so the
                    // presenter still hides its progress dialog.
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        mListner.onFailure(errorMsg);
    }
}
