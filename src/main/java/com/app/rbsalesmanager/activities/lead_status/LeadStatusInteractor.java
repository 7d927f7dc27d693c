/*
 * Builds the request maps for the lead list, the favourite toggle and the categories, sends each
 * through the shared AuthApiService instance, and then registers a callback on it. The listener
 * and context are single fields that each call overwrites, so replies go to whichever listener
 * made the latest call. List and categories replies are routed by request tag in this object's
 * onSuccess. A favourite request installs its own callback, which handles make-favourite and
 * passes any other tag back here.
 */
package com.app.rbsalesmanager.activities.lead_status;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class LeadStatusInteractor implements IApisCallbacks {

    private onApiCall mListner;
    private Context mContext;

    /**
     * Always sends pagination_count 0 and takes the user id from stored preferences. Status,
     * category, source and nationality are sent exactly as given.
     */
    void callEnquiriesStatusWiseListApi(Context mContext, String mEnquiryStatus, String category, String enqThrough, String nationality, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        mParam.put("enq_status", mEnquiryStatus);
        mParam.put("category", category);
        mParam.put("enq_through", enqThrough);
        mParam.put("nationality", nationality);
        mParam.put("pagination_count", 0);
        AuthApiService.getInstance(mContext).getEnquiryListStatusWiseApi(mParam);
        // The callback is registered after the request is sent, and it replaces whatever callback
        // the previous call left on the service.
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }


    void callFavAndUnFavApi(Context mContext, String mEnquiryId, String favourite, String enquiry_through, final int position, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", mEnquiryId);
        mParam.put("enq_through", enquiry_through);
        mParam.put("favourite", favourite);
        mParam.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(mContext).getFavAndUnFavApi(mParam);
        // position is captured here so the reply can name the row to update. Replies with another
        // tag go to the outer onSuccess, so list or category responses still arrive while this
        // callback is installed.
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String mMsg) {
                if (!"make-favourite".equals(mMsg)) {
                    LeadStatusInteractor.this.onSuccess(mResponse, mMsg);
                    return;
                }
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "make-favourite", position);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String mFailureMsg) {
                mListner.onFailure(mFailureMsg);
            }
        });
    }

    void callCategoriesListApi(Context mContext, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }


    /**
     * Unknown tags fall through without calling the listener. A null body becomes a generic
     * failure message, so the presenter still hides progress.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        switch (requestTag) {
            case "statuswise-test":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "statuswise-test", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "categories":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "categories", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mFailureMsg) {
        mListner.onFailure(mFailureMsg);
    }

    /**
     * position only has meaning for make-favourite, and the other replies pass 0.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mMsg, int position);

        void onFailure(String msg);
    }
}
