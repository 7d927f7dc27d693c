/*
 * Starts the interested-candidates request on the shared service and passes its result to a
 * listener, turning a null response into a failure message.
 */
package com.app.rbsalesmanager.activities.qualified_candidate;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class QualifiedCandidateInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    /**
     * The listener is kept in a field because the answer arrives later through onSuccess or
     * onFailure; each call replaces the previous listener.
     */
    void callGetInterestedCandidateListApi(Context context, onApiCall mClick){
        mListner = mClick;
        mContext = context;
        ApiOtherService.getInstance().getInterestedCandidateApi();
        // Registers this object as the service's callback so the response is routed here.
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Only the interested_candidates/ tag is forwarded; results for any other tag are dropped
        // and never reach the listener.
        switch (requestTag) {
            case "interested_candidates/":
                if (response != null) {
                    mListner.onSuccess(response, "interested_candidates/");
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

    interface onApiCall{
        void onSuccess(Object response, String requestTag);
        void onFailure(String errorMessage);
    }
}
