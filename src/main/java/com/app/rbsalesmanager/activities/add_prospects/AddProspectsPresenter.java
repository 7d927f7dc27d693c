/*
 * Sits between AddProspectsView and AddProspectsInteractor. Each call method does nothing when the
 * view is null, reports a no-internet error when offline, and otherwise forwards to the interactor
 * with itself as the listener. The interactor answers through onSuccess or onFailure, which hide
 * the progress indicator and route the response by tag to the matching view method.
 */
package com.app.rbsalesmanager.activities.add_prospects;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.AddEmailProspectsRequest;
import com.app.rbsalesmanager.model.AddProspectsRequest;
import com.app.rbsalesmanager.utils.Utils;

public class AddProspectsPresenter implements AddProspectsInteractor.onApiCall {

	private AddProspectsView mView;
	private AddProspectsInteractor mInteractor;

	AddProspectsPresenter(AddProspectsView view, AddProspectsInteractor interactor) {
		this.mView = view;
		this.mInteractor = interactor;
	}

	void callAddPhoneNoEnquiriesAsProspectsApi(Context context, AddProspectsRequest request) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mView.showProgress();

				mInteractor.callAddPhoneNoEnquiriesAsAProspectsApi(context, request, this);
			}
		}
	}

	void callAddEmailProspectsApi(Context context, AddEmailProspectsRequest request) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mView.showProgress();

				mInteractor.callAddEmailProspectsApi(context, request, this);
			}
		}
	}

	/**
	 * Unlike the other two calls, this one shows no progress indicator, yet onSuccess and
	 * onFailure still call hideProgress.
	 */
	void callCategoriesListApi(Context context) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mInteractor.callCategoriesListApi(context, this);
			}
		}
	}

	@Override
	public void onSuccess(Object mResponse, String tag) {
		mView.hideProgress();

		// Tags are the ones AddProspectsInteractor forwards; for example, "categories" goes to
		// getCategoriesList, and an unknown tag only hides progress.
		switch (tag) {
			case "add_lead/":
				mView.getAddedProspectsData(mResponse);
				break;
			case "create-prospect":
				mView.addedProspectsData(mResponse);
				break;
			case "categories":
				mView.getCategoriesList(mResponse);
				break;
		}
	}

	@Override
	public void onFailure(String error) {
		mView.hideProgress();
		mView.setError(error);
	}
}
