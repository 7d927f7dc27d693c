/*
 * Callbacks the bulk call report screen implements so its presenter can control progress, show
 * errors and deliver each request's raw response object.
 */
package com.app.rbsalesmanager.activities.bulk_call_report_as_per_type;

public interface BulkCallReportAsPerTypeView {

    void initProgress();
    void showProgress();
    void hideProgress();

    void setError(String message);

    void getAutoDialerCallListBasedOnCallType(Object response);

    void getSalesManagerUserList(Object response);

    void makeIvrCallData(Object response);
}
