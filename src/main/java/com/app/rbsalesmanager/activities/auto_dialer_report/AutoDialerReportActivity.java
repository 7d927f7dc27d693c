/*
 * Shows a bulk calling report for one sales manager, one date period and one call type
 * ("Answered", "Not Answered" or "Skip"). onCreate builds the views, sets the starting period
 * (WEEK, read as the last seven days) and asks the presenter for the sales manager list. That
 * response picks the first manager and requests the first report. The date arrows, the date popup,
 * the user popup and the call-type tabs each change shared fields (type, currentPos, startDate,
 * endDate, agentNumber, callType) and then call callAutoDialerReportApi, whose response replaces
 * the adapter's rows. Row clicks either ask the presenter for an IVR call to that row's number or
 * open that number's call recordings.
 */
package com.app.rbsalesmanager.activities.auto_dialer_report;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.fragments.auto_dialer_report_answered_call.AutoDialerReportAnsweredCallFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view and as the callback for the date popup (onDatesClick), the user
 * popup (onButtonClick) and list rows (onRowClick), so every result returns to this one instance.
 */
public class AutoDialerReportActivity extends BaseActivity implements View.OnClickListener, AutoDialerReportView,
        CategoriesFragment.getDatesPopupCallBack, SelectCategoryPopup.getPopupCallBack, OnRecyclerItemClickTag {
    /*
     * Common Class Components
     * */
    private AutoDialerReportPresenter mPresenter;
    private Context mContext;
    /**
     * Built once in initProgress and shown or dismissed for each request; it is not cancelable, so
     * the user cannot close it while a request runs.
     */
    private CustomProgressDialog mProgress;

    /*
     * Layout Components
     * */
    private LinearLayout mLlAnsweredCall, mLlNotAnsweredCall, mLlSkipCall;
    private RecyclerView mRvAutoDialerReport;
    /**
     * tabOne, tabTwo and tabThree are assigned only in createTabIcons and are null until it runs.
     */
    private TextView mTvToolbarTitle, mTvUserName, mTvDate, tabOne, tabTwo, tabThree, mTvNoDataFound;
    private ImageView mImgBack, mImgNext, mImgPrev;
    private RelativeLayout mLLDate, mRlUserName;
    private TabLayout mTabLayout;
    private CustomViewPager mViewPager;
    /**
     * Underline views under the three call-type buttons; setVisibilityOfTabs shows one of them.
     */
    private View mViewAnsweredCall, mViewNotAnsweredCall, mViewSkipCall;

    /*
     * Common Variable Declarations
     * */
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    /**
     * Offset of the shown period from the current one: 0 is the current day, week or month, -1 the
     * one before, and so on. The next arrow is hidden at 0, so arrow clicks keep it at zero or
     * below. The page listener and createTabIcons also write this field, using it as the selected
     * page index.
     */
    private int currentPos = 0;
    /**
     * type picks which DateFormatUtility call builds the date text. startDate and endDate are
     * always cut from that text by Utils. callType is sent as is to the report request.
     */
    private String startDate, endDate, type = "WEEK", callType = "Answered";
    /**
     * Holds manager names in the same order as mSalesManagerList, so an index chosen in the user
     * popup points at the same manager in both lists.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    private AutoDialerReportListAdapter autoDialerReportListAdapter;
    /**
     * Mobile number of the selected manager, sent as the agent of each report request; it stays
     * null until getSalesManagerUserList sets it.
     */
    private String agentNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_dialer_report);
        mContext = this;
        mPresenter = new AutoDialerReportPresenter(this, new AutoDialerReportInteractor());
        // The order matters: listeners need the views from initView, setInitialValues writes to
        // mTvDate and the arrows, and the adapter must exist before any report response arrives.
        initView();
        initListener();
        initProgress();
        setInitialValues();
        setAdapter();
        // No report is requested here; the first report request is made only once the manager list
        // has come back and agentNumber is set.
        if (mPresenter != null)
            mPresenter.callSalesManagerUserListListApi(mContext);
    }

    @Override
    protected void initView() {
        // Hides toolbar items that this screen does not use, and turns the menu icon into a back
        // arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.bulk_calling_Report));
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        /*
         * Tab Layout
         * */
        mViewPager = findViewById(R.id.viewpager);
        mTabLayout = findViewById(R.id.tabs);
        // Tabs are built from the pager adapter's page titles, so they exist only after
        // setViewPagerAdapter has set an adapter.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setSwipeable(true);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);

        mLlAnsweredCall = findViewById(R.id.llAnsweredCall);
        mLlNotAnsweredCall = findViewById(R.id.llNotAnsweredCall);
        mLlSkipCall = findViewById(R.id.llSkipCall);
        mViewAnsweredCall = findViewById(R.id.viewAnsweredCall);
        mViewNotAnsweredCall = findViewById(R.id.viewNotAnsweredCall);
        mViewSkipCall = findViewById(R.id.viewSkipCall);

        mRvAutoDialerReport = findViewById(R.id.rvAutoDialerReportList);
        mRvAutoDialerReport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mTvUserName = findViewById(R.id.tvUserName);
        mTvDate = findViewById(R.id.tvDate);

        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);

        mLLDate = findViewById(R.id.llDate);
        mRlUserName = findViewById(R.id.rlUserName);

        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Restyles tabs only when the page really changes: the old tab is reset, the new
                // one highlighted, and the position stored in currentPos.
                if (currentPos != position) {
                    deselectTabSize(currentPos);
                    changeTabSize(position);
                    currentPos = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mLlAnsweredCall.setOnClickListener(this);
        mLlNotAnsweredCall.setOnClickListener(this);
        mLlSkipCall.setOnClickListener(this);
        mRlUserName.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch changes shared state first and, where a new report is needed, ends with
        // callAutoDialerReportApi, so the request always carries the updated dates, agent and call
        // type.
        switch (view.getId()) {
            case R.id.ivNext:

                // Moves one period towards the present. For WEEK, going from -2 to -1 shows
                // getPrevNextWeekNew(-7), and going from -1 to 0 shows newThisWeek and hides the
                // next arrow.
                currentPos++;
                if (currentPos < 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(currentPos));
                            break;
                        case "WEEK":
                            // Turns the week offset into days: an offset of -2 becomes -14.
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(currentPos * 7));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                            break;
                    }
                } else {
                    // At offset 0 the current period is shown and the next arrow is hidden,
                    // because no later period is offered.
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.GONE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                            break;
                    }
                }
                // For DAY at offset 0 the text holds a single date from getCurrentDate, so start
                // and end are both read with splitStartDate and cover the same day; every other
                // case splits the start and end parts of a range.
                if (type.equalsIgnoreCase("DAY")) {
                    if (currentPos == 0) {
                        startDate = Utils.splitStartDate(mTvDate.getText().toString());
                        endDate = Utils.splitStartDate(mTvDate.getText().toString());
                    } else {
                        startDate = Utils.splitStartDate(mTvDate.getText().toString());
                        endDate = Utils.splitEndDate(mTvDate.getText().toString());
                    }
                } else {
                    startDate = Utils.splitStartDate(mTvDate.getText().toString());
                    endDate = Utils.splitEndDate(mTvDate.getText().toString());
                }
                /*
                 * call report api
                 * */
                callAutoDialerReportApi();
                break;
            case R.id.ivPrev:

                // Moves one period back. From 0 with DAY the offset becomes -1 and the text comes
                // from getPreviousNextDays(-1); both arrows show because the offset is now below
                // 0.
                currentPos--;

                if (currentPos != 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(currentPos));
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(currentPos * 7));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                            break;
                    }
                } else {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.GONE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                            break;
                    }
                }
                if (type.equalsIgnoreCase("DAY")) {
                    if (currentPos == 0) {
                        startDate = Utils.splitStartDate(mTvDate.getText().toString());
                        endDate = Utils.splitStartDate(mTvDate.getText().toString());
                    } else {
                        startDate = Utils.splitStartDate(mTvDate.getText().toString());
                        endDate = Utils.splitEndDate(mTvDate.getText().toString());
                    }
                } else {
                    startDate = Utils.splitStartDate(mTvDate.getText().toString());
                    endDate = Utils.splitEndDate(mTvDate.getText().toString());
                }
                /*
                 * call report api
                 * */
                callAutoDialerReportApi();
                break;
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.tvDate:
                // Opens the date popup with the current type and offset; the choice returns
                // through onDatesClick.
                CategoriesFragment.newInstance(type, currentPos, true).show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
            case R.id.rlUserName:
                /*
                 * Call User Popup
                 * */
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.llAnsweredCall:
                // Each call-type button moves the underline, sets the callType string for the
                // server, clears the old rows and requests the report for the same dates and
                // agent.
                setVisibilityOfTabs(0);
                callType = "Answered";
                /*
                 * Clear Data
                 * */
                clearData();
                /*
                 * Call Api
                 * */
                callAutoDialerReportApi();
                break;
            case R.id.llNotAnsweredCall:
                setVisibilityOfTabs(1);
                callType = "Not Answered";
                /*
                 * Clear Data
                 * */
                clearData();
                /*
                 * Call Api
                 * */
                callAutoDialerReportApi();
                break;
            case R.id.llSkipCall:
                setVisibilityOfTabs(2);
                callType = "Skip";
                /*
                 * Clear Data
                 * */
                clearData();
                /*
                 * Call Api
                 * */
                callAutoDialerReportApi();
                break;
        }
    }

    /*
     * Method to reset view pager tab text style
     * */
    private void deselectTabSize(int currentPos) {
        // Finds which custom tab view belongs to a page by comparing the tab title with the three
        // title strings, then resets that view to the unselected colour. A missing tab leaves the
        // title empty, so nothing matches and nothing changes.
        String mTabTitle = "";
        if (mTabLayout.getTabAt(currentPos) != null) {
            mTabTitle = (String) mTabLayout.getTabAt(currentPos).getText();
        }
        if (mTabTitle != null) {
            if (mTabTitle.equals(getString(R.string.answered_call))) {
                tabOne.setTextColor(getResources().getColor(R.color.mediumText));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
            } else if (mTabTitle.equals(getString(R.string.not_answered_call))) {
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
                tabTwo.setTextColor(getResources().getColor(R.color.mediumText));
            } else if (mTabTitle.equals(getString(R.string.skip_call))) {
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
                tabThree.setTextColor(getResources().getColor(R.color.mediumText));
            }
        }
    }

    /*
     * Method to highlight selected view pager tab text
     * */
    private void changeTabSize(int position) {
        // Same title lookup as deselectTabSize, but sets the matched tab view to the selected
        // colour.
        String mTabTitle = "";
        if (mTabLayout.getTabAt(position) != null) {
            mTabTitle = (String) mTabLayout.getTabAt(position).getText();
        }
        if (mTabTitle != null) {
            if (mTabTitle.equals(getString(R.string.answered_call))) {
                tabOne.setTextColor(getColor(R.color.appBlue));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
            } else if (mTabTitle.equals(getString(R.string.not_answered_call))) {
                tabTwo.setTextColor(getColor(R.color.appBlue));
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
            } else if (mTabTitle.equals(getString(R.string.skip_call))) {
                tabThree.setTextColor(getColor(R.color.appBlue));
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
            }
        }
    }

    /*
     * Method set view pager tab feature
     * */
    private void createTabIcons() {
        // The first tab starts selected, so the offset shared with the page listener is reset to 0
        // to match.
        currentPos = 0;
        /*
         * First tab
         * */
        tabOne = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabOne.setText(getString(R.string.answered_call));
        tabOne.setTag("Leads");
        tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
        tabOne.setTextColor(getColor(R.color.appBlue));
        // requireNonNull throws if the tab layout has fewer tabs than expected, so this must run
        // after the three-page adapter is set.
        Objects.requireNonNull(mTabLayout.getTabAt(0)).setCustomView(tabOne);
        /*
         * Second tab
         * */
        tabTwo = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabTwo.setText(getString(R.string.not_answered_call));
        tabTwo.setTag("Enquiry");
        tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
        tabTwo.setTextColor(getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(1)).setCustomView(tabTwo);
        /*
         * Third tab
         * */
        tabThree = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabThree.setText(getString(R.string.skip_call));
        tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
        tabThree.setTextColor(getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(2)).setCustomView(tabThree);
    }

    /*
     * Progress dialog interface methods
     * */
    @Override
    public void initProgress() {
        // A transparent window background leaves only the dialog's own content visible.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // The null check covers calls that arrive before initProgress has run.
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                // dismiss keeps the dialog instance, so the same mProgress can be shown again on the
                // next request.
                mProgress.dismiss();
            }
        }
    }

    /*
     * Set Error Method
     * */
    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getAutoDialerCallListBasedOnCallType(Object response) {
        // A response that is not a CommonMainResponse throws inside the try and is only printed,
        // leaving the list unchanged. Status 200 with rows clears the adapter and adds the new
        // rows. Status 200 with a null or empty list hides the list and shows the no-data text.
        // Any other status shows the server message as a toast.
        try {
            CommonMainResponse mCommonMainResponse = (CommonMainResponse) response;
            if (mCommonMainResponse.getStatus() == 200) {
                if (mCommonMainResponse.getAutoDialerReportList() != null && mCommonMainResponse.getAutoDialerReportList().size() > 0) {
                    mRvAutoDialerReport.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);
                    if (autoDialerReportListAdapter != null) {
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(mCommonMainResponse.getAutoDialerReportList());
                    }
                } else {
                    mRvAutoDialerReport.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, mCommonMainResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSalesManagerUserList(Object response) {
        // A null response is ignored. With status 200 and a non-empty list, each manager's name is
        // appended to mAssignList, then the first manager becomes the selection and the report is
        // requested. A non-200 status shows nothing.
        if (response != null) {
            try {
                CommonMainResponse mCommonMainResponse = (CommonMainResponse) response;
                if (mCommonMainResponse.getStatus() == 200) {
                    mSalesManagerList = mCommonMainResponse.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        }
                        // Index 0 gives the name and mobile of the same manager, because both
                        // lists follow the same order.
                        mTvUserName.setText(mAssignList.get(0));
                        agentNumber = mSalesManagerList.get(0).getUserMobile();

                        /*
                         * Clear Data
                         * */
                        clearData();

                        /*
                         * Call Api
                         * */
                        callAutoDialerReportApi();

                        /*
                         * Adding in preference
                         * */
                        PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);

                    } else {
                        ToastManager.getInstance().showLongToast(mContext, mCommonMainResponse.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        // Shows the server message of the IVR call request as a toast. A cast failure or a null
        // message throws inside the try and is only printed.
        if (response != null) {
            try {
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

    /*
     * Method for getting current date from popup
     * */
    @Override
    public void onDatesClick(String type, String typeDate, int pos) {
        this.type = type;
        // Turns a positive popup index into a negative offset: 2 becomes -2, so it follows the
        // same zero-or-below rule as the arrows.
        if (pos > 0)
            pos = -pos;
        currentPos = pos;
        // Matches the arrow rule: at offset 0 only the previous arrow shows, otherwise both show.
        if (currentPos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);
        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case "DAY":
                // Offset 0 shows today; any other offset shows yesterday's date, while currentPos
                // keeps the value it was given.
                if (currentPos==0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // WEEK offsets map to fixed ranges: 0 is the last seven days, -1 is this week and
                // -2 is the previous week (day offset -7). Any other offset leaves the date text
                // unchanged. The last two are kept as 0 and -1, the offsets the arrows use for those
                // weeks.
                switch (currentPos) {
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        currentPos = 0;
                        mImgNext.setVisibility(View.GONE);
                        break;
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        currentPos = -1;
                        break;
                }
                break;
            case "MONTH":
                // Offset 0 shows the current month's start and end, and -1 passes -1 to
                // getPrevNextMonths; here the popup offset is used as a month count.
                if (currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                } else {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                }
                break;
        }
        // Same rule as the arrows: only DAY at offset 0 reads both ends with splitStartDate.
        if (type.equalsIgnoreCase("DAY")) {
            if (currentPos == 0) {
                startDate = Utils.splitStartDate(mTvDate.getText().toString());
                endDate = Utils.splitStartDate(mTvDate.getText().toString());
            } else {
                startDate = Utils.splitStartDate(mTvDate.getText().toString());
                endDate = Utils.splitEndDate(mTvDate.getText().toString());
            }
        } else {
            startDate = Utils.splitStartDate(mTvDate.getText().toString());
            endDate = Utils.splitEndDate(mTvDate.getText().toString());
        }
        /*
         * call api
         * */
        callAutoDialerReportApi();
    }

    /*
     * Method for getting selected data after searching
     * */
    @Override
    public void onButtonClick(String type, String title, int id) {
        // Only the manager popup is handled. id indexes mSalesManagerList, which matches the
        // popup's name list because both were filled in the same loop.
        if ("FROM_ASSIGN_TO".equals(type)) {
            mTvUserName.setText(title);
            agentNumber = mSalesManagerList.get(id).getUserMobile();

            /*
             * Clear Data
             * */
            clearData();

            /*
             * Call Api
             * */
            callAutoDialerReportApi();
        }
    }

    @Override
    public void onRowClick(View view, String type, int id) {
        // Both row actions read the mobile number of the row at index id. "call_back_click" asks
        // the presenter for an IVR call, and its result arrives in makeIvrCallData. "call_click"
        // opens the recording list for that number.
        switch (type) {
            case "call_back_click":
                if (autoDialerReportListAdapter != null && mPresenter != null)
                    mPresenter.makeIvrCallApi(mContext, autoDialerReportListAdapter.getItem(id).getMobileNumber());
                break;
            case "call_click":
                if (autoDialerReportListAdapter != null) {
                    /*
                     * Show call recordings
                     * */
                    CallAudioListFragment callAudioListFragment;
                    callAudioListFragment = CallAudioListFragment.newInstance(autoDialerReportListAdapter.getItem(id).getMobileNumber());
                    callAudioListFragment.show(getSupportFragmentManager(), CallsClassificationActivity.class.getName());
                }
                break;
        }

    }

    /*
     * Common Pager Class
     * */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // With this behaviour only the visible page is resumed; pages beside it stay started
            // but not resumed.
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
            return mFragmentTitleList.get(position);
        }

    }

    private void setViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // All three pages use the same fragment class; their titles are the strings that
        // deselectTabSize and changeTabSize compare with.
        adapter.addFrag(new AutoDialerReportAnsweredCallFragment(), getString(R.string.answered_call));
        adapter.addFrag(new AutoDialerReportAnsweredCallFragment(), getString(R.string.not_answered_call));
        adapter.addFrag(new AutoDialerReportAnsweredCallFragment(), getString(R.string.skip_call));
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, because the tabs built by setupWithViewPager exist only once the
        // pager has an adapter.
        createTabIcons();
    }

    /*
     * Set view visibility change for tab menu
     * */
    private void setVisibilityOfTabs(int position) {
        // Exactly one underline is visible. INVISIBLE keeps the others' space, so the row does not
        // shift.
        mViewAnsweredCall.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        mViewNotAnsweredCall.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mViewSkipCall.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    /*
     * Api Methods
     * */
    private void callAutoDialerReportApi() {
        // Sends the current startDate, endDate, agentNumber and callType; the result arrives in
        // getAutoDialerCallListBasedOnCallType.
        if (mPresenter != null)
            mPresenter.callAutoDialerReportBasedOnCallTypeApi(mContext, startDate, endDate, agentNumber, callType);
    }

    /*
     * Method for setting date list for popup
     * */
    private void getDatesList() {
        // Clears the list first, so repeated calls do not duplicate entries. Each entry carries
        // today's date plus its type, which tells which date arithmetic the preset uses.
        mDatesList.clear();
        mDatesList.add(new DatesItem(getString(R.string.last_month), DateFormatUtility.getCurrentDate(), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.this_month), DateFormatUtility.getCurrentDate(), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.last_week), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.this_week), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.last_7_days), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.yesterday), DateFormatUtility.getCurrentDate(), "DAY", false));
        mDatesList.add(new DatesItem(getString(R.string.today), DateFormatUtility.getCurrentDate(), "DAY", false));
    }

    /*
     * Method set initial values of date and tab
     * */
    private void setInitialValues() {
        // type starts as WEEK, so the first period is the last seven days from
        // getSevenDaysFromCurrentDate.
        switch (type) {
            case "DAY":
                mTvDate.setText(DateFormatUtility.getCurrentDate());
                break;
            case "WEEK":
                mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                break;
            case "MONTH":
                mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                break;
        }
        // Resets to the current period: the next arrow is hidden and the previous arrow shown,
        // matching the arrow rule.
        currentPos = 0;
        mImgNext.setVisibility(View.GONE);
        mImgPrev.setVisibility(View.VISIBLE);
        // currentPos was just set to 0, so for DAY both ends come from splitStartDate and the
        // range is a single day.
        if (type.equalsIgnoreCase("DAY")) {
            if (currentPos == 0) {
                startDate = Utils.splitStartDate(mTvDate.getText().toString());
                endDate = Utils.splitStartDate(mTvDate.getText().toString());
            } else {
                startDate = Utils.splitStartDate(mTvDate.getText().toString());
                endDate = Utils.splitEndDate(mTvDate.getText().toString());
            }
        } else {
            startDate = Utils.splitStartDate(mTvDate.getText().toString());
            endDate = Utils.splitEndDate(mTvDate.getText().toString());
        }
    }

    /*
     * Clear All Data
     * */
    private void clearData() {
        // The drawn rows and the adapter's items are both removed, so no old rows are laid out
        // again while the next report loads.
        mRvAutoDialerReport.removeAllViews();
        // The null check covers calls made before setAdapter has created the adapter.
        if (autoDialerReportListAdapter != null)
            autoDialerReportListAdapter.clearItem();
    }

    /*
     * Set Adapter
     * */
    private void setAdapter() {
        // Created once in onCreate; later responses replace its items instead of building a new
        // adapter.
        autoDialerReportListAdapter =
                new AutoDialerReportListAdapter(this);
        mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
    }


}
