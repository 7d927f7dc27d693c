/*
 * Handles the unqualified-lead screen's enquiry-list, favourite-toggle and category requests: it
 * checks the connection, hands each request to the interactor with itself as the callback, and
 * routes each answer back to the view by its request tag. Every request is skipped when no view is
 * attached. With no connection the view gets a no-internet error and no call is made.
 */
package com.app.rbsalesmanager.activities.unqualified_lead;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class UnqualifiedLeadPresenter implements UnqualifiedLeadInteractor.onApiCall {

    private UnqualifiedLeadView mView;
    private UnqualifiedLeadInteractor mInteractor;

    UnqualifiedLeadPresenter(UnqualifiedLeadView mView, UnqualifiedLeadInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callEnquiriesStatusWiseListApi(Context mContext, String statusName, int pagination_count, String selectedCategoryId, String enquiryThrough, String passportType) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // The progress dialog is shown only when pagination_count equals 20, and any other
                // count loads without it, yet onSuccess and onFailure hide it either way.
                if (pagination_count == 20) {
                    mView.showProgress();
                }
                mInteractor.callEnquiriesStatusWiseListApi(mContext, statusName, pagination_count, selectedCategoryId, enquiryThrough, passportType, this);
            }
        }
    }

    void callFavAndUnFavApi(Context mContext, String enquiry_count_id, String isFav, String enquiryThrough, int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // A favourite toggle shows the progress dialog whenever the device is connected.
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiry_count_id, isFav, enquiryThrough, position, this);
            }
        }
    }

    void callCategoriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // Categories load without showing progress, although onSuccess still calls
                // hideProgress when the answer comes in.
                mInteractor.callCategoriesListApi(mContext, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden before the switch, so an answer whose tag matches no case still
        // clears the dialog and is otherwise dropped.
        mView.hideProgress();
        switch (requestTag) {
            case "statuswise-test":
                mView.getEnquiryListStatusWise(mResponse);
                break;

            case "make-favourite":
                // The position that came back from the interactor is passed on to the view
                // together with the favourite data.
                mView.getFavUnFavData(mResponse, position);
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
