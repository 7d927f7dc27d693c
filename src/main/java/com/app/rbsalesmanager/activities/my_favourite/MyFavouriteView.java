/*
 * Callbacks MyFavouriteActivity implements so the presenter can drive progress, errors, and the
 * list and toggle replies.
 */
package com.app.rbsalesmanager.activities.my_favourite;

public interface MyFavouriteView {
    void showProgress();

    void hideProgress();

    void initProgress();

    void setError(String msg);

    void getMyFavoriteList(Object commonMainResponse);

    void getFavUnFavData(Object commonMainResponse, int position);
}
