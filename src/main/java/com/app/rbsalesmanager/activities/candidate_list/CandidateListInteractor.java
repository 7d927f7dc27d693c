/*
 * Sends the candidate-list request for a job and skill through the shared ApiOtherService instance
 * and relays its callbacks to the listener given in the call. The listener and context are kept in
 * fields so the later onSuccess and onFailure callbacks can reach them. A GetListOfCandidates
 * response with a body is passed on under the same tag, and a null body becomes a fixed apology
 * failure.
 */
package com.app.rbsalesmanager.activities.candidate_list;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CandidateListInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callGetCandidateListAsPerSkillsApi(Context context, String jobId, String skillId, final onApiCall OnApiCall) {
        this.mListner = OnApiCall;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("JobId", jobId);
        params.put("SkillId", skillId);
        // CompanyID is sent as the fixed string 3 alongside the caller's ids.
        params.put("CompanyID", "3");

        ApiOtherService.getInstance().getCandidatesListAsPerSkillsApi(params);
        // The service reports back to this object, which forwards to mListner.
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object body, String type) {
        // Any other type is ignored, so the listener hears nothing for it.
        switch (type) {
            case "GetListOfCandidates":
                if (body != null)
                    mListner.onSuccess(body, "GetListOfCandidates");
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    /**
     * This is the callback contract the presenter implements; apiMethodName carries the tag the
     * presenter switches on.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String apiMethodName);

        void onFailure(String message);
    }
}
