/*
 * Callbacks the login presenter uses for progress, errors and moving past the login screen.
 */
package com.app.rbsalesmanager.activities.sign_in;

public interface SignInView {

    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String error);
    void navigateToNextScreen(Object mResponse);
}
