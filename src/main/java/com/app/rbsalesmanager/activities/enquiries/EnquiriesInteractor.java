/*
 * Sends the enquiry-list request through the shared AuthApiService and relays its result to the
 * listener the caller passes in. callGetEnquiriesListApi stores that listener and context, starts
 * the request and registers this object for the service callbacks. onSuccess forwards only
 * responses tagged "web-leads" and turns a null response into a fixed failure message, while
 * onFailure passes the message straight through.
 */
package com.app.rbsalesmanager.activities.enquiries;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class EnquiriesInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callGetEnquiriesListApi(final Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getEnquiriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object responseObject, String functionName) {
        switch (functionName) {
            case "web-leads":
                if (responseObject != null) {
                    mListner.onSuccess(responseObject, "web-leads");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    interface onApiCall {
        void onSuccess(Object response, String FunctionName);
        void onFailure(String message);
    }
}
