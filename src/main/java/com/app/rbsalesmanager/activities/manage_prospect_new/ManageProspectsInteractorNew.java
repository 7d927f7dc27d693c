/*
 * Builds request parameters for the prospect screen's API calls and passes each result back to a
 * listener. Every call method stores the listener and context, sends the request through
 * AuthApiService or ApiOtherService, and then registers this object as that service's callback.
 * onSuccess checks the request tag: non-null responses are passed on with the same tag, and null
 * ones become a generic failure message. onFailure forwards the message unchanged. Because there
 * is one shared listener field, the most recent call decides who receives any later response.
 */
package com.app.rbsalesmanager.activities.manage_prospect_new;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ManageProspectsInteractorNew implements IApisCallbacks {
    /**
     * Set by every call method before its request is sent. Both callbacks read it without a null
     * check.
     */
    private onApiCall mListener;
    private Context mContext;

    void callPropectListEmailApi(Context mContext, String category, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from stored preferences, not from the caller.
        params.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        params.put("category", category);
        AuthApiService.getInstance(this.mContext).prospectListEmailApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * No parameter map is built; the request is sent with no arguments.
     */
    void callGetTodoCount(Context mContext, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getToDoCountApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Unlike the email list, no user id is added; only the category is sent.
     */
    void callProspectListPhoneApi(Context mContext, String category, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("category", category);
        ApiOtherService.getInstance().getProspectListPhoneApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * One method serves every chat channel. Callers pass "Whatsapp", "Web Chat" or "Mobile Chat"
     * as the channel and must tell the replies apart themselves, since they share a tag.
     */
    void callProspectListPhoneWhatsAppApi(Context mContext, String category, String channel, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("category", category);
        params.put("channel", channel);
        ApiOtherService.getInstance().getProspectListPhoneWhatsAppApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callIVRCallApi(Context mContext, String number, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", "YOUR_IVR_KEY");
        params.put("userid", "YOUR_IVR_USER_ID");
        params.put("password", "YOUR_IVR_PASSWORD");
        params.put("CallerNo", number);
        // AgentNo is read from the stored mobile-number preference, and CallerNo is the number
        // passed in.
        String pre_mob = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        params.put("AgentNo", pre_mob);
        ApiOtherService.getInstance().getIVRApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The parameter names differ from the map keys: to_name is sent as client_name and to_email as
     * client_email.
     */
    void callMarkProspectAsSubscriberApi(Context mContext, String enq_id, String user_id, String from_email, String to_name, String to_email, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", enq_id);
        params.put("user_id", user_id);
        params.put("from_email", from_email);
        params.put("client_name", to_name);
        params.put("client_email", to_email);
        AuthApiService.getInstance(this.mContext).getMarkProspectAsSubscriberApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * The phone variant sends only the enquiry id, under the key "id".
     */
    void callMarkProspectAsSubscriberPhoneApi(Context mContext, String enq_id, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", enq_id);
        ApiOtherService.getInstance().getMarkProspectAsSubscriberPhoneApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Uses the same agent-number lookup as callIVRCallApi, but with the lower-case keys user_no
     * and agent_no, sent through makeIvrCallApi.
     */
    void callMakeIvrCallApi(Context mContext, String number, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_no", number);
        String pre_mob = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        params.put("agent_no", pre_mob);
        ApiOtherService.getInstance().makeIvrCallApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The category is fixed to "all", so callers cannot narrow the count.
     */
    void callGetPhoneBookProspectCountApi(Context mContext, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("category", "all");
        ApiOtherService.getInstance().getPhoneBookProspectCountApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Every listed tag is handled the same way. An unlisted tag, such as "candidate-details",
        // is ignored and the listener hears nothing, so a new endpoint needs its own case here.
        switch (requestTag) {
            case "subscribe_prospect/":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "subscribe_prospect/");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "mark-prospect-as-subscriber":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "mark-prospect-as-subscriber");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "todo-count":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "todo-count");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect-lists/":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "prospect-lists/");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_list/":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "prospect_list/");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_list_whatsapp/":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "prospect_list_whatsapp/");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "make_call/":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "make_call/");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "MakeCall":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "MakeCall");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_list_count":
                if (mResponse != null) {
                    this.mListener.onSuccess(mResponse, "prospect_list_count");
                } else {
                    this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

        }
    }

    @Override
    public void onFailure(String message) {
        // Failures pass through without a tag, so the listener cannot tell which request failed.
        this.mListener.onFailure(message);
    }


    /**
     * Implemented by the caller to receive the forwarded results. The tag passed to onSuccess is
     * the service's request tag, unchanged.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }

}
