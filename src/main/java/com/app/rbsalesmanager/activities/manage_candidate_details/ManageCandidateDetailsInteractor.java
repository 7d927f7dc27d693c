/*
 * Fetches a candidate's details through one of two API services and passes the outcome to a
 * listener. callGetProspectDetailsApi stores the listener and context, picks the service from the
 * api argument, starts the request, and then registers this object as that service's callback. The
 * service's onSuccess or onFailure calls are forwarded to the stored listener. Only one listener
 * field exists, so a newer request replaces the caller that receives any later response.
 */
package com.app.rbsalesmanager.activities.manage_candidate_details;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ManageCandidateDetailsInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callGetProspectDetailsApi(Context mContext, String id, String api, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        // A case-insensitive match, so "phone" or "PHONE" also goes to ApiOtherService with key
        // enq_id; any other value goes to AuthApiService with key enquiry_id.
        if (api.equalsIgnoreCase("Phone"))
        {
            params.put("enq_id", id);
            ApiOtherService.getInstance().getCandidateDetailsFromPhoneApi(params);
            ApiOtherService.getInstance().setApisCallbacks(this);
        }
        else
        {
            params.put("enquiry_id", id);
            AuthApiService.getInstance(this.mContext).getCandidateDetailsApi(params);
            AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // For either known tag, a null response becomes a generic failure message. Any other tag
        // is ignored and the listener is not called.
        switch (requestTag) {
            case "candidate-details":
                if (mResponse != null) {
                    this.mListner.onSuccess(mResponse, "candidate-details");
                } else {
                    this.mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "user_details/":
                if (mResponse != null) {
                    this.mListner.onSuccess(mResponse, "user_details/");
                } else {
                    this.mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }

        }
    }

    @Override
    public void onFailure(String message) {
        this.mListner.onFailure(message);
    }


    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }

}
