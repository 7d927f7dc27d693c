/*
 * Builds request bodies for the WhatsApp chat screen's server calls and turns the replies into
 * listener callbacks. Each call method stores the caller's onApiCall listener and context, fills a
 * HashMap with that endpoint's keys (some values read from PreferencesData), starts the request on
 * ApiOtherService or AuthApiService, and then registers a callback receiver on that service.
 * Replies come back through onSuccess with a request tag. The tag is mapped to the tag the
 * presenter switches on, with position 0, or to a fixed apology message when the body is null.
 * Since the listener is kept in one field, the listener passed to the most recent call receives
 * the replies handled here.
 */
package com.app.rbsalesmanager.activities.whatsapp_chatting;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

/**
 * Acts as the IApisCallbacks receiver for every request it starts except the one in
 * callMarkAsSpamApi, which registers its own anonymous receiver.
 */
public class WhatsAppChattingInteractor implements IApisCallbacks {

    /**
     * Overwritten by each call method and read only when a reply arrives, so a reply goes to
     * whichever listener was stored last.
     */
    private onApiCall mListner;
    private Context mContext;

    /**
     * Callback contract toward the presenter: onSuccess carries the response, a tag naming which
     * request answered and a list position, and onFailure carries a message to show.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String mErrorResponse);
    }

    /**
     * Sends a chat message: From holds the code argument, Body the text, and agent_number the
     * mobile number stored in preferences under the PREFERENCE_MOBILE_NO key.
     */
    void callSendWhatsAppMessageApi(Context mContext, String code, String message, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("From", code);
        bodyParams.put("Body", message);
        bodyParams.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().sendWhatsAppMessageApi(bodyParams);
        // The receiver is registered after the request is started; through this registration the
        // reply reaches onSuccess or onFailure below.
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    /**
     * Fetches the message history for one number on one channel; read_by carries the signed-in
     * user's id from preferences.
     */
    void callGetWhatsAppMessageHistoryApi(Context mContext, String mobileNo, String channel, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("number", mobileNo);
        bodyParams.put("read_by", PreferencesData.getInstance().getUserId(mContext));
        bodyParams.put("channel", channel);
        ApiOtherService.getInstance().getWhatsAppMessageHistoryApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Asks the server to send the download-our-app mail for a client. Unlike most calls here it
     * goes through AuthApiService, which takes the context, and it adds both the stored user id
     * and the stored user email, the latter as from_email.
     */
    void callDownloadOurAppApi(Context mContext, String clientName, String clientEmail, String enquiryId, String enquiryThrough, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        bodyParams.put("client_name", clientName);
        bodyParams.put("client_email", clientEmail);
        bodyParams.put("enquiry_id", enquiryId);
        bodyParams.put("enq_through", enquiryThrough);
        bodyParams.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        AuthApiService.getInstance(mContext).downloadOurAppApi(bodyParams);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Uses its own anonymous callback instead of this object so that position can reach the
     * listener. Its success is forwarded as "candidate_register/", which the presenter routes to
     * markAsSpamData; replies under other tags go to this object's onSuccess.
     */
    void callMarkAsSpamApi(Context mContext, String id, String phoneNumber,
                           final String email, String type, int position, final onApiCall onLocalCall) {
        // The anonymous receiver below reads mListner only when the reply arrives, so a later call
        // method that runs before then changes who receives this reply.
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("id", id);
        bodyParams.put("phone_number", phoneNumber);
        bodyParams.put("EmailId", email);
        bodyParams.put("Type", type);
        ApiOtherService.getInstance().registerCandidateApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String requestTag) {
                // Replies with any other tag are handed to the shared switch in onSuccess, so they
                // still reach the listener in the usual way.
                if (!"candidate_register/".equals(requestTag)) {
                    WhatsAppChattingInteractor.this.onSuccess(response, requestTag);
                    return;
                }
                // A null body is treated as a failure and shown as the fixed apology text, so
                // markAsSpamData is never called with null.
                if (response != null) {
                    mListner.onSuccess(response, "candidate_register/", position);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mListner.onFailure(errorMessage);
            }
        });
    }

    /**
     * Sends the email and mobile number to the prospect duplicate check; like the download call it
     * goes through AuthApiService.
     */
    void callCheckProspectDuplicate(Context mContext, String emailId, String mobileNo, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("email", emailId);
        bodyParams.put("mobile_no", mobileNo);
        AuthApiService.getInstance(mContext).checkProspectDuplicateApi(bodyParams);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Marks an enquiry as a duplicate by its id; onSuccess renames this reply's tag before passing
     * it on.
     */
    void callMarkAsDuplicate(Context mContext, String enquiryId, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("enquiry_id", enquiryId);
        ApiOtherService.getInstance().getMarkAsDuplicateApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Marks a phone record as spam: user_type is fixed to Spam, and classified_by and agent_number
     * both take the same stored mobile number.
     */
    void callMarkAsSpamNewApi(Context mContext, String id, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("id", id);
        bodyParams.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        bodyParams.put("user_type", "Spam");
        bodyParams.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().markAsSpamPhoneApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The number argument is sent under the user_id key.
     */
    void callSendWhatsAppToCallClassificationApi(Context mContext, String number, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("user_id", number);
        ApiOtherService.getInstance().sendWhatsAppToCallClassificationApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Adds the number as an interested candidate; the not-interested call below sends an identical
     * body and differs only in the service method it calls.
     */
    void callAddCandidateAsInterestedApi(Context mContext, String number, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("phone_no", number);
        bodyParams.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().addCandidateAsInterestedApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callAddCandidateAsNotInterestedApi(Context mContext, String number, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("phone_no", number);
        bodyParams.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().addCandidateAsNotInterestedApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Removes a conversation: channel holds the type argument and phone_number holds the number.
     */
    void callRemoveMessageApi(Context mContext, String mobileNo, String type, final onApiCall onLocalCall) {
        this.mListner = onLocalCall;
        this.mContext = mContext;
        HashMap<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("channel", type);
        bodyParams.put("phone_number", mobileNo);
        ApiOtherService.getInstance().removeMessageApi(bodyParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    /**
     * Maps a reply tag to a listener call. Each handled tag is passed back unchanged with position
     * 0, except mark_as_duplicate/, and a null response becomes the fixed apology failure. A tag
     * with no case matches nothing, so the listener receives no callback for it.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        switch (requestTag) {
            case "msg_list/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "msg_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "twilio_outbound/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "twilio_outbound/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "download-our-app-mail":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "download-our-app-mail", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "mark_as_spam/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "mark_as_spam/", 0);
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
            // Renamed to prospect_as_duplicate/ because that is the case the presenter routes to
            // markAsDuplicate; passing mark_as_duplicate/ through unchanged would reach no view
            // method.
            case "mark_as_duplicate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "prospect_as_duplicate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "wa_to_call/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "wa_to_call/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "add_as_interested_candidate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "add_as_interested_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "remove_from_interested_candidate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "remove_from_interested_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "remove_from_chat_list/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "remove_from_chat_list/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Failures for every request that uses this receiver go straight to the listener's onFailure
     * with the service's message. The spam-registration receiver forwards its failures to the same
     * listener itself.
     */
    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }
}
