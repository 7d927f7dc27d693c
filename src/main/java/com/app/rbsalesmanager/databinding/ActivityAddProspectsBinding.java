/*
 * Gives an activity typed, non-null handles to the views of the add-prospects layout, so callers
 * read fields instead of looking views up by id each time. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves each required id in turn and then builds the
 * single instance through the private constructor, or throws, naming the first id it could not
 * find. The root must be a RelativeLayout. The included toolbar is exposed as its own
 * CommonToolbarBinding rather than as a View. Every field is final and assigned once, so an
 * instance never changes after bind returns it.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityAddProspectsBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is the same View passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etProspectName;

  @NonNull
  public final EditText etRequirement;

  @NonNull
  public final EditText etSuggestionComment;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llSuggestionComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAppCategories;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar View itself, so the
   * toolbar's contents are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppCategory;

  /**
   * Private so that bind is the only path to an instance, which means every argument has already
   * been found before construction.
   */
  private ActivityAddProspectsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCountry, @NonNull EditText etEmail, @NonNull EditText etPhoneNo,
      @NonNull EditText etProspectName, @NonNull EditText etRequirement,
      @NonNull EditText etSuggestionComment, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llSuggestionComment, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAppCategories, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAppCategory) {
    this.rootView = rootView;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etPhoneNo = etPhoneNo;
    this.etProspectName = etProspectName;
    this.etRequirement = etRequirement;
    this.etSuggestionComment = etSuggestionComment;
    this.llSubmit = llSubmit;
    this.llSuggestionComment = llSuggestionComment;
    this.nestedScrollView = nestedScrollView;
    this.rlAppCategories = rlAppCategories;
    this.toolbar = toolbar;
    this.tvAppCategory = tvAppCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProspectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout params are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProspectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so that the root, not the parent, is returned and can be
    // given to bind; passing parent still lets LayoutInflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_prospects, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is appended as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddProspectsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.etCountry;
      // ViewBindings.findChildViewById searches the views under rootView and returns null instead
      // of throwing when the id is absent.
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etProspectName;
      EditText etProspectName = ViewBindings.findChildViewById(rootView, id);
      if (etProspectName == null) {
        break missingId;
      }

      id = R.id.etRequirement;
      EditText etRequirement = ViewBindings.findChildViewById(rootView, id);
      if (etRequirement == null) {
        break missingId;
      }

      id = R.id.etSuggestionComment;
      EditText etSuggestionComment = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestionComment == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.llSuggestionComment;
      LinearLayout llSuggestionComment = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionComment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlAppCategories;
      RelativeLayout rlAppCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlAppCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped on the next line; the constructor receives the wrapper,
      // not this View.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tvAppCategory;
      TextView tvAppCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCategory == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityAddProspectsBinding((RelativeLayout) rootView, etCountry, etEmail,
          etPhoneNo, etProspectName, etRequirement, etSuggestionComment, llSubmit,
          llSuggestionComment, nestedScrollView, rlAppCategories, binding_toolbar, tvAppCategory);
    }
    // getResourceName turns the integer id into its package:type/entry name and throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated type, when the layout lacks a required
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
