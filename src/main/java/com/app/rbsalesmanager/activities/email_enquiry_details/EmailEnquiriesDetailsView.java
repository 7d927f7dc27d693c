/*
 * Operations the enquiry detail screen exposes to its presenter: progress control, one result
 * method per request kind, and setError for failures and the no-internet case.
 */
package com.app.rbsalesmanager.activities.email_enquiry_details;

public interface EmailEnquiriesDetailsView {
        void initProgress();

        void showProgress();

        void hideProgress();

        /**
         * The presenter passes is_prev_click through from the interactor, which always sends
         * false.
         */
        void getEnquiriesDetails(Object mResponse, boolean is_prev_click);

        void getMarkAsSpamData(Object mResponse);

        void getDownloadOurAppData(Object mResponse);

        void getAddAsCandidateData(Object mResponse);

        void getMarkEmailEnquiryAsDuplicate(Object mResponse);

        void getCheckDuplicatePropect(Object checkDuplicatePropectData);

        void quickCallData(Object quickCallData);

        void removeEmailEnquiry(Object removeEnquiryData);

        void setError(String mMessage);
    }
