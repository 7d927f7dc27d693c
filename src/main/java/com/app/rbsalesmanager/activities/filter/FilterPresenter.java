/*
 * Sits between FilterView and FilterInteractor. Before each request it checks connectivity,
 * reporting no_internet through setError instead of calling out, and passes itself to the
 * interactor as listener. Only the enquiry search shows the progress dialog. Every result hides
 * it, then successes go to the view method matching the request code and failures go to setError.
 */
package com.app.rbsalesmanager.activities.filter;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.utils.Utils;

public class FilterPresenter implements FilterInteractor.onApiCall {

    private FilterView mView;

    private FilterInteractor mInteractor;

    FilterPresenter(FilterView mView, FilterInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callFilterEnquiryListApi(Context mContext, FilterRequest filterRequest) {
        // With no view attached, the request is skipped silently.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFilterEnquiryListApi(mContext, filterRequest, this);
            }
        }
    }

    void callCategoriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // No showProgress here, so categories load without blocking the screen.
                mInteractor.callCategoriesListApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestCode) {
        mView.hideProgress();
        // Unknown request codes are dropped after the progress dialog is hidden.
        switch (requestCode) {
            case "advanced-search":
                mView.getFilterList(mResponse);
                break;
            case "categories":
                mView.getCategoriesList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
