/*
 * Guards and routes requests for the recruitment screen. Each call method returns silently if the
 * view is null, shows a no-internet error when offline, and otherwise shows progress and forwards
 * to AddRecruitmentInteractor with itself as the listener. Replies come back through onSuccess or
 * onFailure, which always hide progress first and then hand the response or error to the view.
 */
package com.app.rbsalesmanager.activities.add_recruitment;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.utils.Utils;

public class AddRecruitmentPresenter implements AddRecruitmentInteractor.onApiCall {

	private AddRecruitmentView mView;
	private AddRecruitmentInteractor mInteractor;

	AddRecruitmentPresenter(AddRecruitmentView view, AddRecruitmentInteractor interactor) {
		this.mView = view;
		this.mInteractor = interactor;
	}

	void callCreateRecruitmentLeadApi(Context context, AddRecruitmentRequest request) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mView.showProgress();
				mInteractor.callCreateRecruitmentLeadApi(context, request, this);
			}
		}
	}

	void callGetCandidateDetailsApi(Context context, String phoneNo) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mView.showProgress();
				mInteractor.callGetCandidateDetailsApi(context, phoneNo, this);
			}
		}
	}

	void callRegisterCandidateApi(Context context, String id, String phoneNumber, String email, String type, String classified_by,
	                              String name, String yearOfExperience, String primarySkill) {

		if (mView != null) {
			if (!Utils.isConnected(context)) {
				mView.setError(context.getResources().getString(R.string.no_internet));
			} else {
				mView.showProgress();
				mInteractor.callRegisterCandidateApi(context, id, phoneNumber, email, type, classified_by, name, yearOfExperience, primarySkill, this);
			}
		}
	}

	@Override
	public void onSuccess(Object mResponse, String tag) {
		mView.hideProgress();

		// Each tag names the request it answers, so a save reply can close the screen while a
		// details reply only fills the form.
		switch (tag) {
			case "SaveIamInterestedCandidateDetails/":
				mView.addedRecruitmentData(mResponse);
				break;
			case "GetIamInterestedCandidateDetails/":
				mView.getCandidateDetails(mResponse);
				break;
			case "candidate_register/":
				mView.registerCandidateData(mResponse);
				break;
		}
	}

	@Override
	public void onFailure(String error) {
		mView.hideProgress();
		mView.setError(error);
	}
}
