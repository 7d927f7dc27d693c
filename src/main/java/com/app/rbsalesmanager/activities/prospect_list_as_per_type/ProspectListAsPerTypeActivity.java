/*
 * Shows a list of prospects for one contact channel, such as call, email or a chat channel,
 * narrowed by a selected category and searchable through a sliding search bar. The channel comes
 * from the launching intent. onCreate requests the category list, and onResume requests the
 * prospect list for that channel and the current category. The results arrive in the view methods,
 * which refill the shared mProspectArrayList and rebuild the adapter. Choosing a category in the
 * popup replaces category and repeats the request. Taps on a row open the detail screen, an IVR
 * call request, or a chat screen.
 */
package com.app.rbsalesmanager.activities.prospect_list_as_per_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.activities.prospect_details_main.ProspectDetailsMainActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.ManageProspectsListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

/**
 * Each implemented interface feeds one path: ProspectListAsPerTypeView receives the presenter's
 * results, OnClickListener handles the toolbar and category bar, getPopupCallBack returns the
 * category choice through onButtonClick, and OnRecyclerItemClick delivers row taps tagged by
 * action.
 */
public class ProspectListAsPerTypeActivity extends BaseActivity implements ProspectListAsPerTypeView, View.OnClickListener, SelectCategoryPopup.getPopupCallBack, OnRecyclerItemClick, OnClickEvent {
    private Context mContext;
    private ProspectListAsPerTypePresenter mPresenter;

    private ImageView mImgBack, mImgFilter, mImgSearch, ivSearch;

    private TextView mTvRecord, mTvNoDataFound, mTvToolbarTitle, mTvCategoryName;

    private EditText etSearch;
    private RecyclerView mRvManageProspectsList, mRvProspectTabs;
    /**
     * Channel name taken from the "type" intent extra; it selects the title, the list API and the
     * adapter's chat flag.
     */
    private String type;
    private CustomProgressDialog mProgress;
    /**
     * Category texts shown in the popup, index-aligned with mCategoriesList so the position the
     * popup returns maps back to an item.
     */
    private ArrayList<String> mAppCategoryList = new ArrayList<>();
    /**
     * Server categories plus an appended "Suggestion" entry; this version is what gets saved to
     * preferences.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();
    private ArrayList<CategoriesItem> mCategoriesList = new ArrayList<>();
    /**
     * Category value sent to every list request; "all" until a category is chosen.
     */
    private String category = "all";
    private ManageProspectsListAdapter manageProspectsListAdapter;
    private RelativeLayout mRlCategory;

    /**
     * Backing list handed to each new adapter; it is cleared and refilled in place on every
     * non-empty response.
     */
    private ArrayList<EnquiryListItem> mProspectArrayList;
    private String enqId;
    private LinearLayout llSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prospect_list_as_per_type);
        mContext = ProspectListAsPerTypeActivity.this;
        mPresenter = new ProspectListAsPerTypePresenter(this, new ProspectListAsPerTypeInteractor());
        // The category request is issued before the intent is read, so categories may still be
        // loading when onResume sends the first list request with category "all".
        mPresenter.callCategoriesListApi(mContext);
        getIntentData();
        initView();
        initListener();
        initProgress();
        // The search bar starts hidden; the search icon toggles it later.
        toggle(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after coming back from the detail or
        // chat screen, so the list is fetched again. A "Walk in" type matches no case here and
        // sends no request.
        if (type != null) {
            if (mPresenter != null) {
                switch (type) {
                    case "call":
                        mPresenter.callProspectListPhoneApi(mContext, category);
                        break;
                    case "email":
                        mPresenter.callProspectListEmailApi(mContext, category);
                        break;
                    case "Mobile Chat":
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Mobile Chat");
                        break;
                    case "Web Chat":
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Web Chat");
                        break;
                    case "Whatsapp":
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Whatsapp");
                        break;
                }
            }
        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            }
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        mImgFilter = findViewById(R.id.ivFilter);
        mImgFilter.setImageResource(R.drawable.filter_new);
        mImgFilter.setVisibility(View.VISIBLE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mImgSearch = findViewById(R.id.ivSearch);
        mImgSearch.setVisibility(View.VISIBLE);
        ivSearch = findViewById(R.id.ivSearchName);
        etSearch = findViewById(R.id.etSearch);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);

        // A "type" extra is required: getIntentData leaves type null when the extra is absent, and
        // a switch on a null String throws NullPointerException.
        switch (type) {
            case "call":
                mTvToolbarTitle.setText(getString(R.string.call));
                break;
            case "email":
                mTvToolbarTitle.setText(getString(R.string.email));
                break;
            case "Mobile Chat":
                mTvToolbarTitle.setText(getString(R.string.cost_calculator));
                break;
            case "Walk in":
                mTvToolbarTitle.setText(getString(R.string.walkin));
                break;
            case "Web Chat":
                mTvToolbarTitle.setText(getString(R.string.web));
                break;
            case "Whatsapp":
                mTvToolbarTitle.setText(getString(R.string.whats_app));
                break;
        }
        llSearch = findViewById(R.id.llSearch);
        mRvManageProspectsList = findViewById(R.id.rvManageProspectsList);
        mRvManageProspectsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mTvRecord = findViewById(R.id.tvRecord);
        mTvRecord.setVisibility(View.VISIBLE);
        mRlCategory = findViewById(R.id.rlCategories);
        mTvCategoryName = findViewById(R.id.tvCategoryName);
        // Created here rather than on first response, so the callbacks can clear and fill it
        // without a null check.
        mProspectArrayList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        mRlCategory.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The adapter exists only after a non-empty list has arrived through setAdapter,
                // so filtering is skipped while the list is empty to avoid calling filter on a
                // null adapter.
                if (mProspectArrayList != null && mProspectArrayList.size() > 0) {
                    manageProspectsListAdapter.filter(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.ivFilter:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY", this);
                break;
            case R.id.ivSearch:
                // Passing the opposite of the current visibility makes the icon a toggle: a
                // visible bar is hidden, and a hidden one slides in.
                toggle(llSearch.getVisibility() != View.VISIBLE);
                break;
            case R.id.ivSearchName:
                if (mProspectArrayList != null && mProspectArrayList.size() > 0) {
                    // Same guard as the text watcher, but this path filters on the trimmed text.
                    manageProspectsListAdapter.filter(etSearch.getText().toString().trim());
                }
                break;
            case R.id.rlCategories:
                // The category bar and the filter icon open the same popup, so both choices end in
                // onButtonClick.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY", this);
                break;
        }
    }

    /**
     * A fresh adapter is built for every response. whatsAppClickable is true only for the
     * chat-channel list, and the count label shows the list size in parentheses, for example
     * "(12)" for 12 prospects.
     */
    private void setAdapter(boolean whatsAppClickable) {
        mTvRecord.setText("(" + mProspectArrayList.size() + ")");
        manageProspectsListAdapter = new ManageProspectsListAdapter(this, mProspectArrayList, whatsAppClickable);
        mRvManageProspectsList.setAdapter(manageProspectsListAdapter);
    }

    @Override
    public void onRowClick(View v, int position) {

    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        switch (tag) {
            case "row_click":
                Intent intent = new Intent(mContext, ProspectDetailsMainActivity.class);
                // The enquiry id is sent twice, as "prospect_id" and "enq_id", and the detail
                // screen is always opened at tab position 0.
                intent.putExtra("prospect_id", manageProspectsListAdapter.getItem(position).getEnqId());
                intent.putExtra("type", type);
                intent.putExtra("status", manageProspectsListAdapter.getItem(position).getStatus());
                intent.putExtra("category", category);
                intent.putExtra("selected_pos", 0);
                intent.putExtra("enq_id", manageProspectsListAdapter.getItem(position).getEnqId());
                startActivity(intent);
                break;
            case "call_click":
                if (manageProspectsListAdapter != null) {
                    String callerNo = manageProspectsListAdapter.getItem(position).getUserMobile();
                    // A blank number or the literal "0" is rejected with a toast. Any other value
                    // is passed through Utils.replaceCountryCodeWith before the IVR request.
                    if (!TextUtils.isEmpty(callerNo) && !callerNo.equalsIgnoreCase("0")) {
                        if (mPresenter != null) {
                            mPresenter.callIVRCallApi(mContext, Utils.replaceCountryCodeWith(callerNo));
                        }
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, "Caller number should be 10 digit");
                    }
                }
                break;
            case "chat_click":
                // Only a status of "Whatsapp", compared case-insensitively, opens the WhatsApp
                // screen. Every other status goes to the CC and web chat screen with the same set
                // of extras.
                if (manageProspectsListAdapter.getItem(position).getStatus().equalsIgnoreCase("Whatsapp")) {
                    Intent chatIntent = new Intent(mContext, WhatsAppChattingActivity.class);
                    chatIntent.putExtra("mobile_no", manageProspectsListAdapter.getItem(position).getUserMobile());
                    chatIntent.putExtra("id", manageProspectsListAdapter.getItem(position).getEnqId());
                    chatIntent.putExtra("name", manageProspectsListAdapter.getItem(position).getUserName());
                    chatIntent.putExtra("channel", manageProspectsListAdapter.getItem(position).getStatus());
                    chatIntent.putExtra("category", category);
                    chatIntent.putExtra("selected_pos", 0);
                    startActivity(chatIntent);
                } else {
                    Intent chatIntent = new Intent(mContext, CCAndWebChattingActivity.class);
                    chatIntent.putExtra("mobile_no", manageProspectsListAdapter.getItem(position).getUserMobile());
                    chatIntent.putExtra("id", manageProspectsListAdapter.getItem(position).getEnqId());
                    chatIntent.putExtra("name", manageProspectsListAdapter.getItem(position).getUserName());
                    chatIntent.putExtra("channel", manageProspectsListAdapter.getItem(position).getStatus());
                    chatIntent.putExtra("category", category);
                    chatIntent.putExtra("selected_pos", 0);
                    startActivity(chatIntent);
                }
                break;
        }
    }

    @Override
    public void onButtonClick(String from, String Category, int position) {
        switch (from) {
            case "FROM_CATEGORY":
                // The last entry is the "All" item appended in getCategoriesList
                if (position == mCategoriesList.size() - 1) {
                    category = "all";
                } else {
                    category = mCategoriesList.get(position).getValue();
                }

                // Types other than email, call, Whatsapp and Web Chat, including "Mobile Chat" and
                // "Walk in", fall to the last branch and request the Mobile Chat list.
                if (type.equals("email")) {
                    if (mPresenter != null) {
                        mPresenter.callProspectListEmailApi(mContext, category);
                    }
                } else if (type.equals("call")) {
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneApi(mContext, category);
                    }
                } else if (type.equals("Whatsapp")) {
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Whatsapp");
                    }
                } else if (type.equals("Web Chat")) {
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Web Chat");
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Mobile Chat");
                    }
                }
                break;
        }
    }

    @Override
    public void onMenuClick(int index, MenuItem item) {

    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // A transparent window background leaves only the dialog's own content visible.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the back button cannot dismiss the dialog while a request is running.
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
        // The isShowing check keeps dismiss from running on a dialog that was never shown.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getProspectListEmail(Object object) {
        if (object != null) {
            try {
                // A response of another type throws ClassCastException here; the catch below
                // prints it and leaves the screen unchanged.
                CommonMainResponse prospectTypesResponse = (CommonMainResponse) object;
                // Only the email callback checks for status 200; the phone and chat callbacks act
                // on any status.
                if (prospectTypesResponse.getStatus() == 200) {
                    if (prospectTypesResponse.getEnquiryList() != null && prospectTypesResponse.getEnquiryList().size() > 0) {
                        mProspectArrayList.clear();
                        mProspectArrayList.addAll(prospectTypesResponse.getEnquiryList());
                        mTvNoDataFound.setVisibility(View.GONE);
                        mRvManageProspectsList.setVisibility(View.VISIBLE);
                        setAdapter(false);
                    } else {
                        // With no items, only the count, the empty message and the list visibility
                        // change; the adapter is not rebuilt.
                        mTvRecord.setText("(0)");
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                        mRvManageProspectsList.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getProspectListPhone(Object object) {
        if (object != null) {
            try {
                CommonMainResponse prospectTypesResponse = (CommonMainResponse) object;
                if (prospectTypesResponse.getEnquiryList() != null && prospectTypesResponse.getEnquiryList().size() > 0) {
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvManageProspectsList.setVisibility(View.VISIBLE);
                    mProspectArrayList.clear();
                    mProspectArrayList.addAll(prospectTypesResponse.getEnquiryList());
                    setAdapter(false);
                } else {
                    mTvRecord.setText("(0)");
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                    mRvManageProspectsList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getProspectListPhoneWhatsApp(Object object) {
        if (object != null) {
            try {
                CommonMainResponse prospectTypesResponse = (CommonMainResponse) object;
                if (prospectTypesResponse.getEnquiryList() != null && prospectTypesResponse.getEnquiryList().size() > 0) {
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvManageProspectsList.setVisibility(View.VISIBLE);
                    mProspectArrayList.clear();
                    mProspectArrayList.addAll(prospectTypesResponse.getEnquiryList());
                    // true enables the chat action in the adapter, since this callback serves the
                    // chat channels.
                    setAdapter(true);
                } else {
                    mTvRecord.setText("(0)");
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                    mRvManageProspectsList.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getIVRCallData(Object object) {
        if (object != null) {
            try {
                IVRCommonResponse commonResponse = (IVRCommonResponse) object;
                // Both branches show the status text, so the toast reads "success" or whatever
                // status the server returned.
                if (commonResponse.getStatus().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getStatus());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void makeIvrCallData(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                // The message is shown whether or not it equals "success".
                if (response.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makEmailProspectAsSpam(Object object) {
        try {
            if (object != null) {
                CommonMainResponse getEmailButtons = (CommonMainResponse) object;
                // A 200 status closes this screen; any other status, or a null object, leaves it
                // open with no message.
                if (getEmailButtons.getStatus() == 200) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void markProspectAsSubscriber(Object object) {
        if (object != null) {
            // The server message is toasted for any status. This method has no try block, so a
            // response of another type throws from here.
            CommonMainResponse response = (CommonMainResponse) object;
            if (response.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, response.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, response.getMessage());
            }
        }
    }

    @Override
    public void markProspectAsSubscriberPhone(Object object) {
        if (object != null) {
            CommonMainResponse response = (CommonMainResponse) object;
            if (response.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, response.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, response.getMessage());
            }
        }
    }

    @Override
    public void getCategoriesList(Object object) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus() == 200) {
                    if (response.getCategoriesList() != null && response.getCategoriesList().size() > 0) {
                        mCategoriesListResponse = response.getCategoriesList();
                        // "Suggestion" is appended before saving to preferences, so the stored
                        // list includes it but not the "All" entry.
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        mCategoriesList.addAll(mCategoriesListResponse);
                        // "All" is appended after saving, only for the popup. Its position at the
                        // end is the one onButtonClick checks.
                        this.mCategoriesList.add(this.mCategoriesList.size(), new CategoriesItem("All", "all"));
                        for (int i = 0; i < this.mCategoriesList.size(); i++) {
                            // Texts are appended to mAppCategoryList in the same order as
                            // mCategoriesList, so popup indexes line up with category items.
                            mAppCategoryList.add(mCategoriesList.get(i).getText());
                        }
                        // The last entry is "All", so this resets category to "all" once the
                        // categories have loaded.
                        category = mCategoriesList.get(mCategoriesList.size() - 1).getValue();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void toggle(boolean show) {
        // Slides the search bar in from the bottom or out again
        ViewGroup root = findViewById(R.id.llMain);
        // The slide runs for 200 ms and targets only llSearch, so other children of the root
        // change position without the slide effect.
        Transition transition = new Slide(Gravity.BOTTOM);

        transition.setDuration(200);
        transition.addTarget(R.id.llSearch);

        // beginDelayedTransition must run before the visibility change so the change is captured
        // and animated; if it ran afterwards, the bar would appear or vanish at once.
        TransitionManager.beginDelayedTransition(root, transition);
        llSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
