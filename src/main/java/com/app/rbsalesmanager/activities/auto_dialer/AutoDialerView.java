/*
 * Callbacks the auto-dialer presenter drives: progress control, error text, and one method per
 * request that takes the untyped response object.
 */
package com.app.rbsalesmanager.activities.auto_dialer;

public interface AutoDialerView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String errorMessage);

    void startAutoDialer(Object mObject);

    void stopAutoDialer(Object mObject, int isStopTimer);

    void getAutoDialerList(Object mObject);

    void getAnsweredAndNotAnsweredCallList(Object mObject);

    void makeIvrCallData(Object mObject);
}
