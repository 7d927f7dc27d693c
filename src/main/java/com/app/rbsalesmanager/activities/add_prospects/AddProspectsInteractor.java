/*
 * Connects the add-prospects presenter to the network services. Each call method stores the
 * caller's listener and context, starts one request on a service singleton, and passes itself to
 * that service as its IApisCallbacks. Results come back through onSuccess, keyed by a tag string,
 * and are relayed to the stored listener; for a known tag, a null body becomes a failure instead.
 * All three calls share the listener and context fields, so whichever call ran last receives the
 * next result.
 */
package com.app.rbsalesmanager.activities.add_prospects;

import android.content.Context;

import com.app.rbsalesmanager.model.AddEmailProspectsRequest;
import com.app.rbsalesmanager.model.AddProspectsRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AddProspectsInteractor implements IApisCallbacks {

	private onApiCall mListner;
	private Context mContext;

	void callAddPhoneNoEnquiriesAsAProspectsApi(Context mContext, AddProspectsRequest request, final onApiCall iClick) {
		mListner = iClick;

		this.mContext = mContext;

		ApiOtherService.getInstance().addPhoneNoEnquiriesAsProspectsApi(request);

		ApiOtherService.getInstance().setApisCallbacks(this);
	}

	void callAddEmailProspectsApi(Context mContext, AddEmailProspectsRequest request, final onApiCall iClick) {
		mListner = iClick;

		this.mContext = mContext;

		HashMap<String, Object> parameter = new HashMap<>();
		parameter.put("user_name", request.getUserName());
		parameter.put("user_mobile", request.getUserMobile());
		parameter.put("user_email", request.getUserEmail());
		parameter.put("category", request.getCategory());
		parameter.put("user_comment", request.getRequirement());
		// Integer.parseInt throws NumberFormatException when the stored user id is null or not a
		// decimal integer, so this line needs a numeric id saved in preferences.
		parameter.put("user_id", Integer.parseInt(PreferencesData.getInstance().getUserId(mContext)));

		AuthApiService.getInstance(mContext).createProspectsApi(request);

		AuthApiService.getInstance(mContext).setApisCallbacks(this);
	}

	void callCategoriesListApi(Context mContext, final onApiCall iClick) {
		mListner = iClick;
		this.mContext = mContext;

		AuthApiService.getInstance(mContext).getCategoriesListApi();
		AuthApiService.getInstance(mContext).setApisCallbacks(this);
	}

	@Override
	public void onSuccess(Object mResponse, String tag) {
		// A tag that matches none of the three cases is dropped without notifying the listener,
		// and a null tag makes the switch itself throw NullPointerException.
		switch (tag) {
			case "add_lead/":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "add_lead/");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
			case "create-prospect":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "create-prospect");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
			case "categories":
				if (mResponse != null)
					mListner.onSuccess(mResponse, "categories");
				else
					mListner.onFailure("We regret for the inconvenience. Please try after some time");
				break;
		}
	}

	@Override
	public void onFailure(String message) {
		mListner.onFailure(message);
	}

	/**
	 * The presenter implements this callback contract, and onSuccess receives the same tag strings
	 * this class switches on.
	 */
	interface onApiCall {

		void onSuccess(Object response, String tag);

		void onFailure(String error);

	}
}
