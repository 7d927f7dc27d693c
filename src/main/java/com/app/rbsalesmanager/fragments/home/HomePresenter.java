/*
 * Guards and routes the home screen's API calls: each call method does nothing without a view,
 * shows the no-internet string when offline, and otherwise delegates to the interactor with itself
 * as listener. Tagged results are dispatched to the matching HomeView method, and failures hide
 * progress before showing the message.
 */
package com.app.rbsalesmanager.fragments.home;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

/*
 * Manage all the functionality of Home
 */
public class HomePresenter implements HomeInteractor.onApiCall {
    private HomeView mView;
    private HomeInteractor mInteractor;

    HomePresenter(HomeView mView, HomeInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callEnquiryListApi(Context mContext, String startDate, String endDate, String category, String enquiryThrough, int page) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callEnquiryListApi(mContext, startDate, endDate, category, enquiryThrough, page, this);
            }
        }
    }

    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough, int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // Only the favourite call shows progress before sending; the enquiry and category
                // calls do not show it.
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiryId, myFav, enquiryThrough, position, this);
            }
        }
    }

    void callCategoriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callCategoriesListApi(mContext, this);
            }
        }
    }


    @Override
    public void onSuccess(Object mData, String mRequest, int position) {
        // Progress is hidden for every response, including the enquiry and category calls that
        // never showed it.
        mView.hideProgress();
        // An unrecognised tag only hides progress and updates nothing else.
        switch (mRequest) {
            case "enquiry_test":
                mView.getInquiryListAsPerDate(mData);
                break;
            case "make-favourite":
                mView.getFavUnFavData(mData, position);
                break;
            case "categories":
                mView.getCategoriesList(mData);
                break;
        }
    }

    @Override
    public void onFailure(String data) {
        mView.hideProgress();
        mView.setError(data);
    }

}
