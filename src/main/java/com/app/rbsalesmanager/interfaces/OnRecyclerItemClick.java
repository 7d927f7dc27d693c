/*
 * Recycler row click callback passing the clicked view and its position.
 */
package com.app.rbsalesmanager.interfaces;

import android.view.View;

public interface OnRecyclerItemClick {
    void onRowClick(View mView, int position);
}
