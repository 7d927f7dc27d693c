/*
 * Links the view and the interactor: it checks connectivity, shows progress and starts the
 * request, then hides progress and passes on the result or the error.
 */
package com.app.rbsalesmanager.activities.filter_list;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.utils.Utils;

public class FilterListPresenter implements FilterListInteractor.onApiCall {

    private FilterListInteractor mInteractor;
    private FilterListView mView;

    FilterListPresenter(FilterListView mDashboardView, FilterListInteractor mDashboardInteractor) {
        this.mView = mDashboardView;
        this.mInteractor = mDashboardInteractor;
    }

    void callFilterEnquiryListApi(Context mContext, FilterRequest request) {
        // With no view nothing happens, not even an error.
        if (mView != null) {
            // When offline the view gets an error, and no progress is shown and no request is
            // sent.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFilterEnquiryListApi(mContext, request, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse) {
        // Progress is hidden before the result is delivered to the view.
        mView.hideProgress();
        mView.getFilterList(mResponse);
    }

    @Override
    public void onFailure(String error) {
        mView.hideProgress();
        mView.setError(error);
    }
}
