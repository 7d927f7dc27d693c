/*
 * Callbacks the enquiry-list presenter uses to drive progress, errors and the loaded list.
 */
package com.app.rbsalesmanager.fragments.enquiry_list_by_user;

public interface EnquiryListByUserView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getInquiryListByUser(Object mResponse);

}
