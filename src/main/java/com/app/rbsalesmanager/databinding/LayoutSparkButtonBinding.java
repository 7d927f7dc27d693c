/*
 * Binds the layout_spark_button layout, which is inflated directly into a caller-supplied parent
 * rather than as a standalone tree. Because the inflated content joins the parent, bind searches
 * the parent, and getRoot returns that parent. bind finds the ImageView, the CircleView and the
 * DotsView by id, and throws naming the first one it cannot find. There is no overload without a
 * parent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.spark_fav_button.helpers.CircleView;
import com.app.rbsalesmanager.custom_views.spark_fav_button.helpers.DotsView;

import java.util.Objects;

public final class LayoutSparkButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircleView vCircle;

  @NonNull
  public final DotsView vDotsView;

  private LayoutSparkButtonBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull CircleView vCircle, @NonNull DotsView vDotsView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.vCircle = vCircle;
    this.vDotsView = vDotsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSparkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views under parent, so they become
    // descendants of the parent that bind searches next.
    inflater.inflate(R.layout.layout_spark_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSparkButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.vCircle;
      CircleView vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      id = R.id.vDotsView;
      DotsView vDotsView = ViewBindings.findChildViewById(rootView, id);
      if (vDotsView == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any parent type is accepted as the
      // root.
      return new LayoutSparkButtonBinding(rootView, ivImage, vCircle, vDotsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
