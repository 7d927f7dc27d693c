/*
 * Holds typed references to the views of the row_graph_details_view layout: a LinearLayout root,
 * two TextViews (tvCount, tvDetailsTitle) and a plain View (viewColor). A caller can inflate the
 * layout through either inflate overload, which both end in bind, or hand an already inflated root
 * straight to bind. bind looks up each child by id and throws if one is absent, so any instance it
 * returns has every field set.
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

public final class RowGraphDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final View viewColor;

  private RowGraphDetailsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDetailsTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDetailsTitle = tvDetailsTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGraphDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container; use the
    // three-argument form when the row goes into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGraphDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred (false) and done by hand below, so root is the layout's own root view.
    View root = inflater.inflate(R.layout.row_graph_details_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGraphDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first missing view; the order tvCount, tvDetailsTitle, viewColor decides which
    // one is reported.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type raises
      // ClassCastException rather than the missing-id error below.
      return new RowGraphDetailsViewBinding((LinearLayout) rootView, tvCount, tvDetailsTitle,
          viewColor);
    }
    // getResourceName turns the numeric id into its full resource name, so if only viewColor is
    // absent the message ends with id/viewColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
