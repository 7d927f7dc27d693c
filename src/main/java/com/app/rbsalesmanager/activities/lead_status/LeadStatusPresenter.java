/*
 * Sits between LeadStatusView and LeadStatusInteractor. Each request first checks that a view
 * exists and that the device is online, and reports the no-internet string through setError if
 * not. It then hands itself to the interactor as the reply listener, and tagged replies go to the
 * matching view method after progress is hidden.
 */
package com.app.rbsalesmanager.activities.lead_status;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class LeadStatusPresenter implements LeadStatusInteractor.onApiCall {
    private LeadStatusView mView;
    private LeadStatusInteractor mInteractor;

    LeadStatusPresenter(LeadStatusView mView, LeadStatusInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callEnquiriesStatusWiseListApi(Context mContext, String mEnquiryStatus, String category, String enqThorugh, String nationality) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callEnquiriesStatusWiseListApi(mContext, mEnquiryStatus, category, enqThorugh, nationality, this);
            }
        }
    }


    /**
     * Unlike the other two requests, this one shows no progress dialog.
     */
    void callCategoriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callCategoriesListApi(mContext, this);
            }
        }
    }

    void callFavAndUnFavApi(Context mContext, String mEnquiryId, String favourite, String enquiry_through, int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, mEnquiryId, favourite, enquiry_through, position, this);
            }
        }
    }

    /**
     * Progress is hidden for every tag, including categories where no dialog was shown, and
     * unknown tags reach no view method.
     */
    @Override
    public void onSuccess(Object mResponse, String mMsg, int position) {
        mView.hideProgress();
        switch (mMsg) {
            case "statuswise-test":
                mView.getEnquiryListStatusWise(mResponse);
                break;

            case "make-favourite":
                mView.getFavUnFavData(mResponse, position);
                break;

            case "categories":
                mView.getCategoriesList(mResponse);
                break;
        }
    }

    /**
     * Failures hide progress first and then pass the message to setError.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }

}
