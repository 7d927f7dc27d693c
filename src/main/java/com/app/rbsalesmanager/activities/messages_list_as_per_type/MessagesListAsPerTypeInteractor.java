/*
 * Starts each network request for the message-list screen on a shared service singleton and turns
 * the service's tagged callback into a call on the onApiCall listener. Every call method first
 * stores its listener and context in fields, then starts the request and registers this object for
 * the result, so whichever call ran last decides where any answer goes. onSuccess routes by
 * request tag and turns a null response into a fixed failure message. The spam call also registers
 * an anonymous callback so that its channel position reaches the listener.
 */
package com.app.rbsalesmanager.activities.messages_list_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class MessagesListAsPerTypeInteractor implements IApisCallbacks {
    /**
     * Kept from the latest call; only callCheckProspectDuplicate reads it, to get the
     * AuthApiService instance.
     */
    private Context mContext;
    /**
     * Overwritten by every call method, so answers go to the listener of the most recent request.
     */
    private onApiCall mListner;

    void callGetWhatsAppChatListApi(Context mContext, MessagesListAsPerTypeInteractor.onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWhatsAppChatListlApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetWebChatListApi(Context mContext, onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWebChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetMobileChatListApi(Context mContext, onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        ApiOtherService.getInstance().getMobileChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The anonymous callback forwards the channel position given here. The shared onSuccess below
     * always passes 0 for the same tag.
     */
    void callMarkAsSpamApi(Context mContext, String id, String mobileNo, String email, String classifiedBy,int position,onApiCall mListener){
        this.mListner = mListener;
        this.mContext = mContext;
        // The server receives id, phone_number, EmailId and Type; the spam menu sends an empty
        // EmailId and the Type "Spam".
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("phone_number",mobileNo);
        params.put("EmailId",email);
        params.put("Type",classifiedBy);
        ApiOtherService.getInstance().registerCandidateApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
        // position is captured from the parameter, so each spam request's own channel code travels
        // with its answer.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String mRequest) {
                // Other tags fall back to the shared onSuccess, so answers to other requests still
                // route normally if they arrive through this callback.
                if (!"candidate_register/".equals(mRequest)) {
                    MessagesListAsPerTypeInteractor.this.onSuccess(mResponse, mRequest);
                } else if (mResponse != null) {
                    mListner.onSuccess(mResponse, "candidate_register/",position);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String message) {
                mListner.onFailure(message);
            }
        });
    }

    void callCheckProspectDuplicate(Context mContext, String email, String mobileNo,onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        HashMap<String,Object> params = new HashMap<>();
        params.put("email",email);
        params.put("mobile_no",mobileNo);
        // This request goes through AuthApiService, built from the stored context, and sends the
        // keys email and mobile_no.
        AuthApiService.getInstance(this.mContext).checkProspectDuplicateApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callMarkAsDuplicate(Context mContext, String mobileNo,onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        HashMap<String,Object> params = new HashMap<>();
        // The server receives the number under the key "number".
        params.put("number",mobileNo);
        ApiOtherService.getInstance().getMarkWhatsAppNoAsDuplicateApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetWhatsAppCandidateListApi(Context mContext, onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWhatsAppCandidateListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void getWebChatBotUserClickCount(Context mContext, onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getWebChatBotUserClickCount();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }
    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Each known tag passes a non-null response on with position 0 and reports a null one as a
        // failure with a fixed message. A tag not listed here reaches no listener.
        switch (requestTag) {
            case "candidate_register/":
                if(mResponse != null){
                    mListner.onSuccess(mResponse,"candidate_register/",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "whatsapp_request_list/":
                if(mResponse != null){
                    mListner.onSuccess(mResponse,"whatsapp_request_list/",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "webchat_request_list/":
                if(mResponse != null){
                    mListner.onSuccess(mResponse,"webchat_request_list/",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "mobilechat_request_list/":
                if(mResponse != null){
                    mListner.onSuccess(mResponse,"mobilechat_request_list/",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "check-prospect-duplicate":
                if(mResponse != null){
                    mListner.onSuccess(mResponse,"check-prospect-duplicate",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "prospect_as_duplicate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "prospect_as_duplicate/",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "whatsapp_candidate_list":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "whatsapp_candidate_list",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "user-click-count":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "user-click-count",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures carry the service's message unchanged.
        mListner.onFailure(message);
    }

    /**
     * position has a meaning only for the candidate_register/ tag when it arrives through the spam
     * call's own callback; the shared onSuccess passes 0.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mRequest,int position);

        void onFailure(String message);
    }
}
