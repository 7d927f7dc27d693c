/*
 * Wraps the row_leads_breakup_view layout: a LinearLayout root holding a nested RecyclerView,
 * rvLeadsCount, and a TextView, tvCategoryName. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the two children in order and throws on the first one missing,
 * naming it by resource name.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowLeadsBreakupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView inside the row; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLeadsCount;

  @NonNull
  public final TextView tvCategoryName;

  private RowLeadsBreakupViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeadsCount, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvLeadsCount = rvLeadsCount;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeadsBreakupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeadsBreakupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the flag below decides whether the root is added
    // to it.
    View root = inflater.inflate(R.layout.row_leads_breakup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeadsBreakupViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvLeadsCount is checked before tvCategoryName, so if both are missing the message names
      // rvLeadsCount.
      id = R.id.rvLeadsCount;
      RecyclerView rvLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (rvLeadsCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RowLeadsBreakupViewBinding((LinearLayout) rootView, rvLeadsCount, tvCategoryName);
    }
    // id holds whichever child was not found; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
