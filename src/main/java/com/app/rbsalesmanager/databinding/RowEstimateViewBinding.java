/*
 * Binds the row_estimate_view layout to two text views plus its LinearLayout root. inflate creates
 * the tree and hands it to bind, which looks up both children and throws if either is missing.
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

public final class RowEstimateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEfforts;

  @NonNull
  public final TextView tvModule;

  /**
   * Both children are TextViews, so bind must pass tvEfforts before tvModule; swapping them would
   * compile but exchange the views.
   */
  private RowEstimateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEfforts,
      @NonNull TextView tvModule) {
    this.rootView = rootView;
    this.tvEfforts = tvEfforts;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEstimateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEstimateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; attaching to a non-null parent is
    // done by hand after that.
    View root = inflater.inflate(R.layout.row_estimate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEstimateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvEfforts is checked first, so if both views are absent the error names tvEfforts.
    missingId: {
      id = R.id.tvEfforts;
      TextView tvEfforts = ViewBindings.findChildViewById(rootView, id);
      if (tvEfforts == null) {
        break missingId;
      }

      id = R.id.tvModule;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new RowEstimateViewBinding((LinearLayout) rootView, tvEfforts, tvModule);
    }
    // id still holds the id whose lookup failed; its full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
