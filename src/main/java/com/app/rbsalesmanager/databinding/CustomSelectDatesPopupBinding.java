/*
 * Wraps the inflated date-selection popup layout and holds typed references to its views: a cancel
 * icon, the day/week/month tab rows with their labels and marker views, the dates list, and the
 * save label. A caller gets an instance from inflate or from bind. inflate builds
 * R.layout.custom_select_dates_popup and passes the root to bind; bind can also be called directly
 * on an existing view. bind looks up all thirteen child ids in a fixed order and either returns a
 * binding with every field set or throws, so no binding exists with a missing view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Every field is final and set once in the private constructor, so each reference points into the
 * same root for the whole life of the binding.
 */
public final class CustomSelectDatesPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * The binding only holds this list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWeek;

  /**
   * Plain View with no widget type, found by id like the others; this class gives it no behaviour.
   */
  @NonNull
  public final View viewDay;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final View viewWeek;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * root.
   */
  private CustomSelectDatesPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llMonth, @NonNull LinearLayout llTabs,
      @NonNull LinearLayout llWeek, @NonNull RecyclerView rvDates, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvSave, @NonNull TextView tvWeek,
      @NonNull View viewDay, @NonNull View viewMonth, @NonNull View viewWeek) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llTabs = llTabs;
    this.llWeek = llWeek;
    this.rvDates = rvDates;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.tvWeek = tvWeek;
    this.viewDay = viewDay;
    this.viewMonth = viewMonth;
    this.viewWeek = viewWeek;
  }

  /**
   * Returns the view that was passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to resolve are not
   * applied.
   */
  @NonNull
  public static CustomSelectDatesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to the inflater so the root gets layout params
   * generated for it, even when it is not attached.
   */
  @NonNull
  public static CustomSelectDatesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflater returns the inflated root itself;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.custom_select_dates_popup, parent, false);
    // Only when attachToParent is true is the root added, as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all thirteen ids; a different root
   * type fails the cast with ClassCastException after every lookup has passed.
   */
  @NonNull
  public static CustomSelectDatesPopupBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Example: if llTabs is the first absent view, the checks for ivCancel, llDay and llMonth
    // pass, id is left holding R.id.llTabs, and llWeek and the later ids are never searched.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.viewDay;
      View viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.viewMonth;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.viewWeek;
      View viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new CustomSelectDatesPopupBinding((RelativeLayout) rootView, ivCancel, llDay, llMonth,
          llTabs, llWeek, rvDates, tvDay, tvMonth, tvSave, tvWeek, viewDay, viewMonth, viewWeek);
    }
    // Turns the numeric id into its full resource name so the error text is readable; reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound popup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
