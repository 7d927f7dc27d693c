package com.app.rbsalesmanager.retrofit;

public interface IApisCallbacks<T> {

    void onSuccess(T response, String message); //Called on successful response & return callback information here.

    /**
     * Only the action text is passed here, with no response body or exception.
     */
    void onFailure(String action);
}
