/*
 * Lists the callbacks AddActionPresenter uses to drive progress, errors and API results in the
 * dialog.
 */
package com.app.rbsalesmanager.dialog_fragment.add_action;

public interface AddActionView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getSalesManagerUserList(Object response);

    void addAction(Object response);

}
