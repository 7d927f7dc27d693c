/*
 * Collects the thirteen children of the row_project_view layout into final fields, so a project
 * row can be filled without repeated lookups. The children are an ImageView, a LinearLayout, a
 * SparkButton from the app's custom_views package, nine TextViews and a plain View. inflate turns
 * the layout into a view tree, attaches it to the given parent only on request, and passes the
 * root to bind. bind looks up each child by ID in field order, stops at the first missing one and
 * throws with its resource name. Only when all thirteen are found does it call the private
 * constructor.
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
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;

public final class RowProjectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as the app's SparkButton, so its own methods can be called directly; the layout must
   * declare that class under this ID.
   */
  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final TextView tvActivationStatus;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDevApproach;

  @NonNull
  public final TextView tvEnquiryThrough;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOfViews;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewLine;

  private RowProjectViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFav,
      @NonNull LinearLayout llStatus, @NonNull SparkButton sparkButton,
      @NonNull TextView tvActivationStatus, @NonNull TextView tvCategory,
      @NonNull TextView tvDateTime, @NonNull TextView tvDevApproach,
      @NonNull TextView tvEnquiryThrough, @NonNull TextView tvLang, @NonNull TextView tvName,
      @NonNull TextView tvNoOfViews, @NonNull TextView tvPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.llStatus = llStatus;
    this.sparkButton = sparkButton;
    this.tvActivationStatus = tvActivationStatus;
    this.tvCategory = tvCategory;
    this.tvDateTime = tvDateTime;
    this.tvDevApproach = tvDevApproach;
    this.tvEnquiryThrough = tvEnquiryThrough;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvNoOfViews = tvNoOfViews;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static RowProjectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, so whoever adds the
    // root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProjectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so bind receives the inflated
    // row root rather than the parent that a true flag would make inflate return.
    View root = inflater.inflate(R.layout.row_project_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProjectViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the absent
    // child.
    missingId: {
      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.sparkButton;
      // The result is cast to SparkButton on assignment; a different view class under this ID
      // throws ClassCastException instead of the missing-view error.
      SparkButton sparkButton = ViewBindings.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = R.id.tvActivationStatus;
      TextView tvActivationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationStatus == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDevApproach;
      TextView tvDevApproach = ViewBindings.findChildViewById(rootView, id);
      if (tvDevApproach == null) {
        break missingId;
      }

      id = R.id.tvEnquiryThrough;
      TextView tvEnquiryThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryThrough == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoOfViews;
      TextView tvNoOfViews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfViews == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The ID is view_line, while the field is viewLine.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new RowProjectViewBinding((LinearLayout) rootView, ivFav, llStatus, sparkButton,
          tvActivationStatus, tvCategory, tvDateTime, tvDevApproach, tvEnquiryThrough, tvLang,
          tvName, tvNoOfViews, tvPrice, viewLine);
    }
    // For example, if only tvPrice is absent, lookups one to eleven succeed and the twelfth breaks
    // with id set to R.id.tvPrice. The message is then "Missing required view with ID: " followed
    // by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
