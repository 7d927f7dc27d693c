/*
 * Shows the auto-dialer call report for one call type, taken from the "type" intent extra, for a
 * chosen agent and date range. onCreate builds the presenter, reads the extra, wires the views and
 * asks for the sales manager list. When that list arrives, it fills the agent picker, labels the
 * logged-in user and triggers the first report request. The date range lives as text in mTvDate
 * together with the offset currentPos (0 is the current period, negatives are earlier ones), and
 * every change re-splits that text into startDate and endDate before calling
 * callAutoDialerReportApi. Presenter results come back through the view callbacks, and row taps
 * either open the call audio list or request an IVR call.
 */
package com.app.rbsalesmanager.activities.bulk_call_report_as_per_type;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class BulkCallReportAsPerTypeActivity extends BaseActivity implements View.OnClickListener,
        BulkCallReportAsPerTypeView, CategoriesFragment.getDatesPopupCallBack,
        SelectCategoryPopup.getPopupCallBack, OnRecyclerItemClickTag {

    private Context mContext;
    private CustomProgressDialog mProgress;
    private RecyclerView mRvAutoDialerReport;
    private TextView mTvToolbarTitle, mTvUserName, mTvDate, mTvNoDataFound;
    private ImageView mImgBack, mImgPrev, mImgNext;
    private RelativeLayout mRlUserName, mLLDate;
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    private BulkCallReportAsPerTypePresenter mPresenter;
    private AutoDialerReportListAdapter autoDialerReportListAdapter;
    /**
     * Period offset in units of the current type: 0 is the current day, week or month, and -1 is
     * the one before it. The next arrow is hidden whenever it reaches 0, so it does not normally
     * go positive.
     */
    private int currentPos = 0;
    /**
     * Display names built in the same order as mSalesManagerList, so a position picked in the
     * popup also indexes mSalesManagerList in onButtonClick.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * Mobile number sent as agent_number: the stored login mobile at first, replaced by the picked
     * agent's mobile in onButtonClick.
     */
    private String agentNumber;
    /**
     * Call type from the intent extra, sent unchanged with every report request; it stays null
     * when the extra is absent.
     */
    private String callType;
    /**
     * startDate and endDate are always cut from mTvDate's text by Utils, so they change only when
     * that text is rewritten.
     */
    private String startDate;
    private String endDate;
    /**
     * Period unit, one of "DAY", "WEEK" or "MONTH"; it starts as WEEK and is replaced by
     * onDatesClick.
     */
    private String type = "WEEK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_call_report_as_per_type);
        mContext = this;
        mPresenter = new BulkCallReportAsPerTypePresenter(this, new BulkCallReportAsPerTypeInteractor());
        // The extra must be read before initView, because initView picks the toolbar title from
        // callType.
        getIntentData();
        initView();
        initListener();
        initProgress();
        if (mPresenter != null) {
            // The report itself is first requested from getSalesManagerUserList, once the agent
            // list is back.
            mPresenter.callSalesManagerUserListListApi(mContext);
        }
        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext,
                "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        // initView must already have run, because this writes into mTvDate and the arrow views.
        setInitialValues();
        // The list callback only fills rows when this adapter exists, because of its null check.
        setAdapter();
    }

    private void getIntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("type")) {
                callType = getIntent().getStringExtra("type");
            }
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.bulk_calling_Report));
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        // An unmatched or absent call type keeps the generic bulk calling title set just above.
        if (callType != null) {
            switch (callType) {
                case "Answered":
                    mTvToolbarTitle.setText(getResources().getString(R.string.answered_call));
                    break;
                case "Not Answered":
                    mTvToolbarTitle.setText(getResources().getString(R.string.not_answered_call));
                    break;
                case "Reassigned":
                    mTvToolbarTitle.setText(getResources().getString(R.string.reassigned_call));
                    break;
                case "Skip":
                    mTvToolbarTitle.setText(getResources().getString(R.string.skip_call));
                    break;
            }
        }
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
        mRlUserName.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.rlUserName:
                // The chosen name comes back through onButtonClick with the tag "FROM_ASSIGN_TO".
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.tvDate:
                // The popup opens at the current type and position, and a selection comes back
                // through onDatesClick.
                CategoriesFragment.newInstance(type, currentPos, true).show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
            case R.id.ivPrev:
                // Going back one period from 0 in WEEK mode gives currentPos -1, so both arrows
                // show and the text becomes getPrevNextWeekNew(-7), the week before.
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

                // For DAY at position 0, both bounds come from splitStartDate, so the request
                // covers a single date. Every other case takes the end from splitEndDate.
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
                callAutoDialerReportApi();
                break;
            case R.id.ivNext:
                // From -1 a step forward gives 0, which falls into the else branch: the current
                // period is shown and the next arrow is hidden. Any negative result shows the
                // earlier period, with both arrows visible.
                currentPos++;
                if (currentPos < 0) {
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

                callAutoDialerReportApi();
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window background leaves only the dialog's own layout visible.
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog for reuse on the next showProgress. onDestroy dismisses it so it
        // is released with the activity.
        if (mProgress != null && mProgress.isShowing())
            mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getAutoDialerCallListBasedOnCallType(Object commonResponse) {
        try {
            // A response that is not a CommonMainResponse throws here and is only printed by the
            // catch below.
            CommonMainResponse mainResponse = (CommonMainResponse) commonResponse;
            if (mainResponse.getStatus() == 200) {
                // With status 200, a non-empty list replaces all adapter rows, while a null or
                // empty list shows the no-data label instead. Any other status only shows the
                // server message, and the rows on screen stay as they were.
                if (mainResponse.getAutoDialerReportList() != null && mainResponse.getAutoDialerReportList().size() > 0) {
                    mRvAutoDialerReport.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);
                    if (autoDialerReportListAdapter != null) {
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(mainResponse.getAutoDialerReportList());
                    }
                } else {
                    mRvAutoDialerReport.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getSalesManagerUserList(Object commonResponse) {
        try {
            if (commonResponse != null) {
                CommonMainResponse mainResponse = (CommonMainResponse) commonResponse;
                if (mainResponse.getStatus() == 200) {
                    // The received list replaces the field, and mAssignList is filled from it in
                    // the same order.
                    mSalesManagerList = mainResponse.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        }
                        // The first entry whose mobile matches the stored login mobile gives the
                        // name shown in the user label. With no match, the label stays as it was.
                        for (SalesManagerList dataStatus : mSalesManagerList) {
                            if (dataStatus.getUserMobile().equalsIgnoreCase(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"))) {
                                mTvUserName.setText(dataStatus.getUserName());
                                break;
                            }
                        }
                        // The first report request is made for the logged-in user's own number.
                        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
                        clearData();
                        callAutoDialerReportApi();
                        // The fetched list is also stored in preferences through PreferencesData.
                        PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);
                        if (callType != null) {
                            if (mPresenter != null) {
                                callAutoDialerReportApi();
                            }
                        }
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void makeIvrCallData(Object commonResponse) {
        if (commonResponse != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) commonResponse;
                // The server message is shown as a toast whatever its text.
                if (mainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDatesClick(String type, String value, int pos) {
        // Storing the type makes the arrows step in the chosen unit from now on.
        this.type = type;
        // Past periods are kept as negative offsets from the current one
        if (pos > 0) {
            pos = -pos;
        }
        currentPos = pos;
        if (pos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);
        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }
        // DAY gives today at 0 and yesterday otherwise. For MONTH, 0 is this month, -1 is the
        // previous month, and any other position is getAllMonth.
        switch (type) {
            case "DAY":
                if (currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                switch (currentPos) {
                    // Popup position 2 becomes -2 and shows the previous week, then it is stored
                    // as -1 so that the next arrow steps from there back to this week.
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        // The arrows step by week from this week, where -1 is the week before.
                        currentPos = -1;
                        break;
                    // Popup position 1 means this week, so it is stored as position 0 with the
                    // next arrow hidden.
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        currentPos = 0;
                        mImgNext.setVisibility(View.GONE);
                        break;
                    // Popup position 0 shows the last seven days, the same range setInitialValues
                    // opens with.
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                }
                break;
            case "MONTH":
                if (currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                } else if (currentPos == -1) {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                } else {
                    mTvDate.setText(DateFormatUtility.getAllMonth());
                }
                break;
        }

        // Same bound rule as the arrows: DAY at 0 uses the start date for both bounds.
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
        callAutoDialerReportApi();
    }

    @Override
    public void onButtonClick(String tag, String data, int pos) {
        switch (tag) {
            case "FROM_ASSIGN_TO":
                mTvUserName.setText(data);
                // pos indexes mSalesManagerList, since the popup names were built from it in the
                // same order.
                agentNumber = mSalesManagerList.get(pos).getUserMobile();
                // Old row views are removed before the new agent's report is requested.
                clearData();
                callAutoDialerReportApi();
                break;
        }
    }

    @Override
    public void onRowClick(View view, String tag, int pos) {
        switch (tag) {
            // Opens the recordings list for the tapped row's mobile number.
            case "call_click":
                if (autoDialerReportListAdapter != null) {
                    CallAudioListFragment.newInstance(autoDialerReportListAdapter.getItem(pos).getMobileNumber())
                            .show(getSupportFragmentManager(), CallsClassificationActivity.class.getName());
                }
                break;
            // Asks the presenter to start an IVR call to the tapped row's mobile number. The
            // result is shown by makeIvrCallData.
            case "call_back_click":
                if (autoDialerReportListAdapter != null) {
                    if (mPresenter != null) {
                        mPresenter.makeIvrCallApi(mContext, autoDialerReportListAdapter.getItem(pos).getMobileNumber());
                    }
                }
                break;
        }
    }

    private void callAutoDialerReportApi() {
        if (mPresenter != null) {
            // Sends the current bounds, agent number and call type. The presenter is expected to
            // answer through getAutoDialerCallListBasedOnCallType.
            mPresenter.callAutoDialerReportBasedOnCallTypeApi(mContext, startDate, endDate, agentNumber, callType);
        }
    }

    private void setInitialValues() {
        // The default WEEK type opens on the last seven days, matching popup position 0 in
        // onDatesClick.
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

        // The screen starts on position 0, so only the previous arrow is visible.
        currentPos = 0;
        mImgNext.setVisibility(View.GONE);
        mImgPrev.setVisibility(View.VISIBLE);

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

    private void clearData() {
        // Only the RecyclerView's child views are removed. The adapter rows stay until the next
        // list response replaces them.
        mRvAutoDialerReport.removeAllViews();
    }

    private void setAdapter() {
        // The activity is the adapter's row click listener, so taps arrive in onRowClick.
        autoDialerReportListAdapter = new AutoDialerReportListAdapter(this);
        mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
    }
}
