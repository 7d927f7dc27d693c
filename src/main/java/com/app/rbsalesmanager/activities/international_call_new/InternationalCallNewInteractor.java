/*
 * Builds a call request pairing the agent's number with the dialed number, sends it through
 * ApiOtherService, and relays the service's callbacks to the onApiCall listener that the presenter
 * supplies. The listener and context from the latest request are kept in fields so these callbacks
 * can reach them.
 */
package com.app.rbsalesmanager.activities.international_call_new;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;
import java.util.Map;

public class InternationalCallNewInteractor implements IApisCallbacks {
    private onApiCall mListener;
    private Context mContext;

    void callMakeInternationalCallApi(Context context, String callerNo,
                                      onApiCall mClick) {
        mListener = mClick;
        mContext = context;

        HashMap<String, Object> data = new HashMap<>();
        // agent_no is the stored mobile-number preference with "+91" in front; user_no is the
        // dialed number as given.
        data.put("agent_no", "+91"+ PreferencesData.
                getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        data.put("user_no", callerNo);

        ApiOtherService.
                getInstance().
                makeInternationalCallApi(data);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Only the "twilio_place_call/" tag is handled, and other tags are ignored. A null
        // response under that tag is reported as a failure with a fixed message.
        switch (requestTag) {
            case "twilio_place_call/":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "twilio_place_call/", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
        }

    }

    @Override
    public void onFailure(String errorMessage) {
        mListener.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);
        void onFailure(String message);
    }
}
