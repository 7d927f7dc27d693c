/*
 * Starts two requests on the ApiOtherService singleton and relays the outcomes to an onApiCall
 * listener, usually the presenter. Each call method stores the listener and context in fields. It
 * then starts the request and registers itself as the service's callback. The service's onSuccess
 * is switched on request tag, and a null response is turned into a generic failure message.
 * Because the listener is a single field, starting a second request replaces the listener of the
 * first.
 */
package com.app.rbsalesmanager.activities.candidate_availability;

import android.content.Context;

import com.app.rbsalesmanager.model.SaveCandidateFromSoftRequest;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CandidateAvailabilityInteractor implements IApisCallbacks {
    /**
     * Overwritten by every call method, so it holds only the most recent caller.
     */
    private onApiCall mListner;
    private Context mContext;

    void callSaveCandidateFromSoftBreaksApi(Context context, SaveCandidateFromSoftRequest saveCandidateFromSoftRequest, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        ApiOtherService.getInstance().saveCandidateFromSoftBreaksApi(saveCandidateFromSoftRequest);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callSearchCompanyNameApi(Context context, String searchStr, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        // The search request body is a map with the single key SearchString.
        HashMap<String, Object> mRequest = new HashMap<>();
        mRequest.put("SearchString", searchStr);
        ApiOtherService.getInstance().searchCompanyNameApi(mRequest);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Tags other than these two produce no listener call.
        switch (requestTag) {
            case "SaveCandidateDetailsForSalesManager":
                // A null response is reported through onFailure with a fixed message, so the
                // listener never receives null through onSuccess.
                if (response != null)
                    mListner.onSuccess(response, "SaveCandidateDetailsForSalesManager");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "SearchCompanyList":
                if (response != null)
                    mListner.onSuccess(response, "SearchCompanyList");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }

    /**
     * The listener gets the same tag strings that are switched on here, unchanged.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }
}
