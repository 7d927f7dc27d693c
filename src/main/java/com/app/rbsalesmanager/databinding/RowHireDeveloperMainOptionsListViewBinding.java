/*
 * Wraps the row_hire_developer_main_options_list_view layout: a LinearLayout root holding two
 * ImageViews (ivDropDownArrow, ivIcon), a LinearLayout llDropDown, a nested RecyclerView
 * rvHiredTeamList and a TextView tvTitle. Both inflate overloads end in bind. bind finds the five
 * children one after another and stops at the first one missing, throwing with its resource name,
 * so a returned binding never holds a null view.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowHireDeveloperMainOptionsListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDropDown;

  /**
   * A RecyclerView nested inside this row; this class only hands it over and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHiredTeamList;

  @NonNull
  public final TextView tvTitle;

  private RowHireDeveloperMainOptionsListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDropDownArrow, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llDropDown, @NonNull RecyclerView rvHiredTeamList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivIcon = ivIcon;
    this.llDropDown = llDropDown;
    this.rvHiredTeamList = rvHiredTeamList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHireDeveloperMainOptionsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHireDeveloperMainOptionsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; adding to the parent happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_hire_developer_main_options_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHireDeveloperMainOptionsListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivDropDownArrow, ivIcon, llDropDown, rvHiredTeamList, tvTitle.
    // Because the block exits at the first null, only one missing view is reported: with both
    // llDropDown and tvTitle absent, the message names llDropDown.
    missingId: {
      id = R.id.ivDropDownArrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llDropDown;
      LinearLayout llDropDown = ViewBindings.findChildViewById(rootView, id);
      if (llDropDown == null) {
        break missingId;
      }

      id = R.id.rvHiredTeamList;
      // The assignment casts the found view to RecyclerView, so a different view type under this
      // id throws ClassCastException, not the missing-id exception.
      RecyclerView rvHiredTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvHiredTeamList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowHireDeveloperMainOptionsListViewBinding((LinearLayout) rootView,
          ivDropDownArrow, ivIcon, llDropDown, rvHiredTeamList, tvTitle);
    }
    // This runs only after a break, and id then holds the child that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
