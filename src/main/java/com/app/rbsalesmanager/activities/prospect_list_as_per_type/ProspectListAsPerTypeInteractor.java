/*
 * Builds request parameter maps for prospect lists, categories, subscriber marking, spam marking
 * and IVR calls, hands them to one of two API service singletons, and relays each reply to a
 * listener the caller supplies. Every call method first stores its context and listener in fields,
 * so the latest call decides which listener gets any later reply. This object registers itself as
 * the service callback, and its onSuccess maps each known request tag to the listener, turning a
 * null response into a fixed failure message. The spam call registers an anonymous callback
 * instead.
 */
package com.app.rbsalesmanager.activities.prospect_list_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

/**
 * Holds only the most recent context and listener with no queue, so two requests in flight share
 * whichever listener was stored last.
 */
public class ProspectListAsPerTypeInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListener;

    /**
     * The email list request reads the user id from stored preferences at call time and sends it
     * with the category through AuthApiService, which needs a context, unlike ApiOtherService.
     */
    void callPropectListEmailApi(Context mContext, String categoryId, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        param.put("category", categoryId);
        AuthApiService.getInstance(this.mContext).prospectListEmailApi(param);
        // Registering this object sends reply tags to the shared switch in onSuccess rather than
        // to the spam-only callback.
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * The phone list request sends only the category; no user id is added, unlike the email
     * variant.
     */
    void callProspectListPhoneApi(Context mContext, String categoryId, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("category", categoryId);
        ApiOtherService.getInstance().getProspectListPhoneApi(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Same as the phone list request, with the channel id added under channel.
     */
    void callProspectListPhoneWhatsAppApi(Context mContext, String categoryId, String channelId, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("category", categoryId);
        param.put("channel", channelId);
        ApiOtherService.getInstance().getProspectListPhoneWhatsAppApi(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The IVR request combines fixed key, userid and password fields with the prospect's number as
     * CallerNo and the agent's stored mobile number as AgentNo.
     */
    void callIVRCallApi(Context mContext, String callerNo, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("key", "YOUR_IVR_KEY");
        param.put("userid", "YOUR_IVR_USER_ID");
        param.put("password", "YOUR_IVR_PASSWORD");
        param.put("CallerNo", callerNo);
        // AgentNo is read from this preference key on every call, so it follows whatever mobile
        // number is currently stored.
        param.put("AgentNo", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getIVRApi(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Every argument is passed through unchanged under its own key, and nothing is read from
     * preferences here, so the caller must supply user_id.
     */
    void callMarkProspectAsSubscriberApi(Context mContext, String enquiryId, String userId, String fromEmail, String clientNo, String clientEmail, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("enquiry_id", enquiryId);
        param.put("user_id", userId);
        param.put("from_email", fromEmail);
        param.put("client_name", clientNo);
        param.put("client_email", clientEmail);
        AuthApiService.getInstance(this.mContext).getMarkProspectAsSubscriberApi(param);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Marking a phone prospect as a subscriber needs only the record id.
     */
    void callMarkProspectAsSubscriberPhoneApi(Context mContext, String id, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        ApiOtherService.getInstance().getMarkProspectAsSubscriberPhoneApi(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * This IVR path sends the same two numbers as callIVRCallApi, but under user_no and agent_no
     * and without the credential fields.
     */
    void callMakeIvrCallApi(Context mContext, String callerNo, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_no", callerNo);
        param.put("agent_no", PreferencesData.getInstance()
                .getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().makeIvrCallApi(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The category list takes no parameters.
     */
    void callCategoriesListApi(Context mContext, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Spam is sent as a status change with fixed enq_through and enq_status values. This call
     * registers its own anonymous callback instead of this object, so the shared switch below is
     * bypassed and the listener receives the tag changestatus_test; replies under other tags still
     * go to that switch.
     */
    void callMarkEmailProspectAsSpamApi(Context mContext, String enquiryId, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", enquiryId);
        params.put("enq_through", "prospect");
        params.put("enq_status", "Spam");
        params.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(this.mContext).changeStatusApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String requestTag) {
                // Tags other than changestatus_test go to the outer onSuccess, so list or
                // subscriber replies that arrive while this callback is registered still reach
                // their view methods.
                if (!"changestatus_test".equals(requestTag)) {
                    ProspectListAsPerTypeInteractor.this.onSuccess(response, requestTag);
                    return;
                }
                if (response != null) {
                    ProspectListAsPerTypeInteractor.this.mListener.onSuccess(response, "changestatus_test");
                } else {
                    ProspectListAsPerTypeInteractor.this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String message) {
                // Failures go straight to the listener, just as in the outer onFailure.
                ProspectListAsPerTypeInteractor.this.mListener.onFailure(message);

            }
        });
    }

    /**
     * The presenter implements this; requestTag tells it which view method should receive the
     * response.
     */
    interface onApiCall {
        void onSuccess(Object response, String requestTag);

        void onFailure(String message);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Each case follows one rule: a non-null response is forwarded under the same tag, and a
        // null one becomes the fixed apology message. A tag with no case is dropped, so the
        // listener gets neither callback, and any progress indicator the presenter showed stays
        // visible.
        switch (requestTag) {
            case "prospect-lists/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "prospect-lists/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "subscribe_prospect/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "subscribe_prospect/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_list_whatsapp/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "prospect_list_whatsapp/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "mark-prospect-as-subscriber":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "mark-prospect-as-subscriber");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "changestatus_prospect":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "changestatus_prospect");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "MakeCall":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "MakeCall");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "make_call/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "make_call/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "categories":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "categories");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "prospect_list/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "prospect_list/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures carry the service's message unchanged to the last stored listener.
        mListener.onFailure(message);
    }
}
