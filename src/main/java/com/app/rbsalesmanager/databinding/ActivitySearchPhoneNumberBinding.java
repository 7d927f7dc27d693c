/*
 * Keeps every view of the activity_search_phone_number layout in a final field, so callers reach
 * the views without their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind, which can also be called on an existing root. bind looks up each view by ID below
 * that root in field order and throws at the first one it cannot find. Otherwise it passes all of
 * them to the private constructor. The toolbar field is a nested CommonToolbarBinding built from
 * the view with ID toolbar.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of activity_search_phone_number: the search bar, the result block with its call
 * history, the empty-state text and the toolbar binding. All fields are non-null once bind returns.
 */
public final class ActivitySearchPhoneNumberBinding implements ViewBinding {
  /**
   * The root LinearLayout, the same object that was passed to bind and then cast. getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchName;

  @NonNull
  public final TextView lblHistoryTitle;

  @NonNull
  public final LinearLayout llCallHistory;

  @NonNull
  public final LinearLayout llCallHistoryList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchDetails;

  /**
   * The only RelativeLayout field. If the view with this ID has another type, the implicit cast in
   * bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final RecyclerView rvCallHistory;

  /**
   * Toolbar
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvNoCallHistory;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances, after checking every argument for null. The body
   * stores references without copying or validating them.
   */
  private ActivitySearchPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchName,
      @NonNull TextView lblHistoryTitle, @NonNull LinearLayout llCallHistory,
      @NonNull LinearLayout llCallHistoryList, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchDetails, @NonNull RelativeLayout rlSearchResult,
      @NonNull RecyclerView rvCallHistory, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvNoCallHistory, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchName = ivSearchName;
    this.lblHistoryTitle = lblHistoryTitle;
    this.llCallHistory = llCallHistory;
    this.llCallHistoryList = llCallHistoryList;
    this.llSearch = llSearch;
    this.llSearchDetails = llSearchDetails;
    this.rlSearchResult = rlSearchResult;
    this.rvCallHistory = rvCallHistory;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.tvNoCallHistory = tvNoCallHistory;
    this.tvNoDataFound = tvNoDataFound;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the inflated root rather than the
    // parent, then attaches it with addView if asked. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw after the block. Finishing the block without a
    // break always returns a fully filled binding.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches only below rootView, never the root itself, and returns null
      // when no descendant carries the ID. The lookups follow field order, which decides the ID
      // reported when several are missing.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchName;
      ImageView ivSearchName = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchName == null) {
        break missingId;
      }

      id = R.id.lblHistoryTitle;
      TextView lblHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHistoryTitle == null) {
        break missingId;
      }

      id = R.id.llCallHistory;
      LinearLayout llCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistory == null) {
        break missingId;
      }

      id = R.id.llCallHistoryList;
      LinearLayout llCallHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryList == null) {
        break missingId;
      }

      // For example, if the layout lacks llSearch, then etSearch through llCallHistoryList have
      // been found. id is R.id.llSearch when this check breaks, so the message names llSearch.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchDetails;
      LinearLayout llSearchDetails = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDetails == null) {
        break missingId;
      }

      id = R.id.rlSearchResult;
      RelativeLayout rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.rvCallHistory;
      RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCallHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View for CommonToolbarBinding.bind. Any exception from that nested bind
      // leaves this method at once, before the TextView lookups below run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The constructor receives and stores this nested binding, not the raw toolbar View.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvNoCallHistory;
      TextView tvNoCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCallHistory == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchPhoneNumberBinding((LinearLayout) rootView, etSearch, ivSearchName,
          lblHistoryTitle, llCallHistory, llCallHistoryList, llSearch, llSearchDetails,
          rlSearchResult, rvCallHistory, binding_toolbar, tvEmail, tvMobileNumber, tvNoCallHistory,
          tvNoDataFound, tvUserName);
    }
    // Only the first missing ID reaches here, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the ID, with package, type and entry, so the
    // message names the view instead of a number. The exception is a plain NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
