/*
 * Binds the common_toolbar layout, a LinearLayout root with eleven typed children: five icons, a
 * nested LinearLayout, the Toolbar and four text views. The inflate overloads create the view and
 * call bind, which resolves each child by ID in a fixed order. Bind builds the binding only if
 * every lookup succeeds and otherwise throws naming the first missing ID. Nothing here sets
 * content or listeners; callers work through the public fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Has the same LinearLayout type as the root but is a separate child found by its own ID, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout llCalender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  private CommonToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalender,
      @NonNull ImageView ivFilter, @NonNull ImageView ivLogo, @NonNull ImageView ivMenu,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llCalender, @NonNull Toolbar toolbar,
      @NonNull TextView tvMobileNo, @NonNull TextView tvMonth, @NonNull TextView tvRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.ivFilter = ivFilter;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.llCalender = llCalender;
    this.toolbar = toolbar;
    this.tvMobileNo = tvMobileNo;
    this.tvMonth = tvMonth;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the view is added to it only
   * after inflation with attach forced off.
   */
  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout mixes ID styles, so R.id.iv_calender maps to ivCalender while R.id.ivFilter
      // keeps its name; renaming an ID in the layout means changing the matching constant here.
      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // R.id.iv_menu is bound to the field ivMenu, another snake_case ID turned into a camelCase
      // field.
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llCalender;
      LinearLayout llCalender = ViewBindings.findChildViewById(rootView, id);
      if (llCalender == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.tv_title are also used by other toolbar layouts; that is harmless
      // because the search stays under this root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The last lookup, so tv_title is reported only when all ten earlier children were present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, since neighbouring
      // arguments of the same type would compile if swapped.
      return new CommonToolbarBinding((LinearLayout) rootView, ivCalender, ivFilter, ivLogo, ivMenu,
          ivSearch, llCalender, toolbar, tvMobileNo, tvMonth, tvRecord, tvTitle);
    }
    // For example, with tvMonth absent the loop breaks with id equal to R.id.tvMonth, and
    // getResourceName turns it into a package:id/tvMonth style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
