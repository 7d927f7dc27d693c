/*
 * Binds the row_action_dashboard_all_list_view layout, whose root is a MaterialCardView that is
 * also exposed as the cvItem field. Alongside it are four nested card views, two LinearLayouts and
 * four TextViews. inflate builds the tree unattached, attaches it on request, and passes the root
 * to bind. bind looks up the ten children by id in order and throws with the first missing id's
 * name. cvItem needs no lookup because it is taken from the root by cast.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;

public final class RowActionDashboardAllListViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvAction;

  @NonNull
  public final MaterialCardView cvGotoAction;

  /**
   * This is the root card itself, not a child, so it refers to the same instance that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cvItem;

  @NonNull
  public final MaterialCardView cvMarkDone;

  @NonNull
  public final MaterialCardView cvReassign;

  @NonNull
  public final LinearLayout llActionOn;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final TextView tvActionOn;

  @NonNull
  public final TextView tvActionOnText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  private RowActionDashboardAllListViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvAction, @NonNull MaterialCardView cvGotoAction,
      @NonNull MaterialCardView cvItem, @NonNull MaterialCardView cvMarkDone,
      @NonNull MaterialCardView cvReassign, @NonNull LinearLayout llActionOn,
      @NonNull LinearLayout llSource, @NonNull TextView tvActionOn, @NonNull TextView tvActionOnText,
      @NonNull TextView tvDate, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.cvAction = cvAction;
    this.cvGotoAction = cvGotoAction;
    this.cvItem = cvItem;
    this.cvMarkDone = cvMarkDone;
    this.cvReassign = cvReassign;
    this.llActionOn = llActionOn;
    this.llSource = llSource;
    this.tvActionOn = tvActionOn;
    this.tvActionOnText = tvActionOnText;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionDashboardAllListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionDashboardAllListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card root itself; with true it would return the
    // parent, and the card casts in bind would fail.
    View root = inflater.inflate(R.layout.row_action_dashboard_all_list_view, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionDashboardAllListViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, except for cvItem. If llSource is missing, for example,
    // cvAction, cvGotoAction, cvMarkDone, cvReassign and llActionOn have already succeeded, id
    // holds llSource's id, and the four TextView lookups never run.
    missingId: {
      id = R.id.cvAction;
      MaterialCardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvGotoAction;
      MaterialCardView cvGotoAction = ViewBindings.findChildViewById(rootView, id);
      if (cvGotoAction == null) {
        break missingId;
      }

      // The cast runs after the first two lookups and before the rest. A root that is not a
      // MaterialCardView therefore throws ClassCastException here, and any child missing after
      // this point is never reported.
      MaterialCardView cvItem = (MaterialCardView) rootView;

      id = R.id.cvMarkDone;
      MaterialCardView cvMarkDone = ViewBindings.findChildViewById(rootView, id);
      if (cvMarkDone == null) {
        break missingId;
      }

      id = R.id.cvReassign;
      MaterialCardView cvReassign = ViewBindings.findChildViewById(rootView, id);
      if (cvReassign == null) {
        break missingId;
      }

      id = R.id.llActionOn;
      LinearLayout llActionOn = ViewBindings.findChildViewById(rootView, id);
      if (llActionOn == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.tvActionOn;
      TextView tvActionOn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOn == null) {
        break missingId;
      }

      id = R.id.tvActionOnText;
      TextView tvActionOnText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOnText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The root is passed both as rootView and as cvItem, so the two fields hold the same card.
      return new RowActionDashboardAllListViewBinding((MaterialCardView) rootView, cvAction,
          cvGotoAction, cvItem, cvMarkDone, cvReassign, llActionOn, llSource, tvActionOn,
          tvActionOnText, tvDate, tvSource);
    }
    // id still holds the value set just before the failing lookup, which gives the full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
