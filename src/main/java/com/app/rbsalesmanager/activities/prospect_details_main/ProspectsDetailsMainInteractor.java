/*
 * Builds parameter maps for actions on a single prospect (loading details, subscribing, spam
 * marking, lead classification, IVR calls and quote or proposal sending) and hands them to one of
 * two API services, AuthApiService or ApiOtherService. Each call method first stores the caller's
 * listener and context in fields, fills a HashMap with the keys that endpoint expects, starts the
 * request and registers this object for the service's callbacks. Results come back through
 * onSuccess, keyed by request tag, where a null body becomes a generic apology message. Failures
 * pass straight through onFailure. Because the listener is a single field, each new call replaces
 * the listener supplied by the previous one.
 */
package com.app.rbsalesmanager.activities.prospect_details_main;

import android.content.Context;

import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ProspectsDetailsMainInteractor implements IApisCallbacks {

    /**
     * Receives every result. Every call method overwrites it, so responses go to whichever
     * listener the most recent call supplied.
     */
    private onApiCall mListner;
    /**
     * Context of the most recent call, used to get the AuthApiService instance and to read stored
     * preferences.
     */
    private Context mContext;

    /**
     * Chooses the backend from enquiryThrough with an exact, case-sensitive match: "email" and
     * "Phone" match, but "Email" or "phone" fall through every case, so no request is made and the
     * listener is never called. A null enquiryThrough throws NullPointerException from the string
     * switch.
     */
    void callGetProspectDetailsApi(Context mContext, String prospectId, String enquiryThrough, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        // For email this is the only key. The phone and chat branches add a channel entry as well.
        jsonParams.put("prospect_id", prospectId);

        // Details are served by a different backend depending on the enquiry channel
        switch (enquiryThrough) {
            case "email":

                AuthApiService.getInstance(this.mContext).getProspectDetailsApi(jsonParams);
                AuthApiService.getInstance(this.mContext).setApisCallbacks(this);

                break;
            case "Phone":

                // Phone requests also carry the channel name, which here is always "Phone".
                jsonParams.put("channel", enquiryThrough);
                ApiOtherService.getInstance().getProspectDetailsFromPhoneApi(jsonParams);
                ApiOtherService.getInstance().setApisCallbacks(this);

                break;
            // The three chat channels share one endpoint and are told apart only by the channel
            // value added below, for example "Whatsapp".
            case "Web Chat":
            case "Mobile Chat":
            case "Whatsapp":

                jsonParams.put("channel", enquiryThrough);
                ApiOtherService.getInstance().getProspectDetailsFromWhatsAppApi(jsonParams);
                ApiOtherService.getInstance().setApisCallbacks(this);

                break;
        }
    }

    /**
     * Email-side subscription: all five arguments are passed through unchanged under snake_case
     * keys to AuthApiService.
     */
    void callMarkProspectAsSubscriberApi(Context mContext, String enquiryId, String userId, String fromEmail, String clientName, String clientEmail, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("enquiry_id", enquiryId);
        jsonParams.put("user_id", userId);
        jsonParams.put("from_email", fromEmail);
        jsonParams.put("client_name", clientName);
        jsonParams.put("client_email", clientEmail);
        AuthApiService.getInstance(this.mContext).getMarkProspectAsSubscriberApi(jsonParams);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Phone-side counterpart of the subscription call. It identifies the enquiry by "id" instead
     * of "enquiry_id" and goes through ApiOtherService.
     */
    void callMarkProspectAsSubscriberPhoneApi(Context mContext, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", enquiryId);
        ApiOtherService.getInstance().getMarkProspectAsSubscriberPhoneApi(jsonParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Only the customer number comes from the caller. The agent number is read from the stored
     * mobile-number preference using the passed context.
     */
    void callMakeIvrCallApi(Context mContext, String userContactNo, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_no", userContactNo);
        jsonParams.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().makeIvrCallApi(jsonParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Mixes fields from the request object with the user id held in preferences, so the stored
     * login data must be present before calling.
     */
    void callQuoteSentApi(Context mContext, ProposalSentRequest proposalSentRequest, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("prospect_id", proposalSentRequest.getProspectId());
        jsonParams.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        jsonParams.put("prospect_type", proposalSentRequest.getProspectType());
        // Appends " USD" to whatever the request holds, so a currency value of "250" is sent as
        // "250 USD".
        jsonParams.put("currency", proposalSentRequest.getCurrency() + " USD");
        jsonParams.put("user_name", proposalSentRequest.getUserName());
        jsonParams.put("user_email", proposalSentRequest.getUserMail());
        jsonParams.put("user_mobile", proposalSentRequest.getUserMobile());
        jsonParams.put("enquiry_date", proposalSentRequest.getEnquiryDate());
        AuthApiService.getInstance(this.mContext).callQuoteSentApi(jsonParams);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callProposalSentApi(Context mContext, ProposalSentRequest proposalSentRequest, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        // Unlike the other calls, the request object itself is handed over, so its own fields
        // decide the payload.
        AuthApiService.getInstance(mContext).callProposalSentApi(proposalSentRequest);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Always sends status "True". The classifier is recorded as the stored mobile number, not a
     * user id.
     */
    void callIsPhoneProspectsAddAsLeadApi(Context mContext, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", enquiryId);
        jsonParams.put("status", "True");
        jsonParams.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(this.mContext,
                "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().isPhoneProspectsAddAsLeadApi(jsonParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The same stored mobile number fills both classified_by and agent_number, and user_type is
     * fixed to "Spam".
     */
    void callMarkAsSpamNewApi(Context mContext, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("id", enquiryId);
        jsonParams.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(mContext,
                "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        jsonParams.put("user_type", "Spam");
        jsonParams.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext,
                "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().markAsSpamPhoneApi(jsonParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Email-side spam marking through AuthApiService, with lead_status written in lower case as
     * "spam". The user id is read through the context stored just above.
     */
    void callMarkAsSpamApi(Context mContext, String email, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        jsonParams.put("email", email);
        jsonParams.put("enquiry_id", enquiryId);
        jsonParams.put("lead_status", "spam");

        AuthApiService.getInstance(this.mContext).markAsSpamApi(jsonParams);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Sends enq_through fixed to "prospect" and enq_status "Spam" with a capital S, together with
     * the stored user id.
     */
    void callMarkEmailProspectAsSpamApi(Context mContext, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("enquiry_id", enquiryId);
        jsonParams.put("enq_through", "prospect");
        jsonParams.put("enq_status", "Spam");
        jsonParams.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(this.mContext).markEmailProspectAsSpamApi(jsonParams);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Each listed tag is forwarded with the same tag and its response. A null response becomes the
     * generic apology message through the listener's onFailure instead. A tag not listed here is
     * dropped silently, so neither listener callback fires.
     */
    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {

        switch (mRequestTag) {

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
            case "quote-sent-latest":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "quote-sent-latest");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "web-lead-status-change":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "web-lead-status-change");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "mark_as_spam/":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "mark_as_spam/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "mark-prospect-as-subscriber":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "mark-prospect-as-subscriber");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "subscribe_prospect/":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "subscribe_prospect/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "make_call/":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "make_call/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "prospect-sent":

                if (mResponse != null)
                    mListner.onSuccess(mResponse, "prospect-sent");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "lead_status/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "lead_status/");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
            case "changestatus_prospect":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "changestatus_prospect");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");

                break;
        }


    }

    /**
     * Passes the service's error text unchanged to the current listener. That listener must
     * already have been set by one of the call methods.
     */
    @Override
    public void onFailure(String mErrorMessage) {
        mListner.onFailure(mErrorMessage);
    }


    /**
     * Contract the presenter implements. onSuccess gets the raw response plus the tag naming the
     * endpoint that answered; onFailure gets a message ready to display.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mRequestTag);

        void onFailure(String message);
    }
}
