/*
 * Maps the row_enquiry_list_view layout onto typed fields. inflate creates the view tree and hands
 * its root to bind, which resolves twenty-two child views by id in a fixed order and passes them,
 * with the root, to the private constructor. The row includes image views, layout groups, a
 * RecyclerView and a SparkButton. The binding only finds them; filling text, images or list
 * content is left to whoever holds the instance. A child missing from the tree makes bind throw,
 * naming the first id that failed.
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
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;

/**
 * Only bind can create an instance, so every public field is non-null and belongs to one inflated
 * row.
 */
public final class RowEnquiryListViewBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAndroid;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFromWhere;

  @NonNull
  public final ImageView ivIos;

  @NonNull
  public final ImageView ivProposalSent;

  @NonNull
  public final ImageView ivReactNative;

  @NonNull
  public final ImageView ivTrend;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlDates;

  @NonNull
  public final RelativeLayout rlSpark;

  /**
   * Only looked up here; no adapter or layout manager is set on it by this binding.
   */
  @NonNull
  public final RecyclerView rvSelectedPlatform;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Found under the id view_line, which differs in form from this field name.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments must match field order; nine ImageView and five TextView parameters mean a
   * reordering would compile and silently mix up views.
   */
  private RowEnquiryListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAndroid,
      @NonNull ImageView ivCategory, @NonNull ImageView ivFav, @NonNull ImageView ivFlag,
      @NonNull ImageView ivFromWhere, @NonNull ImageView ivIos, @NonNull ImageView ivProposalSent,
      @NonNull ImageView ivReactNative, @NonNull ImageView ivTrend, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llMedium, @NonNull RelativeLayout rlCount,
      @NonNull RelativeLayout rlDates, @NonNull RelativeLayout rlSpark,
      @NonNull RecyclerView rvSelectedPlatform, @NonNull SparkButton sparkButton,
      @NonNull TextView tvBudget, @NonNull TextView tvCategory, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAndroid = ivAndroid;
    this.ivCategory = ivCategory;
    this.ivFav = ivFav;
    this.ivFlag = ivFlag;
    this.ivFromWhere = ivFromWhere;
    this.ivIos = ivIos;
    this.ivProposalSent = ivProposalSent;
    this.ivReactNative = ivReactNative;
    this.ivTrend = ivTrend;
    this.llCategory = llCategory;
    this.llMedium = llMedium;
    this.rlCount = rlCount;
    this.rlDates = rlDates;
    this.rlSpark = rlSpark;
    this.rvSelectedPlatform = rvSelectedPlatform;
    this.sparkButton = sparkButton;
    this.tvBudget = tvBudget;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEnquiryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEnquiryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the row root, which bind needs; attaching, if
    // asked, is done explicitly below.
    View root = inflater.inflate(R.layout.row_enquiry_list_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEnquiryListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first missing view in this
    // order; with none found at all, that is ivAndroid.
    missingId: {
      id = R.id.ivAndroid;
      ImageView ivAndroid = ViewBindings.findChildViewById(rootView, id);
      if (ivAndroid == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFromWhere;
      ImageView ivFromWhere = ViewBindings.findChildViewById(rootView, id);
      if (ivFromWhere == null) {
        break missingId;
      }

      id = R.id.ivIos;
      ImageView ivIos = ViewBindings.findChildViewById(rootView, id);
      if (ivIos == null) {
        break missingId;
      }

      id = R.id.ivProposalSent;
      ImageView ivProposalSent = ViewBindings.findChildViewById(rootView, id);
      if (ivProposalSent == null) {
        break missingId;
      }

      id = R.id.ivReactNative;
      ImageView ivReactNative = ViewBindings.findChildViewById(rootView, id);
      if (ivReactNative == null) {
        break missingId;
      }

      id = R.id.ivTrend;
      ImageView ivTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivTrend == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llMedium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rlDates;
      RelativeLayout rlDates = ViewBindings.findChildViewById(rootView, id);
      if (rlDates == null) {
        break missingId;
      }

      id = R.id.rlSpark;
      RelativeLayout rlSpark = ViewBindings.findChildViewById(rootView, id);
      if (rlSpark == null) {
        break missingId;
      }

      id = R.id.rvSelectedPlatform;
      RecyclerView rvSelectedPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPlatform == null) {
        break missingId;
      }

      id = R.id.sparkButton;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than coming back null.
      SparkButton sparkButton = ViewBindings.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new RowEnquiryListViewBinding((LinearLayout) rootView, ivAndroid, ivCategory, ivFav,
          ivFlag, ivFromWhere, ivIos, ivProposalSent, ivReactNative, ivTrend, llCategory, llMedium,
          rlCount, rlDates, rlSpark, rvSelectedPlatform, sparkButton, tvBudget, tvCategory, tvCount,
          tvDate, tvName, viewLine);
    }
    // Example: if every view up to rlDates exists but rlSpark does not, id is R.id.rlSpark, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
