/*
 * Screen contract the presenter drives: progress display, error text, and results for three
 * requests.
 */
package com.app.rbsalesmanager.fragments.todo;

public interface ToDoView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void getUntaggedAndEmailEnquiryCount(Object response);

    void setError(String errorMessage);

    void getNotClassifiedCount(Object response);

    void checkInternationalCallResponse(Object response);
}
