/*
 * Sends the call-recording list request and relays the outcome from ApiOtherService to a listener
 * supplied by the caller. callRegisterCandidateApi stores that listener, sends a map holding the
 * number under "number" and registers this object for the service's callbacks. Both callbacks use
 * the stored listener, so that call must come first.
 */
package com.app.rbsalesmanager.dialog_fragment.call_audio_list;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class CallAudioListInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    void callRegisterCandidateApi(Context mContext1, String phoneNumber, onApiCall listener) {
        mListner = listener;
        mContext = mContext1;
        HashMap<String,Object> mMap = new HashMap<>();
        mMap.put("number",phoneNumber);

        ApiOtherService.getInstance().getCallRecordingListApi(mMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        switch (tag) {
            // Only this tag is handled: a success with any other tag is ignored, and a null body
            // becomes a failure with a fixed message.
            case "call_recording/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "call_recording/");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        mListner.onFailure(errorMsg);
    }

    interface onApiCall{

        void onSuccess(Object mResponse, String tag);
        void onFailure(String errorMsg);
    }
}
