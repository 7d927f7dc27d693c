/*
 * Builds request maps for chat, spam, duplicate and app-invite endpoints and sends them through
 * the ApiOtherService or AuthApiService singletons. It then turns each tagged reply into a call on
 * the supplied onApiCall listener. Every call method first stores the listener and context in
 * shared fields and fills a fresh HashMap, reading user id, mobile number or email from
 * PreferencesData where needed. It sends the map and then registers a callback object with the
 * same service. Replies are routed by request tag in onSuccess, and a null model becomes a fixed
 * apology message passed to onFailure. Because the listener lives in one field, the most recent
 * call decides who receives any reply.
 */
package com.app.rbsalesmanager.activities.cc_and_web_chatting;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CCAndWebChattingInteractor implements IApisCallbacks {
    /**
     * Receives every reply; each call method overwrites it, so replies reach whichever listener
     * the latest call supplied.
     */
    private onApiCall mListner;
    /**
     * Context from the latest call, used here only to read preferences and to obtain the
     * AuthApiService instance.
     */
    private Context mContext;

    /**
     * Sends msg with from as the sender, plus the value stored under the mobile-number preference
     * key as agent_number.
     */
    void callSendWhatsAppMessageApi(Context context, String from, String msg, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("From", from);

        mHashMap.put("Body", msg);
        mHashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        // The request is issued first and the callback is registered afterwards, both on the same
        // singleton.
        ApiOtherService.getInstance().sendWhatsAppMessageApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Requests the message list for number on the given channel and sends the logged-in user id as
     * read_by.
     */
    void callGetWhatsAppMessageHistoryApi(Context context, String mobileNo,String channel, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("number", mobileNo);
        mHashMap.put("read_by", PreferencesData.getInstance().getUserId(mContext));
        mHashMap.put("channel", channel);

        ApiOtherService.getInstance().getWhatsAppMessageHistoryApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Unlike most calls here, this goes through AuthApiService, which needs the context; the
     * sender address comes from the stored user email preference.
     */
    void callDownloadOurAppApi(Context context,String client_name, String client_email, String enquiry_id, String enq_through, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mHashMap.put("client_name", client_name);
        mHashMap.put("client_email", client_email);
        mHashMap.put("enquiry_id", enquiry_id);
        mHashMap.put("enq_through", enq_through);
        mHashMap.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));

        AuthApiService.getInstance(mContext).downloadOurAppApi(mHashMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * This registers its own anonymous callback instead of this class. Its reply therefore skips
     * the switch in onSuccess below and is reported as "candidate_register/" with the given
     * position; replies under other tags go to that switch. The position is never sent to the
     * server; it is only echoed back. spamDescription is sent under "Type".
     */
    void callMarkAsSpamApi(Context context, String id, String phoneNumber, String email, String spamDescription, int position, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id", id);
        mHashMap.put("phone_number", phoneNumber);
        mHashMap.put("EmailId", email);
        mHashMap.put("Type", spamDescription);

        ApiOtherService.getInstance().registerCandidateApi(mHashMap);
        // The wrapper captures position from the parameter, so that value survives until the reply
        // and is the only place a non-zero position can enter the listener.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mModel, String requestTag) {
                if (!"candidate_register/".equals(requestTag)) {
                    CCAndWebChattingInteractor.this.onSuccess(mModel, requestTag);
                    return;
                }
                // This reports through the mListner field, not mClick, so it reaches whichever
                // listener the latest call set; a null model yields the standard apology.
                if (mModel != null)
                    mListner.onSuccess(mModel, "candidate_register/",position);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
            }

            @Override
            public void onFailure(String message) {
                // Failures skip the tag check and go to the listener unchanged.
                mListner.onFailure(message);
            }
        });
    }

    /**
     * Also routed through AuthApiService; both the email and the mobile number are sent, so the
     * server can match on either.
     */
    void callCheckProspectDuplicate(Context context,String email, String mobileNumber, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("email", email);
        mHashMap.put("mobile_no", mobileNumber);

        AuthApiService.getInstance(mContext).checkProspectDuplicateApi(mHashMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callMarkAsDuplicate(Context context,String enquiry_id, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("enquiry_id", enquiry_id);

        ApiOtherService.getInstance().getMarkAsDuplicateApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The same preference value, the stored mobile number, is sent both as classified_by and
     * agent_number, and user_type is always "Spam".
     */
    void callMarkAsSpamNewApi(Context context, String id, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        mHashMap.put("id", id);
        mHashMap.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        mHashMap.put("user_type", "Spam");
        mHashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().markAsSpamPhoneApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callSendWhatsAppToCallClassificationApi(Context context, String id, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        // The id argument is sent under the key user_id.
        mHashMap.put("user_id", id);

        ApiOtherService.getInstance().sendWhatsAppToCallClassificationApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callRemoveMessageApi(Context context, String mobileNo, String type, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> mHashMap = new HashMap<>();

        // The type argument is sent under the key channel.
        mHashMap.put("channel", type);
        mHashMap.put("phone_number", mobileNo);

        ApiOtherService.getInstance().removeMessageApi(mHashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mModel, String requestTag) {
        // In this String switch, a null requestTag would throw NullPointerException, and an
        // unlisted tag matches no case, so no listener method is called. Each listed case forwards
        // a non-null model with position 0.
        switch (requestTag) {
            case "twilio_outbound/":
                if (mModel != null)
                    mListner.onSuccess(mModel, "twilio_outbound/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "msg_list/":
                if (mModel != null)
                    mListner.onSuccess(mModel, "msg_list/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "download-our-app-mail":
                if (mModel != null)
                    mListner.onSuccess(mModel, "download-our-app-mail", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "mark_as_spam/":
                if (mModel != null)
                    mListner.onSuccess(mModel, "mark_as_spam/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "check-prospect-duplicate":
                if (mModel != null)
                    mListner.onSuccess(mModel, "check-prospect-duplicate", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "mark_as_duplicate/":
                // Example: a reply tagged "mark_as_duplicate/" with a model is re-tagged
                // "prospect_as_duplicate/", the tag the presenter sends to markAsDuplicate.
                if (mModel != null)
                    mListner.onSuccess(mModel, "prospect_as_duplicate/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "remove_from_chat_list/":
                if (mModel != null)
                    mListner.onSuccess(mModel, "remove_from_chat_list/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "wa_to_call/":
                if (mModel != null)
                    mListner.onSuccess(mModel, "wa_to_call/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // The message passes through without a tag, so the listener cannot tell which request
        // failed.
        mListner.onFailure(message);
    }

    /**
     * Contract for callers: position is 0 except for "candidate_register/" replies, which echo the
     * position given to callMarkAsSpamApi.
     */
    interface onApiCall {
        void onSuccess(Object mModel, String requestTag, int position);

        void onFailure(String message);
    }
}
