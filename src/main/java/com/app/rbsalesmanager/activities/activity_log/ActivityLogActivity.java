/*
 * Shows one sales user's activity log for a chosen day, week or month, built from two sources
 * fetched one after the other. Startup requests the sales manager list, and its reply fills the
 * user picker and starts a phone book log fetch for the stored mobile number. The phone book reply
 * replaces the shared activityLogList and then requests the Redbytes log by agent id. That reply
 * is appended to the list, sorted by date and shown. The date arrows, the period bottom sheet and
 * the user picker each change startDate, endDate or the agent, then restart this chain through
 * callActivityLogApi.
 */
package com.app.rbsalesmanager.activities.activity_log;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.adapter.ActivityLogAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.model.ActivityLog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.RedbytesActivityLog;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the view for ActivityLogPresenter and as the callback for both the period bottom sheet
 * (onDatesClick) and the user picker popup (onButtonClick).
 */
public class ActivityLogActivity extends BaseActivity implements View.OnClickListener, ActivityLogView, CategoriesFragment.getDatesPopupCallBack, SelectCategoryPopup.getPopupCallBack {

    private Context mContext;
    private ImageView mImgBack, mImgPrev, mImgNext;
    private TextView mTvUserName, mTvDate, mTvNoDataFound;
    private RecyclerView rvActivityLog;
    private CustomProgressDialog mProgress;
    private RelativeLayout mRlUserName;
    /**
     * Offset of the shown period from the current one. 0 is the current period and each step back
     * is one lower, so while the arrows are used it stays at or below 0. The next arrow is hidden
     * whenever it is 0.
     */
    private int currentPos = 0;
    private ActivityLogPresenter mPresenter;
    /**
     * Display names taken from mSalesManagerList in the same order, so a position chosen in the
     * popup indexes both lists.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * type is DAY, WEEK or MONTH and starts as WEEK. startDate and endDate are cut from mTvDate's
     * text and sent with both fetches. agentNumber selects the phone book log and agentId selects
     * the Redbytes log.
     */
    private String type = "WEEK", startDate, endDate, agentNumber;
    /**
     * Shared by both fetches: the phone book reply replaces its contents, the Redbytes reply
     * appends to them, and each adapter is built over this same list.
     */
    private List<ActivityLog> activityLogList = new ArrayList<>();
    /**
     * Reset to false at the start of each fetch and set to true once the Redbytes log is requested.
     * While it is false, an error still triggers the Redbytes fetch, so one failing source does
     * not leave the screen empty.
     */
    private boolean callRedbytesApiAfterFailure = false;
    private ActivityLogAdapter adapter;
    private int agentId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_log);
        mContext = this;
        // The presenter must exist before the user list request below, because that request's
        // reply is what starts the first log fetch.
        mPresenter = new ActivityLogPresenter(this, new ActivityLogInteractor());
        initView();
        initListener();
        initProgress();
        if (mPresenter != null)
            mPresenter.callSalesManagerUserListListApi(mContext);

        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        // getUserId must hold an integer string, otherwise parseInt throws NumberFormatException
        // and the screen fails to open.
        agentId = Integer.parseInt(PreferencesData.getInstance().getUserId(mContext));
        // Sets the starting WEEK range and startDate/endDate. setAdapter then attaches the still
        // empty list, so the view has an adapter before any reply arrives.
        setInitialValues();
        setAdapter();
    }

    @Override
    protected void initView() {

        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getResources().getString(R.string.bulk_calling_Report));
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvTitle.setText(this.getResources().getString(R.string.activity_log));
        rvActivityLog = findViewById(R.id.rvActivityLog);
        // Entries are listed top to bottom in list order, which after sorting is oldest first.
        rvActivityLog.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTvUserName = findViewById(R.id.tvUserName);
        mTvDate = findViewById(R.id.tvDate);
        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNext:
                // Next moves one period toward the present. From -2 it becomes -1, which is still
                // below 0, so both arrows stay and the text shows that earlier period. From -1 it
                // reaches 0, the current period is shown and next is hidden.
                if (++currentPos < 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(currentPos));
                            break;
                        case "WEEK":
                            // Weeks are stepped in days, so offset -2 asks for the week 14 days
                            // back.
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
                // For the current day both bounds come from the start part of the text, which
                // gives a one day range. In every other case the text is split into a start and an
                // end.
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
                // Restarts the two step fetch for the new range, with the same agent.
                callActivityLogApi();
                break;
            case R.id.ivPrev:
                // Prev moves one period back. From 0 it becomes -1 and both arrows show. The else
                // branch runs only when the decrement lands exactly on 0.
                if (--currentPos != 0) {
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
                callActivityLogApi();
                break;
            case R.id.iv_menu:
                onBackPressed();
                break;
            case R.id.rlUserName:
                // The popup reports the chosen index to onButtonClick, tagged FROM_ASSIGN_TO.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.tvDate:
                // The bottom sheet gets the current type and offset so it can mark the current
                // choice, and replies through onDatesClick.
                CategoriesFragment bottomSheetFragment = CategoriesFragment.newInstance(type, currentPos, true);
                bottomSheetFragment.show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Not cancelable, so the dialog stays up until hideProgress dismisses it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // The isShowing check makes a second hide, or a hide before any show, harmless.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String error) {
        // Phone book and Redbytes errors both end here. Once the Redbytes log has been requested in
        // this fetch, an error does not request it again and loaded phone book entries stay shown.
        if (!callRedbytesApiAfterFailure) {
            activityLogList.clear();
            callRedbytesApiAfterFailure = true;
            mPresenter.callGetRedbytesActivityLogApi(mContext, startDate, endDate, agentId);
        }
        // The no data text shows when the list is empty, otherwise the adapter is rebuilt. After
        // the first error the list has just been cleared, so the no data text stays until the
        // Redbytes reply fills it.
        boolean empty = activityLogList.isEmpty();
        rvActivityLog.setVisibility(empty ? View.GONE : View.VISIBLE);
        mTvNoDataFound.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty)
            setAdapter();
    }

    @Override
    public void getSalesManagerUserList(Object obj) {

        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                // Only status 200 is acted on. A reply of another type throws ClassCastException,
                // which the catch below only prints.
                if (response.getStatus() == 200) {
                    mSalesManagerList = response.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        for (int i = 0; i < mSalesManagerList.size(); i++)
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        // Preselects the entry whose mobile matches the logged-in user's stored
                        // number. If none matches, the name text is left unchanged.
                        for (SalesManagerList lists : mSalesManagerList) {
                            if (lists.getUserMobile().equalsIgnoreCase(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"))) {
                                mTvUserName.setText(lists.getUserName());
                                break;
                            }
                        }

                        // The logged-in user is set again as the agent, so the first fetch always
                        // covers the current user rather than any earlier pick.
                        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
                        agentId = Integer.parseInt(PreferencesData.getInstance().getUserId(mContext));
                        clearData();
                        callActivityLogApi();
                        // The list is also saved to preferences after the fetch has been started.
                        PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);

                    } else {
                        ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getPhoneBookActivityLog(Object obj) {

        activityLogList.clear();
        if (obj != null) {
            try {
                // The cast is unchecked: if the list holds some other element type, nothing fails
                // here, only later when an element is read as ActivityLog.
                activityLogList.addAll((List<ActivityLog>) obj);
                Log.i("dd", "s");
            } catch (Exception e) {
                e.printStackTrace();
                activityLogList.clear();
            }
        }
        // Set before the request so that an error from the Redbytes call does not make setError
        // request it again.
        callRedbytesApiAfterFailure = true;
        mPresenter.callGetRedbytesActivityLogApi(mContext, startDate, endDate, agentId);
    }

    @Override
    public void getRedbytesActivityLog(Object obj) {

        // A null reply changes nothing on screen, so the list from the last refresh stays visible.
        if (obj != null) {
            callRedbytesApiAfterFailure = true;
            RedbytesActivityLog responseObj = (RedbytesActivityLog) obj;
            if (responseObj.getActivityLogList() != null) {
                activityLogList.addAll(responseObj.getActivityLogList());
                for (ActivityLog activityLog : activityLogList) {
                    // Rewrites every entry, the phone book ones included, from a space between
                    // date and time to the T form that the sorter parses. For example, yyyy-MM-dd
                    // HH:mm:ss becomes yyyy-MM-ddTHH:mm:ss. Entries that already use T are
                    // unchanged.
                    activityLog.setDate(activityLog.getDate().replace(' ', 'T'));
                }
            }
            if (activityLogList != null && activityLogList.size() > 0) {
                try {
                    // Sorts oldest first by parsed timestamp. A date that fails to parse makes the
                    // comparator throw IllegalArgumentException, which the catch below prints.
                    Collections.sort(activityLogList, new Comparator<ActivityLog>() {
                        final DateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

                        @Override
                        public int compare(ActivityLog o1, ActivityLog o2) {
                            try {
                                return f.parse(o1.getDate()).compareTo(f.parse(o2.getDate()));
                            } catch (ParseException e) {
                                throw new IllegalArgumentException(e);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    rvActivityLog.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
                rvActivityLog.setVisibility(View.VISIBLE);
                mTvNoDataFound.setVisibility(View.GONE);
                setAdapter();
            } else {
                // Neither source returned any entry for this agent and range.
                rvActivityLog.setVisibility(View.GONE);
                mTvNoDataFound.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDatesClick(String type, String value, int position) {
        this.type = type;
        // The bottom sheet's position is stored as a backward offset. For example, position 2
        // becomes -2, while 0 and negative values are kept as they are.
        currentPos = position>0 ? -position : position;
        if (currentPos != 0)
            mImgNext.setVisibility(View.VISIBLE);
        else
            mImgNext.setVisibility(View.GONE);
        mImgPrev.setVisibility(View.VISIBLE);

        switch (type) {
            case "DAY":
                // For DAY, any choice other than 0 shows yesterday, whatever its value.
                if (currentPos == 0)
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                else
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                break;
            case "WEEK":
                // Here the offset picks an option rather than counting weeks. 0 is the last seven
                // days, -1 is this calendar week and -2 is the previous week. Other values leave
                // the date text unchanged. The last two are kept as 0 and -1, the offsets the
                // arrows use for those weeks.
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
                // MONTH: 0 is this month and -1 is the previous month. Any other choice shows the
                // all months text, and currentPos keeps that value.
                switch (currentPos) {
                    case 0:
                        mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                        break;
                    default:
                        mTvDate.setText(DateFormatUtility.getAllMonth());
                        break;
                }
                break;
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
        callActivityLogApi();
    }

    @Override
    public void onButtonClick(String type, String value, int position) {
        if ("FROM_ASSIGN_TO".equals(type)) {
            mTvUserName.setText(value);
            agentNumber = mSalesManagerList.get(position).getUserMobile();
            agentId = Integer.parseInt(mSalesManagerList.get(position).getUserId());
            clearData();
            callActivityLogApi();
        }
    }

    /**
     * Called once from onCreate, while type is still WEEK, so the first range text comes from
     * getSevenDaysFromCurrentDate. It forces currentPos to 0 and hides next, so the arrows start
     * at the present period.
     */
    private void setInitialValues() {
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

    /**
     * Removes only the list's child views. activityLogList and the adapter stay until the next
     * reply replaces them.
     */
    private void clearData() {
        rvActivityLog.removeAllViews();
    }

    private void setAdapter() {
        // A new adapter is built on each refresh, always over the same shared list.
        adapter = new ActivityLogAdapter(activityLogList);
        rvActivityLog.setAdapter(adapter);
    }

    private void callActivityLogApi() {
        // Every fetch starts with the phone book log. Clearing the flag lets a failure in that
        // step fall back to the Redbytes log in setError.
        callRedbytesApiAfterFailure=false;
        if (mPresenter != null)
            mPresenter.callGetPhoneBookActivityLogApi(mContext, startDate, endDate, agentNumber);
    }
}
