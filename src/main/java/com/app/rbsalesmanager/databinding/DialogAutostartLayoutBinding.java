/*
 * Wraps the autostart dialog layout, which exposes no child views, so the binding only holds its
 * LinearLayout root and returns it. inflate builds R.layout.dialog_autostart_layout, and bind does
 * only a null check and a cast.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.rbsalesmanager.R;

public final class DialogAutostartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAutostartLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutostartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutostartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_autostart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutostartLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws with the message "rootView", which names the bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new DialogAutostartLayoutBinding((LinearLayout) rootView);
  }
}
