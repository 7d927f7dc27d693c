/*
 * Row click callback that adds a string tag alongside the view and position.
 */
package com.app.rbsalesmanager.interfaces;

import android.view.View;

public interface OnRecyclerItemClickTag {
    void onRowClick(View mView,String Tag, int position);
}
