/*
 * Connects EnquiriesView and EnquiriesInteractor. When there is no connection,
 * callGetEnquiriesListApi shows the no-internet error without calling the API; otherwise it shows
 * progress and starts the request with itself as listener. Both callbacks hide progress first,
 * then pass the response to getEnquiriesList or the message to setError.
 */
package com.app.rbsalesmanager.activities.enquiries;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class EnquiriesPresenter implements EnquiriesInteractor.onApiCall {
   private EnquiriesView mView;
   private EnquiriesInteractor mInteractor;
   EnquiriesPresenter(EnquiriesView mView, EnquiriesInteractor Interactor) {
       this.mView=mView;
       this.mInteractor=Interactor;
    }

    void callGetEnquiriesListApi(Context mContext){
       if (null != mView) {
        if (!Utils.isConnected(mContext)) {
            mView.setError(mContext.getResources().getString(R.string.no_internet));
        } else {
            mView.showProgress();
            mInteractor.callGetEnquiriesListApi(mContext, this);
        }
      }
    }

    @Override
    public void onSuccess(Object mResponse, String FunctionName) {
        mView.hideProgress();
        // A response tagged with any other name is dropped, though progress has already been
        // hidden.
        switch (FunctionName) {
            case "web-leads":
                mView.getEnquiriesList(mResponse);

                break;
        }

    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
