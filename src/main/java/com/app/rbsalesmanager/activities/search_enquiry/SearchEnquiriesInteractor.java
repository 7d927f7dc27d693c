/*
 * Sends the free-text enquiry search request and relays its outcome to the presenter.
 * callSearchEnquiryListApi stores the listener, posts search_text and the user id read from
 * PreferencesData through AuthApiService, and then registers this object for the API callbacks.
 * onSuccess and onFailure forward to that stored listener, and a null response is treated as a
 * failure.
 */
package com.app.rbsalesmanager.activities.search_enquiry;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class SearchEnquiriesInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    void callSearchEnquiryListApi(Context mContext, String searchText, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("search_text", searchText);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(mContext).getSearchEnquiryListApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object responseObject, String requestTag) {
        switch (requestTag) {
            // Only the "search" tag is forwarded; a null body becomes a failure carrying a fixed
            // message.
            case "search":
                if (responseObject != null) {
                    mListner.onSuccess(responseObject, "search");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }
}
