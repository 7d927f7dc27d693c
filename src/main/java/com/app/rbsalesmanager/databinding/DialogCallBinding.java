/*
 * Binds the call dialog layout: an editable field and a label under a LinearLayout root. inflate
 * builds R.layout.dialog_call and passes the root to bind. bind looks up the two children in order
 * and returns a binding only when both exist; otherwise it throws, naming the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contact;

  /**
   * The field name is the camel-case form of the XML id text_view_id, which is the id used in the
   * lookup.
   */
  @NonNull
  public final TextView textViewId;

  private DialogCallBinding(@NonNull LinearLayout rootView, @NonNull EditText contact,
      @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.contact = contact;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The contact id is checked first; if it is absent, text_view_id is never searched.
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.text_view_id;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new DialogCallBinding((LinearLayout) rootView, contact, textViewId);
    }
    // Reached only through a break, with id left at whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
