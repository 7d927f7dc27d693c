/*
 * Sends the request for one email enquiry's details and turns the service's tagged callbacks into
 * calls on a listener that the presenter supplies. callGetEnquiriesDetailsApi must run first. It
 * stores the listener and context, builds the parameter map, starts the request through
 * AuthApiService and registers this object for the service's callbacks. Replies then come back
 * through onSuccess, which forwards a non-null response under its known tag with isPrevClick set
 * to false, or reports a fixed apology message when the response is null. onFailure passes the
 * service's message straight on.
 */
package com.app.rbsalesmanager.fragments.email_enquiry_details;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class EmailEnquiriesDetailsInteractor implements IApisCallbacks {
    /**
     * Kept from the latest request so that the service lookup uses the caller's context.
     */
    private Context mContext;
    /**
     * Set only by callGetEnquiriesDetailsApi. Both callbacks read it, so they depend on that call
     * having happened first.
     */
    private onApiCall mListner;

    /**
     * Each call replaces the stored listener and context, so replies go to the most recent caller.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String enquiryId, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = mContext;

        // The only request parameter is the enquiry id under the key enquiry_id. A null id is put
        // into the map as null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("enquiry_id", enquiryId);


        AuthApiService.getInstance(this.mContext).getEnquiriesDetailsApi(params);
        // Registers this interactor with the service after the request is issued. Results reach
        // onSuccess with a tag naming the endpoint, or reach onFailure with a message.
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);

    }

    /**
     * Contract the presenter implements. onSuccess carries the response, the tag it arrived with,
     * and a flag that this class always passes as false.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mTag, boolean isPrevClick);

        void onFailure(String msg);
    }

    @Override
    public void onSuccess(Object mResponse, String mTag) {
        // Every listed tag follows one pattern: a non-null response is forwarded under the same
        // tag, and a null one becomes a generic failure message. A tag not listed here falls
        // through without any callback, so the listener is never told.
        switch (mTag) {
            case "web-leads":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-leads", false);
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

            case "download-our-app-mail":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "download-our-app-mail", false);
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

            case "add-as-candidate":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "add-as-candidate", false);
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

            case "web-lead-delete":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-delete", false);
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

            case "web-lead-status-change":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "web-lead-status-change", false);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mMsg) {
        // Service errors skip the tag check and go to the listener unchanged.
        mListner.onFailure(mMsg);
    }
}
