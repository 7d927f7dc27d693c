/*
 * Gives typed access to the child views of the fragment_stats layout, so callers do not have to
 * look each one up by id. A caller either uses one of the inflate methods or hands an already
 * inflated view to bind. The inflate methods create the tree unattached, add the root to a parent
 * only when asked, and then call bind. bind looks up all sixteen required children in a fixed
 * order and builds the instance only if every lookup succeeds; otherwise it throws an error naming
 * the first id it could not find. The root must be a NestedScrollView, because bind casts it to
 * that type.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentStatsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a descendant of it
   * that bind located.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BarChart barChartCatWise;

  @NonNull
  public final BarChart barChartLocationWise;

  @NonNull
  public final BarChart barChartMonthWise;

  @NonNull
  public final TextView lblLeads;

  @NonNull
  public final RelativeLayout rlBreakupByEnqyThrough;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RecyclerView rvCatWiseGraphDetails;

  @NonNull
  public final RecyclerView rvLocationWiseGraphDetails;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvMonthCount;

  @NonNull
  public final RecyclerView rvMonthWiseGraphDetails;

  @NonNull
  public final Spinner spinnerMonth;

  @NonNull
  public final TextView tvBreakupByEnqyThrough;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvThisMonthCount;

  @NonNull
  public final TextView tvThisYearCount;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this call only
   * after all sixteen lookups returned non-null. The parameters arrive in the same order as the
   * fields are declared.
   */
  private FragmentStatsBinding(@NonNull NestedScrollView rootView, @NonNull BarChart barChartCatWise,
      @NonNull BarChart barChartLocationWise, @NonNull BarChart barChartMonthWise,
      @NonNull TextView lblLeads, @NonNull RelativeLayout rlBreakupByEnqyThrough,
      @NonNull RelativeLayout rlMonth, @NonNull RecyclerView rvCatWiseGraphDetails,
      @NonNull RecyclerView rvLocationWiseGraphDetails, @NonNull RecyclerView rvMonth,
      @NonNull RecyclerView rvMonthCount, @NonNull RecyclerView rvMonthWiseGraphDetails,
      @NonNull Spinner spinnerMonth, @NonNull TextView tvBreakupByEnqyThrough,
      @NonNull TextView tvMonth, @NonNull TextView tvThisMonthCount,
      @NonNull TextView tvThisYearCount) {
    this.rootView = rootView;
    this.barChartCatWise = barChartCatWise;
    this.barChartLocationWise = barChartLocationWise;
    this.barChartMonthWise = barChartMonthWise;
    this.lblLeads = lblLeads;
    this.rlBreakupByEnqyThrough = rlBreakupByEnqyThrough;
    this.rlMonth = rlMonth;
    this.rvCatWiseGraphDetails = rvCatWiseGraphDetails;
    this.rvLocationWiseGraphDetails = rvLocationWiseGraphDetails;
    this.rvMonth = rvMonth;
    this.rvMonthCount = rvMonthCount;
    this.rvMonthWiseGraphDetails = rvMonthWiseGraphDetails;
    this.spinnerMonth = spinnerMonth;
    this.tvBreakupByEnqyThrough = tvBreakupByEnqyThrough;
    this.tvMonth = tvMonth;
    this.tvThisMonthCount = tvThisMonthCount;
    this.tvThisYearCount = tvThisYearCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params generated from a container, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout params; attachment is left
    // to the next step. With attach set to true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_stats, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control falls through to
    // the code that throws, with id still holding the failing lookup's id.
    missingId: {
      id = R.id.barChartCatWise;
      // The found view is cast to the declared type when assigned, so a view of another class
      // under this id fails with a ClassCastException rather than being treated as missing.
      BarChart barChartCatWise = ViewBindings.findChildViewById(rootView, id);
      if (barChartCatWise == null) {
        break missingId;
      }

      id = R.id.barChartLocationWise;
      BarChart barChartLocationWise = ViewBindings.findChildViewById(rootView, id);
      if (barChartLocationWise == null) {
        break missingId;
      }

      id = R.id.barChartMonthWise;
      BarChart barChartMonthWise = ViewBindings.findChildViewById(rootView, id);
      if (barChartMonthWise == null) {
        break missingId;
      }

      id = R.id.lblLeads;
      TextView lblLeads = ViewBindings.findChildViewById(rootView, id);
      if (lblLeads == null) {
        break missingId;
      }

      id = R.id.rlBreakupByEnqyThrough;
      RelativeLayout rlBreakupByEnqyThrough = ViewBindings.findChildViewById(rootView, id);
      if (rlBreakupByEnqyThrough == null) {
        break missingId;
      }

      id = R.id.rlMonth;
      RelativeLayout rlMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rvCatWiseGraphDetails;
      RecyclerView rvCatWiseGraphDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvCatWiseGraphDetails == null) {
        break missingId;
      }

      id = R.id.rvLocationWiseGraphDetails;
      RecyclerView rvLocationWiseGraphDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationWiseGraphDetails == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvMonthCount;
      RecyclerView rvMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthCount == null) {
        break missingId;
      }

      id = R.id.rvMonthWiseGraphDetails;
      RecyclerView rvMonthWiseGraphDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthWiseGraphDetails == null) {
        break missingId;
      }

      id = R.id.spinnerMonth;
      Spinner spinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonth == null) {
        break missingId;
      }

      id = R.id.tvBreakupByEnqyThrough;
      TextView tvBreakupByEnqyThrough = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakupByEnqyThrough == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvThisMonthCount;
      TextView tvThisMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthCount == null) {
        break missingId;
      }

      id = R.id.tvThisYearCount;
      TextView tvThisYearCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYearCount == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a NestedScrollView, even when
      // every child was found.
      return new FragmentStatsBinding((NestedScrollView) rootView, barChartCatWise,
          barChartLocationWise, barChartMonthWise, lblLeads, rlBreakupByEnqyThrough, rlMonth,
          rvCatWiseGraphDetails, rvLocationWiseGraphDetails, rvMonth, rvMonthCount,
          rvMonthWiseGraphDetails, spinnerMonth, tvBreakupByEnqyThrough, tvMonth, tvThisMonthCount,
          tvThisYearCount);
    }
    // Turns the numeric id back into its full resource name, so the message shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
