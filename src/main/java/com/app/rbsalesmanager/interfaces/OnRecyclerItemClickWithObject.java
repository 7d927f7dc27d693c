/*
 * Row click callback passing the view, a string tag and an arbitrary object instead of a position.
 */
package com.app.rbsalesmanager.interfaces;

import android.view.View;

public interface OnRecyclerItemClickWithObject {
    void onRowClick(View mView, String Tag, Object object);
}
