/*
 * Drives the filtered search. With no connection it shows the no_internet string; otherwise it
 * shows progress and passes the text and the three filters to the interactor unchanged. Both
 * callbacks hide the progress before anything else, so the dialog closes on success and failure
 * alike. Only a "search-test" success reaches the view's result handler, and a failure's message
 * is shown through setError.
 */
package com.app.rbsalesmanager.activities.search_enquiry_by_status;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class SearchEnquiriesPresenter implements SearchEnquiriesInteractor.onApiCall {

    private SearchEnquiriesView mView;
    private SearchEnquiriesInteractor mInteractor;

    SearchEnquiriesPresenter(SearchEnquiriesView mView, SearchEnquiriesInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSearchEnquiryListApi(Context mContext, String searchText, String status,
                                  String category, String enq_through) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSearchEnquiryListApi(mContext, searchText, status, category, enq_through, this);
            }
        }
    }

    @Override
    public void onSuccess(Object responseObject, String requestTag) {
        mView.hideProgress();
        switch (requestTag) {
            case "search-test":
                mView.getSearchEnquiryList(responseObject);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
