/*
 * Issues the lead detail screen's network requests, each built as a HashMap and sent through the
 * AuthApiService or ApiOtherService singleton. Every request method first stores the presenter's
 * listener in mListener, so replies always reach the listener of the latest request. Most requests
 * register this interactor as the reply callback, and its onSuccess forwards eight known tags with
 * position 0. The favourite toggle instead registers an anonymous callback that keeps the tapped
 * item's position. Null reply bodies become a generic failure message, and service errors pass
 * through unchanged.
 */
package com.app.rbsalesmanager.activities.lead_main_details;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.Utils;

import java.util.HashMap;

public class LeadMainDetailsInteractor implements IApisCallbacks {
    /**
     * Reassigned by every request method. The anonymous favourite callback reads this field when
     * its reply arrives, so it reports to whichever listener was stored last.
     */
    private onApiCall mListener;
    private Context mContext;

    /**
     * enquiryId is sent as an int under "id", with enq_through and the saved user id alongside it.
     */
    void callEnquiryListApi(Context mContext, int enquiryId, String enquiryThrough, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", enquiryId);
        map.put("enq_through", enquiryThrough);
        // user_id is put in the map as getUserId returns it; callQuickCallApi instead parses it to
        // an int.
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(mContext).getInquiryDetailsApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * position is not sent to the server. It is captured by the callback below and handed back
     * with the reply, which the presenter passes to the view's getFavUnFavData.
     */
    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough,
                            int position, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("favourite", myFav);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(mContext).getFavAndUnFavApi(map);
        // This request registers its own anonymous callback instead of this interactor. The tapped
        // item's position travels with the "make-favourite" reply; replies under other tags go to
        // this interactor's own routing.
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String requestTag) {
                // The outer onSuccess has no "make-favourite" case, so without this check that
                // reply would be dropped with no listener call.
                if (!"make-favourite".equals(requestTag)) {
                    LeadMainDetailsInteractor.this.onSuccess(response, requestTag);
                    return;
                }
                if (response != null) {
                    // position is the captured method argument, which Java requires to be
                    // effectively final; the outer routing sends 0 instead.
                    mListener.onSuccess(response, "make-favourite", position);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Failures bypass the outer onFailure but behave the same way: the message goes to
                // mListener unchanged.
                mListener.onFailure(errorMessage);
            }
        });
    }

    /**
     * The password is sent as auth_pass alongside the enquiry keys; this request carries no user
     * id.
     */
    void callDeleteLeadApi(Context mContext, String enquiryId, String password,
                           String enquiryThrough, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("auth_pass", password);

        AuthApiService.getInstance(mContext).deleteLeadApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callQuickCallApi(Context mContext, String clientName, String clientEmail, String emailDate,
                          String enquiryId, String enquiryThrough, String category, String userMobile,
                          onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        // Integer.parseInt sends user_id as a number here, unlike the other requests. A stored id
        // that is null or not a decimal integer throws NumberFormatException before anything is
        // sent.
        map.put("user_id", Integer.parseInt(PreferencesData.getInstance().getUserId(mContext)));
        map.put("client_name", clientName);
        // The sender address is the logged-in user's saved email, and the client's address is the
        // recipient.
        map.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        map.put("to_email", clientEmail);
        // email_date carries the result of Utils.spitStringByComma on the caller's string, not the
        // raw string.
        map.put("email_date", Utils.spitStringByComma(emailDate));
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("category", category);
        // Only the quick call request adds the number field; its other keys match the insights
        // request.
        map.put("number", userMobile);

        AuthApiService.getInstance(mContext).quickCallApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Sends the same keys as callQuickCallApi except number, and leaves user_id as the stored
     * value instead of parsing it.
     */
    void callRequestInsightsCallApi(Context mContext, String clientName, String clientEmail, String emailDate,
                                    String enquiryId, String enquiryThrough, String category, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        map.put("client_name", clientName);
        map.put("from_email", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        map.put("to_email", clientEmail);
        map.put("email_date", Utils.spitStringByComma(emailDate));
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("category", category);

        AuthApiService.getInstance(mContext).requestInsightsApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * The key, userid and password fields are fixed literals in code. CallerNo is the number
     * passed in, and AgentNo is the saved mobile number with no prefix added.
     */
    void callIVRCallApi(Context mContext, String callerNo, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("key", "YOUR_IVR_KEY");
        map.put("userid", "YOUR_IVR_USER_ID");
        map.put("password", "YOUR_IVR_PASSWORD");
        map.put("CallerNo", callerNo);
        map.put("AgentNo", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().getIVRApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Sends only the two numbers, as user_no and agent_no, through ApiOtherService; unlike
     * callIVRCallApi it adds no credential fields.
     */
    void callMakeIvrCallApi(Context mContext, String callerNo, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_no", callerNo);
        map.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().makeIvrCallApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * aliasName is sent under "alias" together with the enquiry keys and the saved user id.
     */
    void callSetAliasNameApi(Context mContext, String enquiryId, String enquiryThrough, String aliasName, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("alias", aliasName);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(mContext).setAliasNameApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Sends only the enquiry keys and the user id.
     */
    void callProposalSharedApi(Context mContext, String enquiryId,
                               String enquiryThrough, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("enquiry_id", enquiryId);
        map.put("enq_through", enquiryThrough);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));

        AuthApiService.getInstance(mContext).sharedProposalApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Eight tags are recognised, and any other tag is ignored with no listener call. A null
        // tag makes the String switch throw a NullPointerException.
        switch (requestTag) {
            case "delete-lead":
                // Every case follows the same rule: a null body becomes the generic failure
                // message, and a non-null body is forwarded with position 0.
                if (response != null) {
                    mListener.onSuccess(response, "delete-lead", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "enquiry-details":
                if (response != null) {
                    mListener.onSuccess(response, "enquiry-details", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "set-alias":
                if (response != null) {
                    mListener.onSuccess(response, "set-alias", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "app-calc-insights-mail":
                if (response != null) {
                    mListener.onSuccess(response, "app-calc-insights-mail", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "MakeCall":
                if (response != null) {
                    mListener.onSuccess(response, "MakeCall", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "proposal-shared":
                if (response != null) {
                    mListener.onSuccess(response, "proposal-shared", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            // make_call/ and MakeCall are separate tags, and the presenter sends them to different
            // view methods.
            case "make_call/":
                if (response != null) {
                    mListener.onSuccess(response, "make_call/", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "app-calc-quick-call":
                if (response != null) {
                    mListener.onSuccess(response, "app-calc-quick-call", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Handles errors for every request that registered this interactor; the favourite request uses
     * its own handler.
     */
    @Override
    public void onFailure(String errorMessage) {
        mListener.onFailure(errorMessage);
    }

    /**
     * position carries the favourite request's captured argument; every other reply passes 0.
     */
    interface onApiCall {
        void onSuccess(Object object, String requestTag, int position);

        void onFailure(String errorMessage);
    }
}
