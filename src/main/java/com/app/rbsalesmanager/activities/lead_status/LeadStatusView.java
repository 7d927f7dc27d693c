/*
 * Callbacks the presenter drives: progress control, error messages, and delivery of list,
 * favourite and category replies.
 */
package com.app.rbsalesmanager.activities.lead_status;

public interface LeadStatusView{
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String message);
    void getEnquiryListStatusWise(Object response);
    void getFavUnFavData(Object response,int position);
    void getCategoriesList(Object response);

}
