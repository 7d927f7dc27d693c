/*
 * Shows international call lists in one of five modes, picked by the "type" intent extra:
 * assigned, answered, not answered, inbound and outbound calls. The activity is the view of a
 * presenter. It sends requests with a start and end date read back from the date label, and the
 * presenter answers through the view callbacks, which fill one of two adapters. A period type
 * (DAY, WEEK or MONTH) and an offset currentPos set the label and so the dates; the date picker
 * and the Prev and Next arrows change both. In outbound mode the activity first loads the sales
 * manager list, and that reply picks the agent whose calls are listed. The dial box builds a
 * number with a leading plus and asks the presenter to place the call.
 */
package com.app.rbsalesmanager.activities.international_calls_as_per_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.adapter.InternationalCallListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AutoDialerModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

/**
 * Acts as its own click listener, row-click target, presenter view and receiver for both the date
 * picker and the selection popup, so every user choice and server reply lands back in this one
 * class.
 */
public class InternationalCallAsPerTypeActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickTag, InternationalCallAsPerTypeView, CategoriesFragment.getDatesPopupCallBack, SelectCategoryPopup.getPopupCallBack {
    private Context mContext;
    private CustomProgressDialog mProgress;
    private InternationalCallAsPerTypePresenter mPresenter;
    private AutoDialerReportListAdapter autoDialerReportListAdapter;
    private InternationalCallListAdapter internationalCallListAdapter;
    private ImageView mImgBack, mImgFilter, mImgNext, mImgPrev;
    private TextView mTvToolbarTitle, mTvNoDataFound, mTvDate, mTvUserName;
    /**
     * type is the period kind shown in the date label, starting at WEEK. callType is the status
     * string sent with the answered and not answered report requests, and onResume overwrites it
     * per mode. agentNumber is assigned only in the outbound branch of onCreate, in
     * getSalesManagerUserList and in onButtonClick.
     */
    private String type = "WEEK", callType = "Answered", agentNumber, startDate, endDate;
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * Rows from the latest list reply of any kind; onRowClick indexes it by adapter position, so
     * it must stay in step with the adapter that was filled last.
     */
    private ArrayList<AutoDialerModel> autoDialerList;
    /**
     * Offset from the current period: 0 is the current day, week or month and negative values
     * count periods back. Next is hidden at 0, so the arrows only move it into the past.
     */
    private int currentPos = 0;
    /**
     * Holds the mode string from the intent; it stays empty when the extra is absent, and then no
     * title is set and onResume loads nothing.
     */
    private String internationalType = "";
    private RelativeLayout mLLDate, mRlUserName;
    /**
     * Both fields are looked up with the same view id in initView, so they refer to one
     * RecyclerView and whichever adapter was set last is the one shown.
     */
    private RecyclerView mRvAutoDialerReport, mRvInternationCallList;
    private EditText etCountryCode, etContact;
    private ImageView ivContactCall;
    private LinearLayout llDateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_call_as_per_type);
        mContext = InternationalCallAsPerTypeActivity.this;
        mPresenter = new InternationalCallAsPerTypePresenter(this, new InternationalCallAsPerTypeInteractor());
        // Must run before initView, because initView switches on internationalType to pick the
        // title and which header rows are visible.
        getIntentData();
        initView();
        initListener();
        initProgress();
        // Outbound mode is not handled in onResume; its first list load is triggered from
        // getSalesManagerUserList once the user list arrives. The string has no regex
        // metacharacters, so matches behaves as equality here.
        if (internationalType.matches("outbound calls")) {
            if (mPresenter != null) {
                mPresenter.callSalesManagerUserListListApi(mContext);
            }
            // Defaults the agent to the logged-in user's stored mobile number, so date changes
            // made before the user list returns still query that user.
            agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext,
                    "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        }
        // Needs the views from initView. It sets startDate and endDate before onResume runs, so
        // the first request already has a date range.
        setInitialValues();
        setAdapter();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("type")) {
                // A missing extra leaves the empty-string default rather than null, which keeps
                // the string switches below from throwing.
                internationalType = intent.getStringExtra("type");
            }
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mImgFilter = findViewById(R.id.ivFilter);
        mImgFilter.setImageResource(R.drawable.ic_baseline_contacts_24);
        mImgFilter.setVisibility(View.GONE);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvUserName = findViewById(R.id.tvUserName);
        mRlUserName = findViewById(R.id.rlUserName);
        llDateLayout = findViewById(R.id.llDateLayout);
        // Assigned calls hide the whole date row because their request takes no dates; only
        // outbound shows the user picker, and the other date modes keep its space with INVISIBLE.
        switch (internationalType) {
            case "assigned calls":
                mTvToolbarTitle.setText(getString(R.string.assigned_calls));
                llDateLayout.setVisibility(View.GONE);
                break;
            case "not answered calls":
                mTvToolbarTitle.setText(getString(R.string.not_answered_call));
                llDateLayout.setVisibility(View.VISIBLE);
                mRlUserName.setVisibility(View.INVISIBLE);
                break;
            case "answered calls":
                mTvToolbarTitle.setText(getString(R.string.answered_call));
                llDateLayout.setVisibility(View.VISIBLE);
                mRlUserName.setVisibility(View.INVISIBLE);
                break;
            case "inbound calls":
                mTvToolbarTitle.setText(getString(R.string.inbound_call));
                llDateLayout.setVisibility(View.VISIBLE);
                mRlUserName.setVisibility(View.INVISIBLE);
                break;
            case "outbound calls":
                mTvToolbarTitle.setText(getString(R.string.outbound_call));
                llDateLayout.setVisibility(View.VISIBLE);
                mRlUserName.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        etContact = findViewById(R.id.etContact);
        etCountryCode = findViewById(R.id.etCountryCode);
        ivContactCall = findViewById(R.id.ivContactCall);
        mRvAutoDialerReport = findViewById(R.id.rvAutoDialerReportList);
        mRvAutoDialerReport.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTvDate = findViewById(R.id.tvDate);
        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);
        mLLDate = findViewById(R.id.llDate);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        // Same id as mRvAutoDialerReport, so this only replaces the layout manager on the view
        // already configured above.
        mRvInternationCallList = findViewById(R.id.rvAutoDialerReportList);
        mRvInternationCallList.setLayoutManager(new LinearLayoutManager(mContext));
        // Created here but attached to the RecyclerView only when an assigned or in/out list reply
        // arrives.
        internationalCallListAdapter = new InternationalCallListAdapter(mContext, this);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
        mRlUserName.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        ivContactCall.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the chat screen, and clears both
        // adapters first so old rows don't stay on screen while the request runs. Outbound is
        // missing on purpose from this switch; see onCreate.
        switch (internationalType) {
            case "inbound calls":
                callType = "inbound calls";
                clearData();
                callInOutCallListApi(0, agentNumber);
                break;
            case "assigned calls":
                clearData();
                callAssignedCallApi();
                break;
            case "not answered calls":
                callType = "Not Answered";
                clearData();
                callAutoDialerReportApi(2);
                break;
            case "answered calls":
                callType = "Answered";
                clearData();
                callAutoDialerReportApi(1);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.rlUserName:
                // mAssignList holds user names in the same order as mSalesManagerList, so the
                // index returned to onButtonClick picks the matching user's mobile number.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
                break;
            case R.id.tvDate:
                CategoriesFragment categoriesFragment
                        = CategoriesFragment.newInstance(type, currentPos, true);
                categoriesFragment.show(getSupportFragmentManager(),
                        AutoDialerReportActivity.class.getName());
                break;
            case R.id.ivPrev:
                // Moves one period back. For example, with type WEEK and currentPos 0 the new
                // value is -1, and the label becomes getPrevNextWeekNew(-7), the week seven days
                // back.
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
                // The dates are read back from the label just set. For the current DAY both come
                // from the start part, giving a one-day range; every other case splits the label
                // into its start and end parts.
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
                // Repeats the request for the current mode with the new range; assigned calls have
                // no dates and are not reloaded.
                switch (internationalType) {
                    case "outbound calls":
                        callInOutCallListApi(1, agentNumber);
                        break;
                    case "not answered calls":
                    case "answered calls":
                        callAutoDialerReportApi(currentPos);
                        break;
                    case "inbound calls":
                        callInOutCallListApi(0, agentNumber);
                        break;
                }
                break;
            case R.id.ivNext:
                // Moves one period forward. While the offset is still negative the label shows
                // that past period; on reaching 0 the label returns to the current period and Next
                // is hidden again.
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
                switch (internationalType) {
                    case "outbound calls":
                        callInOutCallListApi(1, agentNumber);
                        break;
                    case "not answered calls":
                    case "answered calls":
                        callAutoDialerReportApi(currentPos);
                        break;
                    case "inbound calls":
                        callInOutCallListApi(0, agentNumber);
                        break;
                }
                break;
            case R.id.ivContactCall:
                // Both fields are checked non-empty after trimming, which also guarantees the
                // charAt(0) below has a character to read.
                if (TextUtils.isEmpty(etCountryCode.getText().toString().trim())) {
                    ToastManager.getInstance().showErrorMessage(findViewById(R.id.llMain), mContext, "Please enter country code", 0, 0);
                } else if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    ToastManager.getInstance().showErrorMessage(findViewById(R.id.llMain), mContext, "Please enter contact number", 0, 0);
                } else {
                    if (mPresenter != null) {
                        String number = etCountryCode.getText().toString().trim() + etContact.getText().toString().trim();
                        // A plus is added only when the country code lacks one: "91" and
                        // "9876543210" become "+919876543210", while "+44" and "1234" give
                        // "+441234" unchanged.
                        if (number.charAt(0) == '+') {
                            mPresenter.makeInternationalCallApi(mContext, number);
                        } else {
                            mPresenter.makeInternationalCallApi(mContext, "+" + number);
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        // The id switch and the tag check below are separate, so one click can both run an icon
        // action and, if tagged row_click, open the chat.
        switch (v.getId()) {
            case R.id.ivPlayCallRecording:
                if (autoDialerReportListAdapter != null) {
                    String callRecordingUrl = autoDialerReportListAdapter.getItem(position).getCallRecordingUrl();
                    // The audio list dialog is keyed by the row's mobile number from the report
                    // adapter.
                    CallAudioListFragment callAudioListFragment = CallAudioListFragment.newInstance(autoDialerReportListAdapter.getItem(position).getMobileNumber());
                    callAudioListFragment.show(getSupportFragmentManager(),
                            CallsClassificationActivity.class.getName());
                }
                break;
            case R.id.ivIvrCall:
            case R.id.ivCallAgain:
                if (mPresenter != null) {
                    // Indexes autoDialerList, the rows of the latest reply, by the clicked
                    // position.
                    mPresenter.makeInternationalCallApi(mContext, autoDialerList.get(position).getMobileNumber());
                }
                break;
        }
        // Opens the WhatsApp chat for the row in the international list adapter with request code
        // 1000; onResume then reloads the list when the user comes back.
        if (tag.equals("row_click")) {
            Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
            intent.putExtra("mobile_no", internationalCallListAdapter.getItem(position).getMobileNumber());
            intent.putExtra("name", internationalCallListAdapter.getItem(position).getFirstName());
            intent.putExtra("channel", "Whatsapp");
            startActivityForResult(intent, 1000);
        }
    }


    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Non-cancelable so the user can't dismiss it with Back while a request is in flight; only
        // hideProgress closes it.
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
            // dismiss() detaches the window but keeps the dialog object, so the next showProgress
            // can show it again.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String object) {
        ToastManager.getInstance().showLongToast(mContext, object);
    }

    @Override
    public void onDatesClick(String type, String date, int currentPos) {
        this.type = type;
        // The picker reports past periods as positive counts, while this class stores them as
        // negative offsets: a pick of 2 is stored as -2 before the switch below maps it.
        if (currentPos > 0) {
            currentPos = -currentPos;
        }

        this.currentPos = currentPos;
        // Next stays hidden at offset 0, because no period after the current one is offered.
        if (currentPos != 0) {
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
                    // For DAY, any nonzero pick shows yesterday, whatever its size.
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // Week choices map as follows: 0 is the last seven days, -1 is the current week,
                // and -2 is the week before (offset -7 days). The last two are stored as 0 and -1
                // so that Prev and Next continue from them. Any other value leaves the label
                // unchanged.
                switch (this.currentPos) {
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        this.currentPos = 0;
                        mImgNext.setVisibility(View.GONE);
                        break;
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        this.currentPos = -1;
                        break;
                }
                break;
            case "MONTH":
                if (this.currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                } else if (this.currentPos == -1) {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                } else {
                    // Offsets further back than one month switch the label to getAllMonth instead
                    // of a single month.
                    mTvDate.setText(DateFormatUtility.getAllMonth());
                }
                break;
        }

        // Same date extraction as in the arrow handlers, applied after the WEEK mapping may have
        // changed this.currentPos.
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


        // Reloads the list for the current mode with the range just derived; assigned calls ignore
        // dates and are not reloaded.
        switch (internationalType) {
            case "outbound calls":
                callInOutCallListApi(1, agentNumber);
                break;
            case "not answered calls":
            case "answered calls":
                callAutoDialerReportApi(this.currentPos);
                break;
            case "inbound calls":
                callInOutCallListApi(0, agentNumber);
                break;
        }
    }

    /**
     * Sends the shared date range, agent and the callType field set in onResume; the int argument
     * is not forwarded to the presenter.
     */
    private void callAutoDialerReportApi(int type) {
        if (mPresenter != null)
            mPresenter.callGetInternationalCallReportListApi(mContext, startDate, endDate, agentNumber, callType);
    }

    /**
     * 0 asks for Inbound and 1 for Outbound; any other value sends no request. The parameter hides
     * the String field of the same name inside this method.
     */
    private void callInOutCallListApi(int callType, String agentNumber) {
        if (mPresenter != null) {
            if (callType == 0) {
                mPresenter.callGetInternationalInOutCallListApi(mContext, startDate, endDate, "Inbound", agentNumber);
            } else if (callType == 1) {
                mPresenter.callGetInternationalInOutCallListApi(mContext, startDate, endDate, "Outbound", agentNumber);
            }
        }
    }

    /**
     * Requests the assigned list with the flag true and no date range, which is why this mode
     * hides the date row.
     */
    private void callAssignedCallApi() {
        mPresenter.callGetInternationalCallListApi(mContext, true);
    }


    /**
     * Starts every mode on the current period; with the default WEEK type the label is the seven
     * days up to today, the same as a 0 pick in onDatesClick.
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
        // Reset after the label is set, so Next is hidden and Prev shown for the first screen.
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
        // Removes the child views and clears both adapters, because either may be attached to the
        // shared RecyclerView.
        mRvAutoDialerReport.removeAllViews();
        if (autoDialerReportListAdapter != null) autoDialerReportListAdapter.clearItem();
        if (internationalCallListAdapter != null) internationalCallListAdapter.clearItem();
    }

    private void setAdapter() {
        // Attached last in onCreate, so the report adapter is the one shown until an assigned or
        // in/out reply swaps in the other adapter.
        autoDialerReportListAdapter = new AutoDialerReportListAdapter(this);
        mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
    }


    @Override
    public void makeIvrCallData(Object object) {
        if (object == null) return;
        try {
            CommonMainResponse commonResponse = (CommonMainResponse) object;
            // The server message is shown whether or not it equals success; a wrong type or a null
            // message ends in the catch block.
            if (commonResponse.getMessage().equalsIgnoreCase("success")) {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void internationalCallResponse(Object object) {
        if (object == null) return;
        try {
            // Any non-null reply shows a fixed success text; the reply's contents are not read.
            ToastManager.getInstance().showLongToast(mContext, "success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getInternationalCallReportList(Object object) {
        // There is no null check here; a null reply throws inside the try and is only printed.
        try {
            CommonMainResponse commonResponse = (CommonMainResponse) object;
            // Only status 200 fills the list; any other status shows the server message and leaves
            // the current rows and visibility as they were.
            if (commonResponse.getStatus() == 200) {
                if (commonResponse.getAutoDialerReportList() != null && commonResponse.getAutoDialerReportList().size() > 0) {
                    mRvAutoDialerReport.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);
                    if (autoDialerReportListAdapter != null) {
                        autoDialerReportListAdapter.clearItem();
                        autoDialerReportListAdapter.addAll(commonResponse.getAutoDialerReportList());
                    }
                    // Kept so that the call-again action in onRowClick can index the same rows the
                    // report adapter shows.
                    autoDialerList = commonResponse.getAutoDialerReportList();
                } else {
                    mRvAutoDialerReport.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getInternationalCallList(Object object) {
        if (object == null) return;
        try {
            CommonMainResponse commonResponse = (CommonMainResponse) object;
            autoDialerList = new ArrayList<>();
            autoDialerList = commonResponse.getAutoDialerList();
            // A null or empty list shows the no-data text and hides the RecyclerView, while the
            // adapter keeps whatever clearData left, which is nothing.
            if (autoDialerList != null && autoDialerList.size() > 0) {
                mTvNoDataFound.setVisibility(View.GONE);
                mRvInternationCallList.setVisibility(View.VISIBLE);
                if (internationalCallListAdapter != null) {
                    internationalCallListAdapter.clearItem();
                    internationalCallListAdapter.addAll(commonResponse.getAutoDialerList());
                    // Setting this adapter on the shared RecyclerView replaces the report adapter
                    // until the next report reply fills that one.
                    mRvInternationCallList.setAdapter(internationalCallListAdapter);
                }
            } else {
                mTvNoDataFound.setVisibility(View.VISIBLE);
                mRvInternationCallList.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getSalesManagerUserList(Object object) {
        if (object == null) return;
        try {
            CommonMainResponse commonResponse = (CommonMainResponse) object;
            if (commonResponse.getStatus() == 200) {
                // Stored so that onButtonClick can map a picked index back to a user's mobile
                // number.
                mSalesManagerList = commonResponse.getSalesManagerList();
                if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                    // Names are appended in list order, which keeps popup indexes aligned with
                    // mSalesManagerList.
                    for (int i = 0; i < mSalesManagerList.size(); i++) {
                        mAssignList.add(mSalesManagerList.get(i).getUserName());
                    }
                    for (SalesManagerList item : mSalesManagerList) {
                        // Shows the name of the user whose mobile number matches the stored
                        // preference; if none matches, the label keeps its layout text.
                        if (item.getUserMobile().equalsIgnoreCase(
                                PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"))) {
                            mTvUserName.setText(item.getUserName());
                            break;
                        }
                    }
                    agentNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
                    // This is the first outbound load; it runs only after the user list arrives,
                    // with the date range set in onCreate.
                    clearData();
                    if ("outbound calls".equals(internationalType)) {
                        callInOutCallListApi(1, agentNumber);
                    }
                    // Saves the fetched user list to preferences.
                    PreferencesData.getInstance().setSalesUserList(mContext, mSalesManagerList);
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getInternationalInOutCallList(Object object) {
        if (object == null) return;
        try {
            CommonMainResponse commonResponse = (CommonMainResponse) object;
            autoDialerList = new ArrayList<>();
            // In/out replies carry their rows in the report-list field, not the auto dialer list
            // field used by getInternationalCallList.
            autoDialerList = commonResponse.getAutoDialerReportList();
            if (autoDialerList != null && autoDialerList.size() > 0) {
                mTvNoDataFound.setVisibility(View.GONE);
                mRvInternationCallList.setVisibility(View.VISIBLE);
                if (internationalCallListAdapter != null) {
                    internationalCallListAdapter.clearItem();
                    // Set before addAll so the rows bind in the in/out layout; the flag stays set
                    // on this adapter for later fills.
                    internationalCallListAdapter.setFromInboundOrOntBound(true);
                    internationalCallListAdapter.addAll(commonResponse.getAutoDialerReportList());
                    mRvInternationCallList.setAdapter(internationalCallListAdapter);
                }
            } else {
                mTvNoDataFound.setVisibility(View.VISIBLE);
                mRvInternationCallList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClick(String tag, String value, int pos) {
        switch (tag) {
            case "FROM_ASSIGN_TO":
                mTvUserName.setText(value);
                // pos comes from the popup built on mAssignList, whose order matches
                // mSalesManagerList, so this picks the chosen user's mobile number before
                // reloading outbound calls for that user.
                agentNumber = mSalesManagerList.get(pos).getUserMobile();
                clearData();
                callInOutCallListApi(1, agentNumber);
                break;
        }
    }
}
