/*
 * Binds a quick-call status row whose RelativeLayout root holds two images (ivFav, ivUserImage)
 * and three text views. inflate creates the tree from the row layout, optionally attaches it, and
 * then calls bind. bind fetches the five children by id in declaration order. A binding exists
 * only when all five are found; otherwise bind throws a NullPointerException whose message names
 * the first missing id.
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

public final class RowAdminAreaQuickCallStatusViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivFav;

  public final ImageView ivUserImage;

  public final TextView tvDate;

  public final TextView tvMsg;

  public final TextView tvSenderame;

  private RowAdminAreaQuickCallStatusViewBinding(RelativeLayout rootView, ImageView ivFav,
      ImageView ivUserImage, TextView tvDate, TextView tvMsg, TextView tvSenderame) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RowAdminAreaQuickCallStatusViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowAdminAreaQuickCallStatusViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is left to the explicit addView. This keeps
    // the inflated row root, not parent, as the view passed to bind in both cases.
    View root = inflater.inflate(R.layout.row_admin_area_quick_call_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RowAdminAreaQuickCallStatusViewBinding bind(View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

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

      return new RowAdminAreaQuickCallStatusViewBinding((RelativeLayout) rootView, ivFav,
          ivUserImage, tvDate, tvMsg, tvSenderame);
    }
    // getResourceName turns the int id back into a readable name such as
    // "com.app.rbsalesmanager:id/ivFav". It throws Resources.NotFoundException if those resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
