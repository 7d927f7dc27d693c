/*
 * Sits between RequirementView and RequirementInteractor. Each call checks that the view is set
 * and the device is connected, reporting no_internet through setError when it is not. Only then
 * does it hand the request to the interactor with itself as listener, showing progress for the add
 * and phonebook requests. Results come back here, hide progress and are dispatched by tag to the
 * matching view callback.
 */
package com.app.rbsalesmanager.fragments.requirement;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Checks connectivity before each request and routes tagged responses to the matching view
 * callback.
 */
public class RequirementPresenter implements RequirementInteractor.onApiCall {
    private RequirementView mView;
    private RequirementInteractor mInteractor;

    RequirementPresenter(RequirementView mView, RequirementInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callCategoriesListApi(Context mContext) {
        // A null view makes the call a silent no-op, with no error shown and no request sent.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // No progress here: the view's progress dialog does not exist yet when the
                // categories are first requested.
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
        // hideProgress runs for every tag, including categories, which never showed progress.
        mView.hideProgress();
        // The tags match those the interactor passes on. For example, a manualquote response from
        // callAddLeadsApi reaches addedLeadsData.
        switch (mRequestTag) {
            case "categories":
                mView.getCategoriesList(mResponse);
                break;
            case "manualquote":
                mView.addedLeadsData(mResponse);
                break;
            case "prospect_to_lead/":
                mView.phonebookProspectToLeadsData(mResponse);
                break;
        }
    }

    /**
     * Receives both the interactor's null-response message and service errors, and shows either
     * through setError.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
