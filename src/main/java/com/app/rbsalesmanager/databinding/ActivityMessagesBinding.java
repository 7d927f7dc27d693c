/*
 * Binds the activity_messages layout, which has a LinearLayout root, and exposes three CardViews,
 * a RecyclerView and three TextViews as final fields. Both inflate overloads end in bind, which
 * resolves the seven children in declaration order. bind either returns a complete binding or
 * throws a NullPointerException that names the first missing id. Instances come only from bind, so
 * every field is non-null once the binding is constructed.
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

public final class ActivityMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCC;

  @NonNull
  public final CardView cvWeb;

  @NonNull
  public final CardView cvWhatsApp;

  /**
   * Only the reference is held; the adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TextView tvCCCount;

  @NonNull
  public final TextView tvWebCount;

  @NonNull
  public final TextView tvWhatsAppCount;

  /**
   * Private; receives views already checked by bind and stores them without further checks.
   */
  private ActivityMessagesBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCC,
      @NonNull CardView cvWeb, @NonNull CardView cvWhatsApp, @NonNull RecyclerView rvToDoList,
      @NonNull TextView tvCCCount, @NonNull TextView tvWebCount,
      @NonNull TextView tvWhatsAppCount) {
    this.rootView = rootView;
    this.cvCC = cvCC;
    this.cvWeb = cvWeb;
    this.cvWhatsApp = cvWhatsApp;
    this.rvToDoList = rvToDoList;
    this.tvCCCount = tvCCCount;
    this.tvWebCount = tvWebCount;
    this.tvWhatsAppCount = tvWhatsAppCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root; the optional attach is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added before bind, so it stays attached even if
      // bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the labeled block.
    int id;
    missingId: {
      id = R.id.cvCC;
      // Null means no descendant has this id; a view with the id but of another class would
      // instead fail the implicit cast to CardView.
      CardView cvCC = ViewBindings.findChildViewById(rootView, id);
      if (cvCC == null) {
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

      // The root is cast to LinearLayout only after all seven lookups have succeeded.
      return new ActivityMessagesBinding((LinearLayout) rootView, cvCC, cvWeb, cvWhatsApp,
          rvToDoList, tvCCCount, tvWebCount, tvWhatsAppCount);
    }
    // id still holds the id whose lookup failed; if cvWeb is absent, the message ends in id/cvWeb,
    // and cvWhatsApp and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
