/*
 * Binds the views of the fragment_requirement layout to typed, final fields so callers can reach
 * every widget of the form without repeated id lookups. Callers get an instance from inflate,
 * which builds the layout and hands its root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, then throws with that id's resource name. An instance therefore exists
 * only when every field holds a view. The private constructor sets each field once, and getRoot
 * returns the NestedScrollView at the top of the tree.
 */
package com.app.rbsalesmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.custom_views.MultiSelectionSpinner;

/**
 * Holds one final reference per bound view. Instances come only from bind, which checks every
 * lookup before calling the constructor, so a caller reading any public field never sees null.
 */
public final class FragmentRequirementBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind casts the
   * view it receives to NestedScrollView, so a root of any other class fails with
   * ClassCastException once all child lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etScreenCount;

  @NonNull
  public final EditText etSuggestionComment;

  @NonNull
  public final EditText etSupportedLang;

  @NonNull
  public final ImageView ivAddFeatures;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llAndroid;

  @NonNull
  public final LinearLayout llBoth;

  @NonNull
  public final LinearLayout llCrossPlatform;

  @NonNull
  public final LinearLayout llIos;

  @NonNull
  public final LinearLayout llSuggestionComment;

  @NonNull
  public final LinearLayout llWhichAdminPanel;

  /**
   * Typed as the project's MultiSelectionSpinner rather than a platform widget. Any view of
   * another class found under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MultiSelectionSpinner multiSpLoginMethod;

  @NonNull
  public final MultiSelectionSpinner multiSpSupportedDevices;

  @NonNull
  public final RadioButton rbMultiple;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbSecAppNo;

  @NonNull
  public final RadioButton rbSecAppYes;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbWebAppNo;

  @NonNull
  public final RadioButton rbWebAppYes;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgAdminPanel;

  @NonNull
  public final RadioGroup rgSecondaryApp;

  @NonNull
  public final RadioGroup rgSupportedLang;

  @NonNull
  public final RadioGroup rgWebApplication;

  @NonNull
  public final RelativeLayout rlAppCategories;

  @NonNull
  public final RelativeLayout rlCrossPlatform;

  @NonNull
  public final RelativeLayout rlDevApproach;

  @NonNull
  public final RelativeLayout rlLoginMethods;

  /**
   * The field and the id it is read from in bind use this exact capitalization, so renaming one
   * without the other breaks compilation of bind.
   */
  @NonNull
  public final RelativeLayout rlSCreenCount;

  @NonNull
  public final RelativeLayout rlSupportedDevices;

  @NonNull
  public final RelativeLayout rlWhichAdminPanel;

  /**
   * Only the references are fetched here. Setting an adapter and a layout manager is left to
   * whoever holds the binding, and a RecyclerView without them shows nothing.
   */
  @NonNull
  public final RecyclerView rvAppPlatform;

  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final Spinner spAdminPanel;

  @NonNull
  public final Spinner spAppCategory;

  @NonNull
  public final Spinner spAppSubCategory;

  @NonNull
  public final Spinner spCrossPlatform;

  @NonNull
  public final Spinner spDevApproach;

  @NonNull
  public final Spinner spLoginMethod;

  @NonNull
  public final Spinner spScreenCount;

  @NonNull
  public final Spinner spSupportedDevices;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvAppCategory;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvCrossPlatform;

  @NonNull
  public final TextView tvDevApproach;

  @NonNull
  public final TextView tvScreenCount;

  @NonNull
  public final TextView tvWhichAdminPanel;

  @NonNull
  public final TextView tviOS;

  /**
   * Declared as plain View, so the lookup in bind accepts any widget class placed under this id
   * without a narrowing cast.
   */
  @NonNull
  public final View viewCrossPlatform;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow field declaration
   * order, and runs of the same type (eight RadioButtons, eight Spinners) mean a swapped argument
   * still compiles. The argument list in bind and this parameter list must therefore be kept in
   * step by name.
   */
  private FragmentRequirementBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnNext,
      @NonNull EditText etNotes, @NonNull EditText etScreenCount,
      @NonNull EditText etSuggestionComment, @NonNull EditText etSupportedLang,
      @NonNull ImageView ivAddFeatures, @NonNull ImageView ivDropDown,
      @NonNull LinearLayout llAndroid, @NonNull LinearLayout llBoth,
      @NonNull LinearLayout llCrossPlatform, @NonNull LinearLayout llIos,
      @NonNull LinearLayout llSuggestionComment, @NonNull LinearLayout llWhichAdminPanel,
      @NonNull MultiSelectionSpinner multiSpLoginMethod,
      @NonNull MultiSelectionSpinner multiSpSupportedDevices, @NonNull RadioButton rbMultiple,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbSecAppNo, @NonNull RadioButton rbSecAppYes,
      @NonNull RadioButton rbSingle, @NonNull RadioButton rbWebAppNo,
      @NonNull RadioButton rbWebAppYes, @NonNull RadioButton rbYes, @NonNull RadioGroup rgAdminPanel,
      @NonNull RadioGroup rgSecondaryApp, @NonNull RadioGroup rgSupportedLang,
      @NonNull RadioGroup rgWebApplication, @NonNull RelativeLayout rlAppCategories,
      @NonNull RelativeLayout rlCrossPlatform, @NonNull RelativeLayout rlDevApproach,
      @NonNull RelativeLayout rlLoginMethods, @NonNull RelativeLayout rlSCreenCount,
      @NonNull RelativeLayout rlSupportedDevices, @NonNull RelativeLayout rlWhichAdminPanel,
      @NonNull RecyclerView rvAppPlatform, @NonNull RecyclerView rvFeatures,
      @NonNull Spinner spAdminPanel, @NonNull Spinner spAppCategory,
      @NonNull Spinner spAppSubCategory, @NonNull Spinner spCrossPlatform,
      @NonNull Spinner spDevApproach, @NonNull Spinner spLoginMethod,
      @NonNull Spinner spScreenCount, @NonNull Spinner spSupportedDevices,
      @NonNull TextView tvAndroid, @NonNull TextView tvAppCategory, @NonNull TextView tvBoth,
      @NonNull TextView tvCrossPlatform, @NonNull TextView tvDevApproach,
      @NonNull TextView tvScreenCount, @NonNull TextView tvWhichAdminPanel,
      @NonNull TextView tviOS, @NonNull View viewCrossPlatform) {
    // Each line only stores a reference; no listener, text or selection is set, so every view
    // keeps the state the layout gave it.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNotes = etNotes;
    this.etScreenCount = etScreenCount;
    this.etSuggestionComment = etSuggestionComment;
    this.etSupportedLang = etSupportedLang;
    this.ivAddFeatures = ivAddFeatures;
    this.ivDropDown = ivDropDown;
    this.llAndroid = llAndroid;
    this.llBoth = llBoth;
    this.llCrossPlatform = llCrossPlatform;
    this.llIos = llIos;
    this.llSuggestionComment = llSuggestionComment;
    this.llWhichAdminPanel = llWhichAdminPanel;
    this.multiSpLoginMethod = multiSpLoginMethod;
    this.multiSpSupportedDevices = multiSpSupportedDevices;
    this.rbMultiple = rbMultiple;
    this.rbNo = rbNo;
    this.rbSecAppNo = rbSecAppNo;
    this.rbSecAppYes = rbSecAppYes;
    this.rbSingle = rbSingle;
    this.rbWebAppNo = rbWebAppNo;
    this.rbWebAppYes = rbWebAppYes;
    this.rbYes = rbYes;
    this.rgAdminPanel = rgAdminPanel;
    this.rgSecondaryApp = rgSecondaryApp;
    this.rgSupportedLang = rgSupportedLang;
    this.rgWebApplication = rgWebApplication;
    this.rlAppCategories = rlAppCategories;
    this.rlCrossPlatform = rlCrossPlatform;
    this.rlDevApproach = rlDevApproach;
    this.rlLoginMethods = rlLoginMethods;
    this.rlSCreenCount = rlSCreenCount;
    this.rlSupportedDevices = rlSupportedDevices;
    this.rlWhichAdminPanel = rlWhichAdminPanel;
    this.rvAppPlatform = rvAppPlatform;
    this.rvFeatures = rvFeatures;
    this.spAdminPanel = spAdminPanel;
    this.spAppCategory = spAppCategory;
    this.spAppSubCategory = spAppSubCategory;
    this.spCrossPlatform = spCrossPlatform;
    this.spDevApproach = spDevApproach;
    this.spLoginMethod = spLoginMethod;
    this.spScreenCount = spScreenCount;
    this.spSupportedDevices = spSupportedDevices;
    this.tvAndroid = tvAndroid;
    this.tvAppCategory = tvAppCategory;
    this.tvBoth = tvBoth;
    this.tvCrossPlatform = tvCrossPlatform;
    this.tvDevApproach = tvDevApproach;
    this.tvScreenCount = tvScreenCount;
    this.tvWhichAdminPanel = tvWhichAdminPanel;
    this.tviOS = tviOS;
    this.viewCrossPlatform = viewCrossPlatform;
  }

  /**
   * Satisfies the ViewBinding contract with a covariant return type, so callers can use the scroll
   * view's own methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * For callers without a parent container; the result is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater cannot derive layout params for the root, and false
    // keeps the root unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true the root is also added to parent
   * before binding.
   */
  @NonNull
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then cast and search the wrong view. A non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_requirement, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching is fine because the lookups search only the subtree under root,
    // which attaching does not change.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, whether it came from inflate or from another
   * inflation path; every listed id must be present below rootView.
   */
  @NonNull
  public static FragmentRequirementBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message after the block turns into a name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw. The return is reached only when every lookup has produced a view.
    missingId: {
      // Lookups run in field declaration order, so when several views are absent only the first in
      // this order is reported. For example, if both etNotes and tvBoth are absent, the message
      // names etNotes, because its check at the second step breaks out first.
      id = R.id.btnNext;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. That null is the only failure signal each step checks.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etScreenCount;
      EditText etScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (etScreenCount == null) {
        break missingId;
      }

      id = R.id.etSuggestionComment;
      EditText etSuggestionComment = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestionComment == null) {
        break missingId;
      }

      id = R.id.etSupportedLang;
      EditText etSupportedLang = ViewBindings.findChildViewById(rootView, id);
      if (etSupportedLang == null) {
        break missingId;
      }

      id = R.id.ivAddFeatures;
      ImageView ivAddFeatures = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFeatures == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llAndroid;
      LinearLayout llAndroid = ViewBindings.findChildViewById(rootView, id);
      if (llAndroid == null) {
        break missingId;
      }

      id = R.id.llBoth;
      LinearLayout llBoth = ViewBindings.findChildViewById(rootView, id);
      if (llBoth == null) {
        break missingId;
      }

      id = R.id.llCrossPlatform;
      LinearLayout llCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llCrossPlatform == null) {
        break missingId;
      }

      id = R.id.llIos;
      LinearLayout llIos = ViewBindings.findChildViewById(rootView, id);
      if (llIos == null) {
        break missingId;
      }

      id = R.id.llSuggestionComment;
      LinearLayout llSuggestionComment = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionComment == null) {
        break missingId;
      }

      id = R.id.llWhichAdminPanel;
      LinearLayout llWhichAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (llWhichAdminPanel == null) {
        break missingId;
      }

      id = R.id.multiSpLoginMethod;
      // The generic lookup's result is cast to MultiSelectionSpinner at this assignment, so a
      // wrong widget class here fails with ClassCastException rather than breaking to the
      // missing-id path.
      MultiSelectionSpinner multiSpLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (multiSpLoginMethod == null) {
        break missingId;
      }

      id = R.id.multiSpSupportedDevices;
      MultiSelectionSpinner multiSpSupportedDevices = ViewBindings.findChildViewById(rootView, id);
      if (multiSpSupportedDevices == null) {
        break missingId;
      }

      id = R.id.rbMultiple;
      RadioButton rbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiple == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbSecAppNo;
      RadioButton rbSecAppNo = ViewBindings.findChildViewById(rootView, id);
      if (rbSecAppNo == null) {
        break missingId;
      }

      id = R.id.rbSecAppYes;
      RadioButton rbSecAppYes = ViewBindings.findChildViewById(rootView, id);
      if (rbSecAppYes == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rbWebAppNo;
      RadioButton rbWebAppNo = ViewBindings.findChildViewById(rootView, id);
      if (rbWebAppNo == null) {
        break missingId;
      }

      id = R.id.rbWebAppYes;
      RadioButton rbWebAppYes = ViewBindings.findChildViewById(rootView, id);
      if (rbWebAppYes == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgAdminPanel;
      RadioGroup rgAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (rgAdminPanel == null) {
        break missingId;
      }

      id = R.id.rgSecondaryApp;
      RadioGroup rgSecondaryApp = ViewBindings.findChildViewById(rootView, id);
      if (rgSecondaryApp == null) {
        break missingId;
      }

      id = R.id.rgSupportedLang;
      RadioGroup rgSupportedLang = ViewBindings.findChildViewById(rootView, id);
      if (rgSupportedLang == null) {
        break missingId;
      }

      id = R.id.rgWebApplication;
      RadioGroup rgWebApplication = ViewBindings.findChildViewById(rootView, id);
      if (rgWebApplication == null) {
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

      id = R.id.rlLoginMethods;
      RelativeLayout rlLoginMethods = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginMethods == null) {
        break missingId;
      }

      id = R.id.rlSCreenCount;
      RelativeLayout rlSCreenCount = ViewBindings.findChildViewById(rootView, id);
      if (rlSCreenCount == null) {
        break missingId;
      }

      id = R.id.rlSupportedDevices;
      RelativeLayout rlSupportedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportedDevices == null) {
        break missingId;
      }

      id = R.id.rlWhichAdminPanel;
      RelativeLayout rlWhichAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlWhichAdminPanel == null) {
        break missingId;
      }

      // Both RecyclerViews are required like every other view; if either is absent, binding fails
      // even though neither is populated here.
      id = R.id.rvAppPlatform;
      RecyclerView rvAppPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvAppPlatform == null) {
        break missingId;
      }

      id = R.id.rvFeatures;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.spAdminPanel;
      Spinner spAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (spAdminPanel == null) {
        break missingId;
      }

      id = R.id.spAppCategory;
      Spinner spAppCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAppCategory == null) {
        break missingId;
      }

      id = R.id.spAppSubCategory;
      Spinner spAppSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spAppSubCategory == null) {
        break missingId;
      }

      id = R.id.spCrossPlatform;
      Spinner spCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (spCrossPlatform == null) {
        break missingId;
      }

      id = R.id.spDevApproach;
      Spinner spDevApproach = ViewBindings.findChildViewById(rootView, id);
      if (spDevApproach == null) {
        break missingId;
      }

      id = R.id.spLoginMethod;
      Spinner spLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (spLoginMethod == null) {
        break missingId;
      }

      id = R.id.spScreenCount;
      Spinner spScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (spScreenCount == null) {
        break missingId;
      }

      id = R.id.spSupportedDevices;
      Spinner spSupportedDevices = ViewBindings.findChildViewById(rootView, id);
      if (spSupportedDevices == null) {
        break missingId;
      }

      id = R.id.tvAndroid;
      TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroid == null) {
        break missingId;
      }

      id = R.id.tvAppCategory;
      TextView tvAppCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCategory == null) {
        break missingId;
      }

      id = R.id.tvBoth;
      TextView tvBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBoth == null) {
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

      id = R.id.tvScreenCount;
      TextView tvScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCount == null) {
        break missingId;
      }

      id = R.id.tvWhichAdminPanel;
      TextView tvWhichAdminPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvWhichAdminPanel == null) {
        break missingId;
      }

      id = R.id.tviOS;
      TextView tviOS = ViewBindings.findChildViewById(rootView, id);
      if (tviOS == null) {
        break missingId;
      }

      // Last lookup. Because the field is typed View, only absence can fail it, never the widget
      // class.
      id = R.id.viewCrossPlatform;
      View viewCrossPlatform = ViewBindings.findChildViewById(rootView, id);
      if (viewCrossPlatform == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all lookups succeed, so a tree that both has a
      // wrong root type and lacks a child reports the missing id, not a ClassCastException. The
      // argument order must mirror the constructor's parameters.
      return new FragmentRequirementBinding((NestedScrollView) rootView, btnNext, etNotes,
          etScreenCount, etSuggestionComment, etSupportedLang, ivAddFeatures, ivDropDown, llAndroid,
          llBoth, llCrossPlatform, llIos, llSuggestionComment, llWhichAdminPanel,
          multiSpLoginMethod, multiSpSupportedDevices, rbMultiple, rbNo, rbSecAppNo,
          rbSecAppYes, rbSingle, rbWebAppNo, rbWebAppYes, rbYes, rgAdminPanel, rgSecondaryApp,
          rgSupportedLang, rgWebApplication, rlAppCategories, rlCrossPlatform, rlDevApproach,
          rlLoginMethods, rlSCreenCount, rlSupportedDevices, rlWhichAdminPanel, rvAppPlatform,
          rvFeatures, spAdminPanel, spAppCategory, spAppSubCategory, spCrossPlatform, spDevApproach,
          spLoginMethod, spScreenCount, spSupportedDevices, tvAndroid, tvAppCategory, tvBoth,
          tvCrossPlatform, tvDevApproach, tvScreenCount, tvWhichAdminPanel, tviOS,
          viewCrossPlatform);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName turns the int
    // into its package:type/entry form, e.g. com.app.rbsalesmanager:id/btnNext, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance. With
    // btnNext absent, the message reads "Missing required view with ID:
    // com.app.rbsalesmanager:id/btnNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
