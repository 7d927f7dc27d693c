/*
 * Builds the requirement step of the add-lead form and writes every choice straight into the
 * addLeadRequest object held by the parent AddLeadsFragment, so that object holds the whole form
 * state. onViewCreated asks the presenter for categories, binds the views and sets up the
 * adapters. getCategoriesList then fills the category lists, from the response or from the copy
 * cached in preferences, and calls setPreviouslySelectedData to restore the widgets from the
 * request and write defaults back into it. Row layouts open SelectCategoryPopup, whose choice
 * comes back through the tagged onButtonClick, and feature taps rebuild the request's feature
 * lists. The submit button validates the request, completes it and hands it to the presenter, and
 * addedLeadsData handles the reply.
 */
package com.app.rbsalesmanager.fragments.requirement;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.AddedFeaturesListAdapter;
import com.app.rbsalesmanager.adapter.ApplicationPlatformListAdapter;
import com.app.rbsalesmanager.custom_views.AddFeaturesPopup;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.MultiSelectionSpinner;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.FeaturesItem;
import com.app.rbsalesmanager.model.ProspectsDetails;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fragment is itself the listener for clicks, spinner selections, radio groups and both
 * popups, so each handler tells its sources apart by view id or tag string. Every request write
 * casts getParentFragment() to AddLeadsFragment, so this fragment must be hosted as a child of
 * one.
 */
public class RequirementFragment extends BaseFragment implements View.OnClickListener,
        AddFeaturesPopup.getPopupCallBack, OnRecyclerItemClick, AdapterView.OnItemSelectedListener,
        RadioGroup.OnCheckedChangeListener, SelectCategoryPopup.getPopupCallBack, RequirementView {

    private LinearLayout mLlAndroid, mLliOS, mLlBoth, mLlCrossPlatform, mLlWhichAdminPanel, mLlSuggestionComment;
    private RelativeLayout mRlAppCategory, mRlDevApproach, mRlCrossPlatfrom, mRlScreenCount, mRlWhichAdminPanel;
    private TextView mTvAndroid, mTviOS, mTvBoth, mTvAppCategory, mTvDevApproach, mTvCrossPlatform, mTvScreenCount,
            mTvWhichAdminPanel, mBtnSubmit;
    private Button mBtnNext;
    private ImageView mImgAddFetures;
    private View mViewCrossPlatform;
    private EditText mEtScreenCount, mEtSupportedLang, mEtNotes, mEtSuggestionComment;
    private RadioGroup mRgWepApplication, mRgSecondaryApp, mRgSupportedLang, mRgAdminPanel;
    private RecyclerView mRvFeatures;
    /**
     * Written only by the platform grid's row listener in setApplicationPlatformAdapter, with the
     * tapped position; nothing in this class reads it back.
     */
    public int selectedPlatformPosition;
    private AddedFeaturesListAdapter featuresListAdapter;
    /**
     * A cached reference to the parent's request, set by the notes watcher and, if still null, by
     * addedLeadsData; it is the object whose enquiry id is sent after a successful save.
     */
    private AddLeadRequest addLeadRequest;
    private RecyclerView mRvAppPlatform;
    private ApplicationPlatformListAdapter applicationPlatformListAdapter;
    /**
     * The three platform items for the grid; because it is a field, each
     * setApplicationPlatformAdapter call appends to whatever it already holds.
     */
    private ArrayList<FeaturesItem> applicationPlatformList = new ArrayList<>();
    /**
     * Feature titles appended when a custom feature is added or a row is selected; the request's
     * feature lists are built from the adapter instead, by setFeaturesListData.
     */
    private ArrayList<String> mFeaturesList = new ArrayList<>();
    /**
     * Display texts of the categories, in the same order as mCategoriesList, so a popup position
     * indexes both lists alike; it backs the category spinner and the category popup.
     */
    private ArrayList<String> mAppCategoryList = new ArrayList<>();
    private ArrayList<String> mDevelopmentApproachList = new ArrayList<>();
    private ArrayList<String> mCrossPlatformList = new ArrayList<>();
    private ArrayList<String> mSupportedDevicesList = new ArrayList<>();
    private ArrayList<String> mScreenCountList = new ArrayList<>();
    private ArrayList<String> mLoginMethodList = new ArrayList<>();
    private ArrayList<String> mAdminPanelList = new ArrayList<>();
    private ArrayList<Boolean> mBoolFeatureList = new ArrayList<>();
    /**
     * Adapter positions of features selected by tapping, holding positions as Integer values, not
     * list indexes.
     */
    private ArrayList<Integer> list = new ArrayList<>();
    /**
     * The category list taken from a successful response, with the Suggestion entry appended;
     * mCategoriesList is the working copy the UI reads.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();
    private ArrayList<CategoriesItem> mCategoriesList = new ArrayList<>();
    private Spinner mSpAppCategory, mSpSubCategory, mSpDevApproach, mSpCrossPlatform, mSpScreenCount, mSpAdminPanel;
    private Spinner mSpSupportedDevices, mSpLoginMethod;
    /**
     * Multi-choice widgets whose listeners write the device strings and login-method indices into
     * the request.
     */
    private MultiSelectionSpinner mMultiSpSupportedDevices, mMultiSpLoginMethod;
    /**
     * enquiryStatus comes from the arguments and is compared to "email" ignoring case to decide
     * the prospect id and which notes field fills the notes box.
     */
    private String enquiryStatus, enquiryId;
    private Context mContext;
    private ProspectsDetails enquiryListItem;
    private RequirementPresenter mPresenter;
    /**
     * The screen count as sent to the server, one of "5", "10", "15", "20", "25" or "50", derived
     * from a list position.
     */
    private String screenCount;
    private CustomProgressDialog mProgress;
    /**
     * Index of the popup's screen-count label in mScreenCountList; it keeps its old value, 0 at
     * first, when the label matches no entry.
     */
    private int selectedScreenCountPos;

    /**
     * Only ARG_ENQUIRY_DATA and ARG_ENQUIRY_STATUS are written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_ENQUIRY_DATA = "enquiry_data";
    private static final String ARG_ENQUIRY_ID = "enquiry_id";
    private static final String ARG_ADD_LEAD = "add_lead";
    private static final String ARG_ENQUIRY_STATUS = "enquiry_status";


    /**
     * Packs the prospect as a Serializable and the status string into the arguments bundle, which
     * lets the fragment be recreated with the same data.
     */
    public static RequirementFragment newInstance(ProspectsDetails enquiryListItem, String enquiryStatus) {
        RequirementFragment fragment = new RequirementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENQUIRY_STATUS, enquiryStatus);
        args.putSerializable(ARG_ENQUIRY_DATA, enquiryListItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the prospect and status from the arguments; with no arguments both stay null, and
     * the submit path and setPreviouslySelectedData then dereference enquiryStatus.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enquiryListItem = (ProspectsDetails) getArguments().getSerializable(ARG_ENQUIRY_DATA);
            enquiryStatus = getArguments().getString(ARG_ENQUIRY_STATUS);
        }
    }

    /**
     * Inflates without attaching to the container, since the fragment manager attaches the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_requirement, container, false);
    }

    /**
     * The presenter is created before anything calls it, and the lists are filled by initView
     * before setSpinnersAdapter wraps them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new RequirementPresenter(this, new RequirementInteractor());
        mContext = getActivity();
        // The category request goes out before initView; its handler writes to views bound there,
        // so a response delivered before initView runs would find those fields null.
        mPresenter.callCategoriesListApi((FragmentActivity) mContext);
        initView(view);
        initListener();
        initProgress();
        // Highlights the Android tile by default; setPreviouslySelectedData later re-highlights
        // whichever tile the request's selectedPos names.
        changeBackground(0);
        setFeaturesAdapter();
        setSpinnersAdapter();
        setApplicationPlatformAdapter();
    }

    /**
     * Binds every widget the handlers use; mBtnSubmit holds the btnNext view as a TextView, and
     * the submit branch of onClick matches that same id.
     */
    @Override
    public void initView(View view) {
        mLlAndroid = view.findViewById(R.id.llAndroid);
        mLliOS = view.findViewById(R.id.llIos);
        mLlBoth = view.findViewById(R.id.llBoth);
        mTvAndroid = view.findViewById(R.id.tvAndroid);
        mTviOS = view.findViewById(R.id.tviOS);
        mTvBoth = view.findViewById(R.id.tvBoth);
        mSpAppCategory = view.findViewById(R.id.spAppCategory);
        mSpSubCategory = view.findViewById(R.id.spAppSubCategory);
        mSpDevApproach = view.findViewById(R.id.spDevApproach);
        mSpSupportedDevices = view.findViewById(R.id.spSupportedDevices);
        mSpLoginMethod = view.findViewById(R.id.spLoginMethod);
        mSpAdminPanel = view.findViewById(R.id.spAdminPanel);
        mSpScreenCount = view.findViewById(R.id.spScreenCount);
        mSpCrossPlatform = view.findViewById(R.id.spCrossPlatform);
        mLlCrossPlatform = view.findViewById(R.id.llCrossPlatform);
        mViewCrossPlatform = view.findViewById(R.id.viewCrossPlatform);
        mEtScreenCount = view.findViewById(R.id.etScreenCount);
        mImgAddFetures = view.findViewById(R.id.ivAddFeatures);
        mEtSupportedLang = view.findViewById(R.id.etSupportedLang);
        mRgWepApplication = view.findViewById(R.id.rgWebApplication);
        mRgSecondaryApp = view.findViewById(R.id.rgSecondaryApp);
        mRgSupportedLang = view.findViewById(R.id.rgSupportedLang);
        mRgAdminPanel = view.findViewById(R.id.rgAdminPanel);
        mMultiSpSupportedDevices = view.findViewById(R.id.multiSpSupportedDevices);
        mMultiSpLoginMethod = view.findViewById(R.id.multiSpLoginMethod);
        mLlWhichAdminPanel = view.findViewById(R.id.llWhichAdminPanel);
        mRvFeatures = view.findViewById(R.id.rvFeatures);
        Utils.setFlexLayoutManager(mContext, mRvFeatures);
        mRvAppPlatform = view.findViewById(R.id.rvAppPlatform);
        // Three columns, matching the three platform items added in setApplicationPlatformAdapter,
        // so they sit on one row.
        mRvAppPlatform.setLayoutManager(new GridLayoutManager(mContext, 3));
        mTvAppCategory = view.findViewById(R.id.tvAppCategory);
        mTvDevApproach = view.findViewById(R.id.tvDevApproach);
        mTvCrossPlatform = view.findViewById(R.id.tvCrossPlatform);
        mTvScreenCount = view.findViewById(R.id.tvScreenCount);
        mTvWhichAdminPanel = view.findViewById(R.id.tvWhichAdminPanel);
        mRlAppCategory = view.findViewById(R.id.rlAppCategories);
        mRlDevApproach = view.findViewById(R.id.rlDevApproach);
        mRlCrossPlatfrom = view.findViewById(R.id.rlCrossPlatform);
        mRlScreenCount = view.findViewById(R.id.rlSCreenCount);
        mRlWhichAdminPanel = view.findViewById(R.id.rlWhichAdminPanel);
        mBtnSubmit = view.findViewById(R.id.btnNext);
        mEtNotes = view.findViewById(R.id.etNotes);
        mLlSuggestionComment = view.findViewById(R.id.llSuggestionComment);
        mEtSuggestionComment = view.findViewById(R.id.etSuggestionComment);

        // The field lists are refilled from the resource arrays, and the spinners and popups use
        // these same list objects.
        mDevelopmentApproachList.clear();
        // Clearing before addAll means a repeated initView call leaves one copy of each resource
        // entry rather than two, while the spinner adapters keep pointing at the same list
        // objects.
        mDevelopmentApproachList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.dev_approach)));
        mCrossPlatformList.clear();
        mCrossPlatformList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.cross_platform)));
        mSupportedDevicesList.clear();
        mSupportedDevicesList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.supported_devices)));
        mScreenCountList.clear();
        mScreenCountList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.screen_count)));
        mLoginMethodList.clear();
        mLoginMethodList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.login_method)));
        mAdminPanelList.clear();
        mAdminPanelList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.admin_panel)));

    }

    /**
     * Registers this fragment on the tiles, row layouts, spinners, radio groups and submit view,
     * plus two text watchers that copy typed text into the request as it changes.
     */
    @Override
    public void initListener() {
        mLlAndroid.setOnClickListener(this);
        mLliOS.setOnClickListener(this);
        mLlBoth.setOnClickListener(this);
        mImgAddFetures.setOnClickListener(this);
        mSpDevApproach.setOnItemSelectedListener(this);
        mSpAppCategory.setOnItemSelectedListener(this);
        mSpScreenCount.setOnItemSelectedListener(this);
        mSpAdminPanel.setOnItemSelectedListener(this);
        mSpCrossPlatform.setOnItemSelectedListener(this);
        mRgAdminPanel.setOnCheckedChangeListener(this);
        mRgSecondaryApp.setOnCheckedChangeListener(this);
        mRgWepApplication.setOnCheckedChangeListener(this);
        mRgSupportedLang.setOnCheckedChangeListener(this);
        mRlAppCategory.setOnClickListener(this);
        mRlDevApproach.setOnClickListener(this);
        mRlCrossPlatfrom.setOnClickListener(this);
        mRlScreenCount.setOnClickListener(this);
        mRlWhichAdminPanel.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        // Copies the notes text into the request's userComment on every edit, so the parent's
        // request always holds the current untrimmed notes.
        mEtNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The null check covers only the setUserComment line; the assignment after it runs
                // on every edit and casts the parent again.
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserComment(editable.toString());
                // Caches the parent's request in this fragment so addedLeadsData can read its
                // enquiry id later.
                addLeadRequest = ((AddLeadsFragment) getParentFragment()).addLeadRequest;
            }
        });
        // The suggestion box writes into the request's category field, so when Suggestion is
        // chosen the typed text becomes the category value that isValid checks.
        mEtSuggestionComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCategory(editable.toString());
            }
        });

    }

    /**
     * Dispatches by view id: submit, the feature popup, the three platform tiles and the five rows
     * that open the selection popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // isValid checks category, devices, login methods and features in that order and
                // shows a toast for the first one missing.
                if (isValid()) {
                    // Without a presenter or a parent fragment the click does nothing, even when
                    // validation passed.
                    if (mPresenter != null && getParentFragment() != null) {
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setProspectType(enquiryStatus);
                        // Only the "email" status, compared ignoring case, copies the prospect's
                        // id into the request; other statuses leave prospectId as it was.
                        if (enquiryStatus.equalsIgnoreCase("email"))
                            ((AddLeadsFragment) getParentFragment()).addLeadRequest.setProspectId(enquiryListItem.getId());
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserComment(mEtNotes.getText().toString().trim());
                        mPresenter.callAddLeadsApi(mContext, ((AddLeadsFragment) getParentFragment()).addLeadRequest);
                    }
                }
                break;
            case R.id.ivAddFeatures:
                // The popup returns the typed feature title through onButtonClick(String), which
                // appends it as a selected feature.
                AddFeaturesPopup.callMediaPickerPopup(mContext, this);
                break;
            // Each tile sets both platform flags and selectedPos, the value
            // setPreviouslySelectedData uses to restore the highlight; Android gives android true,
            // ios false, position 0.
            case R.id.llAndroid:
                changeBackground(0);
                if (getParentFragment() != null) {
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAndroid(true);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSelectedPos(0);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setIos(false);
                }
                break;
            // iOS gives ios true, android false and selectedPos 1.
            case R.id.llIos:
                changeBackground(1);
                if (getParentFragment() != null) {
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setIos(true);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAndroid(false);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSelectedPos(1);
                }
                break;
            // Both sets both flags true and selectedPos 2.
            case R.id.llBoth:
                changeBackground(2);
                if (getParentFragment() != null) {
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAndroid(true);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setIos(true);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSelectedPos(2);
                }
                break;
            // These tag strings must match the case labels in onButtonClick(String, String, int),
            // which routes the choice back by tag.
            case R.id.rlAppCategories:
                // mAppCategoryList stays empty until getCategoriesList has filled it, so an early
                // tap opens the popup with no categories.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY", this);
                break;
            case R.id.rlDevApproach:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mDevelopmentApproachList, "FROM_DEV_APPROACH", this);
                break;
            case R.id.rlCrossPlatform:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mCrossPlatformList, "FROM_CROSS_PLATFORM", this);
                break;
            case R.id.rlSCreenCount:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mScreenCountList, "FROM_SCREEN_COUNT", this);
                break;
            case R.id.rlWhichAdminPanel:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAdminPanelList, "FROM_WHICH_ADMIN_PANEL", this);
                break;

        }
    }

    /**
     * Adds a typed feature as a new selected row at the end of the adapter; if the adapter held n
     * rows it gets index n, and that index goes into the request.
     */
    @Override
    public void onButtonClick(String inputText) {
        if (featuresListAdapter != null) {
            FeaturesItem newItem = new FeaturesItem(inputText);
            newItem.setSelected(true);
            featuresListAdapter.add(newItem);
        }
        // The parent request's lists are rebuilt from the adapter's selected flags.
        mFeaturesList.add(inputText);
        // With no adapter only mFeaturesList changes, because setFeaturesListData does nothing
        // when the adapter is null.
        setFeaturesListData();
    }

    /**
     * Toggles the tapped feature's selected flag, then rebuilds the request's index and title
     * lists from the adapter's flags.
     */
    @Override
    public void onRowClick(View view, int position) {
        FeaturesItem item = null;
        try {
            if (featuresListAdapter != null) {
                if (featuresListAdapter.getItem(position).isSelected()) {
                    item = featuresListAdapter.getItem(position);
                    item.setSelected(false);
                    if (list.size() > 0)
                        list.remove(Integer.valueOf(position));

                    // The parent's index list and title list are parallel, so the same i is
                    // removed from both; setFeaturesListData then rebuilds both from the adapter
                    // anyway.
                    if (getParentFragment() != null && ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().size() > 0) {
                        for (int i = 0; i < ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().size(); i++) {
                            if (position == ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().get(i)) {
                                ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().remove(i);
                                ((AddLeadsFragment) getParentFragment()).addLeadRequest.getFeaturesList().remove(i);
                            }
                        }
                    }
                } else {
                    featuresListAdapter.getItem(position).setSelected(true);
                    mFeaturesList.add(featuresListAdapter.getItem(position).getTitle());
                    list.add(position);
                }
                featuresListAdapter.notifyDataSetChanged();
                setFeaturesListData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Android's Spinner reports its first selection once it has an adapter and is laid out, so
     * these branches can run with position 0 before the user touches anything.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        int pos = i;
        switch (adapterView.getId()) {
            case R.id.spAppCategory:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCategory(adapterView.getItemAtPosition(i).toString());
                break;
            case R.id.spAdminPanel:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichAdminPanel(adapterView.getItemAtPosition(i).toString());
                break;
            case R.id.spCrossPlatform:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichCrossPlatform(adapterView.getItemAtPosition(i).toString());
                break;
            case R.id.spScreenCount:
                // Maps the spinner position to the stored count: 0 gives "5", 3 gives "20", 5
                // gives "50"; any other position keeps the previous screenCount, which is null if
                // none was set.
                switch (pos) {
                    case 0:
                        screenCount = "5";
                        break;
                    case 1:
                        screenCount = "10";
                        break;
                    case 2:
                        screenCount = "15";
                        break;
                    case 3:
                        screenCount = "20";
                        break;
                    case 4:
                        screenCount = "25";
                        break;
                    case 5:
                        screenCount = "50";
                        break;
                }
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setScreens(screenCount);
                break;
            case R.id.spDevApproach:
                // Position 1 of the development approach list is the cross-platform choice; it
                // sets the flag and shows the tool selector, and every other position hides it.
                if (pos == 1) {
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatform(true);
                    mLlCrossPlatform.setVisibility(View.VISIBLE);
                    mViewCrossPlatform.setVisibility(View.VISIBLE);
                } else {
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatform(false);
                    mLlCrossPlatform.setVisibility(View.GONE);
                    mViewCrossPlatform.setVisibility(View.GONE);
                }
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setApproach(adapterView.getItemAtPosition(i).toString());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Highlights the tile whose index is pos (0 Android, 1 iOS, 2 Both) and greys the other two;
     * any other value greys all three.
     */
    private void changeBackground(int pos) {
        mLlAndroid.setBackgroundResource(pos == 0 ? R.drawable.rounded_rect_appblue_40 : R.drawable.border_large_rect_grey);
        mLliOS.setBackgroundResource(pos == 1 ? R.drawable.rounded_rect_appblue_40 : R.drawable.border_large_rect_grey);
        mLlBoth.setBackgroundResource(pos == 2 ? R.drawable.rounded_rect_appblue_40 : R.drawable.border_large_rect_grey);
        mTvAndroid.setTextColor(pos == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.appBlue));
        mTviOS.setTextColor(pos == 1 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.appBlue));
        mTvBoth.setTextColor(pos == 2 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.appBlue));

    }

    /**
     * Reuses an existing adapter and appends the resource features only when it is empty, so
     * adapter positions start with R.array.features in order.
     */
    private void setFeaturesAdapter() {
        // The adapter is kept on the fragment, so feature rows and their selected flags survive
        // when the view is recreated.
        if (featuresListAdapter == null) {
            featuresListAdapter = new AddedFeaturesListAdapter(this);
        }
        mRvFeatures.setAdapter(featuresListAdapter);
        List<FeaturesItem> featuresList = new ArrayList<>();
        List<String> list = Arrays.asList(mContext.getResources().getStringArray(R.array.features));
        for (int i = 0; i < list.size(); i++) {
            featuresList.add(new FeaturesItem(list.get(i)));
        }
        // Adds the resource features only when the adapter is empty, which stops duplicates when
        // the view is created again.
        if (featuresListAdapter.getItemCount() == 0)
            featuresListAdapter.addAll(featuresList);
    }

    /**
     * The ArrayAdapters wrap the same list objects filled elsewhere, so entries later added to
     * those lists are what the spinners show.
     */
    private void setSpinnersAdapter() {

        mSpAppCategory.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mAppCategoryList));

        // The sub-category choices come straight from the resource array and are never written
        // into the request.
        mSpSubCategory.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, Arrays.asList(mContext.getResources().getStringArray(R.array.app_sub_category))));

        mSpDevApproach.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mDevelopmentApproachList));

        mSpSupportedDevices.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mSupportedDevicesList));

        mSpLoginMethod.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mLoginMethodList));

        mSpAdminPanel.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mAdminPanelList));

        mSpScreenCount.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mScreenCountList));

        mSpCrossPlatform.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_view, mCrossPlatformList));

        mMultiSpSupportedDevices.setItems(mSupportedDevicesList);

        // Stores the selected device strings and sets the wearables or tablets flag when an entry
        // equals "Wearables" or "Tables" ignoring case; these flags are only ever set true here.
        mMultiSpSupportedDevices.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedStrings(List<String> strings) {
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setDevicesList(strings);

                for (int i = 0; i < strings.size(); i++) {
                    if (getParentFragment() != null) {
                        if (strings.get(i).equalsIgnoreCase("Wearables"))
                            ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWearables(true);
                        if (strings.get(i).equalsIgnoreCase("Tables"))
                            ((AddLeadsFragment) getParentFragment()).addLeadRequest.setTablets(true);
                    }
                }
            }

            @Override
            public void selectedIndices(List<Integer> indices) {

            }
        });

        mMultiSpLoginMethod.setItems(mLoginMethodList);

        // Login methods are stored as indices into mLoginMethodList, and setPreviouslySelectedData
        // turns them back into strings to restore the selection.
        mMultiSpLoginMethod.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSignupList(indices);
            }

            @Override
            public void selectedStrings(List<String> strings) {

            }
        });
    }

    /**
     * One handler serves four radio groups by switching on the checked id, so the ids must be
     * unique across groups; a cleared group passes -1 and matches no case.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rbYes:
                // Answering yes defaults the admin panel choice to the first entry when none is stored.
                mLlWhichAdminPanel.setVisibility(View.VISIBLE);
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAdminPanel(true);
                // Fills whichAdminPanel only when it is empty, so an admin panel already chosen is
                // kept when Yes is checked again.
                if (getParentFragment() != null && TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getWhichAdminPanel()))
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichAdminPanel(mAdminPanelList.get(0));
                break;
            case R.id.rbNo:
                mLlWhichAdminPanel.setVisibility(View.GONE);
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAdminPanel(false);
                break;
            case R.id.rbSingle:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setMultiLanguage(false);
                break;
            case R.id.rbMultiple:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setMultiLanguage(true);
                break;
            case R.id.rbWebAppYes:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWebapp(true);
                break;
            case R.id.rbWebAppNo:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWebapp(false);
                break;
            case R.id.rbSecAppYes:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setMoreApps(true);
                break;
            case R.id.rbSecAppNo:
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setMoreApps(false);
                break;
        }
    }

    /**
     * Builds a new grid adapter on each call and feeds it the field list of three platform items;
     * a row tap only records the position.
     */
    private void setApplicationPlatformAdapter() {
        applicationPlatformListAdapter = new ApplicationPlatformListAdapter(new OnRecyclerItemClick() {
            @Override
            public void onRowClick(View view, int position) {
                selectedPlatformPosition = position;
            }
        });
        mRvAppPlatform.setAdapter(applicationPlatformListAdapter);
        applicationPlatformList.add(new FeaturesItem("Android"));
        applicationPlatformList.add(new FeaturesItem("iOS"));
        applicationPlatformList.add(new FeaturesItem("Both"));
        applicationPlatformListAdapter.addAll(applicationPlatformList);
    }

    /**
     * Restores every widget from the parent's request and writes defaults back for empty fields.
     * It runs after categories are loaded and needs mCategoriesList non-empty, the resource lists
     * non-empty, and enquiryStatus and enquiryListItem set.
     */
    private void setPreviouslySelectedData() {
        // The windows flag is always reset to false whenever the screen is restored.
        if (getParentFragment() != null)
            ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWindows(false);

        // Re-highlights the stored tile and sets the flags for it; selectedPos 1 sets ios true but
        // leaves the android flag as stored.
        if (getParentFragment() != null)
            switch (((AddLeadsFragment) getParentFragment()).addLeadRequest.getSelectedPos()) {
                case 0:
                    changeBackground(0);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAndroid(true);
                    break;
                case 1:
                    changeBackground(1);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setIos(true);
                    break;
                case 2:
                    changeBackground(2);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setAndroid(true);
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setIos(true);
                    break;
            }

        if (getParentFragment() != null)
            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.isSuggestionSelected()) {
                mLlSuggestionComment.setVisibility(View.VISIBLE);
                mTvAppCategory.setText(mCategoriesList.get(mCategoriesList.size() - 1).getText());
                if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getCategory() != null) {
                    mEtSuggestionComment.setText(((AddLeadsFragment) getParentFragment()).addLeadRequest.getCategory());
                }
            } else {
                mLlSuggestionComment.setVisibility(View.GONE);
                if (getParentFragment() != null)
                    if (!TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getCategory())) {
                        for (int i = 0; i < mCategoriesList.size(); i++) {
                            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getCategory().equalsIgnoreCase(mCategoriesList.get(i).getValue())) {
                                mTvAppCategory.setText(mCategoriesList.get(i).getText());
                            }
                        }
                    } else {
                        // With no stored category, the first category is shown and its value
                        // written into the request as the default.
                        mTvAppCategory.setText(mCategoriesList.get(0).getText());
                        if (getParentFragment() != null)
                            ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCategory(mCategoriesList.get(0).getValue());
                    }
            }

        // The stored approach label is matched against the display list ignoring case; if none is
        // stored, the first entry is shown and stored as the approach.
        if (getParentFragment() != null)
            if (!TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getSelectedApproachValue())) {
                for (int i = 0; i < mDevelopmentApproachList.size(); i++) {
                    if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getSelectedApproachValue().equalsIgnoreCase(mDevelopmentApproachList.get(i))) {
                        mTvDevApproach.setText(mDevelopmentApproachList.get(i));
                    }
                }
            } else {
                mTvDevApproach.setText(mDevelopmentApproachList.get(0));
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setApproach(mDevelopmentApproachList.get(0));
            }

        // Sets visibility from the spinner position, but the isCrossPlatformSelected block right
        // after sets the same two views, so its result is what stays.
        if (mSpDevApproach.getSelectedItemPosition() == 1) {
            mLlCrossPlatform.setVisibility(View.VISIBLE);
            mViewCrossPlatform.setVisibility(View.VISIBLE);
        } else {
            mLlCrossPlatform.setVisibility(View.GONE);
            mViewCrossPlatform.setVisibility(View.GONE);
        }

        if (getParentFragment() != null)
            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.isCrossPlatformSelected()) {
                mLlCrossPlatform.setVisibility(View.VISIBLE);
                mViewCrossPlatform.setVisibility(View.VISIBLE);
            } else {
                mLlCrossPlatform.setVisibility(View.GONE);
                mViewCrossPlatform.setVisibility(View.GONE);
            }

        // Shows the stored cross-platform tool, or shows the first tool and writes it into the
        // request when none is stored.
        if (getParentFragment() != null)
            if (!TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getWhichCrossPlatform())) {
                for (int i = 0; i < mCrossPlatformList.size(); i++) {
                    if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getWhichCrossPlatform().equalsIgnoreCase(mCrossPlatformList.get(i))) {
                        mTvCrossPlatform.setText(mCrossPlatformList.get(i));
                    }
                }
            } else {
                mTvCrossPlatform.setText(mCrossPlatformList.get(0));
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichCrossPlatform(mCrossPlatformList.get(0));
            }

        // For each supported device, any equal stored entry is added to devList, and the selection
        // is reapplied each pass, so the last call carries every match; a null stored list selects
        // index 0.
        ArrayList<String> devList = new ArrayList<>();
        for (int i = 0; i < mSupportedDevicesList.size(); i++) {
            if (getParentFragment() != null)
                if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getDevicesList() != null) {
                    for (int j = 0; j < ((AddLeadsFragment) getParentFragment()).addLeadRequest.getDevicesList().size(); j++) {
                        if (mSupportedDevicesList.get(i).equalsIgnoreCase(((AddLeadsFragment) getParentFragment()).addLeadRequest.getDevicesList().get(j))) {
                            devList.add(mSupportedDevicesList.get(i));
                        }
                    }
                    mMultiSpSupportedDevices.setSelection(devList);
                } else {
                    mMultiSpSupportedDevices.setSelection(0);
                }
        }

        // Maps the stored count back to a list position, for example "15" to index 2; an unlisted
        // value leaves the row unchanged, and an empty one defaults to the first entry and "5".
        if (getParentFragment() != null)
            if (!TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getScreens())) {
                switch (((AddLeadsFragment) getParentFragment()).addLeadRequest.getScreens()) {
                    case "5":
                        mTvScreenCount.setText(mScreenCountList.get(0));
                        break;
                    case "10":
                        mTvScreenCount.setText(mScreenCountList.get(1));
                        break;
                    case "15":
                        mTvScreenCount.setText(mScreenCountList.get(2));
                        break;
                    case "20":
                        mTvScreenCount.setText(mScreenCountList.get(3));
                        break;
                    case "25":
                        mTvScreenCount.setText(mScreenCountList.get(4));
                        break;
                    case "50":
                        mTvScreenCount.setText(mScreenCountList.get(5));
                        break;
                }
            } else {
                mTvScreenCount.setText(mScreenCountList.get(0));
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setScreens("5");
            }

        // Turns each stored login index back into its label, so a stored index 1 selects
        // mLoginMethodList.get(1); a null stored list selects index 0.
        ArrayList<String> signUpList = new ArrayList<>();
        for (int i = 0; i < mLoginMethodList.size(); i++) {
            if (getParentFragment() != null)
                if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getSignupList() != null) {
                    for (int j = 0; j < ((AddLeadsFragment) getParentFragment()).addLeadRequest.getSignupList().size(); j++) {
                        if (i == ((AddLeadsFragment) getParentFragment()).addLeadRequest.getSignupList().get(j)) {
                            signUpList.add(mLoginMethodList.get(i));
                        }
                    }
                    mMultiSpLoginMethod.setSelection(signUpList);
                } else {
                    mMultiSpLoginMethod.setSelection(0);
                }
        }

        // Shows the stored admin panel or the first entry, but does not write the default here;
        // the Yes handler in onCheckedChanged does that.
        if (getParentFragment() != null)
            if (!TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getWhichAdminPanel())) {
                for (int i = 0; i < mAdminPanelList.size(); i++) {
                    if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getWhichAdminPanel().equalsIgnoreCase(mAdminPanelList.get(i))) {
                        mTvWhichAdminPanel.setText(mAdminPanelList.get(i));
                    }
                }
            } else {
                mTvWhichAdminPanel.setText(mAdminPanelList.get(0));
            }

        // Marks as selected every adapter row whose index is in the stored index list, so custom
        // features added at the end are restored by their index too.
        if (getParentFragment() != null && ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList() != null) {
            for (int i = 0; i < featuresListAdapter.getItemCount(); i++) {
                for (int j = 0; j < ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().size(); j++) {
                    if (i == ((AddLeadsFragment) getParentFragment()).addLeadRequest.getmIntegerFeaturesList().get(j)) {
                        featuresListAdapter.getItem(i).setSelected(true);
                    }

                }
                featuresListAdapter.notifyDataSetChanged();
            }
        }

        // RadioGroup.check calls onCheckedChanged whenever the checked id changes, so these lines
        // also write the flags back into the request. For rbYes that includes defaulting
        // whichAdminPanel to the first admin panel entry when none is stored.
        if (getParentFragment() != null) {
            // A stored false checks the No or Single button, so every group ends up with one
            // button checked after restore.
            mRgSupportedLang.check(((AddLeadsFragment) getParentFragment()).addLeadRequest.isMultiLanguage() ? R.id.rbMultiple : R.id.rbSingle);
            mRgWepApplication.check(((AddLeadsFragment) getParentFragment()).addLeadRequest.isWebapp() ? R.id.rbWebAppYes : R.id.rbWebAppNo);
            mRgSecondaryApp.check(((AddLeadsFragment) getParentFragment()).addLeadRequest.isMoreApps() ? R.id.rbSecAppYes : R.id.rbSecAppNo);
            mRgAdminPanel.check(((AddLeadsFragment) getParentFragment()).addLeadRequest.isAdminPanel() ? R.id.rbYes : R.id.rbNo);
        }

        // The notes box and the request's user message come from opposite fields depending on the
        // status. For "email", the box shows getNotes and the message takes getUserComment; for
        // any other status the two are swapped. A comment already typed (notes tab) is shown
        // instead. enquiryStatus and enquiryListItem must both be non-null here.
        String typed = getParentFragment() != null ? ((AddLeadsFragment) getParentFragment()).addLeadRequest.getUserComment() : null;
        if (enquiryStatus.equalsIgnoreCase("email")) {
            if (getParentFragment() != null) {
                mEtNotes.setText(TextUtils.isEmpty(typed) ? enquiryListItem.getNotes() : typed);
                ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserMessage(enquiryListItem.getUserComment());
            }
        } else {
            if (getParentFragment() != null) {
                mEtNotes.setText(TextUtils.isEmpty(typed) ? enquiryListItem.getUserComment() : typed);
                ((AddLeadsFragment) getParentFragment()).addLeadRequest.setUserMessage(enquiryListItem.getNotes());
            }
        }
    }

    /**
     * Handles the selection popup; Position indexes the list the popup was opened with, and for
     * categories that equals the index in mCategoriesList because mAppCategoryList is built in the
     * same order.
     */
    @Override
    public void onButtonClick(String tag, String value, int Position) {
        switch (tag) {
            case "FROM_CATEGORY":
                mTvAppCategory.setText(mCategoriesList.get(Position).getText());
                // Choosing Suggestion stores the suggestion box's current text as the category, so
                // an empty box leaves the category empty and isValid rejects the submit.
                if (value.equalsIgnoreCase("Suggestion")) {
                    mLlSuggestionComment.setVisibility(View.VISIBLE);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSuggestionSelected(true);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCategory(mEtSuggestionComment.getText().toString());
                } else {
                    mLlSuggestionComment.setVisibility(View.GONE);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSuggestionSelected(false);
                    // Any other category stores the item's value, not its display text, and
                    // setPreviouslySelectedData matches on that value later.
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCategory(mCategoriesList.get(Position).getValue());
                }
                break;
            case "FROM_DEV_APPROACH":
                mTvDevApproach.setText(value);
                // The label "Cross Platform", compared ignoring case, shows the tool selector and
                // sets both cross-platform flags; any other label hides it and clears them.
                if (value.equalsIgnoreCase("Cross Platform")) {
                    mLlCrossPlatform.setVisibility(View.VISIBLE);
                    mViewCrossPlatform.setVisibility(View.VISIBLE);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatform(true);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatformSelected(true);
                } else {
                    mLlCrossPlatform.setVisibility(View.GONE);
                    mViewCrossPlatform.setVisibility(View.GONE);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatform(false);
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatformSelected(false);
                }

                // The approach sent is "crossplatform" for that label and the label lowercased for
                // any other, so spaces in other labels are kept.
                if (value.equalsIgnoreCase("Cross Platform")) {
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setApproach("crossplatform");
                } else {
                    if (getParentFragment() != null)
                        ((AddLeadsFragment) getParentFragment()).addLeadRequest.setApproach(value.toLowerCase());
                }
                // The display label is kept separately so setPreviouslySelectedData can match it
                // against mDevelopmentApproachList.
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setSelectedApproachValue(value);
                break;
            case "FROM_SCREEN_COUNT":
                mTvScreenCount.setText(value);

                // Finds the chosen label's index, the last match if labels repeat; choosing the
                // third entry gives index 2 and so "15".
                for (int i = 0; i < mScreenCountList.size(); i++) {
                    if (mScreenCountList.get(i).equalsIgnoreCase(value)) {
                        selectedScreenCountPos = i;
                    }
                }
                switch (selectedScreenCountPos) {
                    case 0:
                        screenCount = "5";
                        break;
                    case 1:
                        screenCount = "10";
                        break;
                    case 2:
                        screenCount = "15";
                        break;
                    case 3:
                        screenCount = "20";
                        break;
                    case 4:
                        screenCount = "25";
                        break;
                    case 5:
                        screenCount = "50";
                        break;
                }
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setScreens(screenCount);
                break;
            case "FROM_WHICH_ADMIN_PANEL":
                mTvWhichAdminPanel.setText(value);
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichAdminPanel(value);
                break;
            // Picking a tool also marks cross platform as selected, which makes the restore path
            // show the tool selector.
            case "FROM_CROSS_PLATFORM":
                mTvCrossPlatform.setText(value);
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setWhichCrossPlatform(value);
                if (getParentFragment() != null)
                    ((AddLeadsFragment) getParentFragment()).addLeadRequest.setCrossPlatformSelected(true);
                break;
        }
    }

    /**
     * The dialog gets a transparent window background and cannot be cancelled by back or outside
     * taps, so only hideProgress removes it.
     */
    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss() detaches the window; showProgress shows the same dialog instance again.
            mProgress.dismiss();
        }
    }

    /**
     * Errors reported through the view are shown as a long toast.
     */
    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void isProspectsAddAsLead(Object response) {

    }

    @Override
    public void addedLeadsData(Object response) {
        // On status 200 the prospect-to-lead call is started, and the activity is finished
        // straight after. addLeadRequest here is the reference cached by the notes watcher, or the
        // parent's request if the watcher has not run. Any failure, including a response of
        // another type, is only logged.
        if (response != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                // Only status 200 counts as success; any other status just shows the server's
                // message and keeps the screen open.
                if (mainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                    if (addLeadRequest == null && getParentFragment() != null)
                        addLeadRequest = ((AddLeadsFragment) getParentFragment()).addLeadRequest;
                    if (mPresenter != null)
                        mPresenter.callPhonebookProspectToLeadsApi(mContext, addLeadRequest.getEnqId());
                    // The activity is finished right after the follow-up call is started, without
                    // waiting for its response.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server's message whatever the status; a null response does nothing and a response
     * of another type is only logged.
     */
    @Override
    public void phonebookProspectToLeadsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds both request lists from scratch from the adapter's flags, adding index i and title
     * i together so the lists stay aligned; with rows 1 and 3 selected the lists hold [1, 3] and
     * those two titles.
     */
    private void setFeaturesListData() {
        ArrayList<Integer> addedFeaturesList = new ArrayList<>();
        ArrayList<String> featuresList = new ArrayList<>();

        if (featuresListAdapter != null) {
            for (int i = 0; i < featuresListAdapter.getItemCount(); i++) {
                if (featuresListAdapter.getItem(i).isSelected()) {
                    addedFeaturesList.add(i);
                    featuresList.add(featuresListAdapter.getItem(i).getTitle());
                }
            }

            if (getParentFragment() != null)
                ((AddLeadsFragment) getParentFragment()).addLeadRequest.setmIntegerFeaturesList(addedFeaturesList);

            if (getParentFragment() != null)
                ((AddLeadsFragment) getParentFragment()).addLeadRequest.setFeaturesList(featuresList);
        }
    }

    /**
     * Checks fields in order and stops at the first failure with a toast; the devices, login and
     * features lists are read with size(), so they must be non-null, and with no parent fragment
     * it returns true.
     */
    private boolean isValid() {
        if (getParentFragment() != null)
            if (TextUtils.isEmpty(((AddLeadsFragment) getParentFragment()).addLeadRequest.getCategory())) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_category));
                return false;
            }
        if (getParentFragment() != null)
            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getDevicesList().size() == 0) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_supported_devices));
                return false;
            }
        if (getParentFragment() != null)
            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getSignupList().size() == 0) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_login_method));
                return false;
            }
        if (getParentFragment() != null)
            if (((AddLeadsFragment) getParentFragment()).addLeadRequest.getFeaturesList().size() == 0) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_add_feature));
                return false;
            }
        return true;
    }

    /**
     * Fills the category lists and then restores the form; any non-success path, a null response
     * or an exception loads the cached list from preferences instead, and restore runs on every
     * path.
     */
    @Override
    public void getCategoriesList(Object response) {
        try {
            if (response != null) {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                if (mainResponse.getStatus() == 200) {
                    if (mainResponse.getCategoriesList() != null && mainResponse.getCategoriesList().size() > 0) {
                        // The response's own list is used and changed, so the appended Suggestion
                        // entry becomes part of it.
                        mCategoriesListResponse = mainResponse.getCategoriesList();
                        // The last entry lets the user type a custom category
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        // The cache is saved with Suggestion already appended, so lists reloaded
                        // from it also end with that entry, which the size minus one lookup in
                        // setPreviouslySelectedData relies on.
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        mCategoriesList.addAll(mCategoriesListResponse);

                        // Texts are appended in category order, so popup position i matches
                        // mCategoriesList index i as long as this list started empty.
                        for (int i = 0; i < mCategoriesList.size(); i++) {
                            mAppCategoryList.add(mCategoriesList.get(i).getText());
                        }

                        setPreviouslySelectedData();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                    // The working list is replaced by the cached one rather than copied into, so
                    // mCategoriesList then refers to whatever list the preferences return.
                    mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                    for (int i = 0; i < mCategoriesList.size(); i++) {
                        mAppCategoryList.add(mCategoriesList.get(i).getText());
                    }
                    setPreviouslySelectedData();
                }
            } else {
                mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                for (int i = 0; i < mCategoriesList.size(); i++) {
                    mAppCategoryList.add(mCategoriesList.get(i).getText());
                }
                setPreviouslySelectedData();
            }
        } catch (Exception e) {
            // Any failure here, including a wrong response type or an error inside
            // setPreviouslySelectedData, falls back to the cache and runs the restore again.
            e.printStackTrace();
            mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
            for (int i = 0; i < mCategoriesList.size(); i++) {
                mAppCategoryList.add(mCategoriesList.get(i).getText());
            }
            setPreviouslySelectedData();
        }
    }


}
