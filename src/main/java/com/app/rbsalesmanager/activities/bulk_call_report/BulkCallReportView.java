/*
 * Screen contract for the bulk call report: progress control, errors, and the raw report response.
 */
package com.app.rbsalesmanager.activities.bulk_call_report;

public interface BulkCallReportView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String errorMessage);

    void getAutoDialerCallListBasedOnCallType(Object mObject);
}
