/*
 * Contract for the international call screen: progress control, error display, and receivers for
 * the call list, the placed-call result, the report list and makeIvrCallData.
 */
package com.app.rbsalesmanager.activities.international_call;

public interface InternationalCallView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getInternationalCallList(Object response);

    void internationalCallResponse(Object response);

    void getInternationalCallReportList(Object response);

    void makeIvrCallData(Object response);
}
