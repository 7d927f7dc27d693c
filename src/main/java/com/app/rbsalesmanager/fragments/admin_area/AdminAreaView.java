/*
 * Callbacks the admin area presenter uses to drive progress and errors and to deliver each result
 * as an untyped Object.
 */
package com.app.rbsalesmanager.fragments.admin_area;

public interface AdminAreaView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String error);

    void getChangeStatusData(Object mMildDateFilterData, int position);

    void getFavUnFavData(Object mMFavUnFavResponse);

    void getCommentListData(Object mMFavUnFavResponse);

    void getAddedCommentData(Object mMFavUnFavResponse);

    void deleteLeadData(Object mMFavUnFavResponse);

}
