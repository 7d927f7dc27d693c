/*
 * Sends the enquiry search filtered by status, category and enquiry source, and relays the result
 * to the presenter. The request map holds search_text, the user id from PreferencesData,
 * enq_status, category and enq_through, and it goes to getSearchEnquiryByStatusListApi. This
 * object is then registered for the API callbacks, which forward to the stored listener.
 */
package com.app.rbsalesmanager.activities.search_enquiry_by_status;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class SearchEnquiriesInteractor implements IApisCallbacks {

    private Context mContext;
    private onApiCall mListner;

    void callSearchEnquiryListApi(Context mContext, String searchText, String status,
                                  String category, String enq_through, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("search_text", searchText);
        map.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        map.put("enq_status", status);
        map.put("category", category);
        map.put("enq_through", enq_through);

        AuthApiService.getInstance(mContext).getSearchEnquiryByStatusListApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object responseObject, String requestTag) {
        switch (requestTag) {
            // Results come back under the "search-test" tag, which the presenter also matches; a
            // null body becomes a failure carrying a fixed message.
            case "search-test":
                if (responseObject != null) {
                    mListner.onSuccess(responseObject, "search-test");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }
}
