/*
 * Screen contract LeadMainDetailsPresenter drives: progress control, error text, and one method
 * per reply type; only the favourite reply also receives the list position it concerns.
 */
package com.app.rbsalesmanager.activities.lead_main_details;

public interface LeadMainDetailsView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String success);


    void getIVRCallData(Object object);

    void quickCallData(Object object);

    void makeIvrCallData(Object object);

    void setAliasName(Object object);

    void sharedProposal(Object object);

    void getInquiryDetails(Object object);

    void requestInsightsData(Object object);

    void deleteLeadData(Object object);

    void getFavUnFavData(Object object, int position);

}
