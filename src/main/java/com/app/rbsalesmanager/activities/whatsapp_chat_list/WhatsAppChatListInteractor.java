/*
 * Starts the chat-list, spam, duplicate-check, mark-duplicate and candidate-list requests on the
 * shared ApiOtherService or AuthApiService instance, then turns their tagged answers into
 * onApiCall callbacks. Each call first stores the caller's listener and context in fields that all
 * calls share, so answers go to the most recent caller. onSuccess matches the request tag,
 * forwards a non-null response with position 0 and turns a null one into a generic failure
 * message. Tags it does not list are dropped.
 */
package com.app.rbsalesmanager.activities.whatsapp_chat_list;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class WhatsAppChatListInteractor implements IApisCallbacks {

    private Context mContext;
    /**
     * Every call overwrites this field, and both onSuccess and onFailure report to whichever
     * listener was set last.
     */
    private onApiCall mListner;


    void callGetWhatsAppChatListApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        // The three list calls take no parameters and differ only in the service method they
        // start.
        ApiOtherService.getInstance().getWhatsAppChatListlApi();
        ApiOtherService.getInstance().setApisCallbacks(this);

    }


    void callGetWebChatListApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWebChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    void callGetMobileChatListApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getMobileChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    void callMarkAsSpamApi(Context mContext, String candidateId, String mNumber, String email, String msgType, int position, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        // Only id, phone_number, EmailId and Type are sent. position is never sent; the anonymous
        // callback below keeps it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", candidateId);
        map.put("phone_number", mNumber);
        map.put("EmailId", email);
        map.put("Type", msgType);
        ApiOtherService.getInstance().registerCandidateApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
        // This second registration adds the caller's tab position to the "candidate_register/"
        // result. The shared onSuccess path always reports position 0.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String requestTag) {
                // Any other tag that arrives while this callback is registered goes to the shared
                // onSuccess, so those answers still carry position 0.
                if (!"candidate_register/".equals(requestTag)) {
                    WhatsAppChatListInteractor.this.onSuccess(mResponse, requestTag);
                    return;
                }
                if (mResponse != null) {
                    // The position captured from this call's argument is the only non-zero
                    // position that reaches the listener.
                    mListner.onSuccess(mResponse, "candidate_register/", position);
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

    void callCheckProspectDuplicate(Context mContext, String email, String mContact, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("mobile_no", mContact);
        // Duplicate checks go through AuthApiService, obtained with the context, instead of
        // ApiOtherService, and send the email and mobile_no keys.
        AuthApiService.getInstance(mContext).checkProspectDuplicateApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callMarkAsDuplicate(Context mContext, String number, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> map = new HashMap<>();
        // The number is the only value sent.
        map.put("number", number);
        ApiOtherService.getInstance().getMarkWhatsAppNoAsDuplicateApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    void callGetWhatsAppCandidateListApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWhatsAppCandidateListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);

    }


    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // The same rule applies to every case: a non-null response is forwarded under its own tag,
        // and a null one becomes the generic failure message.
        switch (requestTag) {
            case "whatsapp_request_list/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "whatsapp_request_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "webchat_request_list/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "webchat_request_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "mobilechat_request_list/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "mobilechat_request_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "candidate_register/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "candidate_register/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "check-prospect-duplicate":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "check-prospect-duplicate", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_as_duplicate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "prospect_as_duplicate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "whatsapp_candidate_list":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "whatsapp_candidate_list", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures are forwarded unchanged to the last registered listener, whichever request
        // caused them.
        mListner.onFailure(message);
    }


    /**
     * position is 0 for every tag except candidate_register/ answers that arrive through the
     * callback registered in callMarkAsSpamApi.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String message);
    }
}
