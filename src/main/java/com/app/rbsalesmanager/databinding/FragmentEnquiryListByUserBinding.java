/*
 * Maps fragment_enquiry_list_by_user to typed fields the same way. inflate creates the tree,
 * optionally attaches it, and calls bind, which looks up the list and then the empty-state text
 * and throws when either is absent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Binds the enquiry list and its empty-state text. Both must be present for bind to return.
 */
public final class FragmentEnquiryListByUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final TextView tvNoData;

  private FragmentEnquiryListByUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProjectList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvProjectList = rvProjectList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnquiryListByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnquiryListByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the lines below, so the parent only supplies layout params; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_enquiry_list_by_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnquiryListByUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id naming the view that was not found, e.g. R.id.tvNoData
    // when the list was found but the text was not.
    missingId: {
      id = R.id.rvProjectList;
      RecyclerView rvProjectList = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be the layout's LinearLayout for the
      // cast to succeed.
      return new FragmentEnquiryListByUserBinding((LinearLayout) rootView, rvProjectList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
