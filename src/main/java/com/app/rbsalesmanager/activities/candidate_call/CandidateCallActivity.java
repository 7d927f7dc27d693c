/*
 * Shows the calls not yet classified for one agent over a day, week or month window, and lets the
 * user mark each call as interested or not interested. onCreate builds the presenter, asks for the
 * sales manager list and loads calls for the stored mobile number over the starting week range.
 * Results come back through the view callbacks. The arrows, the dates popup and the user popup
 * each change the shared type, currentPos, agentNumber, startDate or endDate, rebuild the range
 * from the date text and request the list again. Row menu actions send the call's phone number and
 * then reload the list.
 */
package com.app.rbsalesmanager.activities.candidate_call;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.adapter.CandidateCallAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickWithObject;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.NotClassifiedCall;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the callback target for the dates popup, the user popup, row
 * menu clicks and row clicks.
 */
public class CandidateCallActivity extends BaseActivity implements View.OnClickListener, CandidateCallView, CategoriesFragment.getDatesPopupCallBack,
        SelectCategoryPopup.getPopupCallBack, OnClickEvent, OnRecyclerItemClickWithObject {

    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private Context mContext;
    private TextView mTvUserName,mTvDate,mTvNoDataFound;
    private CustomProgressDialog mProgress;
    private RelativeLayout mRlUserName, mLLDate;
    private RecyclerView mRvAutoDialerReport;
    private CandidateCallPresenter mPresenter;
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    private ImageView mImgNext, mImgPrev;
    /**
     * Period offset from the current one: 0 is the current day, week or month and negative values
     * are past periods. The next arrow is hidden whenever it is 0, so the arrows keep it at 0 or
     * below.
     */
    private int currentPos = 0;
    /**
     * User names for the user popup, built in the same order as mSalesManagerList so one popup
     * position indexes both lists.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * Mobile number whose calls are requested. It starts as the stored preference number and
     * changes when another user is picked.
     */
    private String agentNumber;
    private CandidateCallAdapter callsClassificationAdapter;
    /**
     * Last call list response. onMenuClick maps a row position back to its phone number through
     * it.
     */
    private CommonMainResponse commonMainResponse;
    /**
     * Range sent with each request, split from the date text by Utils.splitStartDate and
     * Utils.splitEndDate.
     */
    private String startDate, endDate;
    /**
     * Period kind used in navigation: "DAY", "WEEK" or "MONTH". Every switch here ignores any
     * other value.
     */
    private String type = "WEEK";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_call);
        mContext = this;

        mPresenter = new CandidateCallPresenter(this, new CandidateCallInteractor());

        // Views must exist before listeners are set and before setInitialValues writes the date
        // text.
        initView();
        initListener();
        initProgress();

        // Fills the user popup list and the header name asynchronously through
        // getSalesManagerUserList.
        mPresenter.callSalesManagerUserListListApi(mContext);
        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");

        // Must run before the request below, because it fills startDate and endDate from the date
        // text. With the default "WEEK" the range comes from getSevenDaysFromCurrentDate.
        setInitialValues();
        // The adapter is attached before the first response arrives, because candidateCallsList
        // only fills an adapter that already exists.
        setAdapter();

        mPresenter.callGetCandidateCallListApi(mContext, startDate, endDate, agentNumber);
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are not used on this screen, and the menu
        // icon becomes a back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle.setText(getResources().getString(R.string.call));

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
            case R.id.tvDate:
                // Opens the period picker at the current type and offset. The user's choice comes
                // back through onDatesClick.
                CategoriesFragment.newInstance(type, currentPos, true).show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
            case R.id.rlUserName:
                // The picked name comes back through onButtonClick with the "FROM_ASSIGN_TO" tag.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.ivNext:
                // Moves one period toward the present. From -2 it reaches -1 and both arrows stay
                // shown; for "WEEK" the offset is passed in days, so the text is
                // getPrevNextWeekNew(-7). From -1 it reaches 0.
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
                    // At 0 the text shows the current period from its own helper rather than an
                    // offset of zero, and the next arrow is hidden.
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

                // For "DAY" at offset 0, both ends come from splitStartDate, so the range is the
                // single day in the text. Every other case splits the text into a start and an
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

                // Clears the shown rows before the new request. The adapter's items are replaced
                // only when candidateCallsList receives the response.
                clearData();
                callGetCandidateCallListApi();
                break;
            case R.id.ivPrev:
                // Moves one period back. From 0 it reaches -1 and both arrows are shown; for
                // "MONTH" the text becomes getPrevNextMonths(-1).
                currentPos--;
                if (currentPos == 0) {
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
                } else {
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
                }

                // Same range rule as in the next-arrow branch, followed by a reload.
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

                clearData();
                callGetCandidateCallListApi();
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the user cannot dismiss it while a request runs; hideProgress is what
        // closes it.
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
        // Dismisses only a dialog that is showing, so repeated hide calls do nothing.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getSalesManagerUserList(Object obj) {
        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                // A response with any other status is dropped without a message. A status of 200
                // with a null or empty list shows the server message instead.
                if (response.getStatus() == 200) {
                    mSalesManagerList = response.getSalesManagerList();

                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        // Names are added in list order, so onButtonClick can use the popup
                        // position as an index into mSalesManagerList.
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        }

                        // The header shows the first user whose mobile matches the stored number,
                        // ignoring case. If none matches, the header text stays unchanged.
                        for (SalesManagerList list : mSalesManagerList) {
                            if (list.getUserMobile().equalsIgnoreCase(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"))) {
                                mTvUserName.setText(list.getUserName());
                                break;
                            }
                        }

                        agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
                        PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                    }
                }
            } catch (Exception e) {
                // Cast or data errors are only printed, and the screen keeps its earlier state.
                e.printStackTrace();
            }
        }
    }

    private void callGetCandidateCallListApi() {
        // Reuses the current startDate, endDate and agentNumber, so callers must update those
        // fields before calling. Nothing is sent if the presenter is missing.
        if (mPresenter != null) {
            mPresenter.callGetCandidateCallListApi(mContext, startDate, endDate, agentNumber);
        }
    }

    @Override
    public void candidateCallsList(Object obj) {
        if (obj != null) {
            try {
                // Kept so that row menu positions can later be mapped back to calls.
                commonMainResponse = (CommonMainResponse) obj;
                // With rows, the adapter's items are replaced in place. An empty list hides the
                // list and shows the no-data text.
                if (!commonMainResponse.getNotClassifiedCalls().isEmpty() &&
                        commonMainResponse.getNotClassifiedCalls().size() > 0) {
                    mRvAutoDialerReport.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);

                    if (callsClassificationAdapter != null) {
                        callsClassificationAdapter.clearItem();
                        callsClassificationAdapter.addAll(commonMainResponse.getNotClassifiedCalls());
                        callsClassificationAdapter.notifyDataSetChanged();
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
    public void addCandidateAsInterestedResponse(Object obj) {
        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                ToastManager.getInstance().showLongToast(mContext, response.getMsg());
                // After showing the message, reloads the list with the current range and agent.
                mPresenter.callGetCandidateCallListApi(mContext, startDate, endDate, agentNumber);
            } catch (Exception e) {
                // The list is reloaded even when the response cannot be read.
                mPresenter.callGetCandidateCallListApi(mContext, startDate, endDate, agentNumber);
            }
        }
    }

    @Override
    public void addCandidateAsNotInterestedResponse(Object obj) {
        if (obj != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) obj;
                ToastManager.getInstance().showLongToast(mContext, response.getMsg());
                mPresenter.callGetCandidateCallListApi(mContext, startDate, endDate, agentNumber);
            } catch (Exception e) {
                // Unlike the interested case, a failure here is only printed and the list is not
                // reloaded.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDatesClick(String type, String date, int pos) {

        this.type = type;
        // Past periods are kept as negative offsets from the current one
        this.currentPos = pos > 0 ? ((-1) * pos) : pos;

        // The next arrow appears only for a past period.
        if (this.currentPos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);
        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }

        // For "DAY", offset 0 shows today and any other offset shows yesterday. For "MONTH", the
        // offset is passed through directly.
        switch (type) {
            case "DAY":
                if (this.currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // Offset 0 means the last seven days. Offset -1 means the current week, which maps
                // to arrow position 0. Offset -2 means the previous week. Any other offset leaves
                // the date text as it was.
                switch (this.currentPos) {
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        this.currentPos = 0;
                        // Position 0 is the current week, so the next arrow is hidden again.
                        mImgNext.setVisibility(View.GONE);
                        break;
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        // The arrows step 7 days per position, so a -7 day offset is position -1.
                        this.currentPos = -1;
                        break;
                }
                break;
            case "MONTH":
                if (this.currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                } else {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                }
                break;
        }

        // Same range rule as the arrows, then the shown rows are cleared and the list is reloaded.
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

        clearData();
        callGetCandidateCallListApi();
    }

    @Override
    public void onButtonClick(String from, String text, int position) {
        switch (from) {
            case "FROM_ASSIGN_TO":
                mTvUserName.setText(text);

                // The popup position indexes mSalesManagerList because mAssignList was built from
                // it in the same order. For example, picking the third name requests calls for the
                // third user's mobile.
                agentNumber = mSalesManagerList.get(position).getUserMobile();
                clearData();
                callGetCandidateCallListApi();
                break;
        }
    }

    private void clearData() {
        // Removes only the RecyclerView's child views. The adapter keeps its items until the next
        // response replaces them.
        mRvAutoDialerReport.removeAllViews();
    }

    @Override
    public void onRowClick(View view, String tag, int position) {

    }

    @Override
    public void onRowClick(View view, String tag, Object obj) {

    }

    private void setAdapter() {
        // Created only once, so repeated calls keep the same adapter attached.
        if (callsClassificationAdapter == null) {
            callsClassificationAdapter = new CandidateCallAdapter(this, this);
            mRvAutoDialerReport.setAdapter(callsClassificationAdapter);
        }
    }

    private void setInitialValues() {
        // Resets to the current period of the type, with only the previous arrow shown. "WEEK"
        // starts from getSevenDaysFromCurrentDate, like offset 0 in onDatesClick, rather than the
        // newThisWeek text the arrows show at 0.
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

    @Override
    public void onMenuClick(int pos, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.interested:
                if (mPresenter != null) {
                    // pos is the adapter row. It indexes commonMainResponse's list, which
                    // candidateCallsList also copied into the adapter in the same order.
                    mPresenter.callAddCandidateAsInterestedApi(mContext, ((NotClassifiedCall) commonMainResponse.getNotClassifiedCalls().get(pos)).getPhoneNumber());
                }
                break;
            case R.id.NotInterested:
                if (mPresenter != null) {
                    mPresenter.callAddCandidateAsNotInterestedApi(mContext, ((NotClassifiedCall) commonMainResponse.getNotClassifiedCalls().get(pos)).getPhoneNumber());
                }
                break;

        }
    }

}
