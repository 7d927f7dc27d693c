/*
 * Callbacks the presenter uses to drive progress, errors and both list replies.
 */
package com.app.rbsalesmanager.fragments.action_dashboard;

public interface ActionView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getActionList(Object response);

    void getActionStatusUpdateList(Object response);
}
