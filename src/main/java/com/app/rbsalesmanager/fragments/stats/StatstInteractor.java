/*
 * Sends statistics requests through the AuthApiService singleton and relays the results to an
 * onApiCall listener. Each call method overwrites the stored listener and context, then registers
 * this interactor as the service's callback receiver, so results go to the most recent caller.
 * onSuccess forwards non-null responses for three known api names and turns a null response into a
 * fixed failure message.
 */
package com.app.rbsalesmanager.fragments.stats;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class StatstInteractor implements IApisCallbacks
{

    /**
     * Set by each call method; both callbacks use it, so one of those methods must run before the
     * service reports back.
     */
    private onApiCall mListner;
    private Context mContext;
    void callGetStatisticsApi(Context mContext, final onApiCall mListener)
    {
        this.mListner = mListener;
        this.mContext = mContext;

        AuthApiService.getInstance(mContext).getStatisticsApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * startingDate is sent unchanged under the "starting_date" key.
     */
    void callMonthWiseStatisticsApi(Context mContext,String startingDate, final onApiCall mListener)
    {
        this.mListner = mListener;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("starting_date",startingDate);

        AuthApiService.getInstance(mContext).getMonthWiseStatisticsApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * leadSource is sent unchanged under the "enq_through" key.
     */
    void callLeadsBreakupBySourceApi(Context mContext,String leadSource, final onApiCall mListener)
    {
        this.mListner = mListener;
        this.mContext = mContext;

        HashMap<String, Object> map = new HashMap<>();
        map.put("enq_through",leadSource);

        AuthApiService.getInstance(mContext).getEnqThroughStatisticsApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String apiName)
    {
        // Any other apiName is ignored, so the listener receives neither onSuccess nor onFailure
        // for it.
        switch (apiName)
        {
            case "statistics":

                // A null body is reported as a failure, so the presenter still hides its progress
                // and shows an error.
                if(mResponse != null)
                    mListner.onSuccess(mResponse,apiName);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "categorywiseleads":

                if(mResponse != null)
                    mListner.onSuccess(mResponse,apiName);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

            case "leadbreaks":

                if(mResponse != null)
                    mListner.onSuccess(mResponse,apiName);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;

        }
    }

    @Override
    public void onFailure(String errorMessage)
    {
        // Service error messages pass through unchanged.
        mListner.onFailure(errorMessage);
    }


    /**
     * Implemented by StatsPresenter; apiName is passed on exactly as the service reported it.
     */
    interface onApiCall
    {
        void onSuccess(Object mResponse,String apiName);
        void onFailure(String errorMessage);
    }

}
