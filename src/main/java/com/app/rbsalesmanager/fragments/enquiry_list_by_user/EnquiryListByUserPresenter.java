/*
 * Checks connectivity and shows progress before asking the interactor for a user's enquiry list,
 * passing itself as the listener. Replies then hide progress and go to the view, either as the
 * list data or as an error toast.
 */
package com.app.rbsalesmanager.fragments.enquiry_list_by_user;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class EnquiryListByUserPresenter implements EnquiryListByUserInteractor.onApiCall {

    private EnquiryListByUserView mView;
    private EnquiryListByUserInteractor mInteractor;

    public EnquiryListByUserPresenter(EnquiryListByUserView mView, EnquiryListByUserInteractor interactor) {
        this.mView = mView;
        this.mInteractor = interactor;
    }


    void callEnquiryListByUserApi(Context mContext, String category, String enquiryThrough, String email) {
        // With no view, no request is made. When offline, only the no-internet message is shown,
        // and progress is never started.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callEnquiryListByUserApi(mContext, category, enquiryThrough, email, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mTag, int from_page) {
        // Progress is hidden for every success tag, before the tag is checked. An unknown tag
        // therefore still ends the spinner but delivers no data.
        mView.hideProgress();
        switch (mTag) {

            case "enquiry_by_user":
                mView.getInquiryListByUser(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String mErrorMsg) {
        mView.hideProgress();
        mView.setError(mErrorMsg);
    }

}
