/*
 * Runs the advanced-search screen. A left-hand list of filter groups controls a right-hand panel,
 * which shows either two date fields or the checkable options of the chosen group. The groups are
 * kept in filterList in a fixed order: Date, Status, Lead Type and Location are built from
 * string-array resources, and Category is added later when the categories response reaches
 * getCategoriesList through FilterPresenter. Checking an option flips isChecked on its
 * FilterValue, and Apply reads those flags back by group index to fill a FilterRequest and a list
 * of the selected option texts. After the date range is validated, Apply opens FilterListActivity
 * with the request, those texts and a short date label.
 */
package com.app.rbsalesmanager.activities.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.filter_list.FilterListActivity;
import com.app.rbsalesmanager.adapter.FilterDetailsListAdapter;
import com.app.rbsalesmanager.adapter.FilterListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.database_module.AppDatabase;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.FilterDetailsItem;
import com.app.rbsalesmanager.model.FilterItem;
import com.app.rbsalesmanager.model.FilterListItem;
import com.app.rbsalesmanager.model.FilterRequest;
import com.app.rbsalesmanager.model.FilterValue;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FilterActivity extends BaseActivity implements View.OnClickListener, FilterView {

    /**
     * Set to this activity in onCreate and used wherever a Context is needed: presenter calls,
     * resources, dialogs and toasts.
     */
    private Context mContext;

    private AppDatabase mDb;

    private TextView mTvToolbarTitle;
    private ImageView mImgBack;
    private RecyclerView mRvFilterDetailsList;
    private RecyclerView mRvFilterList;

    private LinearLayout mLlDate;
    private TextView mTvClearAll;
    private TextView mTvStartDate;
    private TextView mTvEndDate;
    private TextView mTvApply;
    private TextView mTvClose;

    /**
     * Per-group buffers holding the filterKey of each checked option. getFilterRequest clears and
     * refills all four on every call and hands only the non-empty ones to the request.
     */
    private ArrayList<String> mCategoryList;
    private ArrayList<String> mStatusList;
    private ArrayList<String> mEnquiryThroughList;
    private ArrayList<String> mLocationList;

    /**
     * Holds the filterValue of every checked option across all groups, in group order.
     * getFilterRequest rebuilds it, clearAll empties it, and it is sent to FilterListActivity as
     * the selected-options extra.
     */
    private ArrayList<String> mSelectedOptionsList;

    private FilterListAdapter mFilterListAdapter;

    private List<FilterDetailsItem> filterDetailsList;
    private FilterDetailsListAdapter filterDetailsListAdapter;

    /**
     * Filter groups by position: 0 Date (no options), 1 Status, 2 Lead Type, 3 Location, and 4
     * Category once getCategoriesList appends it. The group row-click handler and getFilterRequest
     * both depend on this order.
     */
    private ArrayList<FilterItem> filterList;

    /**
     * Categories from the last successful response, with a Suggestion entry added at the end; the
     * same list is also saved to preferences.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();

    private FilterPresenter mPresenter;

    /**
     * Custom progress dialog object
     */
    private CustomProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        mContext = this;
        mPresenter = new FilterPresenter(this, new FilterInteractor());
        // Only the presenter exists at this point. The response handler getCategoriesList appends
        // to filterList and notifies mFilterListAdapter, both of which initView creates. No
        // progress dialog is shown for this request, and hideProgress tolerates mProgress being
        // null.
        mPresenter.callCategoriesListApi(mContext);
        mDb = AppDatabase.getInstance(mContext);
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden on this screen.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        //Toolbar back button and title
        mImgBack = findViewById(R.id.iv_menu);
        // The menu icon is reused as a back arrow; a click on iv_menu finishes the screen in
        // onClick.
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.advance_search));

        mRvFilterList = findViewById(R.id.rvFilterList);
        mRvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvFilterDetailsList = findViewById(R.id.rvFilterDetailsList);
        mRvFilterDetailsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        mLlDate = findViewById(R.id.llDate);
        mTvClearAll = findViewById(R.id.tvClearAll);
        mTvStartDate = findViewById(R.id.tvStartDate);
        mTvEndDate = findViewById(R.id.tvEndDate);
        mTvApply = findViewById(R.id.tvApply);
        mTvClose = findViewById(R.id.tvClose);

        mCategoryList = new ArrayList<>();
        mStatusList = new ArrayList<>();
        mEnquiryThroughList = new ArrayList<>();
        mLocationList = new ArrayList<>();

        mSelectedOptionsList = new ArrayList<>();

        filterList = new ArrayList<>();

        // getFilterData must run before setFilterListAdapter, because the details adapter is
        // seeded with filterList.get(0), which would throw on an empty list.
        getFilterData();

        setFilterListAdapter();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mTvClearAll.setOnClickListener(this);
        mTvStartDate.setOnClickListener(this);
        mTvEndDate.setOnClickListener(this);
        mTvApply.setOnClickListener(this);
        mTvClose.setOnClickListener(this);
    }

    private ArrayList<FilterListItem> getFilterList() {
        ArrayList<FilterListItem> filterList = new ArrayList<>();
        filterList.add(new FilterListItem("Date"));
        filterList.add(new FilterListItem("Categories"));
        filterList.add(new FilterListItem("Status"));
        filterList.add(new FilterListItem("Lead Type"));
        filterList.add(new FilterListItem("Location"));
        return filterList;
    }

    /**
     * Wires both lists: a row in the group list switches the right-hand panel, and a row in the
     * details list toggles one option.
     */
    private void setFilterListAdapter() {
        mFilterListAdapter = new FilterListAdapter(filterList, new OnRecyclerItemClickTag() {
            @Override
            public void onRowClick(View view, String flag, int pos) {
                // Position 0 is the Date group, which has no options, so the date fields replace
                // the details list. For example, tapping Location (position 3) loads
                // filterList.get(3).filterValues into the details adapter.
                if (pos == 0) {
                    mRvFilterDetailsList.setVisibility(View.GONE);
                    mLlDate.setVisibility(View.VISIBLE);
                } else {
                    mRvFilterDetailsList.setVisibility(View.VISIBLE);
                    mLlDate.setVisibility(View.GONE);
                    filterDetailsListAdapter.setList(filterList.get(pos).filterValues);
                }
            }
        });
        mRvFilterList.setAdapter(mFilterListAdapter);
        // Seeded with the Date group's list, to which getFilterData adds no options; tapping
        // another group swaps in that group's options.
        filterDetailsListAdapter = new FilterDetailsListAdapter(filterList.get(0).filterValues, new OnRecyclerItemClickTag() {
            @Override
            public void onRowClick(View view, String flag, int pos) {
                // getFilterRequest reads isChecked from filterList, so this toggle only takes
                // effect if the adapter's items are the FilterValue objects held there.
                if (filterDetailsListAdapter.getItem(pos).isChecked) {
                    filterDetailsListAdapter.getItem(pos).isChecked = false;
                } else {
                    filterDetailsListAdapter.getItem(pos).isChecked = true;
                }
                filterDetailsListAdapter.notifyDataSetChanged();
            }
        });
        mRvFilterDetailsList.setAdapter(filterDetailsListAdapter);
    }

    private void setAdapter() {
        filterDetailsListAdapter = new FilterDetailsListAdapter(filterList.get(0).filterValues, new OnRecyclerItemClickTag() {
            @Override
            public void onRowClick(View view, String flag, int pos) {
                if (filterDetailsListAdapter.getItem(pos).isChecked) {
                    filterDetailsListAdapter.getItem(pos).isChecked = false;
                } else {
                    filterDetailsListAdapter.getItem(pos).isChecked = true;
                }
                filterDetailsListAdapter.notifyDataSetChanged();
            }
        });
        mRvFilterDetailsList.setAdapter(filterDetailsListAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Apply does nothing beyond isValid's toast until both dates are set and in order.
            case R.id.tvApply:
                if (isValid()) {
                    // Builds a short label: each dd-MM-yyyy field is reparsed and reformatted as
                    // dd-MM-yy (two-digit year), and the two are joined with " To ".
                    String selectedDate = DateFormatUtility.changeDateFormat(DateFormatUtility.stringToDateConvert(mTvStartDate.getText().toString(), "dd-MM-yyyy"), "dd-MM-yy")
                            + " To " + DateFormatUtility.changeDateFormat(DateFormatUtility.stringToDateConvert(mTvEndDate.getText().toString(), "dd-MM-yyyy"), "dd-MM-yy");
                    Intent intent = new Intent(mContext, FilterListActivity.class);
                    // getFilterRequest runs here and rebuilds mSelectedOptionsList, so the size
                    // check below sees the current selections and not those of an earlier tap.
                    intent.putExtra("request", getFilterRequest());
                    // The options extra is left out entirely when nothing is checked.
                    if (mSelectedOptionsList != null && mSelectedOptionsList.size() > 0)
                        intent.putExtra("selected_options_list", mSelectedOptionsList);
                    intent.putExtra("selected_date", selectedDate);
                    startActivity(intent);
                }
                break;
            case R.id.tvClearAll:
                clearAll();
                break;
            case R.id.tvStartDate:
                openDatePickerDialog(mTvStartDate);
                break;
            case R.id.tvEndDate:
                // The end date has its own picker with the same behaviour; ordering against the
                // start date is checked only in isValid.
                openEndDatePickerDialog(mTvEndDate);
                break;
            // The back arrow and Close both leave the screen without building a request.
            case R.id.iv_menu:
            case R.id.tvClose:
                finish();
                break;
        }
    }

    /**
     * Builds groups 0 to 3 in the order getFilterRequest expects. Each option pairs a display
     * string with a key taken at the same index from a parallel array, so each *_key array must be
     * at least as long as its text array, or get(i) throws.
     */
    private void getFilterData() {

        List<FilterValue> lstCat = new ArrayList<>();
        List<FilterValue> lstStat = new ArrayList<>();
        List<FilterValue> lstLeadType = new ArrayList<>();
        List<FilterValue> lstLocation = new ArrayList<>();

        // The Date group gets only a key; its values come from the two date fields, not from
        // options.
        FilterItem filterItem = new FilterItem();
        filterItem.key = "Date";
        filterList.add(filterItem);


        filterItem = new FilterItem();
        filterItem.key = "Status";
        filterItem.requestKey = "status";
        List<FilterValue> lstFilterValueStatus = new ArrayList<>();

        List<String> stringListText = Arrays.asList(mContext.getResources().getStringArray(R.array.filter_status));
        List<String> stringListValue = Arrays.asList(mContext.getResources().getStringArray(R.array.filter_status_key));

        // Every option starts unchecked, with the text and key arrays read in step by index.
        for (int i = 0; i < stringListText.size(); i++) {
            FilterValue filterValue = new FilterValue(false, stringListText.get(i),stringListValue.get(i));
            lstFilterValueStatus.add(filterValue);
        }

        filterItem.filterValues.addAll(lstFilterValueStatus);
        filterList.add(filterItem);

        // Enquiry through
        filterItem = new FilterItem();
        filterItem.key = "Lead Type";
        filterItem.requestKey = "enq_through";
        List<FilterValue> lstFilterValueEnqThrough = new ArrayList<>();

        List<String> stringListTextEnqThrough = Arrays.asList(mContext.getResources().getStringArray(R.array.lead_type));
        List<String> stringListValueEnqThrough = Arrays.asList(mContext.getResources().getStringArray(R.array.lead_type_key));

        for (int i = 0; i < stringListTextEnqThrough.size(); i++) {
            FilterValue filterValue = new FilterValue(false, stringListTextEnqThrough.get(i),stringListValueEnqThrough.get(i));
            lstFilterValueEnqThrough.add(filterValue);
        }

        filterItem.filterValues.addAll(lstFilterValueEnqThrough);
        filterList.add(filterItem);

        // Location
        filterItem = new FilterItem();
        filterItem.key = "Location";
        filterItem.requestKey = "location";
        List<FilterValue> lstFilterValueLocation = new ArrayList<>();

        List<String> stringListLocation = Arrays.asList(mContext.getResources().getStringArray(R.array.location));
        List<String> stringListValueLocation = Arrays.asList(mContext.getResources().getStringArray(R.array.location_key));

        for (int i = 0; i < stringListLocation.size(); i++) {
            FilterValue filterValue = new FilterValue(false, stringListLocation.get(i),stringListValueLocation.get(i));
            lstFilterValueLocation.add(filterValue);
        }

        filterItem.filterValues.addAll(lstFilterValueLocation);
        filterList.add(filterItem);
    }

    /**
     * Unchecks every option in every group (including Category if loaded) and empties the date
     * fields and the selected texts; the visible group and panel stay as they are.
     */
    private void clearAll() {

        for (int x = 0; x < filterList.size(); x++) {
            for (int y = 0; y < filterList.get(x).filterValues.size(); y++) {
                filterList.get(x).filterValues.get(y).isChecked = false;
            }
        }
        // Refreshes the details list so the boxes of the group currently shown clear at once.
        filterDetailsListAdapter.notifyDataSetChanged();
        mTvStartDate.setText("");
        mTvEndDate.setText("");
        mSelectedOptionsList.clear();
    }

    /**
     * Opens at today's date and writes the pick as dd-MM-yyyy, the pattern that isValid and the
     * Apply handler parse.
     */
    private void openDatePickerDialog(TextView textView) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                String date = "";
                // Zero-pads day and month. monthOfYear is 0-based, so day 7 in month index 2 gives
                // "07-03-" followed by the four-digit year.
                if (dayOfMonth < 10) {
                    date = date + "0" + dayOfMonth + "-";
                } else {
                    date = date + dayOfMonth + "-";
                }
                if ((monthOfYear + 1) < 10) {
                    date = date + ("0" + (monthOfYear + 1) + "-");
                } else {
                    date = date + (monthOfYear + 1) + "-";
                }
                date = date + year;

                textView.setText(date);
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    /**
     * Same as openDatePickerDialog; it sets no minimum date, so a reversed range is caught only by
     * isValid.
     */
    private void openEndDatePickerDialog(TextView textView) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                String date = "";
                if (dayOfMonth < 10) {
                    date = date + "0" + dayOfMonth + "-";
                } else {
                    date = date + dayOfMonth + "-";
                }
                if ((monthOfYear + 1) < 10) {
                    date = date + ("0" + (monthOfYear + 1) + "-");
                } else {
                    date = date + (monthOfYear + 1) + "-";
                }
                date = date + year;

                textView.setText(date);
            }
        }, mYear, mMonth, mDay);
        dpd.show();
    }

    /**
     * Turns the checked flags into a FilterRequest. The group index picks the target list; each
     * checked option's filterKey goes to that list and its filterValue to mSelectedOptionsList.
     */
    private FilterRequest getFilterRequest() {
        FilterRequest filterRequest = new FilterRequest();

        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();

        // Cleared first so that repeated Apply taps do not pile up earlier selections.
        mCategoryList.clear();
        mStatusList.clear();
        mEnquiryThroughList.clear();
        mLocationList.clear();
        mSelectedOptionsList.clear();

        for (int i = 0; i < filterList.size(); i++) {
            switch (i) {
                case 0:
                    // The date fields are passed on as shown, in dd-MM-yyyy.
                    filterRequest.setStartDate(startDate);
                    filterRequest.setEndDate(endDate);
                    break;
                case 1:
                    for (int y = 0; y < filterList.get(i).filterValues.size(); y++) {
                        if (filterList.get(i).filterValues.get(y).isChecked) {
                            mStatusList.add(filterList.get(i).filterValues.get(y).filterKey);
                            mSelectedOptionsList.add(filterList.get(i).filterValues.get(y).filterValue);
                        }
                    }
                    break;
                case 2:
                    for (int y = 0; y < filterList.get(i).filterValues.size(); y++) {
                        if (filterList.get(i).filterValues.get(y).isChecked) {
                            mEnquiryThroughList.add(filterList.get(i).filterValues.get(y).filterKey);
                            mSelectedOptionsList.add(filterList.get(i).filterValues.get(y).filterValue);
                        }
                    }
                    break;
                case 3:
                    for (int y = 0; y < filterList.get(i).filterValues.size(); y++) {
                        if (filterList.get(i).filterValues.get(y).isChecked) {
                            mLocationList.add(filterList.get(i).filterValues.get(y).filterKey);
                            mSelectedOptionsList.add(filterList.get(i).filterValues.get(y).filterValue);
                        }
                    }
                    break;
                // Runs only if getCategoriesList added the Category group; otherwise the loop ends
                // at index 3 and no categories are sent.
                case 4:
                    for (int y = 0; y < filterList.get(i).filterValues.size(); y++) {
                        if (filterList.get(i).filterValues.get(y).isChecked) {
                            mCategoryList.add(filterList.get(i).filterValues.get(y).filterKey);
                            mSelectedOptionsList.add(filterList.get(i).filterValues.get(y).filterValue);
                        }
                    }
                    break;
            }
        }
        // An empty group leaves the matching request list unset rather than setting an empty list.
        if (mCategoryList != null && mCategoryList.size() > 0) {
            filterRequest.setCategoriesList(mCategoryList);
        }
        if (mStatusList != null && mStatusList.size() > 0) {
            filterRequest.setStatusList(mStatusList);
        }
        if (mEnquiryThroughList != null && mEnquiryThroughList.size() > 0) {
            filterRequest.setEnqThroughList(mEnquiryThroughList);
        }
        if (mLocationList != null && mLocationList.size() > 0) {
            filterRequest.setLocationList(mLocationList);
        }
        return filterRequest;
    }

    @Override
    public void initProgress() {
        // Transparent window so only the dialog's own content shows. It is not cancelable, so it
        // stays until hideProgress dismisses it.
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
        // Dismisses only a dialog that is showing, so calls after the categories request, which
        // never shows it, do nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getFilterList(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getEnquiryList() != null
                            && commonMainResponse.getEnquiryList().size() > 0) {

                        // Unlike the Apply label, this one keeps the raw dd-MM-yyyy text of both
                        // fields.
                        String selectedDate = mTvStartDate.getText().toString() + " To " + mTvEndDate.getText().toString();

                        Intent intent = new Intent(mContext, FilterListActivity.class);
                        intent.putExtra("filter_enquiry_list", commonMainResponse.getEnquiryList());
                        // When nothing is selected, the extra under this key is the int 0 instead
                        // of a list.
                        if (mSelectedOptionsList != null && mSelectedOptionsList.size() > 0)
                            intent.putExtra("selected_options_list", mSelectedOptionsList);
                        else
                            intent.putExtra("selected_options_list", 0);
                        intent.putExtra("selected_date", selectedDate);
                        startActivity(intent);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                // A failed cast or any other exception is only printed, so the user sees no
                // message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires both dates first, then lets DateFormatUtility decide whether the range is in order;
     * either failure shows a toast and returns false.
     */
    private boolean isValid() {
        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();

        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_start_and_end_date));
            return false;
        }
        boolean isGreater = DateFormatUtility.isEndDateIsGreaterThanStartDate(startDate, endDate, "dd-MM-yyyy");
        if (!isGreater) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.start_date_should_not_greater_then_end_date));
        }
        return isGreater;
    }

    @Override
    public void getCategoriesList(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.getCategoriesList() != null
                            && commonMainResponse.getCategoriesList().size() > 0) {

                        mCategoriesListResponse = commonMainResponse.getCategoriesList();
                        // Inserting at index size() appends, so Suggestion becomes the last
                        // category option and is included in what is saved below.
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);


                        FilterItem filterItem = new FilterItem();
                        filterItem.key = "Category";
                        filterItem.requestKey = "categories";
                        List<FilterValue> lstFilterValueCategory = new ArrayList<>();

                        ArrayList<CategoriesItem> categoriesList = new ArrayList<>();
                        categoriesList.addAll(mCategoriesListResponse);
                        for (int i = 0; i < categoriesList.size(); i++) {
                            FilterValue filterValue = new FilterValue(false, categoriesList.get(i).getText(),categoriesList.get(i).getValue());
                            lstFilterValueCategory.add(filterValue);
                        }

                        filterItem.filterValues.addAll(lstFilterValueCategory);
                        // Appended after Location, so it lands at index 4, the slot
                        // getFilterRequest reads categories from.
                        filterList.add(filterItem);
                        // Only the group list is refreshed; the details list shows the new options
                        // when the Category row is tapped.
                        mFilterListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
