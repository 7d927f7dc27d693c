/*
 * Keeps typed references to the views of the new-prospect layout: six CardViews, a RecyclerView
 * and six TextViews under a LinearLayout root. An instance comes from inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or from bind called directly on
 * an existing tree. bind searches for each child by id in declaration order. It either returns a
 * binding with every field non-null or throws for the first id it cannot find.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

/**
 * Fields are final and fixed at construction, so a binding always refers to one view tree.
 */
public final class ActivityManageProspectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCC;

  @NonNull
  public final CardView cvCall;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvWalkIn;

  @NonNull
  public final CardView cvWeb;

  @NonNull
  public final CardView cvWhatsApp;

  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TextView tvCCCount;

  @NonNull
  public final TextView tvCallCount;

  @NonNull
  public final TextView tvEmailCount;

  @NonNull
  public final TextView tvWalkInCount;

  @NonNull
  public final TextView tvWebCount;

  @NonNull
  public final TextView tvWhatsAppCount;

  private ActivityManageProspectNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCC,
      @NonNull CardView cvCall, @NonNull CardView cvEmail, @NonNull CardView cvWalkIn,
      @NonNull CardView cvWeb, @NonNull CardView cvWhatsApp, @NonNull RecyclerView rvToDoList,
      @NonNull TextView tvCCCount, @NonNull TextView tvCallCount, @NonNull TextView tvEmailCount,
      @NonNull TextView tvWalkInCount, @NonNull TextView tvWebCount,
      @NonNull TextView tvWhatsAppCount) {
    this.rootView = rootView;
    this.cvCC = cvCC;
    this.cvCall = cvCall;
    this.cvEmail = cvEmail;
    this.cvWalkIn = cvWalkIn;
    this.cvWeb = cvWeb;
    this.cvWhatsApp = cvWhatsApp;
    this.rvToDoList = rvToDoList;
    this.tvCCCount = tvCCCount;
    this.tvCallCount = tvCallCount;
    this.tvEmailCount = tvEmailCount;
    this.tvWalkInCount = tvWalkInCount;
    this.tvWebCount = tvWebCount;
    this.tvWhatsAppCount = tvWhatsAppCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProspectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProspectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs,
    // rather than the parent; a non-null parent still lets the root's layout parameters be built
    // for it.
    View root = inflater.inflate(R.layout.activity_manage_prospect_new, parent, false);
    // A true attachToParent with a null parent fails on this call; because attaching happens
    // before bind, a bind failure leaves the root inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProspectNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each search so that a break carries the id that failed. With cvWalkIn
      // absent, cvCC, cvCall and cvEmail are found, the break leaves id as R.id.cvWalkIn, and the
      // remaining nine lookups are skipped.
      id = R.id.cvCC;
      CardView cvCC = ViewBindings.findChildViewById(rootView, id);
      if (cvCC == null) {
        break missingId;
      }

      id = R.id.cvCall;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
        break missingId;
      }

      id = R.id.cvEmail;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cvWalkIn;
      CardView cvWalkIn = ViewBindings.findChildViewById(rootView, id);
      if (cvWalkIn == null) {
        break missingId;
      }

      id = R.id.cvWeb;
      CardView cvWeb = ViewBindings.findChildViewById(rootView, id);
      if (cvWeb == null) {
        break missingId;
      }

      id = R.id.cvWhatsApp;
      CardView cvWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cvWhatsApp == null) {
        break missingId;
      }

      id = R.id.rvToDoList;
      RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (rvToDoList == null) {
        break missingId;
      }

      id = R.id.tvCCCount;
      TextView tvCCCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCCCount == null) {
        break missingId;
      }

      id = R.id.tvCallCount;
      TextView tvCallCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCount == null) {
        break missingId;
      }

      id = R.id.tvEmailCount;
      TextView tvEmailCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCount == null) {
        break missingId;
      }

      id = R.id.tvWalkInCount;
      TextView tvWalkInCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkInCount == null) {
        break missingId;
      }

      id = R.id.tvWebCount;
      TextView tvWebCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCount == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppCount;
      TextView tvWhatsAppCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppCount == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException only when all thirteen ids are present.
      return new ActivityManageProspectNewBinding((LinearLayout) rootView, cvCC, cvCall, cvEmail,
          cvWalkIn, cvWeb, cvWhatsApp, rvToDoList, tvCCCount, tvCallCount, tvEmailCount,
          tvWalkInCount, tvWebCount, tvWhatsAppCount);
    }
    // Converts the failed numeric id into its full resource name for the message; an id unknown to
    // these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so that is the type a caller must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
