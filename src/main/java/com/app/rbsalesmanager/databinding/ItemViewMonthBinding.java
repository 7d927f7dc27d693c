/*
 * Binds the item_view_month layout, whose root LinearLayout is exposed twice: through getRoot and
 * as the mainLayout field. inflate creates the tree, attaches it only on request, and passes the
 * root to bind. bind looks up the single text_month child and throws with that id's name if it is
 * absent.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ItemViewMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textMonth;

  private ItemViewMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull TextView textMonth) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textMonth = textMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind casts to
    // LinearLayout. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    LinearLayout mainLayout = (LinearLayout) rootView;

    int id;
    // text_month is the only lookup, so it is the only id this message can ever name.
    missingId: {
      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      // rootView and mainLayout are the same instance. mainLayout is cast before the text_month
      // lookup runs, so a root that is not a LinearLayout fails with ClassCastException before any
      // id check.
      return new ItemViewMonthBinding((LinearLayout) rootView, mainLayout, textMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
