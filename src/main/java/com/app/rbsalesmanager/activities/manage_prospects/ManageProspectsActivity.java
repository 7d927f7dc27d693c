/*
 * Shows a manager's prospects for one channel and one category, fetched through
 * ManageProspectsPresenter, which hands each response object back to the view callbacks below.
 * onCreate builds the views, loads the saved categories plus an appended "All" entry, and requests
 * the email list for the first category. Taps on the channel strip, on the three channel buttons
 * or in the category popup clear the list and request it again with the current category. The
 * response callbacks refill mProspectArrayList and rebuild ManageProspectsListAdapter. Row taps
 * open the detail or chat screens, start an IVR call or mark a subscriber, and the detail and chat
 * screens can send back a channel position and category through onActivityResult to reload the
 * list.
 */
package com.app.rbsalesmanager.activities.manage_prospects;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_manual_lead.AddManualLeadActivity;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.activities.manage_prospects_details.ManageProspectsDetailsActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.ManageProspectsListAdapter;
import com.app.rbsalesmanager.adapter.ProspectTabsListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.fragments.prospect_list_type.ProspectListAsPerTypeFragment;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.ProjectTrendsItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view, as the click listener for the toolbar and channel buttons, as the
 * callback for the category popup and as the row and tab click receiver for both RecyclerView
 * adapters it creates.
 */
public class ManageProspectsActivity extends BaseActivity implements ManageProspectsView, View.OnClickListener, OnClickEvent,
        SelectCategoryPopup.getPopupCallBack, OnRecyclerItemClick{

    /**
     * Set to the activity itself in onCreate before initView runs, because initView and every API
     * call use it.
     */
    private Context mContext;
    /**
     * May be null-checked before each API call below, but onCreate assigns it before any click can
     * arrive.
     */
    private ManageProspectsPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private RecyclerView mRvManageProspectsList, mRvProspectTabs;
    private ManageProspectsListAdapter manageProspectsListAdapter;
    private ProspectTabsListAdapter prospectTabsListAdapter;
    private LinearLayout mLlEmail, mLlCall, mLlWhatsApp;
    private TextView mTvNoDataFound;
    private TextView mTvRecord;
    private RelativeLayout mRlCategory;
    private TextView mTvCategoryName;
    /**
     * Display texts shown by the category popup, kept index-for-index with mCategoriesList so a
     * popup position can look up the matching value.
     */
    private ArrayList<String> mAppCategoryList = new ArrayList<>();
    /**
     * Saved categories with "All" appended last; onButtonClick relies on that last slot.
     */
    private ArrayList<CategoriesItem> mCategoriesList = new ArrayList<>();
    /**
     * Value sent to every list API; starts as the first category's value and changes through the
     * popup or onActivityResult.
     */
    private String category;
    private View mViewEmail, mViewCall, mViewWhatsApp;
    /**
     * Channel flags; onButtonClick reads them in order email, call, WhatsApp, web, and falls
     * through to the mobile-chat request when none of them is set.
     */
    private boolean isEnquiryList = false;
    private boolean isEmailClick = false;
    private boolean isCallClick = false;
    private boolean isWhatsAppClick = false;
    private boolean isWebClick = false;
    private boolean isCostCalculatorClick = false;
    /**
     * Shared backing list: clearData empties it before each request and the response callbacks
     * refill it before setAdapter wraps it.
     */
    private ArrayList<EnquiryListItem> mProspectArrayList;
    private TabLayout mTabLayout;
    private CustomViewPager mViewPager;
    private TextView tabOne, tabTwo, tabThree, tabFour, tabFive;
    /**
     * Position of the highlighted ViewPager tab, so onPageSelected can restore the old tab's
     * colour before highlighting the new one.
     */
    private int currentPos;
    private ImageView mImgFilter;
    /**
     * Last channel index chosen in the strip (0 email to 4 mobile chat); forwarded to the detail
     * and chat screens as "selected_pos".
     */
    private int selectedTabPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout first because initView looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_prospects);
        mContext = this;
        // The presenter gets this activity as its view and a new interactor; it must exist before
        // initView, whose tab adapter can route taps back into presenter calls.
        mPresenter = new ManageProspectsPresenter(ManageProspectsActivity.this, new ManageProspectsInteractor());
        initView();
        initListener();
        initProgress();
        // Clearing is only possible after initView, which allocates mProspectArrayList; calling it
        // before initView would throw a NullPointerException.
        mProspectArrayList.clear();
        if (mPresenter != null) {
            // First load is the email channel, matching the email flag set in initView, for the
            // first category value.
            mPresenter.callProspectListEmailApi(mContext, category);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        mImgFilter = (ImageView) findViewById(R.id.ivFilter);
        // The toolbar's filter icon is reused to open the same category popup as the category row.
        mImgFilter.setImageResource(R.drawable.filter_new);
        mImgFilter.setVisibility(View.VISIBLE);
        mImgBack = (ImageView) findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.manage_prospects));
        mRvManageProspectsList = findViewById(R.id.rvManageProspectsList);
        // Prospects scroll vertically while the channel strip below scrolls horizontally.
        mRvManageProspectsList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvProspectTabs = findViewById(R.id.rvProspectTabs);
        mRvProspectTabs.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mTvRecord = findViewById(R.id.tvRecord);
        // Holds the "(n)" item count written by setAdapter and the empty-list branches.
        mTvRecord.setVisibility(View.VISIBLE);
        mRlCategory = findViewById(R.id.rlCategories);
        mTvCategoryName = findViewById(R.id.tvCategoryName);
        // Allocated here, so anything touching mProspectArrayList has to run after initView.
        mProspectArrayList = new ArrayList<>();
        mLlEmail = findViewById(R.id.llEmail);
        mLlCall = findViewById(R.id.llCall);
        mLlWhatsApp = findViewById(R.id.llWhatsApp);
        mViewEmail = findViewById(R.id.viewEmail);
        mViewCall = findViewById(R.id.viewCall);
        mViewWhatsApp = findViewById(R.id.viewWhatsApp);
        mViewPager = (CustomViewPager) findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // Links the tabs to the pager so tab titles come from the pager adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setSwipeable(true);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        // Email starts selected, matching the first request made in onCreate.
        setClickVisibility(true, false, false, false, false);
        // Builds the five-entry channel strip whose tap positions callProspectListApi maps to
        // APIs.
        setProspectTabsAdapter();
        mCategoriesList = PreferencesData.getInstance().getCategoriesList(mContext);
        // "All" is always the last entry of the category list
        mCategoriesList.add(mCategoriesList.size(), new CategoriesItem("All", "all"));
        // Copies each display text so popup position i matches mCategoriesList index i; for saved
        // categories [A, B] the list becomes [A, B, All] and the texts become ["A", "B", "All"].
        for (int i = 0; i < mCategoriesList.size(); i++) {
            mAppCategoryList.add(mCategoriesList.get(i).getText());
        }
        // Index 0 always exists because "All" was just appended; with no saved categories the
        // screen starts on "All" with value "all".
        mTvCategoryName.setText(mCategoriesList.get(0).getText());
        category = mCategoriesList.get(0).getValue();
        // Attaches an empty adapter at once, so the count shows "(0)" until the first response
        // arrives.
        setAdapter(false);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mRlCategory.setOnClickListener(this);
        mLlEmail.setOnClickListener(this);
        mLlCall.setOnClickListener(this);
        mLlWhatsApp.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        // Recolours the ViewPager's custom tab views when the page changes; swiping and tapping a
        // tab both end up here.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips reselecting the same page, so a tab is never dimmed and then highlighted
                // again for nothing.
                if (currentPos != position) {
                    deselectTabSize(currentPos);
                    changeTabSize(position);
                    currentPos = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;

            case R.id.ivFilter:
                // The "FROM_CATEGORY" tag is the key onButtonClick switches on when the popup
                // answers.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY",this);
                break;

            case R.id.rlCategories:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAppCategoryList, "FROM_CATEGORY",this);
                break;

            case R.id.llEmail:
                // The four-argument overload also moves the underline indicator; pos 0, 1 and 2
                // show the email, call and WhatsApp underline in turn.
                setClickVisibility(true, false, false, 0);
                // Clears the old rows before the request so a slow response never shows the
                // previous channel's data under the new selection.
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListEmailApi(mContext, category);
                }
                break;

            case R.id.llCall:
                setClickVisibility(false, true, false, 1);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListPhoneApi(mContext, category);
                }
                break;

            case R.id.llWhatsApp:
                setClickVisibility(false, false, true, 2);
                clearData();
                if (mPresenter != null) {
                    // "Whatsapp" is the channel string sent to the shared chat-list API; positions
                    // 3 and 4 of the strip send "Web Chat" and "Mobile Chat" to the same call.
                    mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Whatsapp");
                }
                break;

        }
    }

    /**
     * The parameter shadows the field and is passed straight to the adapter; only
     * getProspectListPhoneWhatsApp passes true.
     */
    private void setAdapter(boolean isWhatsAppClick) {
        // The count label is written from the current list size, for example "(12)" for twelve
        // rows, or "(0)" on the first call from initView.
        mTvRecord.setText("(" + mProspectArrayList.size() + ")");
        // A new adapter is made on every refresh instead of notifying the old one.
        manageProspectsListAdapter = new ManageProspectsListAdapter(ManageProspectsActivity.this, mProspectArrayList, isWhatsAppClick);
        mRvManageProspectsList.setAdapter(manageProspectsListAdapter);
    }

    @Override
    public void onRowClick(View v, String tag, int position) {

        switch (tag) {
            case "call_click":
                if(manageProspectsListAdapter !=null) {
                    String mobileNo = manageProspectsListAdapter.getItem(position).getUserMobile();
                    // Blocks the call when the number is empty or exactly "0"; any other string
                    // goes to the IVR API.
                    if(TextUtils.isEmpty(mobileNo) || mobileNo.equalsIgnoreCase("0")){
                        ToastManager.getInstance().showLongToast(mContext, "Caller number should be 10 digit");
                    } else {
                        if (mPresenter != null) {
                            // The number is first passed through Utils.replaceCountryCodeWith, and
                            // getIVRCallData or makeIvrCallData shows the result.
                            mPresenter.callIVRCallApi(mContext, Utils.replaceCountryCodeWith(mobileNo));
                        }
                    }
                }
                break;
            case "row_click":
                Intent intent = new Intent(mContext, ManageProspectsDetailsActivity.class);
                // The detail screen gets the enquiry id, status, current category and channel
                // position, and can return a position and category through onActivityResult with
                // request code 1000.
                intent.putExtra("prospect_id", manageProspectsListAdapter.getItem(position).getEnqId());
                intent.putExtra("status", manageProspectsListAdapter.getItem(position).getStatus());
                intent.putExtra("category",category);
                intent.putExtra("selected_pos",selectedTabPos);
                startActivityForResult(intent, 1000);
                break;

            case "chat_click":
                // The row status chooses the chat screen: "Whatsapp" in any letter case opens the
                // WhatsApp chat, every other status opens the call-centre and web chat screen.
                if(manageProspectsListAdapter.getItem(position).getStatus().equalsIgnoreCase("Whatsapp")) {
                    intent = new Intent(mContext, WhatsAppChattingActivity.class);
                    // Both chat screens receive the same extras, including the channel taken from
                    // the row status and the same 1000 request code used by the detail screen.
                    intent.putExtra("mobile_no", manageProspectsListAdapter.getItem(position).getUserMobile());
                    intent.putExtra("id", manageProspectsListAdapter.getItem(position).getEnqId());
                    intent.putExtra("name", manageProspectsListAdapter.getItem(position).getUserName());
                    intent.putExtra("channel", manageProspectsListAdapter.getItem(position).getStatus());
                    intent.putExtra("category",category);
                    intent.putExtra("selected_pos",selectedTabPos);
                    startActivityForResult(intent, 1000);
                } else {
                    intent = new Intent(mContext, CCAndWebChattingActivity.class);
                    intent.putExtra("mobile_no", manageProspectsListAdapter.getItem(position).getUserMobile());
                    intent.putExtra("id", manageProspectsListAdapter.getItem(position).getEnqId());
                    intent.putExtra("name", manageProspectsListAdapter.getItem(position).getUserName());
                    intent.putExtra("channel", manageProspectsListAdapter.getItem(position).getStatus());
                    intent.putExtra("category",category);
                    intent.putExtra("selected_pos",selectedTabPos);
                    startActivityForResult(intent, 1000);
                }
                break;
        }
    }

    @Override
    public void onMenuClick(int position, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addManualLead:
                if(manageProspectsListAdapter != null) {
                    Intent intent = new Intent(mContext, AddManualLeadActivity.class);
                    intent.putExtra("prospect_id", manageProspectsListAdapter.getItem(position).getEnqId());
                    // The row status is sent as both "type" and "status"; the manual-lead screen
                    // is started without expecting a result.
                    intent.putExtra("type", manageProspectsListAdapter.getItem(position).getStatus());
                    intent.putExtra("status", manageProspectsListAdapter.getItem(position).getStatus());
                    startActivity(intent);
                }
                break;

            case R.id.addAsSubscriber:
                if(manageProspectsListAdapter !=null) {
                    // Email prospects need the manager's user id, the stored email preference and
                    // the prospect's name and email; phone prospects need only the enquiry id; any
                    // other status does nothing.
                    if (manageProspectsListAdapter.getItem(position).getStatus().equalsIgnoreCase("email")) {
                        if (mPresenter != null) {
                            mPresenter.callMarkProspectAsSubscriberApi(mContext,
                                    manageProspectsListAdapter.getItem(position).getEnqId(),
                                    PreferencesData.getInstance().getUserId(mContext),
                                    PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"),
                                    manageProspectsListAdapter.getItem(position).getUserName(),
                                    manageProspectsListAdapter.getItem(position).getUserEmail());
                        }
                    } else if (manageProspectsListAdapter.getItem(position).getStatus().equalsIgnoreCase("Phone")) {
                        if (mPresenter != null) {
                            mPresenter.callMarkProspectAsSubscriberPhoneApi(mContext, manageProspectsListAdapter.getItem(position).getEnqId());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initProgress() {
        // The dialog is built once and reused by showProgress and hideProgress for every request.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // A transparent window background leaves only the dialog's own content visible.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so a back press or an outside tap cannot close it while a request is
        // running.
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
        // Hides only a dialog that is showing; the dialog object stays alive for the next request.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            // Dismissed before the activity is torn down, so the dialog's window does not outlive
            // the activity.
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        // Shows the presenter's error text as a long toast.
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getProspectListEmail(Object response) {
        // A null response does nothing, and any exception such as a failed cast is printed,
        // leaving the screen as it was.
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Only this email callback checks status 200; for any other status the list and
                // views are left as they were.
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getEnquiryList() != null && commonMainResponse.getEnquiryList().size() > 0) {
                        // Cleared again because clearData ran when the request was sent, and a
                        // second response for the same channel could otherwise double the rows.
                        mProspectArrayList.clear();
                        mProspectArrayList.addAll(commonMainResponse.getEnquiryList());
                        mTvNoDataFound.setVisibility(View.GONE);
                        mRvManageProspectsList.setVisibility(View.VISIBLE);
                        setAdapter(false);
                    } else {
                        // Empty or missing enquiry lists show the "(0)" count and the no-data text
                        // in place of the list.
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
    public void getProspectListPhone(Object response) {
        // Same flow as the email callback except that the response status is not checked before
        // the list is used.
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getEnquiryList() != null && commonMainResponse.getEnquiryList().size() > 0) {
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvManageProspectsList.setVisibility(View.VISIBLE);
                    mProspectArrayList.clear();
                    mProspectArrayList.addAll(commonMainResponse.getEnquiryList());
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
    public void getProspectListPhoneWhatsApp(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getEnquiryList() != null && commonMainResponse.getEnquiryList().size() > 0) {
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvManageProspectsList.setVisibility(View.VISIBLE);
                    mProspectArrayList.clear();
                    mProspectArrayList.addAll(commonMainResponse.getEnquiryList());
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
    public void getIVRCallData(Object response) {
        if(response != null){
            try {
                // The IVR result is read as IVRCommonResponse and its status string is shown in
                // either branch.
                IVRCommonResponse commonMainResponse = (IVRCommonResponse) response;
                if(commonMainResponse.getStatus().equalsIgnoreCase("success")){
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getStatus());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getStatus());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        if (response != null) {
            try {
                // This IVR result is read as CommonMainResponse and its message is shown whether
                // or not it equals "success".
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markProspectAsSubscriber(Object response) {
        if (response != null) {
            // Unlike the list callbacks this has no try block, so a response of another type would
            // throw a ClassCastException; the server message is shown for any status.
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            }
        }
    }

    @Override
    public void markProspectAsSubscriberPhone(Object response) {
        if (response != null) {
            // Phone variant of the subscriber result, handled the same way: the message is toasted
            // for 200 and for any other status.
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            }
        }
    }

    @Override
    public void onButtonClick(String from, String selectedValue, int position) {
        switch (from) {
            case "FROM_CATEGORY":
                mTvCategoryName.setText(selectedValue);
                // The last position is the appended "All" entry; with [A, B, All] picking position
                // 2 equals size minus 1 and sends "all".
                if (position == mCategoriesList.size() - 1) {
                    category = "all";
                } else {
                    category = mCategoriesList.get(position).getValue();
                }

                // Reloads whichever channel is active; the flags are tested in order, so when the
                // web flag is left over from an earlier choice the email, call and WhatsApp flags
                // set by a button still win.
                if (isEmailClick) {
                    clearData();
                    if (mPresenter != null) {
                        mPresenter.callProspectListEmailApi(mContext, category);
                    }
                } else if (isCallClick) {
                    clearData();
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneApi(mContext, category);
                    }
                } else if (isWhatsAppClick) {
                    clearData();
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Whatsapp");
                    }
                } else if (isWebClick) {
                    clearData();
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Web Chat");
                    }
                } else {
                    // Reached when all four flags are false, which is the state
                    // callProspectListApi leaves for position 4, so that channel reloads as
                    // "Mobile Chat".
                    clearData();
                    if (mPresenter != null) {
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Mobile Chat");
                    }
                }
                break;
        }
    }

    private void clearData() {
        // Removing the RecyclerView's child views hides the old rows at once; the list is emptied
        // so the next response starts from nothing.
        mRvManageProspectsList.removeAllViews();
        mProspectArrayList.clear();
    }

    /**
     * Five-flag form used by the channel strip; it sets every flag but leaves the underline views
     * alone.
     */
    private void setClickVisibility(boolean isEmailClick, boolean isCallClick, boolean isWhatsAppClick, boolean isWebClick, boolean isCostCalculatorClick) {
        this.isEmailClick = isEmailClick;
        this.isCallClick = isCallClick;
        this.isWhatsAppClick = isWhatsAppClick;
        this.isWebClick = isWebClick;
        this.isCostCalculatorClick = isCostCalculatorClick;
    }

    /**
     * Three-button form; it sets only the email, call and WhatsApp flags and leaves the web and
     * cost-calculator flags as they were.
     */
    private void setClickVisibility(boolean isEmailClick, boolean isCallClick, boolean isWhatsAppClick, int pos) {
        this.isEmailClick = isEmailClick;
        this.isCallClick = isCallClick;
        this.isWhatsAppClick = isWhatsAppClick;

        // Exactly one underline shows for pos 0 to 2; any other pos hides all three, using
        // INVISIBLE so the layout keeps its size.
        mViewEmail.setVisibility(pos==0?View.VISIBLE:View.INVISIBLE);
        mViewCall.setVisibility(pos==1?View.VISIBLE:View.INVISIBLE);
        mViewWhatsApp.setVisibility(pos==2?View.VISIBLE:View.INVISIBLE);
    }

    private void deselectTabSize(int position) {
        // The tab is matched by its title text against the string resources; a missing tab leaves
        // "" here, which matches no title and changes nothing.
        String currentTabName = "";
        if(mTabLayout.getTabAt(position) != null) {
            currentTabName = (String) mTabLayout.getTabAt(position).getText();
        }
        if(currentTabName != null){
            if(currentTabName.equals(getString(R.string.leads))){
                // Deselected tabs go back to the mediumText colour and stay bold, so only the
                // colour marks the selection.
                tabOne.setTextColor(getResources().getColor(R.color.mediumText));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.enquiry))){
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
                tabTwo.setTextColor(getResources().getColor(R.color.mediumText));
            } else if(currentTabName.equals(getString(R.string.live_call))){
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
                tabThree.setTextColor(getResources().getColor(R.color.mediumText));
            } else if(currentTabName.equals(getString(R.string.frequent_call))){
                tabFour.setTextColor(getResources().getColor(R.color.mediumText));
                tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.whatsapp_incoming_message))){
                tabFive.setTextColor(getResources().getColor(R.color.mediumText));
                tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);
            }
        }
    }

    private void changeTabSize(int position) {
        // Mirror of deselectTabSize that paints the matching tab appBlue.
        String currentTabName = "";
        if(mTabLayout.getTabAt(position) != null) {
            currentTabName = (String) mTabLayout.getTabAt(position).getText();
        }
        if(currentTabName != null){
            if(currentTabName.equals(getString(R.string.leads))){
                tabOne.setTextColor(getResources().getColor(R.color.appBlue));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.enquiry))){
                tabTwo.setTextColor(getResources().getColor(R.color.appBlue));
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.live_call))){
                tabThree.setTextColor(getResources().getColor(R.color.appBlue));
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.frequent_call))){
                tabFour.setTextColor(getResources().getColor(R.color.appBlue));
                tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);
            } else if(currentTabName.equals(getString(R.string.whatsapp_incoming_message))){
                tabFive.setTextColor(getResources().getColor(R.color.appBlue));
                tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);
            }
        }
    }

    private void createTabIcons() {
        // Resets the highlighted position to 0 because the first tab is painted as selected here.
        currentPos = 0;
        tabOne = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabOne.setText(getString(R.string.leads));
        // Tags hold fixed English names, while matching in deselectTabSize and changeTabSize uses
        // the displayed title text.
        tabOne.setTag("Leads");
        tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
        tabOne.setTextColor(getResources().getColor(R.color.appBlue));
        // requireNonNull throws if the TabLayout has fewer tabs than expected, so this has to run
        // after the pager adapter has given it five pages.
        Objects.requireNonNull(mTabLayout.getTabAt(0)).setCustomView(tabOne);

        tabTwo = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabTwo.setText(getString(R.string.enquiry));
        tabTwo.setTag("Enquiry");
        tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
        tabTwo.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(1)).setCustomView(tabTwo);


        tabThree = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabThree.setText(getString(R.string.live_call));
        tabThree.setTag("Live Call");
        tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
        tabThree.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(2)).setCustomView(tabThree);


        tabFour = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabFour.setText(getString(R.string.frequent_call));
        tabFour.setTag("Frequent Call");
        tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);
        tabFour.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(3)).setCustomView(tabFour);

        tabFive = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabFive.setText(getString(R.string.whatsapp_incoming_message));
        tabFive.setTag("Whatsapp Incoming Message");
        tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);
        tabFive.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(4)).setCustomView(tabFive);
    }


    @Override
    public void onRowClick(View v, int position) {
        selectedTabPos = position;
        callProspectListApi(position);
    }

    private void callProspectListApi(int pos){
        // Maps strip positions to requests: 0 email, 1 phone, 2 "Whatsapp", 3 "Web Chat", 4
        // "Mobile Chat"; any other position changes nothing.
        switch (pos) {
            case 0:
                setClickVisibility(true, false, false, false, false);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListEmailApi(mContext, category);
                }
                break;

            case 1:
                setClickVisibility(false, true, false, false, false);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListPhoneApi(mContext, category);
                }
                break;

            case 2:
                setClickVisibility(false, false, true, false, false);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Whatsapp");
                }
                break;

            case 3:
                setClickVisibility(false, false, false, true, false);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Web Chat");
                }
                break;
            case 4:
                setClickVisibility(false, false, false, false, true);
                clearData();
                if (mPresenter != null) {
                    mPresenter.callProspectListPhoneWhatsAppApi(mContext, category, "Mobile Chat");
                }
                break;
        }
    }

    private void setViewPagerAdapter() {
        // Five pages are added with titles from the same string resources that the tab colouring
        // compares against.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFrag(new ProspectListAsPerTypeFragment(), getString(R.string.leads));
        viewPagerAdapter.addFrag(new ProspectListAsPerTypeFragment(), getString(R.string.enquiry));
        viewPagerAdapter.addFrag(new ProspectListAsPerTypeFragment(), getString(R.string.live_call));
        viewPagerAdapter.addFrag(new ProspectListAsPerTypeFragment(), getString(R.string.frequent_call));
        viewPagerAdapter.addFrag(new ProspectListAsPerTypeFragment(), getString(R.string.whatsapp_incoming_message));
        mViewPager.setAdapter(viewPagerAdapter);
        // Tab custom views can only be set after setAdapter, because setupWithViewPager builds the
        // tabs from the adapter's pages.
        createTabIcons();
    }

    private void setProspectTabsAdapter(){
        prospectTabsListAdapter = new ProspectTabsListAdapter(getProspectTabsData(), ManageProspectsActivity.this);
        mRvProspectTabs.setAdapter(prospectTabsListAdapter);
    }

    /**
     * The order of these five entries defines the positions handled by callProspectListApi, so
     * reordering them changes which API each entry calls.
     */
    private ArrayList<ProjectTrendsItem> getProspectTabsData(){
        ArrayList<ProjectTrendsItem> prospectList = new ArrayList<>();
        prospectList.add(new ProjectTrendsItem(getString(R.string.email)));
        prospectList.add(new ProjectTrendsItem(getString(R.string.call)));
        prospectList.add(new ProjectTrendsItem(getString(R.string.whats_app)));
        prospectList.add(new ProjectTrendsItem(getString(R.string.web)));
        prospectList.add(new ProjectTrendsItem(getString(R.string.cost_calculator)));

        return prospectList;
    }

    /**
     * Holds pages and their titles in two parallel lists; addFrag keeps index i of both pointing
     * to the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible page's fragment is moved to the resumed state.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles become the TabLayout texts read by deselectTabSize and changeTabSize.
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to results from the detail or chat screens (request code 1000) that carry
        // "selected_pos"; other results are ignored.
        if(requestCode == 1000 && data != null && data.hasExtra("selected_pos")){
            int pos = data.getIntExtra("selected_pos",0);
            // The returned category replaces the current one before the reload, so the list
            // matches what the other screen was showing.
            category = data.getStringExtra("category");
            callProspectListApi(pos);
        }
    }
}
