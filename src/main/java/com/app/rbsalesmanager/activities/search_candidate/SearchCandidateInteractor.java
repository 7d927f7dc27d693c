/*
 * Sends a candidate search by building a request map and passing it to the shared ApiOtherService
 * instance, which this class then registers itself with for callbacks. Responses tagged
 * "GetListOfCandidatesBySearch" go to the stored listener, and a null response becomes a failure
 * message. Because the listener and context are overwritten on each call, results go to the most
 * recent caller.
 */
package com.app.rbsalesmanager.activities.search_candidate;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;
import java.util.Map;

public class SearchCandidateInteractor implements IApisCallbacks {

    private Context mContext;

    private onApiCall mListner;

    /**
     * This method call api for get candidate list by search
     */

    void callSearchEnquiryListApi(Context mContext, String jobId, String skillId,
                                  String searchText, onApiCall mClick) {

        // Each call replaces the stored listener, so an earlier caller receives no results after a
        // newer call.
        mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> request = new HashMap<>();

        request.put("JobId", jobId);
        request.put("SkillId", skillId);
        // CompanyId is sent as the fixed string "3" on every search.
        request.put("CompanyId", "3");
        request.put("CandidateName", searchText);


        ApiOtherService.getInstance().searchCandidateByNameAndEmailApi(request);
        // Callbacks are registered after the request is issued, and they replace whatever callback
        // the shared service held before.
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    @Override
    public void onSuccess(Object response, String requestTag) {

        // Responses with any other tag are ignored, so the listener is never told about them.
        switch (requestTag) {
            case "GetListOfCandidatesBySearch":

                if (response != null) {
                    mListner.onSuccess(response, "GetListOfCandidatesBySearch");

                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }

                break;

        }

    }


    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }

    /**
     * The presenter implements this listener to receive either the raw response with its tag or a
     * failure message.
     */
    interface onApiCall {

        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }
}
