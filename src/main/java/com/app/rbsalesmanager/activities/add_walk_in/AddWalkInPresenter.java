/*
 * Validates preconditions for the add-walk-in screen's requests and turns interactor replies into
 * view updates. Each request method does nothing when the view is null. It reports the no-internet
 * string when offline, and otherwise hands the call to the interactor with itself as listener.
 * Three of the four requests show progress first; the category list does not. Replies hide
 * progress and are routed by tag, with both walk-in-leads and manualquote going to addedLeadsData.
 */
package com.app.rbsalesmanager.activities.add_walk_in;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.AddWalkInLeadRequest;
import com.app.rbsalesmanager.utils.Utils;

public class AddWalkInPresenter implements AddWalkInInteractor.onApiCall {
    private AddWalkInView mView;
    private AddWalkInInteractor mInteractor;

    AddWalkInPresenter(AddWalkInView v, AddWalkInInteractor interactor) {
        mView = v;
        mInteractor = interactor;
    }

    void callAddWalkInLeadsApi(Context mContext, AddWalkInLeadRequest addWalkInLeadRequest) {
        if (mView != null) {
            // When offline, only the error is shown and no request is made, so progress is never
            // shown for this path.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddWalkInLeadsApi(mContext, addWalkInLeadRequest, this);
            }
        }
    }

    /**
     * No progress is shown for the category load, yet onSuccess and onFailure still call
     * hideProgress when it answers.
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

    void callAddLeadsApi(Context mContext, AddLeadRequest addLeadRequest) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddLeadsApi(mContext, addLeadRequest, this);
            }
        }
    }


    void callPhonebookProspectToLeadsApi(Context mContext, String enqId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callPhonebookProspectToLeadsApi(mContext, enqId, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {
        // Progress is hidden before routing, so even an unrecognised tag clears the spinner
        // without any view data call.
        mView.hideProgress();
        switch (mRequestTag) {
            case "prospect_to_lead/":
                mView.phonebookProspectToLeadsData(mResponse);
                break;
            case "walk-in-leads":
                mView.addedLeadsData(mResponse);
                break;
            case "categories":
                mView.getCategoriesList(mResponse);
                break;

            case "manualquote":
                mView.addedLeadsData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
