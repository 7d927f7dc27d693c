/*
 * Sends the call-recording-list request for a phone number through the ApiOtherService singleton
 * and relays the outcome to the listener supplied with the request. A success tagged
 * "call_recording/" is forwarded when non-null and turned into a fixed failure message when null;
 * other tags are ignored.
 */
package com.app.rbsalesmanager.activities.call_audio_list;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CallAudioListInteractor implements IApisCallbacks {

    /**
     * Set by each request; onSuccess and onFailure use it without a null check, so a request must
     * be made first.
     */
    private onApiCall mListner;
    private Context mContext;


    void callRegisterCandidateApi(Context mContext, String phoneNumber, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> mRequest = new HashMap<>();
        mRequest.put("number", phoneNumber);

        ApiOtherService.getInstance().getCallRecordingListApi(mRequest);
        // Registers this object as the service's callback so the result arrives through onSuccess
        // or onFailure below.
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        switch (tag) {
            case "call_recording/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "call_recording/");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }


    /**
     * Implemented by the presenter to receive results.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String tag);

        void onFailure(String errorMessage);
    }
}
