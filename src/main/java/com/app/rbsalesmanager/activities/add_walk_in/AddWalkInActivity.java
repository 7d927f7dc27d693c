/*
 * Collects a sales lead on one form and submits it in one of two modes. Walk-in mode fills
 * addWalkInLeadRequest, while lead mode, switched on by a "from" intent extra, fills
 * addLeadRequest with data carried in from a prospect. onCreate starts the categories request,
 * then builds the views, reads the intent extras and wires the listeners. As the user edits, text
 * watchers, picker popups and the platform radio group write into the request that temp selects.
 * The presenter answers through the AddWalkInView callbacks: getCategoriesList fills the category
 * picker and sets the starting values, and addedLeadsData reports the submit result, while on
 * submit isValid copies the remaining fields into the request and checks the required ones before
 * it goes to the presenter.
 */
package com.app.rbsalesmanager.activities.add_walk_in;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.AddWalkInLeadRequest;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.ProspectsDetails;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * Acts as the view for AddWalkInPresenter and as the callback for every SelectCategoryPopup opened
 * here; the tag string passed to each popup tells onButtonClick which picker answered.
 */
public class AddWalkInActivity extends BaseActivity implements View.OnClickListener, SelectCategoryPopup.getPopupCallBack, RadioGroup.OnCheckedChangeListener, AddWalkInView {
    private Context mContext;
    private EditText mEtName, mEtEmail, mEtPhoneNo, mEtBudget, mEtSuggestionComment;
    private RelativeLayout mRlCategory, mRlNationality, mRlDevApproach, mRlCrossPlatform;
    private TextView mTvAppCategory, mTvToolbarTitle, mTvNationality, mTvDevApproach, mTvCrossPlatform;
    private LinearLayout mLlCrossPlatform, mLlSubmit, mLlSuggestionComment;
    private ImageView mImgBack;
    /**
     * Labels shown in the category popup; getCategoriesList appends to it, and nothing in this
     * class clears it.
     */
    private final ArrayList<String> mAppCategoryList = new ArrayList<>();
    private final ArrayList<String> mNationalityList = new ArrayList<>();
    /**
     * Runs parallel to mNationalityList: the label at position i is shown, while the entry at the
     * same i here is what goes into the request, so both string arrays must keep the same length
     * and order.
     */
    private final ArrayList<String> mNationalityKeyList = new ArrayList<>();
    private final ArrayList<String> mDevApproachList = new ArrayList<>();
    private final ArrayList<String> mCrossPlatformList = new ArrayList<>();
    /**
     * Platform labels chosen in walk-in mode; isValid copies the list into addWalkInLeadRequest
     * only when it is non-empty.
     */
    private final ArrayList<String> mPlatformList = new ArrayList<>();
    private RadioGroup mRgPlatform;
    private String status;
    private String enquiryId, type, prospectId;
    private CustomProgressDialog mProgress;
    private ProspectsDetails enquiryListItem;
    /**
     * Request for walk-in mode, created with the activity and filled field by field by the
     * watchers and pickers.
     */
    private final AddWalkInLeadRequest addWalkInLeadRequest = new AddWalkInLeadRequest();
    /**
     * Categories as received from the server, with a Suggestion item appended at the end before
     * the list is saved to preferences.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();
    /**
     * The same categories without that trailing item; its positions match mAppCategoryList, which
     * the category popup shows, so a popup position indexes straight into this list.
     */
    private ArrayList<CategoriesItem> mCategoriesList = new ArrayList<>();
    private AddWalkInPresenter mPresenter;
    private String enqId;
    /**
     * Mode flag: false for a walk-in, true for a manual lead. getIntentData sets it once, and the
     * watchers, pickers, submit and prefill code read it to choose which request to write.
     */
    private Boolean temp = false;
    /**
     * Request used in lead mode, obtained from AddLeadRequest.getInstance() rather than created
     * here like addWalkInLeadRequest.
     */
    public AddLeadRequest addLeadRequest = AddLeadRequest.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_walk_in);

        mContext = this;
        mPresenter = new AddWalkInPresenter(this, new AddWalkInInteractor());
        // The categories request is started before initView and getIntentData run.
        // getCategoriesList later uses the views, temp and, in lead mode, enquiryListItem that
        // those calls set, so the response must be handled after both have finished.
        mPresenter.callCategoriesListApi(mContext);
        initView();
        // Must follow initView, because a "from" extra overwrites the toolbar title that initView
        // sets.
        getIntentData();
        initListener();
        initProgress();

    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = (ImageView) findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.add_walk_in_telephonic));
        mEtName = (EditText) findViewById(R.id.etName);
        mEtEmail = (EditText) findViewById(R.id.etEmail);
        mEtPhoneNo = (EditText) findViewById(R.id.etPhoneNo);
        mEtBudget = (EditText) findViewById(R.id.etBudget);
        mEtSuggestionComment = (EditText) findViewById(R.id.etSuggestionComment);
        mRlCategory = (RelativeLayout) findViewById(R.id.rlAppCategories);
        mRlNationality = (RelativeLayout) findViewById(R.id.rlNationality);
        mRlDevApproach = (RelativeLayout) findViewById(R.id.rlDevApproach);
        mRlCrossPlatform = (RelativeLayout) findViewById(R.id.rlCrossPlatform);
        mLlCrossPlatform = (LinearLayout) findViewById(R.id.llCrossPlatform);
        mLlSuggestionComment = (LinearLayout) findViewById(R.id.llSuggestionComment);
        mTvAppCategory = (TextView) findViewById(R.id.tvAppCategory);
        mTvNationality = (TextView) findViewById(R.id.tvNationality);
        mTvDevApproach = (TextView) findViewById(R.id.tvDevApproach);
        mTvCrossPlatform = (TextView) findViewById(R.id.tvCrossPlatform);
        mRgPlatform = (RadioGroup) findViewById(R.id.rgPlatform);
        mLlSubmit = (LinearLayout) findViewById(R.id.llSubmit);

        // Picker choices come from string-array resources; the get(0) calls below show each
        // array's first entry as the starting selection, so each array needs at least one entry.
        mNationalityList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.nationality)));
        mNationalityKeyList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.nationality_key)));
        mDevApproachList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.dev_approach)));
        mCrossPlatformList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.cross_platform)));

        mTvNationality.setText(mNationalityList.get(0));
        mTvDevApproach.setText(mDevApproachList.get(0));
        mTvCrossPlatform.setText(mCrossPlatformList.get(0));
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mRlCategory.setOnClickListener(this);
        mRlNationality.setOnClickListener(this);
        mRlDevApproach.setOnClickListener(this);
        mRlCrossPlatform.setOnClickListener(this);
        mRgPlatform.setOnCheckedChangeListener(this);
        mLlSubmit.setOnClickListener(this);

        // Hides the submit bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                mLlSubmit.setVisibility(View.GONE);
            } else {
                mLlSubmit.setVisibility(View.VISIBLE);
            }
        });

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each watcher copies the whole field text into the request that temp picks on every
            // edit, so the request always holds the latest text and isValid reads it from there
            // rather than from the views.
            @Override
            public void afterTextChanged(Editable s) {
                if (temp) {
                    addLeadRequest.setUserName(s.toString());
                } else {
                    addWalkInLeadRequest.setUserName(s.toString());
                }
            }
        });
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp) {
                    addLeadRequest.setUserEmail(s.toString());
                } else {
                    addWalkInLeadRequest.setUserEmail(s.toString());
                }
            }
        });
        mEtPhoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp) {
                    addLeadRequest.setUserMobile(s.toString());
                } else {
                    addWalkInLeadRequest.setUserMobile(s.toString());
                }
            }
        });
        mEtBudget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (temp) {
                    addLeadRequest.setBudget(s.toString());
                } else {
                    addWalkInLeadRequest.setBudget(s.toString());
                }
            }
        });
        mEtSuggestionComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Writes the comment into the walk-in request's category in either mode, replacing
                // any category picked earlier; in walk-in mode this is the value the category
                // check in isValid then sees.
                addWalkInLeadRequest.setCategory(s.toString());
            }
        });
    }

    private void getIntentData() {
        // Any value under "from" switches to lead mode; only the presence of the key is checked.
        if (getIntent().hasExtra("from")) {
            mTvToolbarTitle.setText(getString(R.string.add_manual_lead));
            temp = true;
        }

        if (temp) {
            if (getIntent().hasExtra("enquiry_id")) {
                enquiryId = getIntent().getStringExtra("enquiry_id");
            }

            if (getIntent().hasExtra("prospect_id")) {
                prospectId = getIntent().getStringExtra("prospect_id");
            }
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
                if (type != null) {
                    // Maps the prospect type to the channel sent as enqThrough; for example,
                    // "Mobile Chat" becomes "costcalculator". A type outside these five cases
                    // leaves enqThrough as it was.
                    switch (type) {
                        case "call":
                            addLeadRequest.setEnqThrough("call");
                            break;
                        case "email":
                            addLeadRequest.setEnqThrough("email");
                            break;
                        case "Mobile Chat":
                            addLeadRequest.setEnqThrough("costcalculator");
                            break;
                        case "Whatsapp":
                            addLeadRequest.setEnqThrough("whatsapp");
                            break;
                        case "Web Chat":
                            addLeadRequest.setEnqThrough("web");
                            break;
                    }
                }
            }
            if (getIntent().hasExtra("status")) {
                status = getIntent().getStringExtra("status");
            }
            // The prospect record supplies the user comment in isValid and the name, email and
            // mobile in setPreviousSelectedValues. Lead mode needs it, because both read it
            // without a null check.
            if (getIntent().hasExtra("enquiry_data")) {
                enquiryListItem = (ProspectsDetails)
                        getIntent().getSerializableExtra("enquiry_data");
            }
            if (getIntent().hasExtra("enq_id")) {
                // Kept for the phonebook-prospect-to-leads call that follows a successful lead
                // add.
                enqId = getIntent().getStringExtra("enq_id");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every picker row opens the same popup class with its own list and tag, and the chosen
        // item comes back through onButtonClick.
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.rlNationality:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mNationalityList, "FROM_NATIONALITY", this);
                break;
            case R.id.rlDevApproach:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mDevApproachList, "FROM_DEV_APPROACH", this);
                break;
            case R.id.rlCrossPlatform:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mCrossPlatformList, "FROM_CROSS_PLATFORM", this);
                break;
            case R.id.llSubmit:
                // isValid fills the remaining request fields as well as checking them, so it must
                // run before the request is sent; a failed check shows a toast and sends nothing.
                if (isValid()) {
                    if (temp){
                        if (mPresenter != null) {
                            mPresenter.callAddLeadsApi(mContext, addLeadRequest);
                        }
                    }
                    else {
                        if (mPresenter != null) {
                            mPresenter.callAddWalkInLeadsApi(mContext, addWalkInLeadRequest);
                        }
                    }
                }
                break;
            case R.id.rlAppCategories:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY", this);
                break;
        }
    }

    @Override
    public void onButtonClick(String tag, String value, int position) {
        // The tag given in onClick identifies which list the position refers to.
        switch (tag) {
            case "FROM_CATEGORY":
                // position indexes mCategoriesList because the popup was shown mAppCategoryList,
                // which was built from it in the same order.
                mTvAppCategory.setText(mCategoriesList.get(position).getText());
                if (value.equalsIgnoreCase("Suggestion")) {
                    mLlSuggestionComment.setVisibility(View.VISIBLE);
                    // For Suggestion, the category is taken from the comment field instead, and
                    // the comment watcher keeps it current after this.
                    addWalkInLeadRequest.setCategory(mEtSuggestionComment.getText().toString());
                } else {
                    mLlSuggestionComment.setVisibility(View.GONE);
                    if (temp){
                        addLeadRequest.setCategory(mCategoriesList.get(position).getValue());
                    }else {
                        addWalkInLeadRequest.setCategory(mCategoriesList.get(position).getValue());

                    }
                }
                break;
            case "FROM_NATIONALITY":
                mTvNationality.setText(value);
                if (temp) {
                    // Stores the key at the same position, not the label that is shown.
                    addLeadRequest.setUserCountry(mNationalityKeyList.get(position));
                } else {
                    addWalkInLeadRequest.setNationality(mNationalityKeyList.get(position));
                }
                break;
            case "FROM_CROSS_PLATFORM":
                mTvCrossPlatform.setText(value);
                // Only the walk-in request records which cross-platform option was chosen.
                addWalkInLeadRequest.setWhich_cross_platform(value);
                break;
            case "FROM_DEV_APPROACH":
                mTvDevApproach.setText(value);
                // Position 1 of the approach list counts as cross-platform: it reveals the
                // cross-platform row and sets the crossplatform flag on the walk-in request.
                mLlCrossPlatform.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                addWalkInLeadRequest.setCrossplatform(position == 1);
                if (temp) {
                    // Position 0 stores its label in lower case, while position 1 always stores
                    // the fixed value crossplatform, whatever its label reads.
                    addLeadRequest.setApproach(position != 1 ? value.toLowerCase() : "crossplatform");
                } else {
                    addWalkInLeadRequest.setApproach(position != 1 ? value.toLowerCase() : "crossplatform");
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's label is what walk-in mode records as the platform.
        RadioButton checkedRadioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
        // In walk-in mode each check replaces the contents of mPlatformList with the button's
        // label. In lead mode the android, ios and webapp flags are overwritten on every check.
        mPlatformList.clear();
        switch (checkedId) {
            case R.id.rbAndroid:
                if (temp){
                    addLeadRequest.setAndroid(true);
                    addLeadRequest.setIos(false);
                    addLeadRequest.setWebapp(false);
                }else {
                    mPlatformList.add(checkedRadioButton.getText().toString());
                }
                break;
            case R.id.rbIos:
                if (temp){
                    addLeadRequest.setIos(true);
                    addLeadRequest.setAndroid(false);
                    addLeadRequest.setWebapp(false);
                }else {
                    mPlatformList.add(checkedRadioButton.getText().toString());}
                break;
            case R.id.rbWeb:
                if (temp){
                    addLeadRequest.setWebapp(true);
                    addLeadRequest.setIos(false);
                    addLeadRequest.setAndroid(false);
                }else {
                    mPlatformList.add(checkedRadioButton.getText().toString());}
                break;
            // In lead mode the combined option is stored as android and ios both true with webapp
            // false; in walk-in mode it is recorded only by its label.
            case R.id.rbBoth:
                if (temp){
                    addLeadRequest.setAndroid(true);
                    addLeadRequest.setIos(true);
                    addLeadRequest.setWebapp(false);
                }else {
                    mPlatformList.add(checkedRadioButton.getText().toString());}
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside touches cannot close the dialog; in this class only
        // hideProgress dismisses it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss() keeps the dialog instance, so showProgress can show the same one again.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        // Errors from the presenter appear as a long toast, and the form stays open with its
        // entered values.
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void addedLeadsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse walkInMainResponse = (CommonMainResponse) response;
                // A 200 status is sorted by the payload it carries: a walk-in payload just closes
                // the screen, while a lead payload first asks the presenter to move prospect enqId
                // into leads. If neither payload is present nothing happens, and any other status
                // keeps the form open and shows the server message.
                if (walkInMainResponse.getStatus() == 200) {
                    if (walkInMainResponse.getAddWalkInResponse()!=null){
                        ToastManager.getInstance().showLongToast(mContext, walkInMainResponse.getMessage());
                        finish();
                    }else if (walkInMainResponse.getAddLeadResponse()!=null){
                        ToastManager.getInstance().showLongToast(mContext, walkInMainResponse.getMessage());
                        if(mPresenter!=null)
                            mPresenter.callPhonebookProspectToLeadsApi(mContext,enqId);
                        finish();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, walkInMainResponse.getMessage());
                }
            } catch (Exception e) {
                // A cast failure for a response that is not a CommonMainResponse lands here and is
                // only logged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void phonebookProspectToLeadsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isValid() {
        // Before any check runs, this copies the platform list, prospect id, prospect type, user
        // comment and user id into the request, so those fields are set even when validation then
        // fails.
        if (addWalkInLeadRequest != null || addLeadRequest != null) {
            // An empty list is not copied, so the walk-in request keeps whatever platform list it
            // already had.
            if (mPlatformList != null && mPlatformList.size() > 0) {
                if (addWalkInLeadRequest != null)
                    addWalkInLeadRequest.setPlatformList(mPlatformList);
            }
            if (temp) {
                addLeadRequest.setProspectId(prospectId);
                // Lead mode needs type to be set, since equals is called on it; "Mobile Chat" is
                // sent as prospect type "cc", and every other type is sent as given.
                if (type.equals("Mobile Chat")) {
                    addLeadRequest.setProspectType("cc");
                } else {
                    addLeadRequest.setProspectType(type);
                }
                addLeadRequest.setUserComment(enquiryListItem.getUserComment());
                // In both modes the user id comes from PreferencesData, not from anything typed on
                // the form.
                addLeadRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
            } else {
                if (addWalkInLeadRequest != null)
                    addWalkInLeadRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
            }
            // Walk-in checks stop at the first failure and show its own toast, in this order:
            // name, valid email, mobile, category, nationality, platforms, budget.
            if (!temp) {
                if (addWalkInLeadRequest != null && TextUtils.isEmpty(addWalkInLeadRequest.getUserName())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
                    return false;
                } else if (addWalkInLeadRequest != null && !Utils.isEmailValid(addWalkInLeadRequest.getUserEmail())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_valid_email));
                    return false;
                } else if (addWalkInLeadRequest != null && TextUtils.isEmpty(addWalkInLeadRequest.getUserMobile())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
                    return false;
                } else if (addWalkInLeadRequest != null && TextUtils.isEmpty(addWalkInLeadRequest.getCategory())) {
                    // The message asks for a suggestion comment because choosing Suggestion makes
                    // the comment text the category.
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_suggestion_comment));
                    return false;
                } else if (addWalkInLeadRequest != null && TextUtils.isEmpty(addWalkInLeadRequest.getNationality())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_nationality));
                    return false;
                } else if (addWalkInLeadRequest != null && addWalkInLeadRequest.getPlatformList().size() == 0) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_category));
                    return false;
                } else if (addWalkInLeadRequest != null && TextUtils.isEmpty(addWalkInLeadRequest.getBudget())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_budget));
                    return false;
                }
            } else {
                // Lead-mode checks need only a non-empty email rather than a valid one and skip
                // platforms; the order is name, email, mobile, category, country, budget.
                if (TextUtils.isEmpty(addLeadRequest.getUserName())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
                    return false;
                } else if (TextUtils.isEmpty(addLeadRequest.getUserEmail())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_email));
                    return false;
                } else if (TextUtils.isEmpty(addLeadRequest.getUserMobile())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
                    return false;
                } else if (TextUtils.isEmpty(addLeadRequest.getCategory())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_category));
                    return false;
                } else if (TextUtils.isEmpty(addLeadRequest.getUserCountry())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_nationality));
                    return false;
                } else if (TextUtils.isEmpty(addLeadRequest.getBudget())) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_budget));
                    return false;
                }
            }
        }
        return true;
    }

    /*prefills the form from the prospect, or sets the default selections for a walk-in*/
    private void setPreviousSelectedValues() {
        // In lead mode setText fires the text watchers, which copy name, email and mobile into
        // addLeadRequest, so prefilled values pass validation without further typing; category and
        // country are not set here.
        if (temp) {
            mEtName.setText(enquiryListItem.getUserName());
            mEtEmail.setText(enquiryListItem.getUserEmail());
            mEtPhoneNo.setText(enquiryListItem.getUserMobile());

            if (!TextUtils.isEmpty(enquiryListItem.getUserEmail())) {
                addLeadRequest.setUserEmail(enquiryListItem.getUserEmail());
                addLeadRequest.setUserEmail(enquiryListItem.getUserEmail());
            }
        } else {
            if (addWalkInLeadRequest != null) {
                // These walk-in defaults match the index-0 labels already on screen, so an
                // untouched picker still passes its validation check. The approach default is
                // lower-cased as in onButtonClick.
                addWalkInLeadRequest.setCategory(mCategoriesList.get(0).getValue());
                addWalkInLeadRequest.setNationality(mNationalityKeyList.get(0));
                addWalkInLeadRequest.setApproach(mDevApproachList.get(0).toLowerCase());
                addWalkInLeadRequest.setWhich_cross_platform(mCrossPlatformList.get(0));
            }
        }
    }

    @Override
    public void getCategoriesList(Object response) {
        try {
            if (response != null) {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    // A 200 reply with no categories changes nothing and skips
                    // setPreviousSelectedValues, so the walk-in defaults are not set.
                    if (commonMainResponse.getCategoriesList() != null && commonMainResponse.getCategoriesList().size() > 0) {
                        mCategoriesListResponse = commonMainResponse.getCategoriesList();
                        // Example: a reply of [A, B] is saved as [A, B, Suggestion], and
                        // mCategoriesList becomes [A, B] once the last item is removed below,
                        // giving popup labels A and B.
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        mCategoriesList.addAll(mCategoriesListResponse);
                        mCategoriesList.remove(mCategoriesList.size() - 1);
                        for (int i = 0; i < mCategoriesList.size(); i++) {
                            mAppCategoryList.add(mCategoriesList.get(i).getText());
                        }
                        mTvAppCategory.setText(mCategoriesList.get(0).getText());
                        setPreviousSelectedValues();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    // A non-200 reply falls back to the list saved by an earlier successful load;
                    // its last item is the appended Suggestion entry, so removing the last item
                    // restores the server categories.
                    mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                    mCategoriesList.remove(mCategoriesList.size() - 1);
                    for (int i = 0; i < mCategoriesList.size(); i++) {
                        mAppCategoryList.add(mCategoriesList.get(i).getText());
                    }
                    mTvAppCategory.setText(mCategoriesList.get(0).getText());
                    setPreviousSelectedValues();
                }
            } else {
                // A null response takes the same fallback as a non-200 reply.
                mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                mCategoriesList.remove(mCategoriesList.size() - 1);
                for (int i = 0; i < mCategoriesList.size(); i++) {
                    mAppCategoryList.add(mCategoriesList.get(i).getText());
                }
                mTvAppCategory.setText(mCategoriesList.get(0).getText());
                setPreviousSelectedValues();
            }
        } catch (Exception e) {
            // Any exception above also falls back to the saved list; an exception thrown inside
            // this catch block is not caught by this method.
            e.printStackTrace();
            mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
            mCategoriesList.remove(mCategoriesList.size() - 1);
            for (int i = 0; i < mCategoriesList.size(); i++) {
                mAppCategoryList.add(mCategoriesList.get(i).getText());
            }
            mTvAppCategory.setText(mCategoriesList.get(0).getText());
            setPreviousSelectedValues();
        }
    }
}
