package com.app.rbsalesmanager.fragments.history;

/**
 * Calls the presenter makes on the history screen. The get* methods receive the raw response
 * object, which the screen casts itself.
 */
public interface HistoryView {

    /**
     * Init progress.
     */
    void initProgress();

    /**
     * Show progress.
     */
    void showProgress();

    /**
     * hide progress.
     */
    void hideProgress();

    /**
     * set error.
     */
    void setError(String mError);


    /**
     * get list of history
     * @param response Response
     */
    void getHistoryList(Object response);


    /**
     * Get Fav and Unfav data.
     * @param response Response
     */
    void getFavUnFavData(Object response, int position);
}
