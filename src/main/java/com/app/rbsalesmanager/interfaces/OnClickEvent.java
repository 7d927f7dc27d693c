/*
 * Row listener separating menu item clicks from tagged row clicks, both carrying a row position.
 */
package com.app.rbsalesmanager.interfaces;

import android.view.MenuItem;
import android.view.View;

public interface OnClickEvent {
    void onMenuClick(int row_position, MenuItem item);

    void onRowClick(View view, String Tag, int row_position);
}
