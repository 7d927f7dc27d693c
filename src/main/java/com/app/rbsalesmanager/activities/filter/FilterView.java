/*
 * Screen callbacks the presenter drives for progress, errors and the two API results.
 */
package com.app.rbsalesmanager.activities.filter;

public interface FilterView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getFilterList(Object mResponse);

    void getCategoriesList(Object mResponse);
}
