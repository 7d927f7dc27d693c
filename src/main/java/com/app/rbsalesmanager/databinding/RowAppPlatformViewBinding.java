/*
 * Binds a platform row layout with three parts: its LinearLayout root, a nested LinearLayout
 * llLayout and a title text view. inflate delegates to bind, which requires both children,
 * checking llLayout before tvTitle. It throws naming whichever is missing first.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAppPlatformViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llLayout;

  public final TextView tvTitle;

  private RowAppPlatformViewBinding(LinearLayout rootView, LinearLayout llLayout,
      TextView tvTitle) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RowAppPlatformViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAppPlatformViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to the explicit addView so that the row root, rather than parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.row_app_platform_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAppPlatformViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.llLayout;
      // findChildViewById searches below rootView, not the root itself, so llLayout here is a
      // nested layout distinct from the root.
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAppPlatformViewBinding((LinearLayout) rootView, llLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
