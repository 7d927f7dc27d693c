/*
 * Screen contract for the dialer report presenter, with one callback per tagged response, each
 * given the raw response object.
 */
package com.app.rbsalesmanager.activities.auto_dialer_report;

public interface AutoDialerReportView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String errorMessage);

    void getAutoDialerCallListBasedOnCallType(Object mObject);

    void getSalesManagerUserList(Object mObject);

    void makeIvrCallData(Object mObject);
}
