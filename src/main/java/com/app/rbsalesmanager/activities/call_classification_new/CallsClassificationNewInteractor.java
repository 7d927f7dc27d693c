/*
 * Fetches the not-classified call list from the ApiOtherService singleton and reports it to a
 * presenter's onApiCall listener. callNotClassifiedApi stores the listener and context, starts the
 * request, then registers itself as the service callback. onSuccess forwards only the
 * not_classified_call/ tag, with position 0, and turns a null response into a failure message.
 */
package com.app.rbsalesmanager.activities.call_classification_new;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class CallsClassificationNewInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callNotClassifiedApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().notClassifiedCallsApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object mResponse, String tag) {
        // Any other tag is dropped without calling the listener.
        switch (tag) {

            case "not_classified_call/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "not_classified_call/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        mListner.onFailure(mMessage);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String tag, int position);

        void onFailure(String mMessage);
    }
}
