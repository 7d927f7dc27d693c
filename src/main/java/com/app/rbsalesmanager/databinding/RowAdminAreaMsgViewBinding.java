/*
 * Inflates or wraps a message row layout whose root is a RelativeLayout and exposes its user image
 * and two text views as final fields. Both inflate overloads lead into bind, which looks up each
 * required child by id in a fixed order. It either builds the binding or throws naming the first
 * id it could not find. Instances are created only through bind, so every field a caller reads is
 * non-null.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaMsgViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivUserImage;

  public final TextView tvModule;

  public final TextView tvMsg;

  private RowAdminAreaMsgViewBinding(RelativeLayout rootView, ImageView ivUserImage,
      TextView tvModule, TextView tvMsg) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvModule = tvModule;
    this.tvMsg = tvMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowAdminAreaMsgViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAdminAreaMsgViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give root layout params suited to
    // parent without adding it. Attaching happens on the next line instead, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_admin_area_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAdminAreaMsgViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvModule;
      TextView tvModule = ViewBindings.findChildViewById(rootView, id);
      if (tvModule == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new RowAdminAreaMsgViewBinding((RelativeLayout) rootView, ivUserImage, tvModule,
          tvMsg);
    }
    // getResourceName yields the full package:type/entry form, so a missing tvMsg is reported with
    // a name ending in "id/tvMsg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
