/*
 * Collects a prospect's details in a form and submits them in one of two modes chosen by the
 * launching intent. A popup launch fills addProspectsRequest and calls the phone-number prospects
 * API; any other launch fills addEmailProspectsRequest and calls the email prospects API. onCreate
 * starts the category request, and its handler fills the category lists and only then runs
 * getIntentData, which reads the mode-specific extras, sets the default category and prefills or
 * locks fields. Text watchers keep the chosen request in step with the fields. Submit validates
 * that request before handing it to the presenter, whose responses return through the view
 * callbacks.
 */
package com.app.rbsalesmanager.activities.add_prospects;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.model.AddEmailProspectsRequest;
import com.app.rbsalesmanager.model.AddProspectsRequest;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class AddProspectsActivity extends BaseActivity implements AddProspectsView, View.OnClickListener, SelectCategoryPopup.getPopupCallBack {

    private AddProspectsPresenter mPresenter;
    private Context mContext;

    private EditText mEtProspectsName, mEtEmail, mEtPhoneNo, mEtRequirement, mEtSuggestionComment, mEtCountry;
    private ImageView mImgBack;
    private TextView mTvAppCategory;
    private RelativeLayout mRlAppCategory;
    private LinearLayout mLlSubmit, mLlSuggestionComment;
    private CustomProgressDialog mProgress;

    /**
     * Holds the category items from the server or the cache. mAppCategoryList is built from this
     * list in the same order and is what the picker popup shows, so a picked position indexes
     * straight back into this list.
     */
    private ArrayList<CategoriesItem> mCategoriesList = new ArrayList<>();
    private ArrayList<String> mAppCategoryList = new ArrayList<>();

    private String id;
    private String prospectsName;
    private String email;
    private String phoneNumber;
    private String requirement;
    private String subject;
    private String content;
    private String enquiryId;
    private String mobileNo;
    /**
     * currentPos and size are read only from email-enquiry launch extras and are handed back
     * unchanged in the result of addedProspectsData. They stay 0 otherwise.
     */
    private int currentPos;
    private int size;

    /**
     * This request is used only when launched from the popup; addEmailProspectsRequest is used in
     * every other case. The text watchers and submit choose between them by isFromPopup.
     */
    private AddProspectsRequest addProspectsRequest = new AddProspectsRequest();
    /**
     * isFromPopup is read from the intent in onCreate, so every text watcher writes into the request
     * of the launch mode from the first edit.
     */
    private boolean isFromPopup = false, isFromEmailEnquiry = false;

    private AddEmailProspectsRequest addEmailProspectsRequest = new AddEmailProspectsRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_prospects);

        mContext = this;
        isFromPopup = getIntent().getBooleanExtra("from_popup", false);

        mPresenter = new AddProspectsPresenter(this, new AddProspectsInteractor());
        // The category request starts before the views are looked up. Its result handler uses
        // mTvAppCategory and the edit texts, so it relies on initView having run by the time the
        // response arrives.
        mPresenter.callCategoriesListApi(mContext);
        initView();
        setToolBar();
        // initListener must follow setToolBar, since it attaches to the mImgBack that setToolBar
        // finds.
        initListener();
        initProgress();
    }


    private void setToolBar() {

        findViewById(R.id.ivLogo).setVisibility(View.GONE);

        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getResources().getString(R.string.prospects));
    }

    @Override
    protected void initView() {


        mEtProspectsName = findViewById(R.id.etProspectName);
        mEtEmail = findViewById(R.id.etEmail);
        mEtPhoneNo = findViewById(R.id.etPhoneNo);
        mEtRequirement = findViewById(R.id.etRequirement);

        mTvAppCategory = findViewById(R.id.tvAppCategory);
        mRlAppCategory = findViewById(R.id.rlAppCategories);

        mLlSubmit = findViewById(R.id.llSubmit);

        mEtSuggestionComment = findViewById(R.id.etSuggestionComment);
        mLlSuggestionComment = findViewById(R.id.llSuggestionComment);
        mEtCountry = findViewById(R.id.etCountry);

    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);

        mLlSubmit.setOnClickListener(this);
        mRlAppCategory.setOnClickListener(this);

        // Each watcher copies the full field text into the request that matches the launch mode
        // after every edit, so submit reads the requests rather than the views. setText calls in
        // getIntentData fire these watchers too.
        mEtProspectsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFromPopup) {
                    addProspectsRequest.setProspectName(s.toString());
                } else {
                    addEmailProspectsRequest.setUserName(s.toString());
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

                if (isFromPopup) {
                    addProspectsRequest.setMobileNo(s.toString());
                } else {
                    addEmailProspectsRequest.setUserMobile(s.toString());
                }

            }
        });

        mEtRequirement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (isFromPopup) {
                    addProspectsRequest.setRequirement(s.toString());
                } else {
                    addEmailProspectsRequest.setRequirement(s.toString());
                }


            }
        });

        // The suggestion comment is written into the category field, not a separate one. While
        // Suggestion is selected, the typed comment is what gets sent as the category.
        mEtSuggestionComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (isFromPopup) {
                    addProspectsRequest.setCategory(s.toString());
                } else {
                    addEmailProspectsRequest.setCategory(s.toString());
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

                if (isFromPopup) {
                    addProspectsRequest.setEmail(s.toString());
                } else {
                    addEmailProspectsRequest.setUserEmail(s.toString());
                }

            }
        });

        mEtCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                if (isFromPopup) {
                    addProspectsRequest.setCountry(s.toString());
                } else {
                    addEmailProspectsRequest.setCountry(s.toString());
                }
            }
        });

        // Hides the submit bar while the soft keyboard is open and shows it again when the
        // keyboard closes, so submit can only be tapped with the keyboard down.
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {

                    if (isOpen) {
                        mLlSubmit.setVisibility(View.GONE);
                    } else {
                        mLlSubmit.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Runs only from getCategoriesList after the category list is filled, because both modes
     * default the request category to the first entry. Reads the extras for either the popup
     * launch or the email-enquiry launch and prefills the matching request.
     */
    private void getIntentData() {

        if (getIntent().hasExtra("from_popup")) {
            isFromPopup = getIntent().getBooleanExtra("from_popup", false);

            if (getIntent().hasExtra("mobile")) {
                phoneNumber = getIntent().getStringExtra("mobile");
            }
            if (getIntent().hasExtra("id")) {
                id = getIntent().getStringExtra("id");
            }
            if (getIntent().hasExtra("email")) {
                email = getIntent().getStringExtra("email");
            }

        }

        if (getIntent().hasExtra("from_email_enquiry")) {

            isFromEmailEnquiry = getIntent().getBooleanExtra("from_email_enquiry", false);

            if (getIntent().hasExtra("email")) {
                email = getIntent().getStringExtra("email");
            }

            if (getIntent().hasExtra("content")) {
                content = getIntent().getStringExtra("content");
            }

            if (getIntent().hasExtra("subject")) {
                subject = getIntent().getStringExtra("subject");
            }

            if (getIntent().hasExtra("web_enquiry_id")) {
                enquiryId = getIntent().getStringExtra("web_enquiry_id");
            }

            if (getIntent().hasExtra("mobile_no")) {
                mobileNo = getIntent().getStringExtra("mobile_no");
            }

            if (getIntent().hasExtra("current_pos")) {
                currentPos = getIntent().getIntExtra("current_pos", 0);
            }

            if (getIntent().hasExtra("size")) {
                size = getIntent().getIntExtra("size", 0);
            }

        }

        // Prefilled phone and email are locked from editing. Because setText fires the watcher,
        // the request already holds the number before setMobileNo sets it again. The id and a
        // mobile number stored in preferences are added as the classifier.
        if (isFromPopup) {

            addProspectsRequest.setCategory(mCategoriesList.get(0).getValue());


            if (phoneNumber != null) {
                mEtPhoneNo.setText(phoneNumber);
                mEtPhoneNo.setEnabled(false);
            }


            if (email != null) {
                mEtEmail.setText(email);
                mEtEmail.setEnabled(false);
            }

            addProspectsRequest.setMobileNo(phoneNumber);
            addProspectsRequest.setId(id);
            addProspectsRequest.setClassifiedBy(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        } else if (isFromEmailEnquiry) {

            // The enquiry's content becomes the requirement, and its subject and web lead id are
            // carried along. The phone field stays editable only when the enquiry had no mobile
            // number, e.g. an empty mobile_no leaves it blank and open for typing.
            addEmailProspectsRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));

            mEtEmail.setText(email);
            addEmailProspectsRequest.setUserEmail(email);
            addEmailProspectsRequest.setRequirement(content);
            addEmailProspectsRequest.setUserSubject(subject);
            addEmailProspectsRequest.setWebLeadId(enquiryId);
            addEmailProspectsRequest.setCategory(mCategoriesList.get(0).getValue());
            if (TextUtils.isEmpty(mobileNo)) {
                mEtPhoneNo.setEnabled(true);
            } else {
                mEtPhoneNo.setText(mobileNo);
                mEtPhoneNo.setEnabled(false);
                addEmailProspectsRequest.setUserMobile(mobileNo);
            }

        }
    }

    private void validateData(Editable s) {

        if (s == mEtProspectsName.getEditableText()) {

        } else if (s == mEtEmail.getEditableText()) {

        } else if (s == mEtPhoneNo.getEditableText()) {

        } else if (s == mEtRequirement.getEditableText()) {

        }

    }

    /**
     * Builds the dialog once with a transparent window background and no cancel on back press, so
     * within this class only hideProgress dismisses it.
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
        if (mProgress != null)
            mProgress.show();
    }

    /**
     * The isShowing check means a call while nothing is shown does nothing.
     */
    @Override
    public void hideProgress() {
        if (mProgress != null) {

            if (mProgress.isShowing())
                mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    /**
     * Only status 200 closes the screen. It returns result code 2 with the currentPos and size
     * given at launch. Any other status shows the server message and keeps the form open. A
     * response that is not a CommonMainResponse fails the cast and is only logged.
     */
    @Override
    public void addedProspectsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse data = (CommonMainResponse) response;

                if (data.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.email_enquiry_added_as_a_prospects));
                    Intent intent = new Intent();
                    intent.putExtra("current_pos", currentPos);
                    intent.putExtra("size", size);
                    setResult(2, intent);
                    finish();

                } else {
                    ToastManager.getInstance().showLongToast(mContext, data.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike addedProspectsData, this shows the server message and finishes whatever the status,
     * and sets no result.
     */
    @Override
    public void getAddedProspectsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse data = (CommonMainResponse) response;

                ToastManager.getInstance().showLongToast(mContext, data.getMessage());

                finish();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;


            case R.id.rlAppCategories:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY", this);
                break;

            // The launch mode picks both the validator and the API call. Nothing is sent when
            // validation fails, since the validator has already shown the reason.
            case R.id.llSubmit:
                if (isFromPopup) {

                    if (isPhoneValid()) {

                        if (mPresenter != null) {
                            mPresenter.callAddPhoneNoEnquiriesAsProspectsApi(mContext, addProspectsRequest);
                        }


                    }
                } else {
                    if (isEmailValid()) {

                        if (mPresenter != null) {
                            mPresenter.callAddEmailProspectsApi(mContext, addEmailProspectsRequest);
                        }


                    }

                }


                break;
        }
    }

    /**
     * position indexes mCategoriesList because the popup list was built from it in the same order.
     * Picking Suggestion shows the comment box and takes its current text as the category, e.g. an
     * empty string if nothing has been typed yet; later typing updates it through the comment
     * watcher. Any other pick hides the box and sends that item's value.
     */
    @Override
    public void onButtonClick(String tag, String value, int position) {
        if ("FROM_CATEGORY".equals(tag)) {

            mTvAppCategory.setText(mCategoriesList.get(position).getText());
            if (value.equalsIgnoreCase("Suggestion")) {
                mLlSuggestionComment.setVisibility(View.VISIBLE);
                if (isFromPopup) {
                    addProspectsRequest.setCategory(mEtSuggestionComment.getText().toString());
                } else {
                    addEmailProspectsRequest.setCategory(mEtSuggestionComment.getText().toString());
                }
            } else {
                mLlSuggestionComment.setVisibility(View.GONE);
                if (isFromPopup) {
                    addProspectsRequest.setCategory(mCategoriesList.get(position).getValue());
                } else {
                    addEmailProspectsRequest.setCategory(mCategoriesList.get(position).getValue());
                }
            }
        }
    }

    /**
     * Checks name, mobile, requirement and country in that order and stops at the first empty one,
     * so only one toast appears per tap. TextUtils.isEmpty treats null as empty, which covers
     * fields that were never edited.
     */
    private boolean isPhoneValid() {
        if (TextUtils.isEmpty(addProspectsRequest.getProspectName())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
            return false;
        } else if (TextUtils.isEmpty(addProspectsRequest.getMobileNo())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
            return false;
        } else if (TextUtils.isEmpty(addProspectsRequest.getRequirement())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_requirment));
            return false;
        } else if (TextUtils.isEmpty(addProspectsRequest.getCountry())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.plese_enter_country));
            return false;
        }

        return true;
    }

    /**
     * Uses the same first-failure scheme over name, mobile and country. In email-enquiry mode the
     * requirement is prefilled from the enquiry content.
     */
    private boolean isEmailValid() {
        if (TextUtils.isEmpty(addEmailProspectsRequest.getUserName())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
            return false;
        } else if (TextUtils.isEmpty(addEmailProspectsRequest.getUserMobile())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
            return false;
        } else if (TextUtils.isEmpty(addEmailProspectsRequest.getCountry())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.plese_enter_country));
            return false;
        }

        return true;
    }

    /**
     * On status 200 with a non-empty list, appends a Suggestion entry, caches the whole list and
     * shows the first item. For example, three server categories become four, with Suggestion at
     * index 3. A non-200 status, a null response or an exception falls back to the cached list.
     * Each path that fills the list then calls getIntentData; a 200 with an empty list does
     * neither.
     */
    @Override
    public void getCategoriesList(Object response) {

        try {
            if (response != null) {
                CommonMainResponse data = (CommonMainResponse) response;

                if (data.getStatus() == 200) {
                    if (data.getCategoriesList() != null && data.getCategoriesList().size() > 0) {
                        ArrayList<CategoriesItem> demoList = data.getCategoriesList();
                        // The entry is appended before caching, so the stored copy keeps
                        // Suggestion and the fallback paths need not add it again.
                        demoList.add(demoList.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, demoList);
                        mCategoriesList.clear();
                        mCategoriesList.addAll(demoList);
                        for (int i = 0; i < mCategoriesList.size(); i++) {
                            mAppCategoryList.add(mCategoriesList.get(i).getText());
                        }

                        mTvAppCategory.setText(mCategoriesList.get(0).getText());

                        getIntentData();

                    }
                } else {
                    // The server message is shown, yet the form is still built from the cached
                    // categories.
                    ToastManager.getInstance().showLongToast(mContext, data.getMessage());
                    mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                    for (int i = 0; i < mCategoriesList.size(); i++) {
                        mAppCategoryList.add(mCategoriesList.get(i).getText());
                    }
                    mTvAppCategory.setText(mCategoriesList.get(0).getText());
                    getIntentData();


                }
            } else {
                mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
                for (int i = 0; i < mCategoriesList.size(); i++) {
                    mAppCategoryList.add(mCategoriesList.get(i).getText());
                }

                mTvAppCategory.setText(mCategoriesList.get(0).getText());
                getIntentData();
            }
        } catch (Exception e) {
            // With a null or empty cache this path skips the category label and getIntentData, so
            // no prefill or default category is applied.
            e.printStackTrace();
            mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
            if (mCategoriesList != null && !mCategoriesList.isEmpty()) {
                for (int i = 0; i < mCategoriesList.size(); i++) {
                    mAppCategoryList.add(mCategoriesList.get(i).getText());
                }
                mTvAppCategory.setText(mCategoriesList.get(0).getText());
                getIntentData();
            }
        }


    }
}
