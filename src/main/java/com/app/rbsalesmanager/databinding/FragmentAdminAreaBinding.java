/*
 * Wraps the fragment_admin_area layout and exposes its LinearLayout root and seventeen child views
 * as public final fields, among them two RecyclerViews, an EditText, several image views and
 * layout containers, a CardView and a SparkButton. Both inflate overloads delegate to bind, which
 * looks up every view in a fixed order and constructs the binding only after all seventeen are
 * found. The first failed lookup ends binding with a NullPointerException naming that view's
 * resource, so callers never receive a binding with a null field. Every field is final and set
 * once by the private constructor.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentAdminAreaBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivAttached;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDesignation;

  @NonNull
  public final ShapeableImageView ivDialPad;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDltAndFav;

  @NonNull
  public final LinearLayout llNotesHeader;

  @NonNull
  public final RelativeLayout rlNotes;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RecyclerView rvAdminArea;

  @NonNull
  public final RecyclerView rvProjectTrend;

  @NonNull
  public final SparkButton sparkButton;

  @NonNull
  public final TextView tvDesignationName;

  @NonNull
  public final TextView tvNoDataFound;

  /**
   * Called only from bind after every lookup has succeeded; it stores the seventeen views without
   * checking them again.
   */
  private FragmentAdminAreaBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText etMessage, @NonNull ImageView ivAttached, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDesignation, @NonNull ShapeableImageView ivDialPad,
      @NonNull ImageView ivSend, @NonNull LinearLayout llBottom, @NonNull LinearLayout llDltAndFav,
      @NonNull LinearLayout llNotesHeader, @NonNull RelativeLayout rlNotes,
      @NonNull RelativeLayout rlTopView, @NonNull RecyclerView rvAdminArea,
      @NonNull RecyclerView rvProjectTrend, @NonNull SparkButton sparkButton,
      @NonNull TextView tvDesignationName, @NonNull TextView tvNoDataFound) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etMessage = etMessage;
    this.ivAttached = ivAttached;
    this.ivDelete = ivDelete;
    this.ivDesignation = ivDesignation;
    this.ivDialPad = ivDialPad;
    this.ivSend = ivSend;
    this.llBottom = llBottom;
    this.llDltAndFav = llDltAndFav;
    this.llNotesHeader = llNotesHeader;
    this.rlNotes = rlNotes;
    this.rlTopView = rlTopView;
    this.rvAdminArea = rvAdminArea;
    this.rvProjectTrend = rvProjectTrend;
    this.sparkButton = sparkButton;
    this.tvDesignationName = tvDesignationName;
    this.tvNoDataFound = tvNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to resolve against and
    // the view stays unattached; the three-argument overload lets a known container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_admin_area, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminAreaBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and each null result breaks out of the labelled block with id
    // still holding the ID that failed; for example, if rvAdminArea is absent, the twelve earlier
    // lookups succeeded and id equals R.id.rvAdminArea when the throw runs.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null when no view with this ID is found, which routes control to
      // the throw; because its result type is inferred from the assignment, a view of another
      // class with this ID fails with ClassCastException instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivAttached;
      ImageView ivAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivAttached == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDesignation;
      ImageView ivDesignation = ViewBindings.findChildViewById(rootView, id);
      if (ivDesignation == null) {
        break missingId;
      }

      id = R.id.ivDialPad;
      ShapeableImageView ivDialPad = ViewBindings.findChildViewById(rootView, id);
      if (ivDialPad == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDltAndFav;
      LinearLayout llDltAndFav = ViewBindings.findChildViewById(rootView, id);
      if (llDltAndFav == null) {
        break missingId;
      }

      id = R.id.llNotesHeader;
      LinearLayout llNotesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llNotesHeader == null) {
        break missingId;
      }

      id = R.id.rlNotes;
      RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
      if (rlNotes == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rvAdminArea;
      RecyclerView rvAdminArea = ViewBindings.findChildViewById(rootView, id);
      if (rvAdminArea == null) {
        break missingId;
      }

      id = R.id.rvProjectTrend;
      RecyclerView rvProjectTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectTrend == null) {
        break missingId;
      }

      id = R.id.sparkButton;
      SparkButton sparkButton = ViewBindings.findChildViewById(rootView, id);
      if (sparkButton == null) {
        break missingId;
      }

      id = R.id.tvDesignationName;
      TextView tvDesignationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignationName == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; another root type throws
      // ClassCastException here even though every child was found.
      return new FragmentAdminAreaBinding((LinearLayout) rootView, cardView, etMessage, ivAttached,
          ivDelete, ivDesignation, ivDialPad, ivSend, llBottom, llDltAndFav, llNotesHeader,
          rlNotes, rlTopView, rvAdminArea, rvProjectTrend, sparkButton, tvDesignationName,
          tvNoDataFound);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // com.app.rbsalesmanager:id/tvNoDataFound when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
