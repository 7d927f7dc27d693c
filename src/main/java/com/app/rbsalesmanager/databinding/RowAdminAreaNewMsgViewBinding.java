/*
 * Binds a new-message row with a RelativeLayout root and a user image, date, message and
 * tvSenderame text views. Either inflate overload creates the view tree and passes it to bind, and
 * bind can also wrap a view inflated elsewhere. Lookups run in the order ivUserImage, tvDate,
 * tvMsg, tvSenderame. A failure at any step skips the rest and throws.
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

public final class RowAdminAreaNewMsgViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivUserImage;

  public final TextView tvDate;

  public final TextView tvMsg;

  public final TextView tvSenderame;

  private RowAdminAreaNewMsgViewBinding(RelativeLayout rootView, ImageView ivUserImage,
      TextView tvDate, TextView tvMsg, TextView tvSenderame) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  public static RowAdminAreaNewMsgViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAdminAreaNewMsgViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_admin_area_new_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAdminAreaNewMsgViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below. A complete set
    // of views returns from inside the block.
    missingId: {
      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSenderame;
      TextView tvSenderame = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderame == null) {
        break missingId;
      }

      return new RowAdminAreaNewMsgViewBinding((RelativeLayout) rootView, ivUserImage, tvDate,
          tvMsg, tvSenderame);
    }
    // For example, if both tvDate and tvMsg are absent, id still holds tvDate's value here, since
    // that lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
