/*
 * Sits between the enquiry details screen and its interactor. callGetEnquiriesDetailsApi checks
 * connectivity, shows progress and starts the request, handing itself to the interactor as the
 * listener. Results come back through onSuccess and onFailure, which hide progress and pass either
 * the data or an error message to the view.
 */
package com.app.rbsalesmanager.fragments.email_enquiry_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class EmailEnquiriesDetailsPresenter implements EmailEnquiriesDetailsInteractor.onApiCall {

    private EmailEnquiriesDetailsView mView;
    private EmailEnquiriesDetailsInteractor mInteractor;

    EmailEnquiriesDetailsPresenter(EmailEnquiriesDetailsView mView, EmailEnquiriesDetailsInteractor interactor) {
        this.mView = mView;
        this.mInteractor = interactor;
    }


    void callGetEnquiriesDetailsApi(Context mContext, String enquiryId) {
        // Does nothing when there is no view. When offline, it shows the no-internet message and
        // never reaches the interactor, so progress is never shown.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetEnquiriesDetailsApi(mContext, enquiryId, this);
            }
        }

    }

    @Override
    public void onSuccess(Object mResponse, String mTag, boolean isPrevCick) {
        // Only the web-lead-details tag reaches the view. Any other tag is ignored, and the
        // progress dialog is left as it is.
        switch (mTag) {
            case "web-lead-details":
                mView.hideProgress();
                mView.getEnquiriesDetails(mResponse, isPrevCick);
                break;
        }
    }

    @Override
    public void onFailure(String mErrorMsg) {
        // Every failure, including the interactor's null-response case, hides progress and then
        // shows the message.
        mView.hideProgress();
        mView.setError(mErrorMsg);
    }
}
