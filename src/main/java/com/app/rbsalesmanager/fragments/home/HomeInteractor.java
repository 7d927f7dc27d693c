/*
 * Turns home-screen requests (enquiry list, favourite toggle, category list) into parameter maps,
 * sends them through the shared AuthApiService instance and relays the tagged results to a
 * presenter listener. Every call method first overwrites mListener and mContext, then issues the
 * request and registers a callback, so responses reaching this object go to whichever listener the
 * latest call supplied. The favourite call registers an anonymous callback that keeps the row
 * position and hands any other tag back to onSuccess here. A null response body becomes the same
 * generic failure message for each tag.
 */
package com.app.rbsalesmanager.fragments.home;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

/*
 * Call all the api's of Home class
 */
public class HomeInteractor implements IApisCallbacks {

    /**
     * Listener from the most recent call; it is null until one call method has run, so onSuccess
     * and onFailure rely on a call having come first.
     */
    private onApiCall mListener;
    private Context mContext;
    /**
     * Row position from the latest favourite call, reported back when a "make-favourite" tag
     * reaches the shared onSuccess below.
     */
    private int mFavPosition;

    void callEnquiryListApi(Context mContext, String startDate, String endDate, String category, String enquiryThrough, int currentPage, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> hashMap = new HashMap<>();
        // Dates arrive in the "dd MMM yy" display pattern and are rewritten as "yyyy-MM-dd" for
        // the request.
        hashMap.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        hashMap.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        hashMap.put("category", category);
        hashMap.put("enq_through", enquiryThrough);
        // The user id is read from preferences at call time, so it is whatever is stored then.
        hashMap.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        hashMap.put("currentpage", currentPage);
        AuthApiService.getInstance(this.mContext).getInquiryListApi(hashMap);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough, int position, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        this.mFavPosition = position;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("enquiry_id", enquiryId);
        hashMap.put("enq_through", enquiryThrough);
        hashMap.put("favourite", myFav);
        hashMap.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(this.mContext).getFavAndUnFavApi(hashMap);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object data, String requestTag) {
                // Other tags are passed to the outer onSuccess so enquiry and category results
                // still arrive while this callback is registered; a null tag skips this branch and
                // is handled as a favourite response.
                if (requestTag != null && !"make-favourite".equals(requestTag)) {
                    HomeInteractor.this.onSuccess(data, requestTag);
                    return;
                }
                if (data != null) {
                    // Uses the position captured from this call's argument instead of the
                    // mFavPosition field.
                    HomeInteractor.this.mListener.onSuccess(data, "make-favourite", position);
                } else {
                    HomeInteractor.this.mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String mMessage) {
                HomeInteractor.this.mListener.onFailure(mMessage);
            }
        });
    }

    void callCategoriesListApi(Context mContext, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getCategoriesListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object data, String requestTag) {
        // A null tag makes this String switch throw NullPointerException, and an unmatched tag
        // reaches no listener at all.
        switch (requestTag) {
            case "enquiry_test":
                if (data != null) {
                    mListener.onSuccess(data, "enquiry_test", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            // Favourite responses arrive here when a later call has replaced the anonymous
            // callback registered in callFavAndUnFavApi.
            case "make-favourite":
                if (data != null) {
                    mListener.onSuccess(data, "make-favourite", mFavPosition);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "categories":
                if (data != null) {
                    mListener.onSuccess(data, "categories", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        mListener.onFailure(mMessage);
    }


    /**
     * The position argument only carries meaning for "make-favourite"; the other tags pass 0.
     */
    interface onApiCall {
        void onSuccess(Object data, String request, int position);

        void onFailure(String message);
    }
}
