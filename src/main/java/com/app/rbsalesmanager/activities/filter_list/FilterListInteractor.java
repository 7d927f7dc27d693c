/*
 * Sends the advanced search request through the shared AuthApiService and passes its result to an
 * onApiCall listener. The listener and context are stored on each call, so only the latest caller
 * receives the outcome.
 */
package com.app.rbsalesmanager.activities.filter_list;

import android.content.Context;

import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class FilterListInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    void callFilterEnquiryListApi(Context context, FilterRequest request, final onApiCall onApiCall) {
        mListner = onApiCall;
        mContext = context;

        AuthApiService.getInstance(mContext).getFilterListApi(request);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestType) {
        // Only the "advanced-search" request type is forwarded; other types are ignored.
        switch (requestType) {
            case "advanced-search":

                if (response != null) {
                    mListner.onSuccess(response);
                } else {
                    // A null response is turned into a generic failure message.
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
        }
    }

    @Override
    public void onFailure(String error) {
        // Every failure is forwarded, whatever request caused it.
        mListner.onFailure(error);
    }

    interface onApiCall {
        void onSuccess(Object response);

        void onFailure(String error);
    }

}
