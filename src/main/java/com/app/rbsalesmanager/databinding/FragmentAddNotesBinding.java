/*
 * Wraps the fragment_add_notes layout and exposes its ConstraintLayout root plus the cvSubmit,
 * etMessage and tvTitle views as final fields. Both inflate overloads end in bind, which finds
 * each view by ID and builds the object only when all three exist, so no field is null on a
 * returned instance. If a lookup fails, bind throws a NullPointerException naming the missing
 * resource instead of returning a partial binding.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private FragmentAddNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSubmit, @NonNull EditText etMessage,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvSubmit = cvSubmit;
    this.etMessage = etMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNotesBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still set to the failing ID, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cvSubmit;
      MaterialCardView cvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAddNotesBinding((ConstraintLayout) rootView, cvSubmit, etMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
