/*
 * Sends the filter and categories requests through AuthApiService and passes their results to the
 * listener it is given. Each call stores its listener and context in fields, fires the request,
 * then registers this object as the service's callback, so only the latest caller's listener is
 * held. Successes are routed by request tag, and a null body becomes a failure with a fixed
 * apology message.
 */
package com.app.rbsalesmanager.activities.filter;

import android.content.Context;

import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class FilterInteractor implements IApisCallbacks {

    private Context mContext;
    /**
     * Listener of the most recent call; both success and failure callbacks go to it.
     */
    private onApiCall mListner;

    void callFilterEnquiryListApi(Context mContext, FilterRequest filterRequest, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;
        // The request is sent first; this object is then registered on the service instance for
        // the stored context.
        AuthApiService.getInstance(mContext).getFilterListApi(filterRequest);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callCategoriesListApi(Context mContext, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Tags other than advanced-search and categories are ignored, so the listener hears
        // nothing for them.
        switch (requestTag) {
            case "advanced-search":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "advanced-search");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "categories":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "categories");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures from the service are forwarded unchanged to the current listener.
        mListner.onFailure(message);
    }
    
    /**
     * Contract the presenter implements; requestCode carries the tag that onSuccess matched.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestCode);

        void onFailure(String message);
    }
}
