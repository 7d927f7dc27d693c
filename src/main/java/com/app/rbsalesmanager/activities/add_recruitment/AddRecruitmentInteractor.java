/*
 * Runs the three candidate requests for AddRecruitmentPresenter on the ApiOtherService singleton.
 * Each call method saves the caller's listener and context, starts the request, and registers this
 * object as the service's IApisCallbacks. Replies arrive tagged with an endpoint string; onSuccess
 * forwards the three known tags to the saved listener and turns a null body into a fixed apology
 * failure. Because each call overwrites mListner, the most recent caller receives the next reply.
 */
package com.app.rbsalesmanager.activities.add_recruitment;

import android.content.Context;

import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AddRecruitmentInteractor implements IApisCallbacks {

	private onApiCall mListner;
	private Context mContext;

	/**
	 * Sends the AddRecruitmentRequest object directly, unlike the other two calls, which pass a
	 * parameter map.
	 */
	void callCreateRecruitmentLeadApi(Context mContext, AddRecruitmentRequest request, final onApiCall iClick) {
		mListner = iClick;

		this.mContext = mContext;

		ApiOtherService.getInstance().saveCandidateDetailsApi(request);

		ApiOtherService.getInstance().setApisCallbacks(this);
	}

	void callRegisterCandidateApi(Context mContext, String id, String phoneNumber, String email, String type, String classified_by,
	                              String name, String yearOfExperience, String primarySkill,
	                              final onApiCall iClick) {
		mListner = iClick;

		this.mContext = mContext;

		// Keys are the field names the register endpoint receives. HashMap accepts null values, so
		// a null id from the activity goes in as null.
		HashMap<String, Object> parameter = new HashMap<>();
		parameter.put("id", id);
		parameter.put("phone_number", phoneNumber);
		parameter.put("EmailId", email);
		parameter.put("FirstName", name);
		parameter.put("Type", type);
		parameter.put("classified_by", classified_by);
		parameter.put("year_of_exp", yearOfExperience);
		parameter.put("primary_skill", primarySkill);

		ApiOtherService.getInstance().registerCandidateApi(parameter);

		ApiOtherService.getInstance().setApisCallbacks(this);
	}

	void callGetCandidateDetailsApi(Context mContext, String phoneNo, final onApiCall iClick) {
		mListner = iClick;

		this.mContext = mContext;

		HashMap<String, Object> parameter = new HashMap<>();
		// The phone number is the only lookup key, and onSuccess matches the reply by the
		// GetIamInterestedCandidateDetails/ tag.
		parameter.put("Contact", phoneNo);

		ApiOtherService.getInstance().getCandidateDetailsApi(parameter);

		ApiOtherService.getInstance().setApisCallbacks(this);
	}

	@Override
	public void onSuccess(Object mResponse, String tag) {
		// A tag not listed here gets no listener call at all.
		switch (tag) {
			case "SaveIamInterestedCandidateDetails/":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "SaveIamInterestedCandidateDetails/");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
			case "GetIamInterestedCandidateDetails/":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "GetIamInterestedCandidateDetails/");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
			case "candidate_register/":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "candidate_register/");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
		}
	}

	@Override
	public void onFailure(String message) {
		mListner.onFailure(message);
	}

	interface onApiCall {

		void onSuccess(Object response, String tag);

		void onFailure(String error);

	}
}
