/*
 * Builds request parameter maps for prospect actions: fetching details, marking a prospect as
 * subscriber, lead or spam, placing an IVR call, and recording quote or proposal sends. Each map
 * goes through either AuthApiService or ApiOtherService, and the interactor then registers itself
 * as that service's IApisCallbacks. Every call method stores the caller's listener and context in
 * fields that all calls share, so the most recent call decides who hears the next result.
 * onSuccess forwards a non-null response under its request tag, and turns a null response into a
 * fixed failure text.
 */
package com.app.rbsalesmanager.activities.manage_prospects_details;

import android.content.Context;

import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ManageProspectsDetailsInteractor implements IApisCallbacks {

    /**
     * Listener for the request in flight. Every call method replaces it, so a reply to an earlier
     * request goes to whichever listener the latest call supplied.
     */
    private onApiCall mListner;
    /**
     * Context of the latest call. It is used to obtain the AuthApiService instance and to read
     * shared preferences.
     */
    private Context mContext;

    /**
     * Fetches one prospect's details from the service that matches the channel. prospect_id is
     * always put in the map, and the channel itself is added only for the non-email routes.
     */
    void callGetProspectDetailsApi(Context context, String mProspectID, String channel, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("prospect_id", mProspectID);

        // Matching is exact and case-sensitive: "email" is lower case while "Phone" and "Whatsapp"
        // are capitalised. A value such as "phone" hits no case, so no request is made and no
        // callback follows, and a null channel throws NullPointerException.
        switch (channel) {
            case "email":
                AuthApiService.getInstance(mContext).getProspectDetailsApi(mParamsMap);
                AuthApiService.getInstance(mContext).setApisCallbacks(this);
                break;
            case "Phone":
                mParamsMap.put("channel", channel);
                ApiOtherService.getInstance().getProspectDetailsFromPhoneApi(mParamsMap);
                ApiOtherService.getInstance().setApisCallbacks(this);
                break;
            // Whatsapp, Mobile Chat and Web Chat share one endpoint and differ only in the channel
            // entry, e.g. channel="Web Chat".
            case "Whatsapp":
            case "Mobile Chat":
            case "Web Chat":
                mParamsMap.put("channel", channel);
                ApiOtherService.getInstance().getProspectDetailsFromWhatsAppApi(mParamsMap);
                ApiOtherService.getInstance().setApisCallbacks(this);
                break;
        }
    }

    /**
     * Email-side subscriber marking: all five arguments go into the map as given, under snake_case
     * keys.
     */
    void callMarkProspectAsSubscriberApi(Context context, String enquiryId, String userId, String fromEmail, String client_name, String client_email, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("enquiry_id", enquiryId);
        mParamsMap.put("user_id", userId);
        mParamsMap.put("from_email", fromEmail);
        mParamsMap.put("client_name", client_name);
        mParamsMap.put("client_email", client_email);

        AuthApiService.getInstance(mContext).getMarkProspectAsSubscriberApi(mParamsMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Phone-side counterpart that needs only the record id and goes through ApiOtherService
     * instead of AuthApiService.
     */
    void callMarkProspectAsSubscriberPhoneApi(Context context, String id, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("id", id);

        ApiOtherService.getInstance().getMarkProspectAsSubscriberPhoneApi(mParamsMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Requests an IVR call between the prospect (user_no) and the agent (agent_no). The agent's
     * number is read from the stored mobile-number preference rather than passed in.
     */
    void callMakeIvrCallApi(Context context, String callerNo, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("user_no", callerNo);
        mParamsMap.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().makeIvrCallApi(mParamsMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Records a quote send. user_id comes from preferences rather than from the request object,
     * and the other fields are copied from proposalSentRequest.
     */
    void callQuoteSentApi(Context context, ProposalSentRequest proposalSentRequest, onApiCall mListener) {
        mListner = mListener;
        mContext = context;
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("prospect_id", proposalSentRequest.getProspectId());
        mParams.put("user_id", PreferencesData.getInstance().getUserId(context));
        mParams.put("prospect_type", proposalSentRequest.getProspectType());
        // Appends a literal currency label, so a getCurrency() of "250" is sent as "250 USD".
        mParams.put("currency", proposalSentRequest.getCurrency() + " USD");
        mParams.put("user_name", proposalSentRequest.getUserName());
        mParams.put("user_email", proposalSentRequest.getUserMail());
        mParams.put("user_mobile", proposalSentRequest.getUserMobile());
        mParams.put("enquiry_date", proposalSentRequest.getEnquiryDate());

        AuthApiService.getInstance(mContext).callQuoteSentApi(mParams);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Unlike the other methods, this one hands the ProposalSentRequest object itself to the
     * service instead of building a parameter map.
     */
    void callProposalSentApi(Context context, ProposalSentRequest proposalSentRequest, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        AuthApiService.getInstance(context).callProposalSentApi(proposalSentRequest);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Marks a phone prospect as a lead. status is sent as the string "True", not a boolean, and
     * classified_by is the agent's stored mobile number.
     */
    void callIsPhoneProspectsAddAsLeadApi(Context context, String enquiryId, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("id", enquiryId);
        mParamsMap.put("status", "True");
        mParamsMap.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().isPhoneProspectsAddAsLeadApi(mParamsMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Phone spam marking: the same stored mobile number fills both classified_by and agent_number,
     * and user_type is fixed to "Spam".
     */
    void callMarkAsSpamNewApi(Context context, String id, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("id", id);
        mParamsMap.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        mParamsMap.put("user_type", "Spam");
        mParamsMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().markAsSpamPhoneApi(mParamsMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Email-side spam marking with lead_status fixed to lower-case "spam" and user_id read from
     * preferences.
     */
    void callMarkAsSpamApi(Context context, String email, String enquiryid, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> mParamsMap = new HashMap<>();
        mParamsMap.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParamsMap.put("email", email);
        mParamsMap.put("enquiry_id", enquiryid);
        mParamsMap.put("lead_status", "spam");

        AuthApiService.getInstance(mContext).markAsSpamApi(mParamsMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Second email-side spam route. It sends enq_status "Spam" with enq_through "prospect" to a
     * different AuthApiService endpoint than callMarkAsSpamApi.
     */
    void callMarkEmailProspectAsSpamApi(Context context, String id, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", id);
        params.put("enq_through", "prospect");
        params.put("enq_status", "Spam");
        params.put("user_id", PreferencesData.getInstance().getUserId(context));

        AuthApiService.getInstance(mContext).markEmailProspectAsSpamApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {

        // Each recognised tag is handled the same way: a non-null response goes to the listener
        // under the same tag, and a null one becomes the fixed apology message through onFailure.
        // Tags must match exactly, trailing slash included, and an unrecognised tag is dropped
        // without reaching the listener.
        switch (requestTag) {
            case "prospect-details":
                if (response != null)
                    mListner.onSuccess(response, "prospect-details");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "make_call/":
                if (response != null)
                    mListner.onSuccess(response, "make_call/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "subscribe_prospect/":
                if (response != null)
                    mListner.onSuccess(response, "subscribe_prospect/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "mark-prospect-as-subscriber":
                if (response != null)
                    mListner.onSuccess(response, "mark-prospect-as-subscriber");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "changestatus_prospect":
                if (response != null)
                    mListner.onSuccess(response, "changestatus_prospect");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "lead_status/":
                if (response != null)
                    mListner.onSuccess(response, "lead_status/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "prospect-sent":
                if (response != null)
                    mListner.onSuccess(response, "prospect-sent");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "quote-sent-latest":
                if (response != null)
                    mListner.onSuccess(response, "quote-sent-latest");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "whatsapp_prospect_details/":
                if (response != null)
                    mListner.onSuccess(response, "whatsapp_prospect_details/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "call_assignment_details/":
                if (response != null)
                    mListner.onSuccess(response, "call_assignment_details/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "web-lead-status-change":
                if (response != null)
                    mListner.onSuccess(response, "web-lead-status-change");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "mark_as_spam/":
                if (response != null)
                    mListner.onSuccess(response, "mark_as_spam/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    /**
     * Service-level errors pass through unchanged, whereas the null-response case in onSuccess
     * substitutes its own text.
     */
    @Override
    public void onFailure(String errMessage) {
        mListner.onFailure(errMessage);
    }

    /**
     * Contract the presenter implements; the tags it receives in onSuccess are exactly the strings
     * listed in the interactor's onSuccess switch.
     */
    interface onApiCall {
        void onSuccess(Object response, String requestTag);

        void onFailure(String errMessage);
    }
}
