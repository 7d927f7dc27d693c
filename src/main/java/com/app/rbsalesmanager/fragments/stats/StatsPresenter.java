/*
 * Connects a statistics screen to StatstInteractor. Each of the three request methods first checks
 * that a view is attached and the device is online, then shows progress and passes the request to
 * the interactor with this presenter as the callback. One isLoading flag is shared by all
 * requests. Results return through onSuccess, which picks a view method by apiName, or through
 * onFailure.
 */
package com.app.rbsalesmanager.fragments.stats;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class StatsPresenter implements StatstInteractor.onApiCall
{

    private StatsView mView;
    private StatstInteractor mInteractor;
    /**
     * Set when progress is shown and cleared by the next success or failure; while true, new
     * requests skip showProgress, so overlapping requests show the indicator once.
     */
    private Boolean isLoading = false;


    StatsPresenter(StatsView mView, StatstInteractor mInteractor)
    {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * When offline, only the no-internet error reaches the view and no request is sent; with no
     * view attached the call does nothing.
     */
    void callGetStatisticsApi(Context mContext)
    {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // A request made before an earlier one is answered still goes out but does not
                // show progress a second time.
                if (!isLoading) {
                    mView.showProgress();
                    isLoading = true;
                }
                mInteractor.callGetStatisticsApi(mContext,this);
            }
        }

    }

    void callGetMonthWiseStatisticsApi(Context mContext,String startingDate) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if (!isLoading) {
                    mView.showProgress();
                    isLoading = true;
                }
                mInteractor.callMonthWiseStatisticsApi(mContext,startingDate, this);
            }
        }
    }

    void callGetLeadBreakupBySourcesApi(Context mContext,String sources) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if (!isLoading) {
                    mView.showProgress();
                    isLoading = true;
                }
                mInteractor.callLeadsBreakupBySourceApi(mContext,sources, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse,String apiName)
    {
        if(isLoading)
        {
            mView.hideProgress();
            isLoading = false;
        }

        // An apiName outside these three cases delivers nothing to the view, although progress was
        // already hidden above.
        switch (apiName)
        {
            case "statistics":
                mView.getStatisticsData(mResponse);
                break;

            case "categorywiseleads":
                mView.getCategoryWiseStatisticsData(mResponse);
                break;

            case "leadbreaks":
                mView.getEnqThroughStatisticsData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message)
    {
        // Unlike onSuccess, this hides progress without checking isLoading.
        mView.hideProgress();
        isLoading = false;
        mView.setError(message);
    }
}
