/*
 * Turns filter and favourite arguments into request maps for the shared AuthApiService and routes
 * the results back to an onApiCall listener. Each call stores its listener and context in fields,
 * so results go to the listener of the latest call. History replies reach this class's onSuccess
 * under the "history" tag. A favourite request installs its own callback that handles
 * "make-favourite" and passes any other tag back to that onSuccess.
 */
package com.app.rbsalesmanager.fragments.history;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class HistoryInteractor implements IApisCallbacks {

    private Context mContext;
    private HistoryInteractor.onApiCall mListener;

    /**
     * The callback is set on the service after the request is started, replacing any callback a
     * favourite request left there.
     */
    void callEnquiryHistoryListApi(Context mContext, String mTagName, String mSource, String mTagName2, HistoryInteractor.onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mInputMap = new HashMap<>();
        mInputMap.put("category", mTagName);
        mInputMap.put("enq_through", mSource);
        mInputMap.put("date", mTagName2);
        AuthApiService.getInstance(mContext).getEnquiryHistoryListApi(mInputMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callFavAndUnFavApi(final Context mContext, String enqId, String myFav, String mSource, final int position, HistoryInteractor.onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mInputMap = new HashMap<>();
        mInputMap.put("enquiry_id", enqId);
        mInputMap.put("enq_through", mSource);
        mInputMap.put("favourite", myFav);
        AuthApiService.getInstance(mContext).getFavAndUnFavApi(mInputMap);
        // The anonymous callback keeps position, so the reply can be matched to the tapped row.
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String mTag) {
                if (!"make-favourite".equals(mTag)) {
                    HistoryInteractor.this.onSuccess(mResponse, mTag);
                    return;
                }
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "make-favourite", position);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mListener.onFailure(errorMessage);
            }
        });
    }

    /**
     * Only the "history" tag is handled. Its results carry position 0, which the presenter does
     * not use for that tag, and a null response becomes a generic failure message.
     */
    @Override
    public void onSuccess(Object mResponse, String mTag) {
        switch (mTag) {
            case "history":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "history", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListener.onFailure(errorMessage);
    }

    /**
     * The interface On api call.
     */
    interface onApiCall {

        /**
         * On success.
         *
         * @param mResponse the object response
         */
        void onSuccess(Object mResponse, String tag, int position);

        /**
         * On failure.
         *
         * @param mError the error message
         */
        void onFailure(String mError);
    }
}
