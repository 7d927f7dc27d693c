/*
 * Binds the row_filter_list_type_view layout to a tick image and a title text under a LinearLayout
 * root. inflate creates the row and passes it to bind, which finds both children by id and fails
 * with the missing id's name if either is absent.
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

public final class RowFilterListTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ImageView and TextView parameters differ in type, so bind cannot pass them in swapped
   * order without a compile error.
   */
  private RowFilterListTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTick, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterListTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: the root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterListTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.row_filter_list_type_view, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterListTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivTick is looked up first, so if both views are missing the message names ivTick; id always
    // holds the id most recently searched.
    missingId: {
      id = R.id.ivTick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, and throws ClassCastException if it is not
      // a LinearLayout.
      return new RowFilterListTypeViewBinding((LinearLayout) rootView, ivTick, tvTitle);
    }
    // id still holds the id that failed, and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
