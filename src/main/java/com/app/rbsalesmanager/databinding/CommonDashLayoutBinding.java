/*
 * Wraps the common_dash_layout LinearLayout root without any child fields. Inflate builds the view
 * and bind wraps it without searching for children, so no missing-ID error can arise here.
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

public final class CommonDashLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonDashLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDashLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only step that rejects a null root before
    // it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new CommonDashLayoutBinding((LinearLayout) rootView);
  }
}
