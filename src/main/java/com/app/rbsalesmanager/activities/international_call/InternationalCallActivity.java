/*
 * Screen for placing international calls and viewing call lists. The Answered and Not Answered
 * tabs request a call report for a date range, and the Assigned tab requests the assigned call
 * list. The presenter delivers the results back through the view callbacks further down. The date
 * range comes from type and currentPos: these pick the label written into mTvDate, and startDate
 * and endDate are parsed back out of that label before each report request, so the label must be
 * set before the dates are read. The number to call is either typed into the two fields or filled
 * from a contact, which first needs READ_CONTACTS and then a contact-pick result.
 */
package com.app.rbsalesmanager.activities.international_call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.auto_dialer_report.AutoDialerReportActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.adapter.AutoDialerReportListAdapter;
import com.app.rbsalesmanager.adapter.InternationalCallListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AutoDialerModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view, as the click handler for the toolbar, tabs, date arrows and call
 * button, as the row-click target for both list adapters, and as the receiver of the date-period
 * choice from CategoriesFragment.
 */
public class InternationalCallActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickTag, InternationalCallView, CategoriesFragment.getDatesPopupCallBack {

    /**
     * Holds this activity itself; it is passed to the presenter, adapters and toasts.
     */
    private Context mContext;
    private ImageView mImgBack, mImgFilter,ivContactCall;
    private TextView mTvToolbarTitle;
    private CustomProgressDialog mProgress;
    private InternationalCallPresenter mPresenter;
    private EditText etContact,etCountryCode;
    private LinearLayout mLlAnsweredCall, mLlNotAnsweredCall, mLlAssignedCall;
    private View mViewAnsweredCall, mViewNotAnsweredCall, mViewAssignedCall;
    /**
     * Both fields are bound to the same view id in initView, so the report list and the assigned
     * list share one RecyclerView. Whichever response arrives last installs its adapter.
     */
    private RecyclerView mRvAutoDialerReport,mRvInternationCallList;
    /**
     * Holds whichever list was loaded most recently, report or assigned. onRowClick indexes into
     * it by position, so it must match the rows on screen.
     */
    private ArrayList<AutoDialerModel> autoDialerList;
    private AutoDialerReportListAdapter autoDialerReportListAdapter;
    private InternationalCallListAdapter internationalCallListAdapter;
    private TextView mTvDate;
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    private ImageView mImgPrev, mImgNext;
    /**
     * type selects the period unit ("DAY", "WEEK" or "MONTH") and starts as WEEK. callType is sent
     * with every report request and is changed only by the Answered and Not Answered tabs.
     * startDate and endDate are parsed from the date label.
     */
    private String type = "WEEK", callType = "Answered", endDate, startDate;
    private RelativeLayout mLLDate, mRlUserName;
    private TextView mTvNoDataFound,tabOne, tabTwo, tabThree;
    private String agentNumber;
    private ArrayList<String> mAssignList = new ArrayList<>();
    /**
     * Request code for the contacts permission; it is kept apart from 8666, the request code used
     * for the contact pick.
     */
    private static final int CONTACT_REQUEST_CODE = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_call);
        mContext = this;
        // The presenter must exist before the initial list request below and before any click can
        // reach it.
        this.mPresenter = new InternationalCallPresenter(this, new InternationalCallInteractor());
        initView();
        initListener();
        initProgress();
        // Must run after initView, because it writes mTvDate and hides mImgNext, and before any
        // report request, because it is the first place startDate and endDate get values.
        setInitialValues();
        setAdapter();

        if (mPresenter != null) {
            // The screen opens by loading the assigned call list, not a report, with the date
            // range already prepared for later tab switches.
            mPresenter.callGetInternationalCallListApi(mContext, true);

        }

    }

    @Override
    protected void initView() {
        // The toolbar logo is hidden, the menu icon becomes a back arrow, and the filter icon
        // becomes a contacts button that opens the contact picker in onClick.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mImgFilter = findViewById(R.id.ivFilter);
        mImgFilter.setImageResource(R.drawable.ic_baseline_contacts_24);
        mImgFilter.setVisibility(View.VISIBLE);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.international_call));

        etContact = findViewById(R.id.etContact);
        etCountryCode = findViewById(R.id.etCountryCode);
        ivContactCall = findViewById(R.id.ivContactCall);
        mLlAnsweredCall = findViewById(R.id.llAnsweredCall);
        mLlNotAnsweredCall = findViewById(R.id.llNotAnsweredCall);
        mLlAssignedCall = findViewById(R.id.llAssignedCall);
        mViewAnsweredCall = findViewById(R.id.viewAnsweredCall);
        mViewNotAnsweredCall = findViewById(R.id.viewNotAnsweredCall);
        mViewAssignedCall = findViewById(R.id.viewAssignedCall);
        mRvAutoDialerReport = findViewById(R.id.rvAutoDialerReportList);
        mRvAutoDialerReport.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mTvDate = findViewById(R.id.tvDate);
        mImgPrev = findViewById(R.id.ivPrev);
        mImgNext = findViewById(R.id.ivNext);
        mLLDate = findViewById(R.id.llDate);
        mRlUserName = findViewById(R.id.rlUserName);
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);

        mRvInternationCallList = findViewById(R.id.rvAutoDialerReportList);
        mRvInternationCallList.setLayoutManager(new LinearLayoutManager(mContext));
        // Created here but attached to the list only when getInternationalCallList receives data.
        // The report adapter is attached at start-up by setAdapter.
        internationalCallListAdapter = new InternationalCallListAdapter(mContext, this);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
        mLlAnsweredCall.setOnClickListener(this);
        mLlNotAnsweredCall.setOnClickListener(this);
        mLlAssignedCall.setOnClickListener(this);
        mRlUserName.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        ivContactCall.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.llAnsweredCall:
                // Each tab moves the indicator, clears the shown rows and requests its own data.
                // Only the two report tabs set callType, so the Assigned tab keeps the last report
                // filter for later.
                setVisibilityOfTabs(1);
                callType = "Answered";
                clearData();
                callAutoDialerReportApi(1);
                break;
            case R.id.llNotAnsweredCall:
                setVisibilityOfTabs(2);
                callType = "Not Answered";
                clearData();
                callAutoDialerReportApi(2);
                break;
            case R.id.llAssignedCall:
                setVisibilityOfTabs(0);
                clearData();
                callAssignedCallApi();
                break;
            case R.id.tvDate:
                // Opens the period picker with the current unit and position; the user's choice
                // comes back through onDatesClick.
                CategoriesFragment.newInstance(type, this.currentPos, true).show(getSupportFragmentManager(), AutoDialerReportActivity.class.getName());
                break;
            case R.id.ivPrev:
                // Moves one period back. For WEEK the helper takes a day offset, so going from 0
                // to -1 passes -7 and going to -2 passes -14. The next arrow stays visible because
                // there is now a later period to return to.
                this.currentPos--;
                if (this.currentPos != 0) {
                    mImgNext.setVisibility(View.VISIBLE);
                    mImgPrev.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(this.currentPos));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(this.currentPos*7));
                            break;
                    }

                } else {
                    // Position 0 is the current period. The next arrow is hidden there, and the
                    // label uses the current-period helpers rather than an offset.
                    mImgNext.setVisibility(View.GONE);
                    mImgPrev.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                    }

                }
                // For the current day both bounds use splitStartDate on the label, so start and
                // end get the same value. Every other case splits the label into a start part and
                // an end part.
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
                callAutoDialerReportApi(this.currentPos);
                break;
            case R.id.ivNext:
                // Moves one period forward. While the position stays negative, the label shows an
                // offset period. Once it reaches 0 the label shows the current period and the next
                // arrow is hidden, so the position is not normally driven above 0. For example,
                // going from -1 to 0 in WEEK shows newThisWeek.
                this.currentPos++;
                if (this.currentPos < 0) {
                    mImgPrev.setVisibility(View.VISIBLE);
                    mImgNext.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getPreviousNextDays(this.currentPos));
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(this.currentPos*7));
                            break;
                    }

                } else {
                    mImgNext.setVisibility(View.GONE);
                    mImgPrev.setVisibility(View.VISIBLE);
                    switch (type) {
                        case "DAY":
                            mTvDate.setText(DateFormatUtility.getCurrentDate());
                            break;
                        case "MONTH":
                            mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                            break;
                        case "WEEK":
                            mTvDate.setText(DateFormatUtility.newThisWeek());
                            break;
                    }


                }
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
                callAutoDialerReportApi(this.currentPos);
                break;

            case R.id.ivContactCall:
                // The country code is checked before the number. Both are trimmed, so input made
                // only of spaces counts as empty and shows an error over llMain instead of
                // calling.
                if (TextUtils.isEmpty(etCountryCode.getText().toString().trim())) {
                    ToastManager.getInstance().showErrorMessage(findViewById(R.id.llMain), mContext, "Please enter country code", 0, 0);
                } else if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    ToastManager.getInstance().showErrorMessage(findViewById(R.id.llMain), mContext, "Please enter contact number", 0, 0);
                } else {
                    if (mPresenter != null) {
                        String countryCode = etCountryCode.getText().toString().trim();
                        String mobileNo = etContact.getText().toString().trim();
                        // Both parts are non-empty at this point, so charAt(0) cannot fail. A
                        // leading '+' is added only when missing: code "44" with number
                        // "1234567890" becomes "+441234567890", while code "+44" is used as typed.
                        String number= countryCode+mobileNo;
                        if (number.charAt(0)=='+'){
                            mPresenter.makeInternationalCallApi(mContext, number);
                        }else {
                            mPresenter.makeInternationalCallApi(mContext, "+" + number);
                        }
                    }
                }
                break;

            case R.id.ivFilter:
                // Opens the contact picker, or first asks for READ_CONTACTS if it is not granted.
                fetchDataFromContacts();
                break;
        }
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        switch (v.getId()) {
            // Both call buttons dial the number of the row at that position in autoDialerList,
            // which holds whichever list was loaded last.
            case R.id.ivCallAgain:
            case R.id.ivIvrCall:
                if (mPresenter != null) {
                    mPresenter.makeInternationalCallApi(mContext, autoDialerList.get(position).getMobileNumber());
                }
                break;
            case R.id.ivPlayCallRecording:
                if (autoDialerReportListAdapter != null) {
                    autoDialerReportListAdapter.getItem(position).getCallRecordingUrl();
                    // Opens the recordings list for the row's mobile number; the number is read
                    // from the report adapter, not from autoDialerList.
                    CallAudioListFragment.newInstance(autoDialerReportListAdapter.getItem(position).getMobileNumber()).show(getSupportFragmentManager(), CallsClassificationActivity.class.getName());
                }
                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // The dialog's window background is made transparent so that only the custom progress view
        // is drawn.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be dismissed by the user; only hideProgress closes it.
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
        // Dismisses only a dialog that is showing, so calling hide twice, or without a matching
        // show, does nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        // Every error reported by the presenter is shown as a long toast.
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    /**
     * Period offset relative to the current period: 0 is the current day, week or month, and
     * negative values count back one period at a time.
     */
    private int currentPos = 0;

    @Override
    public void onDatesClick(String type, String dateName, int currentPos) {
        this.type = type;
        this.currentPos = currentPos;
        // The picker reports positive positions, which are stored negated so they match the arrow
        // offsets: a choice of 2 becomes -2.
        this.currentPos = this.currentPos > 0 ? -(this.currentPos) : this.currentPos;
        if (this.currentPos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);

        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }


        // In DAY any non-zero position shows yesterday. In MONTH the position is passed as a month
        // offset.
        switch (type) {
            case "DAY":
                if (this.currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // WEEK choices are remapped. 0 shows the last seven days, the choice that becomes
                // -1 shows this week and is stored as 0, and the choice that becomes -2 shows the
                // week seven days back and is stored as -1. Any other position leaves the label
                // unchanged.
                switch (this.currentPos) {
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        // Stored as Prev and Next count weeks: 0 is this week, -1 the week before.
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
                } else {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(this.currentPos));
                }
                break;
        }
        // The range is re-parsed from the label that was just set and a report is requested at
        // once, using the current callType.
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
        callAutoDialerReportApi(this.currentPos);
    }

    /**
     * 0 is Assigned, 1 is Answered and 2 is Not Answered. Indicators that are not selected become
     * INVISIBLE rather than GONE, so the tab row keeps its layout.
     */
    private void setVisibilityOfTabs(int position) {
        mViewAnsweredCall.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        mViewNotAnsweredCall.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
        mViewAssignedCall.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Requests the report for the stored startDate, endDate, agentNumber and callType. The int
     * argument is not sent, so the range must already be up to date.
     */
    private void callAutoDialerReportApi(int value) {
        if (mPresenter != null) {
            mPresenter.callGetInternationalCallReportListApi(mContext, startDate, endDate, agentNumber, callType);
        }
    }

    /**
     * Always shows the progress dialog and reloads the whole assigned list.
     */
    private void callAssignedCallApi() {
        mPresenter.callGetInternationalCallListApi(mContext, true);
    }

    private void setInitialValues() {
        // The label is chosen from the default type. With WEEK the first range is the last seven
        // days, which matches position 0 in onDatesClick.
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
        currentPos=0;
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
        // Removes the row views currently attached to the list. The adapter's items stay in place
        // until the next response replaces them.
        mRvAutoDialerReport.removeAllViews();
    }

    private void setAdapter() {
        // Starts with the report adapter attached; getInternationalCallList swaps in the other
        // adapter on the same view.
        autoDialerReportListAdapter = new AutoDialerReportListAdapter(this);
        mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
    }

    @Override
    public void makeIvrCallData(Object object) {
        if (object != null) {
            try {
                // A response of any other type throws ClassCastException, which is caught and only
                // logged. The returned message is shown whether or not it equals "success".
                CommonMainResponse callResponse = (CommonMainResponse) object;
                if (callResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, callResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, callResponse.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void internationalCallResponse(Object object) {
        if (object != null) {
            try {
                // Any non-null response is reported as "success"; its content is not read.
                ToastManager.getInstance().showLongToast(mContext, "success");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getInternationalCallReportList(Object object) {
        try {
            // While the Assigned indicator is visible the report is ignored, so a report that
            // arrives after switching to the Assigned tab does not replace the assigned list.
            if (mViewAssignedCall.getVisibility() != View.VISIBLE) {
                CommonMainResponse autoDialerReportResponse = (CommonMainResponse) object;
                // Only status 200 updates the list. Any other status shows the server message and
                // leaves the current rows in place.
                if (autoDialerReportResponse.getStatus() == 200) {
                    if (autoDialerReportResponse.getAutoDialerReportList() != null && autoDialerReportResponse.getAutoDialerReportList().size() > 0) {
                        mRvAutoDialerReport.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (autoDialerReportListAdapter != null) {
                            // The adapter is cleared before the new rows are added, so rows are
                            // replaced rather than appended. It is then attached again because the
                            // shared view may still hold the assigned-list adapter.
                            autoDialerReportListAdapter.clearItem();
                            autoDialerReportListAdapter.addAll(autoDialerReportResponse.getAutoDialerReportList());
                            mRvAutoDialerReport.setAdapter(autoDialerReportListAdapter);
                        }
                        // Keeps row clicks in step with the report rows just shown.
                        autoDialerList = autoDialerReportResponse.getAutoDialerReportList();
                    } else {
                        mRvAutoDialerReport.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, autoDialerReportResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getInternationalCallList(Object object) {
        if (object != null) {
            try {
                CommonMainResponse callResponse = (CommonMainResponse) object;
                // autoDialerList is replaced by the response's assigned list, which may be null. A
                // null or empty list shows the no-data text instead of the list.
                autoDialerList = new ArrayList<>();
                autoDialerList = callResponse.getAutoDialerList() ;
                if (autoDialerList != null && autoDialerList.size() > 0) {
                    mTvNoDataFound.setVisibility(View.GONE);
                    mRvInternationCallList.setVisibility(View.VISIBLE);
                    if (internationalCallListAdapter != null) {
                        internationalCallListAdapter.clearItem();
                        internationalCallListAdapter.addAll(callResponse.getAutoDialerList());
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
    }


    private void accessContactPermission() {
        // Asks for the permission only if it is not yet granted; the answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CONTACT_REQUEST_CODE ) {
            // Exactly one result is expected, since only one permission is requested. On a grant
            // the picker is opened straight away; on a denial or an empty result a short toast is
            // shown.
            if (grantResults.length == 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                fetchDataFromContacts();
            } else {
                Toast.makeText(this, "Permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private  void fetchDataFromContacts(){
        // The permission is checked again on every tap, because the user can revoke it while the
        // screen is open.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            accessContactPermission();
        } else {
            try {
                // Intent to pick a contact
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // 8666 is the request code that onActivityResult matches to read the chosen phone
                // entry.
                startActivityForResult(intent, 8666);
            } catch (Exception e) {
                // If starting the picker throws, the screen restarts itself with its own launch
                // intent, which resets all fields and lists.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 8666 && resultCode == RESULT_OK){
            Cursor cursor = null;
            try {
                // The contact section is shown as soon as a pick succeeds, even if the number
                // turns out too short to fill the fields.
                findViewById(R.id.llContact).setVisibility(View.VISIBLE);
                findViewById(R.id.tvContactFrom).setVisibility(View.VISIBLE);
                String countryCode="";
                Uri contractData = data.getData();
                String[] proj = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                cursor = getContentResolver().query(contractData, proj, null, null, null);
                // Only the first row of the picked phone entry is read. If the cursor is null, an
                // exception is thrown, caught below and logged.
                cursor.moveToFirst();
                // Everything except digits and '+' is stripped before any length checks, so
                // "+44 1234 567890" is read as "+441234567890".
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("[^0-9+]", "");
                List<String> codes= new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.CountryCodes)));
                Log.i("number1",number.replaceAll("\\s+",""));
                // Numbers shorter than ten characters leave both fields unchanged. In every branch
                // the last ten characters become the contact number.
                if (number.length()>=10) {
                    // An eleven-digit number with a leading 0 is treated as a local number:
                    // "01234567890" fills the number field with "1234567890" and clears the
                    // country code.
                    if (number.length() == 11 && number.charAt(0) == '0') {
                        String phoneNo = number.substring(number.length() - 10);
                            etCountryCode.setText("");
                            etContact.setText(phoneNo);
                    } else if (number.charAt(0)=='+') {
                        // Whatever comes before the last ten characters is the candidate code:
                        // "+441234567890" gives "+44". It fills the country-code field only if the
                        // CountryCodes array contains exactly that string; otherwise the field is
                        // left empty.
                        String cCode=number.substring(0, (number.length() - 10));
                        if (codes.contains(cCode)){
                            countryCode=cCode;
                        }
                        String phoneNo = number.substring(number.length() - 10);
                        etCountryCode.setText(countryCode);
                        etContact.setText(phoneNo);
                    } else {
                        // Numbers without '+' or a local leading 0 keep only their last ten
                        // digits, so any leading digits are dropped and the country-code field is
                        // cleared.
                        String phoneNo = number.substring(number.length() - 10);
                        etCountryCode.setText("");
                        etContact.setText(phoneNo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed here whether the number was read or an exception skipped the rest.
                if (cursor != null) {
                    // Closing the cursor here frees the query's resources once the number has been
                    // read.
                    cursor.close();
                }
            }
        }
    }

}
