/*
 * Fetches one prospect's details from the endpoint that matches the channel the prospect came
 * from, and relays the reply to a single listener. A call stores the listener, builds a request
 * map keyed by prospect_id, sends it through ApiOtherService or AuthApiService, and registers this
 * object for that service's callbacks. Replies return through onSuccess or onFailure, which turn a
 * null response into a generic failure message before the listener sees it.
 */
package com.app.rbsalesmanager.fragments.prospect_details;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ProspectsDetailsInteractor implements IApisCallbacks {
    /**
     * Holds the listener of the latest call and receives every forwarded reply, so a second call
     * replaces the first caller's listener.
     */
    private ProspectsDetailsInteractor.onApiCall mListner;
    private Context mContext;

    void callGetProspectDetailsApi(Context mContext, String prospectId, String channelFrom, onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("prospect_id", prospectId);
        // Matching is exact and case-sensitive. "Web Chat" goes to the chat endpoint with channel
        // "Web Chat", while "Email" matches no case, so no request is sent and the listener is
        // never called. A null channelFrom throws NullPointerException here.
        switch (channelFrom) {
            case "Mobile Chat":
            case "Web Chat":
            case "Whatsapp":
                mMap.put("channel", channelFrom);
                ApiOtherService.getInstance().getProspectDetailsFromWhatsAppApi(mMap);
                ApiOtherService.getInstance().setApisCallbacks(this);
                break;
            case "Phone":
                mMap.put("channel", channelFrom);
                ApiOtherService.getInstance().getProspectDetailsFromPhoneApi(mMap);
                ApiOtherService.getInstance().setApisCallbacks(this);
                break;
            // The email request carries only prospect_id, with no channel entry.
            case "email":
                AuthApiService.getInstance(mContext).getProspectDetailsApi(mMap);
                AuthApiService.getInstance(mContext).setApisCallbacks(this);
                break;
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Each known tag forwards a non-null response unchanged, and any other tag is dropped.
        switch (requestTag) {
            case "prospect-details":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "prospect-details");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "whatsapp_prospect_details/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "whatsapp_prospect_details/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "call_assignment_details/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "call_assignment_details/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }
}
