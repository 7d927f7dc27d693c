/*
 * Sends the lead-list, category-list and favourite-toggle requests through the shared
 * AuthApiService and relays the replies to an onApiCall listener. Each call stores its listener
 * and context in fields, issues the request, then installs a callback on the service. The most
 * recent call therefore decides which listener and callback receive any reply. onSuccess tells
 * list and category replies apart by request tag. The favourite call installs an anonymous
 * callback that passes those two tags back to onSuccess and treats any other tag as the favourite
 * reply, carrying the row position.
 */
package com.app.rbsalesmanager.activities.unqualified_lead;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class UnqualifiedLeadInteractor implements IApisCallbacks {
    private Context mContext;
    private onApiCall mListner;

    void callFavAndUnFavApi(Context context, String enquiryId, String myFav, String enquiryThrough,
                            final int position, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        // The body holds the enquiry id, its source, the wanted favourite flag and the stored user
        // id.
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("enquiry_id", enquiryId);
        mHashMap.put("enq_through", enquiryThrough);
        mHashMap.put("favourite", myFav);
        mHashMap.put("user_id", PreferencesData.getInstance().getUserId(context));

        AuthApiService.getInstance(mContext).getFavAndUnFavApi(mHashMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String requestTag) {
                // The service holds one callback at a time, so list or category replies that
                // arrive after this call land here. They are handed back to the interactor's own
                // routing.
                if ("categories".equals(requestTag) || "statuswise-test".equals(requestTag)) {
                    UnqualifiedLeadInteractor.this.onSuccess(response, requestTag);
                    return;
                }
                if (response != null) {
                    // Forwards with the tag "make-favourite" and the row index captured at call
                    // time.
                    mListner.onSuccess(response, "make-favourite", position);
                } else {
                    // A null reply is reported as a generic failure message.
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mListner.onFailure(errorMessage);
            }
        });
    }

    void callEnquiriesStatusWiseListApi(Context context, String type, int paginationCount,
                                        String category, String enqTrough,String nationality, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", PreferencesData.getInstance().getUserId(context));
        params.put("enq_status", type);
        params.put("category", category);
        params.put("enq_through", enqTrough);
        params.put("nationality", nationality);
        // The offset from the activity: 20 for a first page, then the server's nextPagination.
        params.put("pagination_count", paginationCount);
        AuthApiService.getInstance(mContext).getEnquiryListStatusWiseApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callCategoriesListApi(Context context, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        AuthApiService.getInstance(context).getCategoriesListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Tags other than these two fall through silently, with no listener call.
        switch (requestTag) {
            case "categories":
                if (response != null) {
                    mListner.onSuccess(response, "categories", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

                case "statuswise-test":
                if (response != null) {
                    // position is 0 for list and category replies. Only favourite replies carry a
                    // real row index.
                    mListner.onSuccess(response, "statuswise-test", 0 );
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

    /**
     * requestTag names the kind of reply, and position is the row index for favourite replies and
     * 0 otherwise.
     */
    interface onApiCall {
        void onSuccess(Object object, String requestTag, int position);

        void onFailure(String errorMsg);
    }
}
