/*
 * Gives typed access to the five children of the row_project_trends_view layout: two ImageViews, a
 * LinearLayout and two TextViews. inflate creates the tree from that layout, adds it to a parent
 * only on request, and passes the root to bind. bind looks up each child by ID in a fixed order
 * and throws on the first one that is absent. The fields are final and set only by the private
 * constructor, so every instance comes from bind.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowProjectTrendsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedTrend;

  @NonNull
  public final ImageView ivTrends;

  @NonNull
  public final LinearLayout llClickLayout;

  @NonNull
  public final TextView tvStatusCount;

  @NonNull
  public final TextView tvTitle;

  private RowProjectTrendsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedTrend, @NonNull ImageView ivTrends,
      @NonNull LinearLayout llClickLayout, @NonNull TextView tvStatusCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectedTrend = ivSelectedTrend;
    this.ivTrends = ivTrends;
    this.llClickLayout = llClickLayout;
    this.tvStatusCount = tvStatusCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProjectTrendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectTrendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. The root is attached by the
    // addView below, and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_project_trends_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectTrendsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.ivSelectedTrend;
      // A view found under this ID but of another class fails the cast on assignment with
      // ClassCastException, rather than reaching the error path.
      ImageView ivSelectedTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedTrend == null) {
        break missingId;
      }

      id = R.id.ivTrends;
      ImageView ivTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivTrends == null) {
        break missingId;
      }

      id = R.id.llClickLayout;
      LinearLayout llClickLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClickLayout == null) {
        break missingId;
      }

      id = R.id.tvStatusCount;
      TextView tvStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; getRoot returns it with that type.
      return new RowProjectTrendsViewBinding((LinearLayout) rootView, ivSelectedTrend, ivTrends,
          llClickLayout, tvStatusCount, tvTitle);
    }
    // For example, with only tvTitle absent, four lookups succeed and the message ends in the
    // resource name of R.id.tvTitle, such as <package>:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
