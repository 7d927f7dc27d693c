/*
 * Inflates or wraps the fragment_hire_a_developer_details layout and keeps typed references to its
 * NestedScrollView root and eighteen child views: six arrows, six header rows and six lists. Both
 * inflate overloads end in bind, which looks the views up in a fixed order: arrows first, then
 * header rows, then lists. The first lookup that finds nothing ends the sequence and becomes a
 * NullPointerException naming that resource. Otherwise the private constructor stores every view
 * in a final field. No state is shared between calls, so each bind yields a new, independent
 * holder.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Holds the six collapsible role lists of fragment_hire_a_developer_details: each header row, its
 * arrow and its list. Every field is non-null once bind succeeds.
 */
public final class FragmentHireADeveloperDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to NestedScrollView, not a child
   * found by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One arrow per role. Field names share a prefix with a header row and a list, e.g. ivQAArrow,
   * llQADropDown and rvQADropDownList.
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

  /**
   * Header rows, bound from the IDs of the same names in the second group of lookups in bind.
   */
  @NonNull
  public final LinearLayout llAndroidDropDown;

  @NonNull
  public final LinearLayout llBackEndDropDown;

  @NonNull
  public final LinearLayout llDesignerDropDown;

  @NonNull
  public final LinearLayout llIosDropDown;

  @NonNull
  public final LinearLayout llQADropDown;

  @NonNull
  public final LinearLayout llReactNativeDropDown;

  /**
   * Lists, the last group bind looks up, so a layout lacking rvReactNativeDropDownList is only
   * detected after all seventeen earlier lookups succeed.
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
   * Private: instances come only from bind, which has already checked every argument for null, so
   * the constructor stores them without checks.
   */
  private FragmentHireADeveloperDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAndroidArrow, @NonNull ImageView ivBackEndArrow,
      @NonNull ImageView ivDesignerArrow, @NonNull ImageView ivIosArrow,
      @NonNull ImageView ivQAArrow, @NonNull ImageView ivReactNativeArrow,
      @NonNull LinearLayout llAndroidDropDown, @NonNull LinearLayout llBackEndDropDown,
      @NonNull LinearLayout llDesignerDropDown, @NonNull LinearLayout llIosDropDown,
      @NonNull LinearLayout llQADropDown, @NonNull LinearLayout llReactNativeDropDown,
      @NonNull RecyclerView rvAndroidDropDownList, @NonNull RecyclerView rvBackEndDropDownList,
      @NonNull RecyclerView rvDesignerDropDownList, @NonNull RecyclerView rvIosDropDownList,
      @NonNull RecyclerView rvQADropDownList, @NonNull RecyclerView rvReactNativeDropDownList) {
    this.rootView = rootView;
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
    this.llQADropDown = llQADropDown;
    this.llReactNativeDropDown = llReactNativeDropDown;
    this.rvAndroidDropDownList = rvAndroidDropDownList;
    this.rvBackEndDropDownList = rvBackEndDropDownList;
    this.rvDesignerDropDownList = rvDesignerDropDownList;
    this.rvIosDropDownList = rvIosDropDownList;
    this.rvQADropDownList = rvQADropDownList;
    this.rvReactNativeDropDownList = rvReactNativeDropDownList;
  }

  /**
   * Returns the root with its concrete NestedScrollView type, narrowing the View type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the inflater builds no parent layout
   * params and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentHireADeveloperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must pass a non-null parent, because addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentHireADeveloperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. Attaching
    // happens in the addView below, which means bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_hire_a_developer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception propagates with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the eighteen IDs, including one inflated elsewhere. Each
   * lookup searches beneath rootView.
   */
  @NonNull
  public static FragmentHireADeveloperDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with break,
    // leaving id set to the failed ID. When all lookups succeed, the method returns from inside
    // the block.
    missingId: {
      // If this view is absent, id still holds R.id.ivAndroidArrow and the message ends with
      // id/ivAndroidArrow.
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

      // Header-row group, reached only once all six arrows were found.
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

      // List group, checked last.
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

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentHireADeveloperDetailsBinding((NestedScrollView) rootView, ivAndroidArrow,
          ivBackEndArrow, ivDesignerArrow, ivIosArrow, ivQAArrow, ivReactNativeArrow,
          llAndroidDropDown, llBackEndDropDown, llDesignerDropDown, llIosDropDown, llQADropDown,
          llReactNativeDropDown, rvAndroidDropDownList, rvBackEndDropDownList,
          rvDesignerDropDownList, rvIosDropDownList, rvQADropDownList, rvReactNativeDropDownList);
    }
    // Only the first missing ID reaches here, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName in package:type/entry form, not
    // the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
