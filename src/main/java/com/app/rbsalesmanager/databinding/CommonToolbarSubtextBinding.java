/*
 * Binds the common_toolbar_subtext layout, a LinearLayout root with a search-address card, three
 * image views, the Toolbar and title and subtitle text views. The inflate overloads create the
 * view and pass it to bind, which resolves the seven children by ID in declaration order and
 * throws on the first one missing. The private constructor is reached only when all are found, so
 * every public field is non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class CommonToolbarSubtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvSearchAddress;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Bound from R.id.iv_img_search, an ID distinct from R.id.img_search behind imgSearch; the two
   * fields refer to different views.
   */
  @NonNull
  public final ImageView ivImgSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarSubtextBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvSearchAddress, @NonNull ImageView imgBack, @NonNull ImageView imgSearch,
      @NonNull ImageView ivImgSearch, @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSearchAddress = cvSearchAddress;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.ivImgSearch = ivImgSearch;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarSubtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarSubtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.common_toolbar_subtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarSubtextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the ID of the child just searched
    // for to the throw after this block.
    missingId: {
      id = R.id.cvSearchAddress;
      CardView cvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchAddress == null) {
        break missingId;
      }

      // IDs here use snake_case, as in R.id.img_back for imgBack, while cvSearchAddress keeps its
      // camelCase ID; the constants must match the layout exactly.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_img_search;
      ImageView ivImgSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // R.id.tv_title is the same constant CommonToolbarBinding uses, but bind searches only
      // beneath this root, so the two layouts do not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all children were found.
      return new CommonToolbarSubtextBinding((LinearLayout) rootView, cvSearchAddress, imgBack,
          imgSearch, ivImgSearch, toolbar, tvSubtitle, tvTitle);
    }
    // For example, if the subtitle view is missing, id is R.id.tv_subtitle and the exception
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
