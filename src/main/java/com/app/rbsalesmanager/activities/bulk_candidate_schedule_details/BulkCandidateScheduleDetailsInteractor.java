/*
 * Sends the get-candidate request with the caller number as "user_no" and registers itself as the
 * ApiOtherService callback. It then forwards the result to the listener given for that call.
 * Success for the "get_candidate/" tag is delivered once and clears the listener, while a failure
 * keeps it.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule_details;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class BulkCandidateScheduleDetailsInteractor implements IApisCallbacks {
    String requestTag;
    private onApiCall mListner;
    private Context mContext;

    void callGetCandidateInfoApi(Context context, String callerNo, final onApiCall mClick) {
        this.mListner = mClick;
        // Only the application context is stored, so this object does not keep a reference to the
        // calling Activity.
        this.mContext = context.getApplicationContext();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_no", callerNo);
        ApiOtherService.getInstance().getCandidateInfo(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mModel, String requestTag) {
        // Tags other than "get_candidate/" are ignored.
        switch (requestTag) {
            case "get_candidate/":
                // The listener is taken and cleared before use, so any later success with the same
                // tag finds null and is dropped.
                onApiCall listener = mListner;
                mListner = null;
                if (listener == null) {
                    break;
                }
                if (mModel != null) {
                    listener.onSuccess(mModel, "get_candidate/", 0);
                } else {
                    // A null model is reported as a failure with a generic message instead of
                    // being passed on as a success.
                    listener.onFailure("We regret for the inconvenience. Please try after some time", "get_candidate/");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        if (mListner != null) {
            // The listener is not cleared here, and the request tag is passed on as "".
            mListner.onFailure(message, "");
        }
    }


    interface onApiCall {
        void onSuccess(Object mModel, String requestTag, int position);

        void onFailure(String message, String requestTag);

    }
}
