/*
 * Binds the action-comments screen: a message input, attach, dial-pad and send icons, two rows, a
 * designation label and a nested toolbar binding, all under a ConstraintLayout root. Both inflate
 * overloads end in bind, which checks each child in field order and throws, naming the first
 * missing ID. A constructed instance therefore holds every view as non-null.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityActionCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditText
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttached;

  @NonNull
  public final ImageView ivDesignation;

  /**
   * Declared as a ShapeableImageView, so the layout element with this ID must be that type or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivDialPad;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNotesHeader;

  /**
   * A binding wrapping the included toolbar view, not the view itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvDesignationName;

  /**
   * Private, so instances come only from bind. The parameter order must match the call at the end
   * of bind.
   */
  private ActivityActionCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessage, @NonNull ImageView ivAttached, @NonNull ImageView ivDesignation,
      @NonNull ShapeableImageView ivDialPad, @NonNull ImageView ivSend,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNotesHeader,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvDesignationName) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivAttached = ivAttached;
    this.ivDesignation = ivDesignation;
    this.ivDialPad = ivDialPad;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llNotesHeader = llNotesHeader;
    this.toolbar = toolbar;
    this.tvDesignationName = tvDesignationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if given, only contributes layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_action_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if etMessage and ivSend are both absent, etMessage is the
      // one reported.
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAttached;
      ImageView ivAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivAttached == null) {
        break missingId;
      }

      id = R.id.ivDesignation;
      ImageView ivDesignation = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignation == null) {
        break missingId;
      }

      id = R.id.ivDialPad;
      ShapeableImageView ivDialPad = ViewBindings.findChildViewById(rootView, id);
      if (ivDialPad == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNotesHeader;
      LinearLayout llNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNotesHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvDesignationName is checked. A failure inside the toolbar binding therefore
      // appears before that last lookup.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvDesignationName;
      TextView tvDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignationName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The arguments keep the constructor's order, with
      // the wrapped toolbar binding in the toolbar slot.
      return new ActivityActionCommentsBinding((ConstraintLayout) rootView, etMessage, ivAttached,
          ivDesignation, ivDialPad, ivSend, llBottom, llNotesHeader, binding_toolbar,
          tvDesignationName);
    }
    // The message carries the full resource name of the failing ID. For example, a missing ivSend
    // gives a name of the form package:id/ivSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
