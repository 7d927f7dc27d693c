/*
 * Builds and sends the request for the enquiries tied to one user's email, and relays the
 * service's tagged reply to the presenter's listener. callEnquiryListByUserApi stores the
 * listener, fills the parameters, starts the request and registers this object for the service's
 * callbacks. onSuccess then forwards an enquiry_by_user response with from_page set to 0, or sends
 * a generic failure message when the response is null. onFailure passes the service's message on
 * unchanged.
 */
package com.app.rbsalesmanager.fragments.enquiry_list_by_user;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class EnquiryListByUserInteractor implements IApisCallbacks {

    interface onApiCall {
        void onSuccess(Object mResponse, String mTag, int from_page);

        void onFailure(String msg);
    }


    private Context mContext;
    private onApiCall mListener;

    void callEnquiryListByUserApi(Context context, String category, String enquiryThrough, String email, final onApiCall mClick) {
        this.mListener = mClick;
        mContext = context;
        HashMap<String, Object> params = new HashMap<>();

        // The category and enquiryThrough arguments are not used. Both filters are always sent as
        // all, and only the email and the stored user id vary.
        params.put("category", "all");
        params.put("enq_through", "all");
        params.put("user_id", PreferencesData.getInstance().getUserId(context));
        params.put("enq_user_email", email);

        AuthApiService.getInstance(mContext).getInquiryListByUserApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String mTag) {

        // Tags other than enquiry_by_user produce no callback.
        switch (mTag) {
            case "enquiry_by_user":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "enquiry_by_user", 0);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Service errors reach the presenter unchanged, whatever request caused them.
        mListener.onFailure(message);
    }
}
