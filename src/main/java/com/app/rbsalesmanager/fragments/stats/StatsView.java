/*
 * Callbacks a statistics screen implements: progress control, error display, and one receiver per
 * response kind.
 */
package com.app.rbsalesmanager.fragments.stats;

public interface StatsView
{

    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String error);


    void getStatisticsData(Object mResponse);

    void getCategoryWiseStatisticsData(Object mResponse);

    void getEnqThroughStatisticsData(Object mResponse);



}
