/*
 * Binds the four child views of the row_activity_log_msg_view layout to final fields under a
 * RelativeLayout root: ivUserImage, tvDate, tvMsg and tvSenderame. Both inflate methods funnel
 * into bind. bind resolves the children in that order and throws with the first missing id's name
 * instead of returning a partial binding.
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

public final class RowActivityLogMsgViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSenderame;

  private RowActivityLogMsgViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserImage, @NonNull TextView tvDate, @NonNull TextView tvMsg,
      @NonNull TextView tvSenderame) {
    this.rootView = rootView;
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
  public static RowActivityLogMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityLogMsgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters. Attaching
    // happens below and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_activity_log_msg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityLogMsgViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    // For example, if only tvMsg is absent, the first two lookups pass, id is set to R.id.tvMsg,
    // and the break jumps to the throw.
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

      // rootView must be a RelativeLayout, or this cast throws.
      return new RowActivityLogMsgViewBinding((RelativeLayout) rootView, ivUserImage, tvDate, tvMsg,
          tvSenderame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
