/*
 * Sends the skills and job titles request through the shared ApiOtherService instance and passes
 * the result to a single listener. Each call stores the latest listener and registers this object
 * as the service's callback. Only responses tagged "GetListOfSkillsAndJobTitles" reach the
 * listener, and a null response becomes a generic failure message.
 */
package com.app.rbsalesmanager.activities.candidate_skills;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CandidateSkillsInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }

    void callGetCandidateSkillsAndJobTitleListApi(Context mContext, final onApiCall listner) {
        this.mListner = listner;
        this.mContext = mContext;
        HashMap<String, Object> mParams = new HashMap<>();
        // Every request sends CompanyID as the fixed string "3".
        mParams.put("CompanyID", "3");
        ApiOtherService.getInstance().getCandidateSkillsAndJobTitleApi(mParams);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String calledSOAP) {
        // Responses with any other tag are dropped, and the listener is not called.
        switch (calledSOAP) {
            case "GetListOfSkillsAndJobTitles":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "GetListOfSkillsAndJobTitles");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Failure messages from the service go to the listener unchanged.
        mListner.onFailure(errorMessage);
    }
}
