/*
 * Screen contract the international calls presenter drives: progress control, error text, and one
 * callback per reply type, each receiving the raw response object.
 */
package com.app.rbsalesmanager.activities.international_calls_as_per_type;

public interface InternationalCallAsPerTypeView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String success);


    void makeIvrCallData(Object object);

    void getInternationalCallList(Object object);

    void internationalCallResponse(Object object);

    void getInternationalInOutCallList(Object object);

    void getInternationalCallReportList(Object object);

    void getSalesManagerUserList(Object object);

}
