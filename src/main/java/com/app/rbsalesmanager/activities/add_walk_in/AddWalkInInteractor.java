/*
 * Sends add-walk-in, add-lead, category-list and prospect-to-lead requests through service
 * singletons and passes their replies on to one listener. Each call method first stores the
 * listener and context in fields. It then fires the request and registers this object as the
 * service's callback receiver. The service answers through onSuccess with a request tag, or
 * through onFailure. Only one listener field exists, so a reply always goes to whichever listener
 * was stored by the latest call.
 */
package com.app.rbsalesmanager.activities.add_walk_in;

import android.content.Context;

import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.AddWalkInLeadRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AddWalkInInteractor implements IApisCallbacks {

    /**
     * Every call method overwrites this field, and both callback methods forward to whatever it
     * holds at reply time.
     */
    private onApiCall mListner;
    private Context mContext;

    /**
     * Contract the presenter implements; the tag passed to onSuccess is the same string the
     * service reported, so receivers can switch on it.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mRequestTag);

        void onFailure(String onFailureMessage);
    }


    void callAddWalkInLeadsApi(Context mContext, AddWalkInLeadRequest addWalkInLeadRequest, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).addWalkInLeadsApi(addWalkInLeadRequest);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);

    }

    void callAddLeadsApi(Context mContext, AddLeadRequest addLeadRequest, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).addLeadsApi(addLeadRequest);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callCategoriesListApi(Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callPhonebookProspectToLeadsApi(Context mContext, String enqId, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;

        HashMap<String, Object> param = new HashMap<>();
        param.put("enq_id", enqId);
        // The agent number is read from app preferences under the mobile-number key and sent with
        // the enquiry id.
        param.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().phoneBookProspectToLead(param);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    //Api Response
    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {
        // For each known tag a null response becomes a generic failure message instead of a
        // success. Tags not listed here produce no listener call at all.
        switch (mRequestTag) {
            case "prospect_to_lead/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "prospect_to_lead/");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;


            case "walk-in-leads":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "walk-in-leads");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            // This tag is forwarded under its own name; the presenter routes it to the same view
            // method as walk-in-leads.
            case "manualquote":

                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "manualquote");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "categories":

                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "categories");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }


    @Override
    public void onFailure(String mErrorMessage) {
        // Service error text goes to the listener unchanged, with no tag, so the receiver cannot
        // tell which request failed.
        mListner.onFailure(mErrorMessage);
    }

}
