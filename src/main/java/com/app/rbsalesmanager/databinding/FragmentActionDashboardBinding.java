/*
 * Binds the fragment_action_dashboard layout, holding twenty-one typed child views that mix cards,
 * images, layouts, a RecyclerView, a Spinner, text views and plain views. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass the root to
 * bind. bind checks each id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the readable name of the first id it could not find. The
 * instance keeps these references fixed for its whole life, and getRoot exposes the top
 * LinearLayout.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentActionDashboardBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, not by an id lookup; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvCompleted;

  @NonNull
  public final MaterialCardView cvPending;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final LinearLayout llAnsweredCall;

  /**
   * Typed RelativeLayout despite its ll prefix; the type, not the name, is what bind checks, so
   * the view under this id must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llNotAnsweredCall;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RelativeLayout rlCategories;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final Spinner spDatesOptions;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplayingResult;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewAnsweredCall;

  @NonNull
  public final View viewNotAnsweredCall;

  /**
   * Private; the only caller is bind, after all twenty-one views have been found non-null.
   */
  private FragmentActionDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvCompleted, @NonNull MaterialCardView cvPending,
      @NonNull ImageView ivCalender, @NonNull ImageView ivDropDown, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull LinearLayout llAnsweredCall,
      @NonNull RelativeLayout llDate, @NonNull LinearLayout llNotAnsweredCall,
      @NonNull LinearLayout llSwitch, @NonNull RelativeLayout rlCategories,
      @NonNull RelativeLayout rlStatus, @NonNull RecyclerView rvActionList,
      @NonNull Spinner spDatesOptions, @NonNull TextView tvCategoryName, @NonNull TextView tvDate,
      @NonNull TextView tvDisplayingResult, @NonNull TextView tvRecord, @NonNull TextView tvStatus,
      @NonNull View viewAnsweredCall, @NonNull View viewNotAnsweredCall) {
    this.rootView = rootView;
    this.cvCompleted = cvCompleted;
    this.cvPending = cvPending;
    this.ivCalender = ivCalender;
    this.ivDropDown = ivDropDown;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.llAnsweredCall = llAnsweredCall;
    this.llDate = llDate;
    this.llNotAnsweredCall = llNotAnsweredCall;
    this.llSwitch = llSwitch;
    this.rlCategories = rlCategories;
    this.rlStatus = rlStatus;
    this.rvActionList = rvActionList;
    this.spDatesOptions = spDatesOptions;
    this.tvCategoryName = tvCategoryName;
    this.tvDate = tvDate;
    this.tvDisplayingResult = tvDisplayingResult;
    this.tvRecord = tvRecord;
    this.tvStatus = tvStatus;
    this.viewAnsweredCall = viewAnsweredCall;
    this.viewNotAnsweredCall = viewNotAnsweredCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_* attributes are not turned into layout params,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because true would make inflate return parent, not the
    // inflated root that bind needs; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_action_dashboard, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_action_dashboard, because the final
   * constructor call casts it; a different root class throws ClassCastException.
   */
  @NonNull
  public static FragmentActionDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvCompleted;
      // Assigning the generic result to a typed local inserts a cast, so a view of another class
      // under this id throws ClassCastException instead of leaving the block as missing.
      MaterialCardView cvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cvCompleted == null) {
        break missingId;
      }

      id = R.id.cvPending;
      MaterialCardView cvPending = ViewBindings.findChildViewById(rootView, id);
      if (cvPending == null) {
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

      id = R.id.llAnsweredCall;
      LinearLayout llAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llDate;
      // The same cast applies here: a LinearLayout under llDate would fail, because the local is a
      // RelativeLayout.
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llNotAnsweredCall;
      LinearLayout llNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (llNotAnsweredCall == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      RelativeLayout rlCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rvActionList;
      // Only presence and class are checked here; the RecyclerView is returned as inflated, with
      // whatever the layout sets and nothing more.
      RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionList == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDisplayingResult;
      TextView tvDisplayingResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayingResult == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewAnsweredCall;
      // Because the target type is View, no ClassCastException is possible for this lookup or the
      // next; they can fail only by being absent.
      View viewAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewAnsweredCall == null) {
        break missingId;
      }

      id = R.id.viewNotAnsweredCall;
      View viewNotAnsweredCall = ViewBindings.findChildViewById(rootView, id);
      if (viewNotAnsweredCall == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so each field is set to a real view.
      return new FragmentActionDashboardBinding((LinearLayout) rootView, cvCompleted, cvPending,
          ivCalender, ivDropDown, ivNext, ivPrev, llAnsweredCall, llDate, llNotAnsweredCall,
          llSwitch, rlCategories, rlStatus, rvActionList, spDatesOptions, tvCategoryName, tvDate,
          tvDisplayingResult, tvRecord, tvStatus, viewAnsweredCall, viewNotAnsweredCall);
    }
    // Holds the last id assigned above, which is the first one that was not found; if, for
    // example, both tvRecord and tvStatus were absent, tvRecord would be named because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name from getResourceName, which points straight
    // at the id missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
