/*
 * Binds the row_filter_list_view layout to a background LinearLayout and a title text under the
 * root LinearLayout. inflate creates the row and bind resolves both children by id, throwing with
 * the first missing one's name. A finished instance holds the root and both children in final
 * fields.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowFilterListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout separate from the root; bind finds it by its own id and does not reuse
   * rootView.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvFilterTitle;

  private RowFilterListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull TextView tvFilterTitle) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root; when attachToParent is true, the
    // row is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.row_filter_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llBackground is searched first, so if neither view exists the exception names llBackground.
    missingId: {
      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout follows both successful lookups; a root of another type throws
      // ClassCastException.
      return new RowFilterListViewBinding((LinearLayout) rootView, llBackground, tvFilterTitle);
    }
    // Example: if llBackground exists but tvFilterTitle does not, id is R.id.tvFilterTitle and the
    // message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
