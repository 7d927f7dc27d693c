/*
 * Keeps every view of the activity_hire_adeveloper layout in a final field, so callers reach the
 * views without their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind, and bind can also be called on a root the caller already has. bind looks up each view
 * by ID below that root in field order and throws at the first one it cannot find. Only when all
 * are found does it pass them to the private constructor. The toolbar field is a nested
 * CommonToolbarBinding built from the view with ID toolbar.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of activity_hire_adeveloper: the contact fields, the six collapsible role lists,
 * the two hire-type cards with their option panels, and the toolbar binding. bind checks every view
 * first, so no field is ever null.
 */
public final class ActivityHireAdeveloperBinding implements ViewBinding {
  /**
   * The layout's top view. bind fills it by casting the very view it was given, so getRoot returns
   * that same object rather than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This card and the six MaterialCardView fields after it are stored exactly as found by ID. This
   * class sets no listener, checked state or visibility on them.
   */
  @NonNull
  public final MaterialCardView cvMinus10;

  @NonNull
  public final MaterialCardView cvMinus20;

  @NonNull
  public final MaterialCardView cvOnBoard;

  @NonNull
  public final MaterialCardView cvPlus10;

  @NonNull
  public final MaterialCardView cvPlus20;

  @NonNull
  public final MaterialCardView cvUrgentOnBoard;

  @NonNull
  public final MaterialCardView cvUrgentOnBoardOptions;

  /**
   * The four EditText fields are handed over as the layout defines them, and this class never
   * reads or checks their text.
   */
  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNo;

  /**
   * Six ImageView fields whose name prefixes match the six ll...DropDown and rv...DropDownList
   * fields. Only the naming pairs them, since no code here links one view to another.
   */
  @NonNull
  public final ImageView ivAndroidArrow;

  @NonNull
  public final ImageView ivBackEndArrow;

  @NonNull
  public final ImageView ivDesignerArrow;

  @NonNull
  public final ImageView ivIosArrow;

  @NonNull
  public final ImageView ivQAArrow;

  @NonNull
  public final ImageView ivReactNativeArrow;

  @NonNull
  public final LinearLayout llAndroidDropDown;

  @NonNull
  public final LinearLayout llBackEndDropDown;

  @NonNull
  public final LinearLayout llDesignerDropDown;

  @NonNull
  public final LinearLayout llIosDropDown;

  /**
   * llOnBoard, llOnBoardOptions and llUrgentOnBoard sit among the drop-down containers only
   * because the fields are ordered by name. bind treats every LinearLayout the same way.
   */
  @NonNull
  public final LinearLayout llOnBoard;

  @NonNull
  public final LinearLayout llOnBoardOptions;

  @NonNull
  public final LinearLayout llQADropDown;

  @NonNull
  public final LinearLayout llReactNativeDropDown;

  @NonNull
  public final LinearLayout llUrgentOnBoard;

  /**
   * If the view with this ID is not a RangeBar, the implicit cast where bind assigns the lookup
   * result throws ClassCastException instead of the missing-view NullPointerException. The same
   * holds for every typed field.
   */
  @NonNull
  public final RangeBar rbSlider;

  /**
   * Six RecyclerView fields. bind sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView rvAndroidDropDownList;

  @NonNull
  public final RecyclerView rvBackEndDropDownList;

  @NonNull
  public final RecyclerView rvDesignerDropDownList;

  @NonNull
  public final RecyclerView rvIosDropDownList;

  @NonNull
  public final RecyclerView rvQADropDownList;

  @NonNull
  public final RecyclerView rvReactNativeDropDownList;

  /**
   * Toolbar
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  /**
   * Thirteen TextView fields, from this one through tvUrgentOnBoard. bind sets no text or listener
   * on any of them, tvSubmit included.
   */
  @NonNull
  public final TextView tvBudgetEnd;

  @NonNull
  public final TextView tvBudgetStart;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvMinus10Date;

  @NonNull
  public final TextView tvMinus20Date;

  @NonNull
  public final TextView tvOnBoard;

  @NonNull
  public final TextView tvPlus10Date;

  @NonNull
  public final TextView tvPlus20Date;

  @NonNull
  public final TextView tvRequestedDate;

  @NonNull
  public final TextView tvSelectedDurationInWeeks;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvUrgentOnBoard;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The body only stores references, with no copying or validation.
   */
  private ActivityHireAdeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvMinus10, @NonNull MaterialCardView cvMinus20,
      @NonNull MaterialCardView cvOnBoard, @NonNull MaterialCardView cvPlus10,
      @NonNull MaterialCardView cvPlus20, @NonNull MaterialCardView cvUrgentOnBoard,
      @NonNull MaterialCardView cvUrgentOnBoardOptions, @NonNull EditText etCountry,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhoneNo,
      @NonNull ImageView ivAndroidArrow, @NonNull ImageView ivBackEndArrow,
      @NonNull ImageView ivDesignerArrow, @NonNull ImageView ivIosArrow,
      @NonNull ImageView ivQAArrow, @NonNull ImageView ivReactNativeArrow,
      @NonNull LinearLayout llAndroidDropDown, @NonNull LinearLayout llBackEndDropDown,
      @NonNull LinearLayout llDesignerDropDown, @NonNull LinearLayout llIosDropDown,
      @NonNull LinearLayout llOnBoard, @NonNull LinearLayout llOnBoardOptions,
      @NonNull LinearLayout llQADropDown, @NonNull LinearLayout llReactNativeDropDown,
      @NonNull LinearLayout llUrgentOnBoard, @NonNull RangeBar rbSlider,
      @NonNull RecyclerView rvAndroidDropDownList, @NonNull RecyclerView rvBackEndDropDownList,
      @NonNull RecyclerView rvDesignerDropDownList, @NonNull RecyclerView rvIosDropDownList,
      @NonNull RecyclerView rvQADropDownList, @NonNull RecyclerView rvReactNativeDropDownList,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvBudgetEnd,
      @NonNull TextView tvBudgetStart, @NonNull TextView tvFromDate,
      @NonNull TextView tvMinus10Date, @NonNull TextView tvMinus20Date, @NonNull TextView tvOnBoard,
      @NonNull TextView tvPlus10Date, @NonNull TextView tvPlus20Date,
      @NonNull TextView tvRequestedDate, @NonNull TextView tvSelectedDurationInWeeks,
      @NonNull TextView tvSubmit, @NonNull TextView tvToDate, @NonNull TextView tvUrgentOnBoard) {
    this.rootView = rootView;
    // Each assignment stores a reference only, so the fields and the view hierarchy share the same
    // view objects. A change made through a field is a change to the inflated view itself.
    this.cvMinus10 = cvMinus10;
    this.cvMinus20 = cvMinus20;
    this.cvOnBoard = cvOnBoard;
    this.cvPlus10 = cvPlus10;
    this.cvPlus20 = cvPlus20;
    this.cvUrgentOnBoard = cvUrgentOnBoard;
    this.cvUrgentOnBoardOptions = cvUrgentOnBoardOptions;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNo = etPhoneNo;
    this.ivAndroidArrow = ivAndroidArrow;
    this.ivBackEndArrow = ivBackEndArrow;
    this.ivDesignerArrow = ivDesignerArrow;
    this.ivIosArrow = ivIosArrow;
    this.ivQAArrow = ivQAArrow;
    this.ivReactNativeArrow = ivReactNativeArrow;
    this.llAndroidDropDown = llAndroidDropDown;
    this.llBackEndDropDown = llBackEndDropDown;
    this.llDesignerDropDown = llDesignerDropDown;
    this.llIosDropDown = llIosDropDown;
    this.llOnBoard = llOnBoard;
    this.llOnBoardOptions = llOnBoardOptions;
    this.llQADropDown = llQADropDown;
    this.llReactNativeDropDown = llReactNativeDropDown;
    this.llUrgentOnBoard = llUrgentOnBoard;
    this.rbSlider = rbSlider;
    this.rvAndroidDropDownList = rvAndroidDropDownList;
    this.rvBackEndDropDownList = rvBackEndDropDownList;
    this.rvDesignerDropDownList = rvDesignerDropDownList;
    this.rvIosDropDownList = rvIosDropDownList;
    this.rvQADropDownList = rvQADropDownList;
    this.rvReactNativeDropDownList = rvReactNativeDropDownList;
    // Stores the nested binding, not the toolbar View that bind found.
    this.toolbar = toolbar;
    this.tvBudgetEnd = tvBudgetEnd;
    this.tvBudgetStart = tvBudgetStart;
    this.tvFromDate = tvFromDate;
    this.tvMinus10Date = tvMinus10Date;
    this.tvMinus20Date = tvMinus20Date;
    this.tvOnBoard = tvOnBoard;
    this.tvPlus10Date = tvPlus10Date;
    this.tvPlus20Date = tvPlus20Date;
    this.tvRequestedDate = tvRequestedDate;
    this.tvSelectedDurationInWeeks = tvSelectedDurationInWeeks;
    this.tvSubmit = tvSubmit;
    this.tvToDate = tvToDate;
    this.tvUrgentOnBoard = tvUrgentOnBoard;
  }

  /**
   * Returns the LinearLayout cast in bind. The return type narrows ViewBinding's View, so callers
   * get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHireAdeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHireAdeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent. The parent only supplies layout parameters, and the view is attached afterwards with
    // addView. Passing attachToParent true with a null parent makes that addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_hire_adeveloper, parent, false);
    // When attachToParent is false the root stays detached, and the caller places it in a
    // hierarchy itself, for instance through setContentView(binding.getRoot()).
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance, inflated or not, goes through bind, so both overloads throw the
    // same missing-view exception.
    return bind(root);
  }

  @NonNull
  public static ActivityHireAdeveloperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break skips past the return to the code after the block, the only path that throws.
    // Reaching the end of the block without a break always returns.
    missingId: {
      id = R.id.cvMinus10;
      // findChildViewById searches only the subtrees of rootView's children, never rootView
      // itself, and returns null when none carries the ID. If rootView is not a ViewGroup, this
      // first lookup already fails and cvMinus10 is the ID reported.
      MaterialCardView cvMinus10 = ViewBindings.findChildViewById(rootView, id);
      if (cvMinus10 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are missing, that order
      // decides which single ID the exception reports.
      id = R.id.cvMinus20;
      MaterialCardView cvMinus20 = ViewBindings.findChildViewById(rootView, id);
      if (cvMinus20 == null) {
        break missingId;
      }

      // For example, if the layout lacks cvOnBoard, then cvMinus10 and cvMinus20 have been found.
      // id is R.id.cvOnBoard when this check breaks, so the message names cvOnBoard.
      id = R.id.cvOnBoard;
      MaterialCardView cvOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (cvOnBoard == null) {
        break missingId;
      }

      id = R.id.cvPlus10;
      MaterialCardView cvPlus10 = ViewBindings.findChildViewById(rootView, id);
      if (cvPlus10 == null) {
        break missingId;
      }

      id = R.id.cvPlus20;
      MaterialCardView cvPlus20 = ViewBindings.findChildViewById(rootView, id);
      if (cvPlus20 == null) {
        break missingId;
      }

      id = R.id.cvUrgentOnBoard;
      MaterialCardView cvUrgentOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (cvUrgentOnBoard == null) {
        break missingId;
      }

      id = R.id.cvUrgentOnBoardOptions;
      MaterialCardView cvUrgentOnBoardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvUrgentOnBoardOptions == null) {
        break missingId;
      }

      id = R.id.etCountry;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.ivAndroidArrow;
      ImageView ivAndroidArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAndroidArrow == null) {
        break missingId;
      }

      id = R.id.ivBackEndArrow;
      ImageView ivBackEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackEndArrow == null) {
        break missingId;
      }

      id = R.id.ivDesignerArrow;
      ImageView ivDesignerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignerArrow == null) {
        break missingId;
      }

      id = R.id.ivIosArrow;
      ImageView ivIosArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIosArrow == null) {
        break missingId;
      }

      id = R.id.ivQAArrow;
      ImageView ivQAArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQAArrow == null) {
        break missingId;
      }

      id = R.id.ivReactNativeArrow;
      ImageView ivReactNativeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReactNativeArrow == null) {
        break missingId;
      }

      id = R.id.llAndroidDropDown;
      LinearLayout llAndroidDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llAndroidDropDown == null) {
        break missingId;
      }

      id = R.id.llBackEndDropDown;
      LinearLayout llBackEndDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llBackEndDropDown == null) {
        break missingId;
      }

      id = R.id.llDesignerDropDown;
      LinearLayout llDesignerDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llDesignerDropDown == null) {
        break missingId;
      }

      id = R.id.llIosDropDown;
      LinearLayout llIosDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llIosDropDown == null) {
        break missingId;
      }

      id = R.id.llOnBoard;
      LinearLayout llOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (llOnBoard == null) {
        break missingId;
      }

      id = R.id.llOnBoardOptions;
      LinearLayout llOnBoardOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOnBoardOptions == null) {
        break missingId;
      }

      id = R.id.llQADropDown;
      LinearLayout llQADropDown = ViewBindings.findChildViewById(rootView, id);
      if (llQADropDown == null) {
        break missingId;
      }

      id = R.id.llReactNativeDropDown;
      LinearLayout llReactNativeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llReactNativeDropDown == null) {
        break missingId;
      }

      id = R.id.llUrgentOnBoard;
      LinearLayout llUrgentOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (llUrgentOnBoard == null) {
        break missingId;
      }

      id = R.id.rbSlider;
      RangeBar rbSlider = ViewBindings.findChildViewById(rootView, id);
      if (rbSlider == null) {
        break missingId;
      }

      // The six list lookups return the RecyclerViews as inflated, with whatever attributes the
      // layout gives them; none is configured here.
      id = R.id.rvAndroidDropDownList;
      RecyclerView rvAndroidDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvAndroidDropDownList == null) {
        break missingId;
      }

      id = R.id.rvBackEndDropDownList;
      RecyclerView rvBackEndDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvBackEndDropDownList == null) {
        break missingId;
      }

      id = R.id.rvDesignerDropDownList;
      RecyclerView rvDesignerDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvDesignerDropDownList == null) {
        break missingId;
      }

      id = R.id.rvIosDropDownList;
      RecyclerView rvIosDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvIosDropDownList == null) {
        break missingId;
      }

      id = R.id.rvQADropDownList;
      RecyclerView rvQADropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvQADropDownList == null) {
        break missingId;
      }

      id = R.id.rvReactNativeDropDownList;
      RecyclerView rvReactNativeDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (rvReactNativeDropDownList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because CommonToolbarBinding.bind takes a View. Any
      // exception from that nested bind leaves this method at once, before the TextView lookups
      // below run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The constructor receives and stores binding_toolbar, not the raw View found above.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The TextView lookups are the last checks. A layout missing only tvUrgentOnBoard still
      // fails after every earlier lookup has succeeded.
      id = R.id.tvBudgetEnd;
      TextView tvBudgetEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetEnd == null) {
        break missingId;
      }

      id = R.id.tvBudgetStart;
      TextView tvBudgetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetStart == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvMinus10Date;
      TextView tvMinus10Date = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus10Date == null) {
        break missingId;
      }

      id = R.id.tvMinus20Date;
      TextView tvMinus20Date = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus20Date == null) {
        break missingId;
      }

      id = R.id.tvOnBoard;
      TextView tvOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoard == null) {
        break missingId;
      }

      id = R.id.tvPlus10Date;
      TextView tvPlus10Date = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus10Date == null) {
        break missingId;
      }

      id = R.id.tvPlus20Date;
      TextView tvPlus20Date = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus20Date == null) {
        break missingId;
      }

      id = R.id.tvRequestedDate;
      TextView tvRequestedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedDate == null) {
        break missingId;
      }

      id = R.id.tvSelectedDurationInWeeks;
      TextView tvSelectedDurationInWeeks = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDurationInWeeks == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Getting past this check means every lookup succeeded, the only case in which the
      // constructor runs.
      id = R.id.tvUrgentOnBoard;
      TextView tvUrgentOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentOnBoard == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHireAdeveloperBinding((LinearLayout) rootView, cvMinus10, cvMinus20,
          cvOnBoard, cvPlus10, cvPlus20, cvUrgentOnBoard, cvUrgentOnBoardOptions, etCountry,
          etEmail, etName, etPhoneNo, ivAndroidArrow, ivBackEndArrow, ivDesignerArrow, ivIosArrow,
          ivQAArrow, ivReactNativeArrow, llAndroidDropDown, llBackEndDropDown, llDesignerDropDown,
          llIosDropDown, llOnBoard, llOnBoardOptions, llQADropDown, llReactNativeDropDown,
          llUrgentOnBoard, rbSlider, rvAndroidDropDownList, rvBackEndDropDownList,
          rvDesignerDropDownList, rvIosDropDownList, rvQADropDownList, rvReactNativeDropDownList,
          binding_toolbar, tvBudgetEnd, tvBudgetStart, tvFromDate, tvMinus10Date, tvMinus20Date,
          tvOnBoard, tvPlus10Date, tvPlus20Date, tvRequestedDate, tvSelectedDurationInWeeks,
          tvSubmit, tvToDate, tvUrgentOnBoard);
    }
    // Only the first missing ID reaches here, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its full resource name, with package, type and entry,
    // so the message names the view rather than a number. The exception is a plain
    // NullPointerException, not a type of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
