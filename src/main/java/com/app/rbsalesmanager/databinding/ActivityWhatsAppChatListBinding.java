/*
 * Binds the activity_whats_app_chat_list layout, rooted in a LinearLayout, to typed references for
 * three LinearLayouts, a RecyclerView, a TextView and three plain Views. Both inflate overloads
 * end in bind, which looks up each id beneath the root in declaration order. It then either
 * returns a binding with every field set or throws naming the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityWhatsAppChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCostCalculator;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final LinearLayout llWhatsApp;

  @NonNull
  public final RecyclerView rvChaList;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Typed only as View, so the lookups for this and the next two ids accept a widget of any class.
   */
  @NonNull
  public final View viewCostCalculator;

  @NonNull
  public final View viewWeb;

  @NonNull
  public final View viewWhatsApp;

  private ActivityWhatsAppChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCostCalculator, @NonNull LinearLayout llWeb,
      @NonNull LinearLayout llWhatsApp, @NonNull RecyclerView rvChaList,
      @NonNull TextView tvNoDataFound, @NonNull View viewCostCalculator, @NonNull View viewWeb,
      @NonNull View viewWhatsApp) {
    this.rootView = rootView;
    this.llCostCalculator = llCostCalculator;
    this.llWeb = llWeb;
    this.llWhatsApp = llWhatsApp;
    this.rvChaList = rvChaList;
    this.tvNoDataFound = tvNoDataFound;
    this.viewCostCalculator = viewCostCalculator;
    this.viewWeb = viewWeb;
    this.viewWhatsApp = viewWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsAppChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsAppChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so inflate returns the layout's own root
    // for bind. When the flag is true the root is added to parent afterwards, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_whats_app_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsAppChatListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves it at the failing one; e.g. a layout
      // lacking both rvChaList and viewWeb reports rvChaList, because it is checked earlier.
      id = R.id.llCostCalculator;
      LinearLayout llCostCalculator = ViewBindings.findChildViewById(rootView, id);
      if (llCostCalculator == null) {
        break missingId;
      }

      id = R.id.llWeb;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      id = R.id.rvChaList;
      // The assignment casts the found view to RecyclerView; a view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      RecyclerView rvChaList = ViewBindings.findChildViewById(rootView, id);
      if (rvChaList == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.viewCostCalculator;
      View viewCostCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCostCalculator == null) {
        break missingId;
      }

      id = R.id.viewWeb;
      View viewWeb = ViewBindings.findChildViewById(rootView, id);
      if (viewWeb == null) {
        break missingId;
      }

      id = R.id.viewWhatsApp;
      View viewWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsApp == null) {
        break missingId;
      }

      // rootView is cast only here, after all eight lookups, so a root that is not a LinearLayout
      // but holds every child fails with ClassCastException at this point.
      return new ActivityWhatsAppChatListBinding((LinearLayout) rootView, llCostCalculator, llWeb,
          llWhatsApp, rvChaList, tvNoDataFound, viewCostCalculator, viewWeb, viewWhatsApp);
    }
    // getResourceName yields the package:id/entry form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
