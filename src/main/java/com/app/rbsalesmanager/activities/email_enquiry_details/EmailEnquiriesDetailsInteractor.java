/*
 * Sends the network requests behind the email enquiry detail screen and hands each reply back to
 * one listener. Each call method stores the listener (and, for most, the Context), builds a
 * HashMap of request fields, asks a service singleton to run the request, then registers this
 * object as that singleton's callback target. Replies return through onSuccess keyed by a tag
 * string that is matched against a fixed list, while onFailure relays error text unchanged.
 * Because the listener lives in one field, only the caller of the most recent request receives any
 * reply.
 */
package com.app.rbsalesmanager.activities.email_enquiry_details;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.Utils;

import java.util.HashMap;

public class EmailEnquiriesDetailsInteractor implements IApisCallbacks {

    /**
     * Context from the latest call that took one; callCheckDuplicateProspectApi leaves it as it
     * was.
     */
    private Context mContext;
    /**
     * Listener of the most recent request; every call method overwrites it, so earlier callers
     * stop receiving replies.
     */
    private onApiCall mListner;

    /**
     * Requests the details of one enquiry; enquiry_id is the only field sent and no user id is
     * added.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String enquiry_id, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", enquiry_id);
        AuthApiService.getInstance(this.mContext).getEnquiriesDetailsApi(params);
        // Registers this object on the same AuthApiService instance so the reply is delivered to
        // onSuccess or onFailure here.
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Flags an enquiry as spam with a status change whose lead_status is fixed to spam, plus the
     * signed-in user's id from PreferencesData and the given email and enquiry_id.
     */
    void callMarkAsSpamApi(Context mContext, String email, String enquiry_id, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        params.put("email", email);
        params.put("enquiry_id", enquiry_id);
        params.put("lead_status", "spam");
        AuthApiService.getInstance(this.mContext).markAsSpamApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Sends the client name, email, enquiry id and enq_through together with the user id and a
     * sender address read from app shared preferences under the
     * SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL key.
     */
    void callDownloadOurAppApi(Context mContext, String mClient_name, String mClient_email, String mEnquiry_id, String mEnquiry_through, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        params.put("client_name", mClient_name);
        params.put("client_email", mClient_email);
        params.put("enquiry_id", mEnquiry_id);
        params.put("enq_through", mEnquiry_through);
        params.put("from_email", PreferencesData.getInstance().getAppSharedPreference(this.mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        AuthApiService.getInstance(this.mContext).downloadOurAppApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Builds exactly the same six fields as callDownloadOurAppApi; only the AuthApiService method
     * receiving them differs.
     */
    void callAddEmailEnquiryAsCandidateApi(Context mContext, String mClient_name, String mClient_email, String mEnquiry_id, String mEnquiry_through, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        params.put("client_name", mClient_name);
        params.put("client_email", mClient_email);
        params.put("enquiry_id", mEnquiry_id);
        params.put("enq_through", mEnquiry_through);
        params.put("from_email", PreferencesData.getInstance().getAppSharedPreference(this.mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        AuthApiService.getInstance(this.mContext).addEmailEnquiryAsACandidateApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Checks an email and mobile number against existing prospects through ApiOtherService, which
     * takes no Context, so mContext is not updated here.
     */
    void callCheckDuplicateProspectApi(String email, String mobileNumber, onApiCall listener) {
        mListner = listener;
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("mobile_no", mobileNumber);
        ApiOtherService.getInstance().getCheckDuplicateProspectApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Marks an enquiry as a duplicate; enquiry_id is the only field sent.
     */
    void callMarkEmailEnquiryAsDuplicateApi(Context mContext,String mEnquiry_id, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", mEnquiry_id);
        AuthApiService.getInstance(this.mContext).markEmailEquiryAsDuplicateApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Carries the most fields of any request: user id and sender address from preferences, the
     * client email as to_email, the enquiry's id, channel and category, and the user's mobile
     * under the key number.
     */
    void callQuickCallApi(Context mContext, String mClient_name, String mClient_email, String mEmail_date, String mEnquiry_id, String mEnquiry_through, String mCategory, String mUserMobile, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferencesData.getInstance().getUserId(this.mContext));
        params.put("client_name", mClient_name);
        params.put("from_email", PreferencesData.getInstance().getAppSharedPreference(this.mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        params.put("to_email", mClient_email);
        // The raw email date is not sent; the stored value is whatever Utils.spitStringByComma
        // returns for it.
        params.put("email_date", Utils.spitStringByComma(mEmail_date));
        params.put("enquiry_id", mEnquiry_id);
        params.put("enq_through", mEnquiry_through);
        params.put("category", mCategory);
        params.put("number", mUserMobile);
        AuthApiService.getInstance(this.mContext).quickCallApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callRemoveEnquiryApi(Context mContext, String mEnquiry_id, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", mEnquiry_id);
        AuthApiService.getInstance(this.mContext).removeEmailEnquiryApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    /**
     * Every listed tag is handled alike: a non-null response is passed on with the same tag and
     * isPrevClick false, while a null one becomes a generic failure message. A tag outside the
     * list matches no case, so the listener is not called at all.
     */
    @Override
    public void onSuccess(Object mResponse, String tag) {
        switch (tag) {
            case "web-lead-details":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-details", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "app-calc-quick-call":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "app-calc-quick-call", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "download-our-app-mail":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "download-our-app-mail", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "web-lead-status-change":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-status-change", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "add-as-candidate":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "add-as-candidate", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "mark-email-inquiry-as-duplicate":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "mark-email-inquiry-as-duplicate", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            // Matched with its trailing slash; the tag must equal this string exactly, and the
            // same string is passed on.
            case "check_duplicate_prospect/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "check_duplicate_prospect/", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "web-lead-delete":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-delete", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            // Relayed like the other tags; EmailEnquiriesDetailsPresenter.onSuccess has no
            // matching case, so it takes no action for it.
            case "web-leads":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-leads", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Passes the service's error text unchanged to whichever listener made the latest request.
     */
    @Override
    public void onFailure(String mMessage) {
        mListner.onFailure(mMessage);
    }

    /**
     * Callback contract implemented by EmailEnquiriesDetailsPresenter; onSuccess gets the reply
     * object and its tag, and this class always passes false for isPrevClick.
     */
    interface onApiCall {

        void onSuccess(Object mResponse, String tag, boolean isPrevClick);

        void onFailure(String mMessage);
    }
}
