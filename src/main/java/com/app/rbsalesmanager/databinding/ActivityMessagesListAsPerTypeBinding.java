/*
 * Binds the activity_messages_list_as_per_type layout, which has a LinearLayout root holding an
 * EditText, an ImageView, a RecyclerView and several TextViews and containers. inflate produces a
 * detached root, optionally adds it to a parent, and passes it to bind. bind resolves seven
 * children by id in order and reuses the root itself as llMain instead of searching for it. It
 * then either builds the binding or throws, naming the first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMessagesListAsPerTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchName;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvChaList;

  /**
   * bind requires the view with this id to be a MaterialTextView, not merely a TextView.
   */
  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final TextView tvNoDataFound;

  private ActivityMessagesListAsPerTypeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchName, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvChaList, @NonNull MaterialTextView tvCount,
      @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchName = ivSearchName;
    this.llMain = llMain;
    this.llSearch = llSearch;
    this.rlCount = rlCount;
    this.rvChaList = rvChaList;
    this.tvCount = tvCount;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesListAsPerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent.
    View root = inflater.inflate(R.layout.activity_messages_list_as_per_type, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is attached before bind can throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesListAsPerTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchName;
      ImageView ivSearchName = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchName == null) {
        break missingId;
      }

      // llMain is the root cast, not a lookup, so it can never take the missing-view path; a root
      // of another class throws ClassCastException here, after etSearch and ivSearchName were
      // already found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvChaList;
      RecyclerView rvChaList = ViewBindings.findChildViewById(rootView, id);
      if (rvChaList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      MaterialTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both rootView and llMain.
      return new ActivityMessagesListAsPerTypeBinding((LinearLayout) rootView, etSearch,
          ivSearchName, llMain, llSearch, rlCount, rvChaList, tvCount, tvNoDataFound);
    }
    // If rlCount is absent, the block is left at its check, so the message names rlCount, and
    // rvChaList, tvCount and tvNoDataFound are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
