/*
 * Holds typed references into the month picker dialog layout. The root is a LinearLayout holding
 * toolbar, title, year label, previous/next image buttons, two text buttons, a scrolling message
 * area and a list. inflate builds R.layout.dialog_month_picker and passes the root to bind. bind
 * finds thirteen children in a fixed order and either returns a binding with all of them or
 * throws, naming the first absent id. Field names are camel case, while the XML ids mix forms such
 * as btn_next and buttonLayout, so a renamed id changes both the lookup and the field.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class DialogMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView here, while btnNext and btnPrevious are ImageViews; the types follow the layout, not
   * the names.
   */
  @NonNull
  public final TextView btnN;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final TextView btnP;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final LinearLayout materialBackground;

  /**
   * The only ScrollView in the binding; the lookup's result is assigned to this type, so the view
   * with this id must be a ScrollView.
   */
  @NonNull
  public final ScrollView messageContentRoot;

  @NonNull
  public final LinearLayout messageContentView;

  /**
   * The binding only holds this list; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textYear;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all thirteen views were found.
   */
  private DialogMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnN,
      @NonNull ImageView btnNext, @NonNull TextView btnP, @NonNull ImageView btnPrevious,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentView,
      @NonNull LinearLayout linearToolbar, @NonNull LinearLayout materialBackground,
      @NonNull ScrollView messageContentRoot, @NonNull LinearLayout messageContentView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textYear, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnN = btnN;
    this.btnNext = btnNext;
    this.btnP = btnP;
    this.btnPrevious = btnPrevious;
    this.buttonLayout = buttonLayout;
    this.contentView = contentView;
    this.linearToolbar = linearToolbar;
    this.materialBackground = materialBackground;
    this.messageContentRoot = messageContentRoot;
    this.messageContentView = messageContentView;
    this.recyclerView = recyclerView;
    this.textYear = textYear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the inflated root and not parent.
    View root = inflater.inflate(R.layout.dialog_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all thirteen ids; lookups stop at the
   * first that is absent.
   */
  @NonNull
  public static DialogMonthPickerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Example: if material_background is absent, the seven lookups from btn_n to linear_toolbar
    // pass, id is left as R.id.material_background, and message_content_root and the later ids are
    // not searched.
    missingId: {
      id = R.id.btn_n;
      TextView btnN = ViewBindings.findChildViewById(rootView, id);
      if (btnN == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_p;
      TextView btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // This id is camel case in the XML, unlike the snake-case ids around it, so the lookup uses
      // it unchanged.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.linear_toolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      id = R.id.material_background;
      LinearLayout materialBackground = ViewBindings.findChildViewById(rootView, id);
      if (materialBackground == null) {
        break missingId;
      }

      id = R.id.message_content_root;
      ScrollView messageContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (messageContentRoot == null) {
        break missingId;
      }

      id = R.id.message_content_view;
      LinearLayout messageContentView = ViewBindings.findChildViewById(rootView, id);
      if (messageContentView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // The last lookup; passing it means all thirteen views were found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogMonthPickerBinding((LinearLayout) rootView, btnN, btnNext, btnP, btnPrevious,
          buttonLayout, contentView, linearToolbar, materialBackground, messageContentRoot,
          messageContentView, recyclerView, textYear, title);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
