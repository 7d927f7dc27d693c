/*
 * Popup listener receiving the tapped button's name, its value and the item position.
 */
package com.app.rbsalesmanager.interfaces;

public interface OnPopupItemClick {
    void onButtonClick(String buttonName, String buttonValue, int position);
}
