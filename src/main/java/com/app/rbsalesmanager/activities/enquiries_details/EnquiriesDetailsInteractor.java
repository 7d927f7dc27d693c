/*
 * Runs the enquiry-details network calls on behalf of the presenter and turns their replies into a
 * single listener callback. Each call method stores the listener and context, builds a parameter
 * map (some entries come from saved preferences), fires a request on a service singleton, and then
 * registers a callback on that same instance. Replies come back through onSuccess or onFailure,
 * which check the response and relay it to the stored listener. Because there is only one listener
 * field, each new call replaces the listener that earlier requests will report to.
 */
package com.app.rbsalesmanager.activities.enquiries_details;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.Utils;

import java.util.HashMap;

public class EnquiriesDetailsInteractor implements IApisCallbacks {

    private Context mContext;
    /**
     * Every call method overwrites this field, and both callback paths read it only when a reply
     * arrives. A reply to an earlier request therefore goes to whichever listener was stored most
     * recently.
     */
    private onApiCall mListner;

    /**
     * The listener's success callback adds a previous-click flag to the service's two-argument
     * form. The anonymous callback in the four-argument details overload is the only path that can
     * set the flag to true; the shared switch always passes false.
     */
    interface onApiCall {
        void onFailure(String mMessages);
        void onSuccess(Object mResponse, String mApiType, boolean isPrevClick);
    }

    /**
     * The request is sent first and this object is registered afterwards on the same instance. A
     * reply typed "web-leads" is then relayed by the matching case in onSuccess.
     */
    void callGetEnquiriesListApi(Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getEnquiriesListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * The caller's email_key is sent under the "enquiry_id" key, so the map is {"enquiry_id":
     * email_key}. The reply goes through the "web-lead-details" case in onSuccess with the flag
     * set to false.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String email_key, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", email_key);
        AuthApiService.getInstance(mContext).getEnquiriesDetailsApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Sends the same request as the three-argument overload but registers an anonymous callback
     * instead of this object. This is what lets the isPrevClick value captured here reach the
     * listener.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String email_key, boolean isPrevClick, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", email_key);
        AuthApiService.getInstance(mContext).getEnquiriesDetailsApi(mParam);
        // Dedicated callback so the previous-click flag reaches the listener
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String mApiType) {
                // The incoming mApiType is never checked. Any non-null reply is reported as
                // "web-lead-details", so the presenter always routes it to the details view.
                if (mResponse != null) {
                    EnquiriesDetailsInteractor.this.mListner.onSuccess(mResponse, "web-lead-details", isPrevClick);
                } else {
                    EnquiriesDetailsInteractor.this.mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String mMessage) {
                // The service's message is replaced with the fixed apology text, unlike onFailure
                // below, which passes the message through unchanged.
                EnquiriesDetailsInteractor.this.mListner.onFailure("We regret for the inconvenience. Please try after some time");
            }
        });
    }

    /**
     * User id comes from preferences and lead_status is fixed to "spam". The presenter shows the
     * result when the reply type is "web-lead-status-change".
     */
    void callMarkAsSpamApi(Context mContext, String from_email, String enquiry_id, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParam.put("email", from_email);
        mParam.put("enquiry_id", enquiry_id);
        mParam.put("lead_status", "spam");
        AuthApiService.getInstance(mContext).markAsSpamApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * The enquiry sender's address goes under client_email. The logged-in user's address, read
     * from shared preferences under the given key, goes under from_email.
     */
    void callDownloadOurAppApi(Context mContext, String name, String from_email, String enquiry_id, String email_key, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParam.put("client_name", name);
        mParam.put("client_email", from_email);
        mParam.put("enquiry_id", enquiry_id);
        mParam.put("enq_through", email_key);
        mParam.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        AuthApiService.getInstance(mContext).downloadOurAppApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Builds exactly the same six-entry map as callDownloadOurAppApi and differs only in the
     * service method called, so any change to the payload has to be made in both.
     */
    void callAddEmailEnquiryAsCandidateApi(Context mContext, String name, String from_email, String enquiry_id, String email_key, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParam.put("client_name", name);
        mParam.put("client_email", from_email);
        mParam.put("enquiry_id", enquiry_id);
        mParam.put("enq_through", email_key);
        mParam.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        AuthApiService.getInstance(mContext).addEmailEnquiryAsACandidateApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Uses ApiOtherService, which takes no Context, so mContext keeps its previous value. The
     * reply type keeps a trailing slash, and that exact string must match the cases here and in
     * the presenter.
     */
    void callCheckDuplicateProspectApi(String email, String mobile_no, onApiCall mListner) {
        this.mListner = mListner;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("email", email);
        mParam.put("mobile_no", mobile_no);
        ApiOtherService.getInstance().getCheckDuplicateProspectApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callMarkEmailEnquiryAsDuplicateApi(Context mContext, String enquiry_id, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", enquiry_id);
        AuthApiService.getInstance(mContext).markEmailEquiryAsDuplicateApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Addresses swap roles here: the caller's from_email is sent as to_email, and the saved user
     * email is sent as from_email. email_date is passed through Utils.spitStringByComma before it
     * goes into the map.
     */
    void callQuickCallApi(Context mContext, String name, String from_email, String email_date, String enquiry_id, String email_key, String category, String number, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParam.put("client_name", name);
        mParam.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        mParam.put("to_email", from_email);
        mParam.put("email_date", Utils.spitStringByComma(email_date));
        mParam.put("enquiry_id", enquiry_id);
        mParam.put("enq_through", email_key);
        mParam.put("category", category);
        mParam.put("number", number);
        AuthApiService.getInstance(mContext).quickCallApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callRemoveEnquiryApi(Context mContext, String enquiry_id, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", enquiry_id);
        AuthApiService.getInstance(mContext).removeEmailEnquiryApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * For each listed type, a non-null response is relayed under the same type with the flag
     * false, and a null response becomes the fixed apology failure. A type with no case here never
     * reaches the listener.
     */
    @Override
    public void onSuccess(Object mResponse, String mApiType) {
        switch (mApiType) {
            case "web-leads":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-leads", false);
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

            case "download-our-app-mail":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "download-our-app-mail", false);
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

            case "web-lead-details":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-details", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "check_duplicate_prospect/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "check_duplicate_prospect/", false);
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

            case "app-calc-quick-call":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "app-calc-quick-call", false);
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

        }
    }

    /**
     * Relays the service's own failure text unchanged.
     */
    @Override
    public void onFailure(String mMessage) {
        mListner.onFailure(mMessage);
    }
}
