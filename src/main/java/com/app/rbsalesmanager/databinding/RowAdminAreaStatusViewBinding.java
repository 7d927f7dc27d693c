/*
 * Binds a status row with a LinearLayout root holding a message image and a message text view.
 * bind resolves ivMessage and then tvMsg below the root. It returns a binding only when both exist
 * and throws with the first missing id otherwise. The inflate overloads only create the view and
 * delegate to bind.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaStatusViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivMessage;

  public final TextView tvMsg;

  private RowAdminAreaStatusViewBinding(LinearLayout rootView, ImageView ivMessage,
      TextView tvMsg) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.tvMsg = tvMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment, so parent-specific
   * layout params are not applied to the root.
   */
  public static RowAdminAreaStatusViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAdminAreaStatusViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_admin_area_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAdminAreaStatusViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after both children were found.
      return new RowAdminAreaStatusViewBinding((LinearLayout) rootView, ivMessage, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
