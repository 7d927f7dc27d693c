/*
 * Wraps the row_hire_a_developer_details_options_list_view layout, whose RelativeLayout root is
 * exposed twice, as getRoot() and as rlMain, beside a single TextView, tvTitle. Both inflate
 * overloads end in bind. bind checks only tvTitle by id and throws with its resource name if it is
 * absent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowHireADeveloperDetailsOptionsListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here rather than searching for a child
   * with this id.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvTitle;

  private RowHireADeveloperDetailsOptionsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHireADeveloperDetailsOptionsListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given here, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHireADeveloperDetailsOptionsListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater size the root for that parent, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.row_hire_a_developer_details_options_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHireADeveloperDetailsOptionsListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here, so if the root is not a RelativeLayout it is this cast that fails,
      // with ClassCastException; id is still unassigned, which compiles because no break can occur
      // before tvTitle is looked up.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowHireADeveloperDetailsOptionsListViewBinding((RelativeLayout) rootView, rlMain,
          tvTitle);
    }
    // This is reached only through the tvTitle break, so in this class the message always names
    // tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
