/*
 * Binds the add-walk-in layout, a form with text inputs, platform checkboxes, a radio group with
 * four radio buttons, and several tappable rows with labels. It also binds an included toolbar and
 * a plain View, all under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves all twenty-seven ids one by one and only then creates the
 * immutable instance through the private constructor. A single missing id stops the lookup and
 * raises a NullPointerException naming that id.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;

public final class ActivityAddWalkInBinding implements ViewBinding {
  /**
   * The same View passed to bind, cast to RelativeLayout; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three checkboxes are separate fields, so each one's checked state is read or set on its
   * own; nothing here links them to one another.
   */
  @NonNull
  public final CheckBox chkAndroid;

  @NonNull
  public final CheckBox chkCrossPlatform;

  @NonNull
  public final CheckBox chkIos;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etSuggestionComment;

  @NonNull
  public final LinearLayout llCrossPlatform;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llSuggestionComment;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Each radio button is bound by its own id against rootView, independently of rgPlatform, so
   * callers can check or read a single button without going through the group.
   */
  @NonNull
  public final RadioButton rbAndroid;

  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbIos;

  @NonNull
  public final RadioButton rbWeb;

  /**
   * The group itself is also bound, so callers can read its checked button or listen for changes
   * as an alternative to the separate radio-button fields.
   */
  @NonNull
  public final RadioGroup rgPlatform;

  @NonNull
  public final RelativeLayout rlAppCategories;

  @NonNull
  public final RelativeLayout rlCrossPlatform;

  @NonNull
  public final RelativeLayout rlDevApproach;

  @NonNull
  public final RelativeLayout rlNationality;

  /**
   * A nested binding for the included toolbar rather than a View; the toolbar's parts are reached
   * through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppCategory;

  @NonNull
  public final TextView tvCrossPlatform;

  @NonNull
  public final TextView tvDevApproach;

  @NonNull
  public final TextView tvNationality;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCrossPlatform;

  /**
   * Private, so every instance comes from bind and all twenty-eight arguments are non-null; the
   * order here must match the argument order in bind's constructor call.
   */
  private ActivityAddWalkInBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chkAndroid,
      @NonNull CheckBox chkCrossPlatform, @NonNull CheckBox chkIos, @NonNull EditText etBudget,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etPhoneNo,
      @NonNull EditText etSuggestionComment, @NonNull LinearLayout llCrossPlatform,
      @NonNull LinearLayout llSubmit, @NonNull LinearLayout llSuggestionComment,
      @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rbAndroid,
      @NonNull RadioButton rbBoth, @NonNull RadioButton rbIos, @NonNull RadioButton rbWeb,
      @NonNull RadioGroup rgPlatform, @NonNull RelativeLayout rlAppCategories,
      @NonNull RelativeLayout rlCrossPlatform, @NonNull RelativeLayout rlDevApproach,
      @NonNull RelativeLayout rlNationality, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAppCategory, @NonNull TextView tvCrossPlatform,
      @NonNull TextView tvDevApproach, @NonNull TextView tvNationality,
      @NonNull View viewCrossPlatform) {
    this.rootView = rootView;
    this.chkAndroid = chkAndroid;
    this.chkCrossPlatform = chkCrossPlatform;
    this.chkIos = chkIos;
    this.etBudget = etBudget;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhoneNo = etPhoneNo;
    this.etSuggestionComment = etSuggestionComment;
    this.llCrossPlatform = llCrossPlatform;
    this.llSubmit = llSubmit;
    this.llSuggestionComment = llSuggestionComment;
    this.nestedScrollView = nestedScrollView;
    this.rbAndroid = rbAndroid;
    this.rbBoth = rbBoth;
    this.rbIos = rbIos;
    this.rbWeb = rbWeb;
    this.rgPlatform = rgPlatform;
    this.rlAppCategories = rlAppCategories;
    this.rlCrossPlatform = rlCrossPlatform;
    this.rlDevApproach = rlDevApproach;
    this.rlNationality = rlNationality;
    this.toolbar = toolbar;
    this.tvAppCategory = tvAppCategory;
    this.tvCrossPlatform = tvCrossPlatform;
    this.tvDevApproach = tvDevApproach;
    this.tvNationality = tvNationality;
    this.viewCrossPlatform = viewCrossPlatform;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWalkInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWalkInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned View is the layout root, which bind needs;
    // parent, if given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_add_walk_in, parent, false);
    // parent must be non-null when attachToParent is true; the root is added as its last child
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddWalkInBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.chkAndroid;
      // findChildViewById searches the views under rootView and yields null rather than throwing
      // when nothing has this id.
      CheckBox chkAndroid = ViewBindings.findChildViewById(rootView, id);
      if (chkAndroid == null) {
        break missingId;
      }

      id = R.id.chkCrossPlatform;
      CheckBox chkCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (chkCrossPlatform == null) {
        break missingId;
      }

      id = R.id.chkIos;
      CheckBox chkIos = ViewBindings.findChildViewById(rootView, id);
      if (chkIos == null) {
        break missingId;
      }

      id = R.id.etBudget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhoneNo;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.etSuggestionComment;
      EditText etSuggestionComment = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestionComment == null) {
        break missingId;
      }

      id = R.id.llCrossPlatform;
      LinearLayout llCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llCrossPlatform == null) {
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

      id = R.id.rbAndroid;
      RadioButton rbAndroid = ViewBindings.findChildViewById(rootView, id);
      if (rbAndroid == null) {
        break missingId;
      }

      id = R.id.rbBoth;
      RadioButton rbBoth = ViewBindings.findChildViewById(rootView, id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rbIos;
      RadioButton rbIos = ViewBindings.findChildViewById(rootView, id);
      if (rbIos == null) {
        break missingId;
      }

      id = R.id.rbWeb;
      RadioButton rbWeb = ViewBindings.findChildViewById(rootView, id);
      if (rbWeb == null) {
        break missingId;
      }

      id = R.id.rgPlatform;
      // Found separately from its radio buttons, so a layout that has the buttons but lacks this
      // group id still fails here.
      RadioGroup rgPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rgPlatform == null) {
        break missingId;
      }

      id = R.id.rlAppCategories;
      RelativeLayout rlAppCategories = ViewBindings.findChildViewById(rootView, id);
      if (rlAppCategories == null) {
        break missingId;
      }

      id = R.id.rlCrossPlatform;
      RelativeLayout rlCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rlCrossPlatform == null) {
        break missingId;
      }

      id = R.id.rlDevApproach;
      RelativeLayout rlDevApproach = ViewBindings.findChildViewById(rootView, id);
      if (rlDevApproach == null) {
        break missingId;
      }

      id = R.id.rlNationality;
      RelativeLayout rlNationality = ViewBindings.findChildViewById(rootView, id);
      if (rlNationality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Located as a plain View and wrapped next; CommonToolbarBinding.bind runs before the
      // remaining text views are checked.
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

      id = R.id.tvCrossPlatform;
      TextView tvCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPlatform == null) {
        break missingId;
      }

      id = R.id.tvDevApproach;
      TextView tvDevApproach = ViewBindings.findChildViewById(rootView, id);
      if (tvDevApproach == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.viewCrossPlatform;
      // The last lookup; reaching the constructor below requires every one of the twenty-seven ids
      // to have been found.
      View viewCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (viewCrossPlatform == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAddWalkInBinding((RelativeLayout) rootView, chkAndroid, chkCrossPlatform,
          chkIos, etBudget, etEmail, etName, etPhoneNo, etSuggestionComment, llCrossPlatform,
          llSubmit, llSuggestionComment, nestedScrollView, rbAndroid, rbBoth, rbIos, rbWeb,
          rgPlatform, rlAppCategories, rlCrossPlatform, rlDevApproach, rlNationality, binding_toolbar,
          tvAppCategory, tvCrossPlatform, tvDevApproach, tvNationality, viewCrossPlatform);
    }
    // id still holds the failing lookup's id; getResourceName converts it to package:type/entry
    // form and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException carrying the resource name as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
