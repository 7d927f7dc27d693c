/*
 * Callbacks the action presenter uses to drive progress, errors and list display.
 */
package com.app.rbsalesmanager.activities.action;

public interface ActionView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String error);

    void getActionList(Object response);
}
