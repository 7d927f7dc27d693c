/*
 * Gives typed access to the views of the activity_lead_status layout, rooted in a LinearLayout. It
 * holds a status RecyclerView with a no-data TextView, a dates Spinner, and containers and labels
 * for categories, dates and nationality. Both inflate overloads end in bind, which checks ten
 * child ids in a fixed order. It either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Every public field is final and non-null, because the only constructor is private and called
 * solely from bind after all lookups succeeded.
 */
public final class ActivityLeadStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final RelativeLayout rlDatesOptions;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final Spinner spDatesOptions;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDatesOptions;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityLeadStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDropDown,
      @NonNull RelativeLayout rlCategories, @NonNull RelativeLayout rlDatesOptions,
      @NonNull RelativeLayout rlNationality, @NonNull RecyclerView rvStatusList,
      @NonNull Spinner spDatesOptions, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDatesOptions, @NonNull TextView tvNationality,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.rlCategories = rlCategories;
    this.rlDatesOptions = rlDatesOptions;
    this.rlNationality = rlNationality;
    this.rvStatusList = rvStatusList;
    this.spDatesOptions = spDatesOptions;
    this.tvCategoryName = tvCategoryName;
    this.tvDatesOptions = tvDatesOptions;
    this.tvNationality = tvNationality;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent layout params, and the caller must
    // add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent. parent,
    // when given, only supplies its layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_lead_status, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be passed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps to the code after this block, while success returns from inside it, so
    // the throw below runs only for a missing view.
    missingId: {
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      RelativeLayout rlCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rlDatesOptions;
      RelativeLayout rlDatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlDatesOptions == null) {
        break missingId;
      }

      id = R.id.rlNationality;
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.rvStatusList;
      RecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.spDatesOptions;
      Spinner spDatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (spDatesOptions == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDatesOptions;
      TextView tvDatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesOptions == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all ten lookups. A root of another type
      // therefore surfaces as a ClassCastException, not as a missing-view error.
      return new ActivityLeadStatusBinding((LinearLayout) rootView, ivDropDown, rlCategories,
          rlDatesOptions, rlNationality, rvStatusList, spDatesOptions, tvCategoryName,
          tvDatesOptions, tvNationality, tvNoDataFound);
    }
    // id still holds the first absent view in lookup order. If rvStatusList and tvNoDataFound are
    // both missing, only rvStatusList is named, since tvNoDataFound is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
