/*
 * Wraps the row_hire_a_developer_options_list_view layout: a RelativeLayout root, also exposed as
 * rlMain, holding a Material ShapeableImageView (ivCheckBox), its LinearLayout llCheckBox and a
 * TextView tvTitle. The inflate overloads inflate the layout and pass the root to bind, which
 * resolves three children by id in a fixed order and reuses the root for rlMain. The first child
 * it cannot find ends the binding with an exception naming that child.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowHireADeveloperOptionsListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to ShapeableImageView when assigned, so a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivCheckBox;

  @NonNull
  public final LinearLayout llCheckBox;

  /**
   * Refers to the root itself, not a separate child, so rlMain and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  private RowHireADeveloperOptionsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivCheckBox, @NonNull LinearLayout llCheckBox,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.llCheckBox = llCheckBox;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHireADeveloperOptionsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHireADeveloperOptionsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so that the returned view is always the row root,
    // whatever the flag says.
    View root = inflater.inflate(R.layout.row_hire_a_developer_options_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHireADeveloperOptionsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing.
      id = R.id.ivCheckBox;
      ShapeableImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      // The root is reused here, between the llCheckBox and tvTitle lookups. A non-RelativeLayout
      // root fails with ClassCastException at this cast, even when both check box views were
      // found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowHireADeveloperOptionsListViewBinding((RelativeLayout) rootView, ivCheckBox,
          llCheckBox, rlMain, tvTitle);
    }
    // For example, if llCheckBox is present but tvTitle is not, id still holds R.id.tvTitle and
    // the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
