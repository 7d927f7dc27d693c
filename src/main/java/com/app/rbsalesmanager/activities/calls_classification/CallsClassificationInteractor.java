package com.app.rbsalesmanager.activities.calls_classification;

import android.content.Context;

import com.app.rbsalesmanager.activities.call_classification_as_per_type.CallsClassificationAsPerTypeInteractor;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;

import java.util.HashMap;

/**
 * The per-type screen's requests, plus the international call this screen places for numbers
 * outside India.
 */
public class CallsClassificationInteractor extends CallsClassificationAsPerTypeInteractor {

    /*International Call*/
    void callMakeInternationalCallApi(Context mContext, String callerNo, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        // The agent number is the stored mobile number with "+91" in front; user_no goes as given.
        mParam.put("agent_no", "+91" + PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        mParam.put("user_no", callerNo);
        ApiOtherService.getInstance().makeInternationalCallApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        if (!tag.equals("twilio_place_call/")) {
            super.onSuccess(mResponse, tag);
        } else if (mResponse != null) {
            mListner.onSuccess(mResponse, tag, 0);
        } else {
            mListner.onFailure("We regret for the inconvenience. Please try after some time");
        }
    }

    interface onApiCall extends CallsClassificationAsPerTypeInteractor.onApiCall {
    }
}
