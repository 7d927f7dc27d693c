/*
 * Binds the progress_dialog_layout_purple layout. It has the same shape as the binding for
 * progress_dialog_layout: a RelativeLayout root with a ProgressBar and a SpinKitView. This layout
 * must therefore declare the ids progressBar and spin_kit itself. inflate creates the tree,
 * attaches it on request and passes the root to bind. bind resolves both children and throws
 * naming the first absent id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_loader.SpinKitView;

public final class ProgressDialogLayoutPurpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpinKitView spinKit;

  private ProgressDialogLayoutPurpleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLayoutPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLayoutPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. If inflate attached the layout itself,
    // it would return the parent instead.
    View root = inflater.inflate(R.layout.progress_dialog_layout_purple, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLayoutPurpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so id names the earliest missing child: progressBar before
    // spin_kit.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once both children are found. A different root
      // type surfaces as ClassCastException.
      return new ProgressDialogLayoutPurpleBinding((RelativeLayout) rootView, progressBar,
          spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
