/*
 * Sends a hire-a-developer request to the backend and passes the outcome to a listener supplied by
 * the caller. callHireADeveloperApi stores the listener and copies every field of the request into
 * a key-value map. It then hands that map to the AuthApiService instance and registers this object
 * to receive the service's callbacks. The service later calls onSuccess or onFailure here, and
 * these turn the result into the nested onApiCall callbacks. The listener field is shared state:
 * each new call replaces it, so only the most recent caller hears the outcome.
 */
package com.app.rbsalesmanager.activities.hire_a_developer;

import android.content.Context;

import com.app.rbsalesmanager.model.HireADeveloperRequest;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class HireADeveloperInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;


    /**
     * A narrower callback than IApisCallbacks, implemented by the presenter; the interactor
     * forwards to it only after filtering by request tag and by whether the response is null.
     */
    interface onApiCall {
        void onSuccess(Object response, String tag);

        void onFailure(String message);
    }

    public void callHireADeveloperApi(final Context mContext, HireADeveloperRequest request, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;

        // Keys are the request field names as the backend receives them, and each value is
        // whatever the getter returns; a getter that returns null puts a null value in the map,
        // which HashMap allows.
        HashMap<String, Object> paramsData = new HashMap<>();
        paramsData.put("user_name", request.getUserName());
        paramsData.put("user_mail", request.getUserMail());
        paramsData.put("contact_no", request.getContactNo());
        paramsData.put("nationality", request.getNationality());
        paramsData.put("android_technical_lead", request.getAndroidTechnicalLead());
        paramsData.put("sr_android_developer", request.getSrAndroidDeveloper());
        paramsData.put("android_developer", request.getAndroidDeveloper());
        paramsData.put("jr_android_developer", request.getJrAndroidDeveloper());
        paramsData.put("ios_technical_lead", request.getIosTechnicalLead());
        paramsData.put("sr_ios_developer", request.getSrIosDeveloper());
        paramsData.put("ios_developer", request.getIosDeveloper());
        paramsData.put("jr_ios_developer", request.getJrIosDeveloper());
        paramsData.put("react_technical_lead", request.getReactTechnicalLead());
        paramsData.put("sr_react_developer", request.getSrReactDeveloper());
        paramsData.put("react_developer", request.getReactDeveloper());
        paramsData.put("jr_react_developer", request.getJrReactDeveloper());
        paramsData.put("techical_lead", request.getTechicalLead());
        paramsData.put("sr_software_tester", request.getSrSoftwareTester());
        paramsData.put("jr_software_tester", request.getJrSoftwareTester());
        paramsData.put("manual_tester", request.getManualTester());
        paramsData.put("automation_tester", request.getAutomationTester());
        paramsData.put("mobile_ui_ux_designer", request.getMobileUiUxDesigner());
        paramsData.put("graphics_designer", request.getGraphicsDesigner());
        paramsData.put("python_technical_lead", request.getPythonTechnicalLead());
        paramsData.put("sr_python_developer", request.getSrPythonDeveloper());
        paramsData.put("python_developer", request.getPythonDeveloper());
        paramsData.put("jr_python_developer", request.getJrPythonDeveloper());
        paramsData.put("hire_type", request.getHireType());
        paramsData.put("request_date", request.getRequestDate());
        paramsData.put("duration", request.getDuration());
        paramsData.put("cost", request.getCost());
        paramsData.put("plan_title", request.getPlanTitle());
        paramsData.put("from_date", request.getFromDate());
        paramsData.put("to_date", request.getToDate());
        paramsData.put("pricing", request.getPricing());
        paramsData.put("budget_range", request.getBudgetRange());
        paramsData.put("created_at", request.getCreatedAt());

        AuthApiService.getInstance(mContext).addHireADeveloperApi(paramsData);
        // This registration is how the service's result reaches onSuccess and onFailure below and,
        // through them, the listener stored above.
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Only the "hire-developer-api" tag is handled, and a result with any other tag is dropped
        // without telling the listener. A null response for that tag is reported as a failure with
        // a fixed apology message.
        switch (requestTag) {
            case "hire-developer-api":
                if (response != null) {
                    mListner.onSuccess(response, "hire-developer-api");
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }
}
