/*
 * Binds the fragment_add_action_dialog layout, whose root is a ConstraintLayout, to ten typed
 * child views: a submit card, a message EditText, two RelativeLayouts and six text views. inflate
 * produces the detached root, attaches it only on request, and hands it to bind. bind looks up
 * each id in order and constructs the binding only if none is missing; otherwise it throws naming
 * the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddActionDialogBinding implements ViewBinding {
  /**
   * Set by casting bind's argument to ConstraintLayout; getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout rlActionType;

  @NonNull
  public final RelativeLayout rlUserName;

  /**
   * The four MaterialTextView fields need that class under their ids, while tvType and tvUserName
   * accept any TextView, because bind casts each result to the field's declared type.
   */
  @NonNull
  public final MaterialTextView tvActionOn;

  @NonNull
  public final MaterialTextView tvActionType;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only through bind, once every argument has been found non-null.
   */
  private FragmentAddActionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSubmit, @NonNull EditText etMessage,
      @NonNull RelativeLayout rlActionType, @NonNull RelativeLayout rlUserName,
      @NonNull MaterialTextView tvActionOn, @NonNull MaterialTextView tvActionType,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvSubmit = cvSubmit;
    this.etMessage = etMessage;
    this.rlActionType = rlActionType;
    this.rlUserName = rlUserName;
    this.tvActionOn = tvActionOn;
    this.tvActionType = tvActionType;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the root without layout params from any container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would look for the views under the wrong root.
    View root = inflater.inflate(R.layout.fragment_add_action_dialog, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final constructor call casts it; passing a
   * child of the layout instead of its root throws ClassCastException.
   */
  @NonNull
  public static FragmentAddActionDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvSubmit;
      // A view under this id whose class is not MaterialCardView throws ClassCastException on this
      // assignment, so class mismatches are not reported as missing ids.
      MaterialCardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.rlActionType;
      RelativeLayout rlActionType = ViewBindings.findChildViewById(rootView, id);
      if (rlActionType == null) {
        break missingId;
      }

      id = R.id.rlUserName;
      RelativeLayout rlUserName = ViewBindings.findChildViewById(rootView, id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.tvActionOn;
      MaterialTextView tvActionOn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOn == null) {
        break missingId;
      }

      id = R.id.tvActionType;
      MaterialTextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only when all ten lookups found a view.
      return new FragmentAddActionDialogBinding((ConstraintLayout) rootView, cvSubmit, etMessage,
          rlActionType, rlUserName, tvActionOn, tvActionType, tvMessage, tvTitle, tvType,
          tvUserName);
    }
    // id still holds the first id that failed, for example etMessage if both it and tvTitle were
    // absent, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
