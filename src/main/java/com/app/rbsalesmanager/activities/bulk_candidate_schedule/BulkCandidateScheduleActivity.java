/*
 * Shows scheduled candidate meetings for a chosen sales manager over a day, week or month period.
 * The screen asks the presenter for the manager list first. That reply's callback labels the
 * current user, fills the picker names and starts the first meeting fetch. The date arrows, the
 * period picker and the manager picker each rebuild the period label in mTvDate. Each then parses
 * startDate and endDate back out of that label and calls callScheduleMeetingListApi, which only
 * goes to the network while the outgoing-tab underline is visible. Replies return through the view
 * callbacks and replace the adapter's rows.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule_details.BulkCandidateScheduleDetailsActivity;
import com.app.rbsalesmanager.adapter.BulkCandidateScheduleListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class BulkCandidateScheduleActivity extends BaseActivity implements View.OnClickListener, BulkCandidateScheduleView, CategoriesFragment.getDatesPopupCallBack, SelectCategoryPopup.getPopupCallBack, OnRecyclerItemClickTag {

    private Context mContext;
    /**
     * Created in setAdapter; reply handling and row taps skip their work while it is null.
     */
    private BulkCandidateScheduleListAdapter autoDialerReportListAdapter;
    private CustomProgressDialog mProgress;
    private TextView mTvToolbarTitle;
    private BulkCandidateSchedulePresenter mPresenter;
    private RecyclerView mRvAutoDialerReport;
    private RelativeLayout mLLDate, mRlUserName;
    private ImageView mImgBack, mImgNext, mImgPrev;
    private TextView mTvDate, mTvUserName, mTvNoDataFound;
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    /**
     * Offset from the current period in units of type: 0 is the current period and -1 the one
     * before it; the next arrow is hidden at 0.
     */
    private int currentPos = 0;
    /**
     * Parsed from the mTvDate label text, so the label must be set before they are read; both are
     * passed to the meeting-list request.
     */
    private String startDate, endDate;
    /**
     * Manager names in the same order as mSalesManagerList, so one picker position indexes both
     * lists.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * Mobile number whose meetings are requested; it starts as the stored login mobile and changes
     * when another manager is picked.
     */
    private String agentNumber;
    private LinearLayout mLlIncomingMeetings, mLlOutgoingMeetings;
    private View mViewIncomingMeetings, mViewOutgoingMeetings;

    /**
     * Period unit, "DAY", "WEEK" or "MONTH". It picks which DateFormatUtility helper builds the
     * label, and only onDatesClick changes it.
     */
    private String type = "WEEK";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_candidate_schedule);
        mContext=this;
        // The presenter holds this activity as its view, so the view callbacks below arrive
        // through it.
        mPresenter = new BulkCandidateSchedulePresenter(this, new BulkCandidateScheduleInteractor());
        initView();
        initListener();
        initProgress();
        // The manager-list request runs first; its success callback issues the first meeting-list
        // request.
        if (mPresenter != null)
            mPresenter.callSalesManagerUserListListApi(mContext);
        // Read after the request starts; the callback sets it again from the same preference
        // before fetching meetings.
        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        // Must run after initView because it writes mTvDate and the arrow views.
        setInitialValues();
        setAdapter();
    }

    @Override
    protected void initView() {
        // Hides the toolbar logo and filter icons, shows the screen title and turns the menu icon
        // into a back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.scheduled_meeting));
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mRvAutoDialerReport = findViewById(R.id.rvAutoDialerReportList);
        mRvAutoDialerReport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mTvUserName = findViewById(R.id.tvUserName);
        mTvDate = findViewById(R.id.tvDate);
        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);
        mLLDate = findViewById(R.id.llDate);
        mRlUserName = findViewById(R.id.rlUserName);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mLlIncomingMeetings = findViewById(R.id.llIncomingMeetings);
        mLlOutgoingMeetings = findViewById(R.id.llOutgoingMeetings);
        mViewIncomingMeetings = findViewById(R.id.viewIncomingMeetingsl);
        mViewOutgoingMeetings = findViewById(R.id.viewOutgoingMeetings);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
        mRlUserName.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
        mLlIncomingMeetings.setOnClickListener(this);
        mLlOutgoingMeetings.setOnClickListener(this);
    }

    /**
     * 1 shows only the incoming underline, 0 only the outgoing one, and any other value hides
     * both. callScheduleMeetingListApi reads these visibilities to decide what to load.
     */
    private void setVisibilityOfTabs(int pos) {
        mViewIncomingMeetings.setVisibility(pos == 1 ? View.VISIBLE : View.INVISIBLE);
        mViewOutgoingMeetings.setVisibility(pos == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.tvDate:
                // Opens the period picker with the current type and position; the user's choice
                // returns through onDatesClick.
                CategoriesFragment.newInstance(type, currentPos,true).show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
            case R.id.rlUserName:
                // The picker answers through onButtonClick with the tag FROM_ASSIGN_TO and the
                // chosen index.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.ivNext:
                // Moves one period forward, and both arrows stay visible while the new position is
                // still negative. For example, WEEK at -2 becomes -1, and getPrevNextWeekNew(-7)
                // builds the label.
                if (++currentPos < 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(currentPos * 7));
                            break;
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(currentPos));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                    }
                } else {
                    // On reaching zero the label shows the current period and the next arrow is
                    // hidden, so the position cannot pass zero.
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.GONE);
                    switch (type) {
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                    }
                }
                // For DAY at position 0 the label holds only today, so both bounds come from
                // splitStartDate; every other label is split into a start part and an end part.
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
                callScheduleMeetingListApi();
                break;
            // Moves one period back; for example, WEEK at -1 becomes -2, and
            // getPrevNextWeekNew(-14) builds the label.
            case R.id.ivPrev:
                if (--currentPos != 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(currentPos * 7));
                            break;
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(currentPos));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                    }
                } else {
                    // Reached only when the decrement lands exactly on zero.
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.GONE);
                    switch (type) {
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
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
                callScheduleMeetingListApi();
                break;
            // Switching tabs clears the rows on screen and reloads; the incoming tab only shows
            // the no-data message.
            case R.id.llIncomingMeetings:
                setVisibilityOfTabs(1);
                clearData();
                callScheduleMeetingListApi();
                break;
            case R.id.llOutgoingMeetings:
                setVisibilityOfTabs(0);
                clearData();
                callScheduleMeetingListApi();
                break;
        }
    }

    /**
     * Picks what to load from the underline visibility. The outgoing tab requests meetings for
     * agentNumber between startDate and endDate. The incoming tab shows the empty message and
     * hides the list. With neither underline visible, nothing changes.
     */
    private void callScheduleMeetingListApi() {
        if (mPresenter != null) {
            if (mViewOutgoingMeetings.getVisibility() == View.VISIBLE) {
                mPresenter.callGetCandidateScheduleMeetingList(this, agentNumber, startDate, endDate);
            } else if (mViewIncomingMeetings.getVisibility() == View.VISIBLE) {
                mTvNoDataFound.setVisibility(View.VISIBLE);
                mRvAutoDialerReport.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initProgress() {
        // A progress dialog with a transparent window background that the user cannot cancel; it
        // is created once and reused for every request.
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

    @Override
    public void hideProgress() {
        // hide keeps the dialog for the next request; it is dismissed only in onDestroy.
        if (mProgress != null)
            if (mProgress.isShowing())
                mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog window does not outlive the activity.
        if (mProgress != null)
            mProgress.dismiss();
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getSalesManagerUserList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                if (mainResponse.getStatus() == 200) {
                    mSalesManagerList = mainResponse.getSalesManagerList();
                    // A missing or empty list shows the server's message and leaves the picker
                    // with no names.
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        // Names are appended in list order, so mAssignList stays aligned with
                        // mSalesManagerList for onButtonClick.
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());

                        }
                        // Labels the screen with the manager whose mobile matches the stored login
                        // mobile. It stops at the first match, and the label stays unchanged if
                        // none matches.
                        for (SalesManagerList val : mSalesManagerList) {
                            if (val.getUserMobile().equalsIgnoreCase(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"))) {
                                mTvUserName.setText(val.getUserName());
                                break;
                            }
                        }
                        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
                        clearData();
                        callScheduleMeetingListApi();
                        // Saves the fetched list to preferences after the meeting request has been
                        // started.
                        PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getCandidateScheduleMeetingList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) response;
                mainResponse.getCandidateScheduleLists();
                if (mainResponse.getCandidateScheduleLists() != null && mainResponse.getCandidateScheduleLists().size() > 0) {
                    mRvAutoDialerReport.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);
                    if (autoDialerReportListAdapter != null) {
                        // Clearing first stops rows from an earlier period or manager from staying
                        // next to the new ones.
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(mainResponse.getCandidateScheduleLists());
                    }
                } else {
                    mRvAutoDialerReport.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDatesClick(String type, String date, int currentPos) {
        this.type = type;
        // positions are kept as offsets back from the current period
        this.currentPos = currentPos > 0 ? -currentPos : currentPos;
        // Arrows are set before the switch because the WEEK branch may change the position and
        // hide the next arrow again.
        if (this.currentPos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);
        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case "DAY":
                if (this.currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    // Any nonzero DAY position labels yesterday's date.
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // Positions not listed here leave both the label and the position as they were.
                switch (this.currentPos) {
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        // The arrows step 7 days per position, so a -7 day offset is position -1.
                        this.currentPos = -1;
                        break;
                    case -1:
                        // Picker position -1 maps to the current week, so the position becomes 0
                        // and the next arrow is hidden.
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        this.currentPos = 0;
                        mImgNext.setVisibility(View.GONE);
                        break;
                    case 0:
                        // Position 0 shows the seven-day span from today, the same label
                        // setInitialValues uses, and keeps the position at 0.
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                }
                break;
            case "MONTH":
                // 0 gives the current month, -1 the previous month, and any other position the
                // range from getAllMonth.
                if (this.currentPos == 0)
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                else if (this.currentPos == -1)
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                else
                    mTvDate.setText(DateFormatUtility.getAllMonth());
                break;
        }
        // Bounds are parsed the same way as in the arrow handlers, with the position this method
        // has just settled on.
        if (type.equalsIgnoreCase("DAY")) {
            if (this.currentPos == 0) {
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
        callScheduleMeetingListApi();
    }

    @Override
    public void onButtonClick(String type, String value, int pos) {

        switch (type) {
            case "FROM_ASSIGN_TO":
                mTvUserName.setText(value);
                agentNumber = mSalesManagerList.get(pos).getUserMobile();
                clearData();
                callScheduleMeetingListApi();
                break;
        }
    }

    @Override
    public void onRowClick(View view, String action, int pos) {
        switch (action) {
            case "row_click":
                if(autoDialerReportListAdapter != null)
                startActivity(new Intent(this, BulkCandidateScheduleDetailsActivity.class).putExtra("phone_number",String.valueOf(autoDialerReportListAdapter.getItem(pos).getPhoneNumber())));
                break;
        }
    }

    /**
     * Sets the starting label for the default type at position 0 with the next arrow hidden, then
     * parses the bounds. WEEK gives the seven-day span from today. It does not request any data
     * itself.
     */
    private void setInitialValues() {
        currentPos = 0;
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

    /**
     * Removes only the RecyclerView's current child views; the adapter's items remain until the
     * next non-empty reply replaces them.
     */
    private void clearData() {
        mRvAutoDialerReport.removeAllViews();
    }

    /**
     * Attached after the initial requests start; getCandidateScheduleMeetingList skips filling
     * rows while the adapter is null.
     */
    private void setAdapter() {
        autoDialerReportListAdapter = new BulkCandidateScheduleListAdapter(this);
        mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
    }

}
