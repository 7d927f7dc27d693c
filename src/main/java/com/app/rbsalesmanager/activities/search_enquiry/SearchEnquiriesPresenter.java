/*
 * Sits between the free-text search screen and its interactor. When Utils reports no connection it
 * shows the no_internet string instead of calling the network; otherwise it shows progress and
 * starts the request. Both callbacks hide the progress first. A "search" success hands the raw
 * response to the view, and a failure shows its message.
 */
package com.app.rbsalesmanager.activities.search_enquiry;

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

    void callSearchEnquiryListApi(Context mContext, String searchText) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSearchEnquiryListApi(mContext, searchText, this);
            }
        }
    }

    @Override
    public void onSuccess(Object responseObject, String requestTag) {
        mView.hideProgress();
        switch (requestTag) {
            case "search":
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
