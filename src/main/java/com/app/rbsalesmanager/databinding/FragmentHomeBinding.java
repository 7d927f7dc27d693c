/*
 * Holds typed references to the widgets of the home fragment layout, so calling code reaches each
 * one through a field instead of a lookup. Both inflate overloads inflate the layout and hand its
 * root to bind, which looks up twenty required children by id in a fixed order. It builds the
 * binding through the private constructor only once every lookup succeeds. If any child is absent,
 * bind throws a NullPointerException naming that id, and no binding is created.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final RelativeLayout rlDatesOptions;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final Spinner spDatesOptions;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDatesOptions;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found
   * non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCalender, @NonNull ImageView ivDropDown, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull RelativeLayout llDate,
      @NonNull LinearProgressIndicator progress, @NonNull RelativeLayout rlCategories,
      @NonNull RelativeLayout rlDatesOptions, @NonNull RecyclerView rvProjectList,
      @NonNull Spinner spDatesOptions, @NonNull TextView tvAll, @NonNull TextView tvCategoryName,
      @NonNull TextView tvDate, @NonNull TextView tvDatesOptions,
      @NonNull TextView tvDisplayingResult, @NonNull TextView tvNoData, @NonNull TextView tvRecord,
      @NonNull TextView tvThisWeek, @NonNull TextView tvToday) {
    // The constructor stores the references without checking them, because bind has already
    // checked each one.
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCalender = ivCalender;
    this.ivDropDown = ivDropDown;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llDate = llDate;
    this.progress = progress;
    this.rlCategories = rlCategories;
    this.rlDatesOptions = rlDatesOptions;
    this.rvProjectList = rvProjectList;
    this.spDatesOptions = spDatesOptions;
    this.tvAll = tvAll;
    this.tvCategoryName = tvCategoryName;
    this.tvDate = tvDate;
    this.tvDatesOptions = tvDatesOptions;
    this.tvDisplayingResult = tvDisplayingResult;
    this.tvNoData = tvNoData;
    this.tvRecord = tvRecord;
    this.tvThisWeek = tvThisWeek;
    this.tvToday = tvToday;
  }

  /**
   * Returns the same view that was given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout parameters
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches manually below, so root is the layout's own root
    // view and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so the binding sees the view already placed in its parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the one that failed.
    // For example, if etSearch and ivCalender are found but ivDropDown is not, id is
    // R.id.ivDropDown when control leaves the block.
    missingId: {
      id = R.id.etSearch;
      // Searches within rootView and returns null when no matching view is found, which is the
      // only signal the checks below rely on.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.llDate;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The resource id uses underscores while the field is camel case; the same pattern holds for
      // tv_all, tv_no_data, tv_this_week and tv_today.
      id = R.id.rv_project_list;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      // The check order matches the field order, so a layout missing several views reports only
      // the first in this sequence.
      id = R.id.spDatesOptions;
      Spinner spDatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (spDatesOptions == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDatesOptions;
      TextView tvDatesOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesOptions == null) {
        break missingId;
      }

      id = R.id.tvDisplayingResult;
      TextView tvDisplayingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayingResult == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, etSearch, ivCalender, ivDropDown,
          ivNext, ivPrev, llDate, progress, rlCategories, rlDatesOptions, rvProjectList,
          spDatesOptions, tvAll, tvCategoryName, tvDate, tvDatesOptions, tvDisplayingResult,
          tvNoData, tvRecord, tvThisWeek, tvToday);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a binding with null fields, so callers never
    // see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
