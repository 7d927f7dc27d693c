/*
 * Wraps the row_interested_candidate_list_view layout: a LinearLayout root holding a LinearLayout
 * llMedium, three TextViews (tvEmail, tvName, tvPhoneNo) and a plain View bound from the id
 * view_line. Both inflate overloads funnel into bind. bind resolves the five children in a fixed
 * order and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class RowInterestedCandidateListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * The field name is the camel-case form of the view_line id it is looked up by, so a search for
   * viewLine in the layout finds nothing.
   */
  @NonNull
  public final View viewLine;

  private RowInterestedCandidateListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMedium, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llMedium = llMedium;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNo = tvPhoneNo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInterestedCandidateListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInterestedCandidateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the row root; attaching, if asked
    // for, is the separate step below.
    View root = inflater.inflate(R.layout.row_interested_candidate_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInterestedCandidateListViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order llMedium, tvEmail, tvName, tvPhoneNo, view_line decides which id is reported
      // when several are missing, because the block exits at the first null.
      id = R.id.llMedium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNo;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      // The id here is R.id.view_line, not viewLine, so a message for this view names view_line.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new RowInterestedCandidateListViewBinding((LinearLayout) rootView, llMedium, tvEmail,
          tvName, tvPhoneNo, viewLine);
    }
    // If only tvPhoneNo is absent, id still holds R.id.tvPhoneNo here, and the message ends with
    // id/tvPhoneNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
