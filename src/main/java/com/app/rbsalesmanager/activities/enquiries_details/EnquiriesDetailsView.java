/*
 * Screen contract driven by the presenter: progress control, error text, and one method per API
 * result, each receiving the untyped response object. Only the details method also receives the
 * previous-click flag.
 */
package com.app.rbsalesmanager.activities.enquiries_details;

public interface EnquiriesDetailsView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mMessage);

    void getEnquiriesList(Object mResponse);

    void getEnquiriesDetails(Object mResponse, boolean isPrevClick);

    void getDownloadOurAppData(Object mResponse);

    void getAddAsCandidateData(Object mResponse);

    void getCheckDuplicatePropect(Object mResponse);

    void getMarkEmailEnquiryAsDuplicate(Object mResponse);

    void quickCallData(Object mResponse);

    void getMarkAsSpamData(Object mResponse);

    void removeEmailEnquiry(Object mResponse);
}
