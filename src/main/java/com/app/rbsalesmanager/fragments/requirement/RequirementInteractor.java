/*
 * Starts one of three network requests and relays the results to a listener. Each call stores the
 * listener and context, issues the request through a singleton service, and then registers itself
 * as that service's callback. Results return through onSuccess or onFailure, where tagged
 * responses are checked for null and passed on. The listener field is overwritten by every call,
 * so the most recent caller receives all later results.
 */
package com.app.rbsalesmanager.fragments.requirement;

import android.content.Context;

import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.Constants;

import java.util.HashMap;

/**
 * Bridges the presenter and the shared API services, turning null responses into a failure message
 * before they reach the listener.
 */
public class RequirementInteractor implements IApisCallbacks {

    private onApiCall mListner;
    private Context mContext;

    interface onApiCall {
        void onSuccess(Object mResponse, String mRequestTag);

        void onFailure(String onFailureMessage);
    }

    void callCategoriesListApi(Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callAddLeadsApi(Context mContext, AddLeadRequest addLeadRequest, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).addLeadsApi(addLeadRequest);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callPhonebookProspectToLeadsApi(Context mContext, String enqId, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        // Request body for the phonebook conversion: the enquiry ID plus the agent's mobile
        // number, read from shared preferences under a fixed key.
        param.put("enq_id", enqId);
        param.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().phoneBookProspectToLead(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {
        // Tags not listed fall through the switch and are dropped, so the listener hears nothing
        // for them.
        switch (mRequestTag) {
            case "categories":
            case "manualquote":
            case "prospect_to_lead/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, mRequestTag);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Errors from either service are forwarded unchanged, whichever request they belong to.
     */
    @Override
    public void onFailure(String mErrorMessage) {
        mListner.onFailure(mErrorMessage);
    }
}
