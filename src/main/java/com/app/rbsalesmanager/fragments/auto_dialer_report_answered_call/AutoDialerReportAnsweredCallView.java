/*
 * Callbacks the answered-call report presenter uses for progress, errors and the untyped report
 * response.
 */
package com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call;

public interface AutoDialerReportAnsweredCallView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String error);

    void getAutoDialerCallListBasedOnCallType(Object mAutoDialerCallListBasedOnCallTypeResponse);

}
