/*
 * Binds the row_admin_area_fav_status_view layout: a RelativeLayout root, the image views ivFav
 * and ivUserImage, and the text views tvDate, tvMsg and tvSenderame. Both inflate methods delegate
 * to bind. bind looks the five children up in a fixed order and throws, naming the first absent
 * id, instead of returning a binding with a null field.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowAdminAreaFavStatusViewBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a RelativeLayout, the class bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  private RowAdminAreaFavStatusViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFav, @NonNull ImageView ivUserImage, @NonNull TextView tvDate,
      @NonNull TextView tvMsg, @NonNull TextView tvSenderame) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvSenderame = tvSenderame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdminAreaFavStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdminAreaFavStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false and attaching below keeps the layout parameters
    // from parent while making attachment optional. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.row_admin_area_fav_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdminAreaFavStatusViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    // Suppose ivUserImage is absent: ivFav is bound, id becomes R.id.ivUserImage, and the break
    // skips the remaining three lookups and the constructor.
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

      return new RowAdminAreaFavStatusViewBinding((RelativeLayout) rootView, ivFav, ivUserImage,
          tvDate, tvMsg, tvSenderame);
    }
    // getResourceName turns that id into a name such as package:id/ivUserImage for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
