/*
 * Wraps the row_spinner_with_white_text_view layout, which consists of one TextView serving as
 * both root and title. inflate builds it, optionally attaches it to a parent, and hands it to
 * bind. bind casts the root once and stores that one view in both fields.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.rbsalesmanager.R;

public final class RowSpinnerWithWhiteTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, exposed under the title name.
   */
  @NonNull
  public final TextView tvSpinnerTitle;

  private RowSpinnerWithWhiteTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerWithWhiteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerWithWhiteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the addView below attaches the root when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_spinner_with_white_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerWithWhiteTextViewBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here with a NullPointerException naming it, since the NonNull
    // annotation alone does not stop null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up: the root is cast to TextView, and a root of another class
    // throws ClassCastException.
    TextView tvSpinnerTitle = (TextView) rootView;

    return new RowSpinnerWithWhiteTextViewBinding((TextView) rootView, tvSpinnerTitle);
  }
}
