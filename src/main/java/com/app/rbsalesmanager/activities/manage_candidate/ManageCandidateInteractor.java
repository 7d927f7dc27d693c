/*
 * Sends the two candidate list requests through shared service singletons and turns their replies
 * into onApiCall events. Each call stores the caller as mListner and registers this interactor as
 * the service's callbacks, so replies, matched by request tag, reach whichever listener was set
 * last. A null reply body is reported as onFailure with a fixed message, so listeners never
 * receive a null response.
 */
package com.app.rbsalesmanager.activities.manage_candidate;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class ManageCandidateInteractor implements IApisCallbacks {

    private Context mContext;
    /**
     * Overwritten by each request; the presenter passes itself for both, so both replies land in
     * one place.
     */
    private onApiCall mListner;

    void callGetCandidateListFromEmailApi(Context context, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        AuthApiService.getInstance(mContext).getCandidateListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callGetCandidateListFromPhoneApi(Context context, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        ApiOtherService.getInstance().getCandidateListFromPhoneApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // "candidate-lists" is the email list request, "manage_candidate_list/" the phone list request
        switch (requestTag) {
            case "candidate-lists": {
                if (response != null) {
                    mListner.onSuccess(response, "candidate-lists");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }
            break;
            case "manage_candidate_list/": {
                if (response != null) {
                    mListner.onSuccess(response, "manage_candidate_list/");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }
            break;

        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Service errors pass through unchanged; the presenter hides progress and shows the text.
        mListner.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object response, String tag);

        void onFailure(String message);
    }
}
