/*
 * Binds the fragment_add_leads layout to nine typed views: a FrameLayout, four LinearLayouts and
 * four plain Views, under a LinearLayout root. Both inflate overloads pass the detached root to
 * bind, attaching it to a parent first only when asked. bind checks every id in a fixed order and
 * builds the immutable binding only when none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class FragmentAddLeadsBinding implements ViewBinding {
  /**
   * Comes from casting bind's argument rather than from a lookup; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout id is content_frame, and this field is its camel-case form; a search for
   * contentFrame in the layout file finds nothing.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llReminders;

  @NonNull
  public final LinearLayout llRequirement;

  /**
   * The four view* fields are plain Views, so only their presence under these ids is checked, not
   * their class.
   */
  @NonNull
  public final View viewContact;

  @NonNull
  public final View viewNotes;

  @NonNull
  public final View viewReminders;

  @NonNull
  public final View viewRequirement;

  /**
   * Private so that instances exist only after bind has found all nine views.
   */
  private FragmentAddLeadsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llReminders,
      @NonNull LinearLayout llRequirement, @NonNull View viewContact, @NonNull View viewNotes,
      @NonNull View viewReminders, @NonNull View viewRequirement) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.llContact = llContact;
    this.llNotes = llNotes;
    this.llReminders = llReminders;
    this.llRequirement = llRequirement;
    this.viewContact = viewContact;
    this.viewNotes = viewNotes;
    this.viewReminders = viewReminders;
    this.viewRequirement = viewRequirement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; true would return parent, and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_leads, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_add_leads; any other class fails the cast
   * in the final constructor call with ClassCastException.
   */
  @NonNull
  public static FragmentAddLeadsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This first lookup uses the underscore id content_frame, so if it is absent, the error
      // names content_frame rather than contentFrame.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llReminders;
      LinearLayout llReminders = ViewBindings.findChildViewById(rootView, id);
      if (llReminders == null) {
        break missingId;
      }

      id = R.id.llRequirement;
      LinearLayout llRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llRequirement == null) {
        break missingId;
      }

      id = R.id.viewContact;
      View viewContact = ViewBindings.findChildViewById(rootView, id);
      if (viewContact == null) {
        break missingId;
      }

      id = R.id.viewNotes;
      View viewNotes = ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }

      id = R.id.viewReminders;
      View viewReminders = ViewBindings.findChildViewById(rootView, id);
      if (viewReminders == null) {
        break missingId;
      }

      id = R.id.viewRequirement;
      View viewRequirement = ViewBindings.findChildViewById(rootView, id);
      if (viewRequirement == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no field of the binding is null.
      return new FragmentAddLeadsBinding((LinearLayout) rootView, contentFrame, llContact, llNotes,
          llReminders, llRequirement, viewContact, viewNotes, viewReminders, viewRequirement);
    }
    // id is the first one that failed in the order above; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
