/*
 * Callbacks the presenter uses to drive progress, errors and results on screen.
 */
package com.app.rbsalesmanager.activities.filter_list;

public interface FilterListView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getFilterList(Object commonResponse);

}
