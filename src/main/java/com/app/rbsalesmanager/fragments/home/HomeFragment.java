/*
 * Shows a paged list of enquiries filtered by a date range, a domain category and a source, and
 * registers the device for incoming voice calls once an access token arrives. The date range is
 * held as a period type (DAY, WEEK or MONTH) plus an offset that is zero for the current period
 * and negative for earlier ones. That pair is rendered into the date label, saved to preferences,
 * and split into startDate and endDate. Every filter change clears the adapter, returns to page 1
 * and calls HomePresenter. The presenter answers through getInquiryListAsPerDate, which sorts each
 * page newest first and appends it, while the scroll listener asks for the next page.
 */
package com.app.rbsalesmanager.fragments.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.EnquiryListAdapter;
import com.app.rbsalesmanager.adapter.ProjectListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressPurpleDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.dialog_fragment.CategoriesFragment;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.LeadBreakupSourceItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Serves as the HomeView for HomePresenter and as the API callback for the access token. It also
 * receives row clicks from the enquiry adapter and the choices made in the category, source and
 * date popups.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeView,
        OnRecyclerItemClickTag, AdapterView.OnItemSelectedListener,
        SelectCategoryPopup.getPopupCallBack, CategoriesFragment.getDatesPopupCallBack , IApisCallbacks {

    private View mView;
    private TextView mTvAll, mTvToday, mTvThisWeek, mTvDate;
    private Context mContext;
    private RecyclerView mRvProjectList;
    private RelativeLayout mRlCategories, mRlDatesOptions;
    private TextView mTvCategoryName, mTvDatesOptions, mTvDisplayingResult, mTvRecord;
    private Spinner mSpDatesOptions;
    private EditText mEtSearchHere;
    private ImageView mImgSearch, mImgPrev, mImgNext;
    private CustomProgressPurpleDialog mProgress;
    /**
     * Category value sent to the list API as the project id. onResume sets it to "all", and a
     * domain pick replaces it with the value of the matching CategoriesItem.
     */
    private String category = "all";
    /**
     * Source key sent to the list API, taken from mEnquiryThroughList; onResume sets it to "all".
     */
    private String enquiryThrough;
    /**
     * Bounds of the current range, cut out of the date label by Utils; every list request sends
     * them.
     */
    private String startDate, endDate;
    private HomePresenter mPresenter;
    private ProjectListAdapter projectListAdapter;
    /**
     * Category items in the same order as the labels in mCategoriesList, so a popup index picks
     * both the label and its value.
     */
    private ArrayList<CategoriesItem> mCategoriesListResponse = new ArrayList<>();
    private ArrayList<String> mCategoriesList = new ArrayList<>();
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    private String action = "this_month";
    private TextView mTvNoMyListData;
    /**
     * Period offset: 0 is the current period and negative values step back. ivNext is hidden at 0,
     * so the offset is meant to stay at or below zero.
     */
    private int currentPos = 0;
    /**
     * Selects which DateFormatUtility method turns the offset into a label; it is saved with the
     * label and the offset.
     */
    private String type = "WEEK";
    private EnquiryListAdapter enquiryListAdapter;
    private String enquiryId;
    /**
     * Source keys paired by index with the labels in mEnquiryThroughValueList, which the source
     * popup shows.
     */
    private ArrayList<LeadBreakupSourceItem> mEnquiryThroughList = new ArrayList<>();
    private ArrayList<String> mEnquiryThroughValueList = new ArrayList<>();
    /**
     * Thin indicator used while a later page loads; the first page of each reset uses the
     * mProgress dialog instead.
     */
    private LinearProgressIndicator progress;
    private String accessToken;

    public static HomeFragment newInstance(String s) {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        // initView and initProgress both read mContext to build adapters and the dialog, so it
        // must be set before they run.
        mContext = getContext();
        mPresenter = new HomePresenter(this, new HomeInteractor());
        initView(mView);
        initListener();
        initProgress();
        return mView;
    }


    /**
     * On every resume, domain, source and tab return to their defaults, and the date range is
     * restored from preferences. The category list is then reloaded and page 1 of the list is
     * fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Index 1 highlights the Today tab.
        changeBackground(1);
        mTvCategoryName.setText("Domain");
        mTvDatesOptions.setText("Source");
        category = "all";
        enquiryThrough = "all";
        action = "this_week";

        // Sets startDate and endDate, which the list call at the end of this method sends.
        setInitialValues();
        // getEnquiryThrough clears and refills mEnquiryThroughList on each call, so the labels
        // built here stay index-aligned with the keys: of the ten entries, the label "Email" at
        // index 3 pairs with the key "manual".
        mEnquiryThroughValueList.clear();

        for (int i = 0; i < getEnquiryThrough().size(); i++) {
            mEnquiryThroughValueList.add(getEnquiryThrough().get(i).getValue());
        }

        clearData();

        if (mPresenter != null) {
            mPresenter.callCategoriesListApi(mContext);
        }

        // Paging reset, which every filter change repeats. The rows are cleared, the page goes
        // back to 1, both flags are cleared and the count shows "0" before the request.
        // setDisplayingResult adds to the shown count, and the scroll listener reads the flags.
        enquiryListAdapter.clearItem();
        currentPage = 1;
        isLastPage = false;
        isLoading = false;
        mTvRecord.setText("0");
        showProgress();
        callEnquiryListApi(startDate, endDate, category, enquiryThrough);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Binds every view, then attaches the list adapter and fills the spinner and the date presets.
     */
    @Override
    public void initView(View mView) {
        mTvAll = (TextView) mView.findViewById(R.id.tv_all);
        mTvToday = (TextView) mView.findViewById(R.id.tv_today);
        mTvThisWeek = (TextView) mView.findViewById(R.id.tv_this_week);
        mTvDate = (TextView) mView.findViewById(R.id.tvDate);
        mRlCategories = (RelativeLayout) mView.findViewById(R.id.rlCategories);
        mRlDatesOptions = (RelativeLayout) mView.findViewById(R.id.rlDatesOptions);
        mTvCategoryName = (TextView) mView.findViewById(R.id.tvCategoryName);
        mSpDatesOptions = (Spinner) mView.findViewById(R.id.spDatesOptions);
        mTvDatesOptions = (TextView) mView.findViewById(R.id.tvDatesOptions);
        mTvDisplayingResult = (TextView) mView.findViewById(R.id.tvDisplayingResult);
        mTvRecord = (TextView) mView.findViewById(R.id.tvRecord);
        mEtSearchHere = (EditText) mView.findViewById(R.id.etSearch);
        mImgSearch = (ImageView) mView.findViewById(R.id.ivFilter);
        mImgPrev = (ImageView) mView.findViewById(R.id.ivPrev);
        mImgNext = (ImageView) mView.findViewById(R.id.ivNext);
        progress = (LinearProgressIndicator) mView.findViewById(R.id.progress);
        mTvNoMyListData = (TextView) mView.findViewById(R.id.tv_no_data);
        mRvProjectList = (RecyclerView) mView.findViewById(R.id.rv_project_list);

        // The scroll listener added in setProjectListAdapter casts getLayoutManager to
        // LinearLayoutManager, so this manager must be set first.
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        setProjectListAdapter();

        // The spinner labels come from a string array, and onItemSelected matches them by exact
        // text such as "THIS WEEK".
        mSpDatesOptions.setAdapter(new ArrayAdapter<String>(mContext, R.layout.row_spinner_with_white_view, Arrays.asList(mContext.getResources().getStringArray(R.array.dates_options))));
        getDatesList();
    }

    @Override
    public void initListener() {
        mTvAll.setOnClickListener(this);
        mTvToday.setOnClickListener(this);
        mTvThisWeek.setOnClickListener(this);
        mRlCategories.setOnClickListener(this);
        mRlDatesOptions.setOnClickListener(this);
        mSpDatesOptions.setOnItemSelectedListener(this);
        mEtSearchHere.setOnClickListener(this);
        mImgPrev.setOnClickListener(this);
        mImgNext.setOnClickListener(this);
        mTvDate.setOnClickListener(this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Tabs only change the highlight and clear the project rows. Prev and next step the offset and
     * refetch. The two dropdown rows open a list popup whose pick returns through onButtonClick.
     * The date label opens the period dialog, whose pick returns through onDatesClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all:
                changeBackground(0);
                clearData();

                break;
            case R.id.tv_today:
                changeBackground(1);
                clearData();

                break;
            case R.id.tv_this_week:
                changeBackground(2);
                clearData();
                break;
            // The labels start with "Domain" at index 0, which maps to the value "all" in
            // mCategoriesListResponse once categories have loaded.
            case R.id.rlCategories:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mCategoriesList, "FROM_CATEGORY", this);
                break;
            case R.id.rlDatesOptions:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mEnquiryThroughValueList, "FROM_DATES_OPTIONS", this);
                break;
            // Steps one period back. For WEEK the offset is turned into days: going from -1 to -2
            // asks getPrevNextWeekNew for -14 days. Both arrows show because there is now a later
            // period to return to.
            case R.id.ivPrev:
                currentPos -=1;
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
                // Label, type and offset are saved together so that setInitialValues and the date
                // dialog can restore the same range later.
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES", mTvDate.getText().toString().trim());
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE", type);
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION", String.valueOf(currentPos));
                // A DAY label at offset 0 takes both ends from splitStartDate, so the range is
                // that single date. Every other case splits the label into a start and an end.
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
                enquiryListAdapter.clearItem();
                currentPage = 1;
                isLastPage = false;
                isLoading = false;
                mTvRecord.setText("0");
                showProgress();
                callEnquiryListApi(startDate, endDate, category, enquiryThrough);
                break;
            // Steps one period forward. While the offset is still negative, both arrows stay
            // visible and the earlier-period label is built. Reaching 0 shows the current period
            // and hides next: for WEEK, going from -1 to 0 shows newThisWeek.
            case R.id.ivNext:
                currentPos +=1;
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
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES", mTvDate.getText().toString().trim());
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE", type);
                PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION", String.valueOf(currentPos));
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
                enquiryListAdapter.clearItem();
                currentPage = 1;
                isLastPage = false;
                isLoading = false;
                mTvRecord.setText("0");
                showProgress();
                callEnquiryListApi(startDate, endDate, category, enquiryThrough);
                break;
            // Restores the saved type and offset before opening the dialog, so it opens on the
            // range currently shown. In this class the three keys are written together, so the
            // position is present whenever the type is.
            case R.id.tvDate:
                if (!TextUtils.isEmpty(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE"))) {
                    type = PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE");
                    currentPos = Integer.parseInt(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION"));
                }
                CategoriesFragment.newInstance(type, currentPos, false).show(getChildFragmentManager(), HomeFragment.class.getName());
                break;
        }
    }

    @Override
    public void initProgress() {
        // The dialog cannot be cancelled by the user and its window background is cleared, so only
        // its content is drawn; hideProgress dismisses it.
        mProgress = new CustomProgressPurpleDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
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
        // The dialog is dismissed only if it is showing, so repeated hides do nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * If a later page was loading, the page number is stepped back. For example, a failed request
     * for page 3 returns currentPage to 2, so the next scroll asks for page 3 again.
     */
    @Override
    public void setError(String msg) {
        progress.hide();
        if (isLoading) {
            isLoading = false;
            currentPage -= 1;
        }
        ToastManager.getInstance().showLongToast(mContext, msg);
    }

    /**
     * Handles each page of results. A 200 status stores the notification count and updates paging
     * and the record count. The items are sorted by enqDate, newest first, and appended; other
     * statuses show the server message.
     */
    @Override
    public void getInquiryListAsPerDate(Object mObject) {
        try {
            progress.hide();
            if (mObject != null) {
                CommonMainResponse response = (CommonMainResponse) mObject;
                if (response.getStatus()==200) {
                    PreferencesData.getInstance().setAppSharedPreference(mContext, "NOTIFICATION_COUNT", response.getNotificationCount());
                    if (response.getEnquiryList() != null && response.getEnquiryList().size() > 0) {
                        mRvProjectList.setVisibility(View.VISIBLE);
                        mTvNoMyListData.setVisibility(View.GONE);
                        isLoading = false;
                        // The last page is reached when the page just received is at or beyond the
                        // total: with 3 total pages, page 3 sets isLastPage and the scroll
                        // listener stops asking.
                        TOTAL_PAGES = response.getTotalPages();
                        if (currentPage >= TOTAL_PAGES) {
                            isLastPage = true;
                        }
                        // Adds this page's size to the shown count, so after pages of 20 and 7 it
                        // reads 27.
                        setDisplayingResult(response.getEnquiryList().size());
                        if (enquiryListAdapter!=null){
                            ArrayList<EnquiryListItem> enquiryListItems=response.getEnquiryList();
                            try {
                                // Dates are parsed with the pattern yyyy-MM-dd HH:mm:ss in the
                                // default locale. The sort only orders items within this page, not
                                // across pages already shown.
                                Collections.sort(enquiryListItems, new Comparator<EnquiryListItem>() {
                                    final DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    @Override
                                    public int compare(EnquiryListItem o1, EnquiryListItem o2) {
                                        try {
                                            // A date that fails to parse becomes an
                                            // IllegalArgumentException, which ends the sort and is
                                            // caught below.
                                            return Objects.requireNonNull(f.parse(o1.getEnqDate())).compareTo(f.parse(o2.getEnqDate()));
                                        } catch (ParseException e) {
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });
                                // Ascending order is reversed so the newest enquiry comes first.
                                Collections.reverse(enquiryListItems);
                            } catch (Exception e) {
                                e.printStackTrace();
                                setDisplayingResult(0);
                                mRvProjectList.setVisibility(View.VISIBLE);
                                mTvNoMyListData.setVisibility(View.GONE);
                            }
                            enquiryListAdapter.addAll(enquiryListItems);
                        }

                    } else {
                        // An empty or missing list hides the rows and shows the no-data text;
                        // adding 0 keeps the count unchanged.
                        setDisplayingResult(0);
                        mRvProjectList.setVisibility(View.GONE);
                        mTvNoMyListData.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            progress.hide();
        }
    }

    /**
     * position is the row index passed with the favourite request from onRowClick. Only that row's
     * favourite field is replaced and only that row is redrawn.
     */
    @Override
    public void getFavUnFavData(Object object, int position) {
        if (object != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) object;
                if (response.getStatus()==200) {
                    if (enquiryListAdapter!=null){
                        enquiryListAdapter.getItem(position).setFavourite(response.getFavourite());
                        enquiryListAdapter.notifyItemChanged(position);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-empty list replaces both category lists; an empty or missing list leaves the earlier
     * ones in place.
     */
    @Override
    public void getCategoriesList(Object mObject) {
        if (mObject != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mObject;
                if (response.getStatus() == 200) {
                    if (response.getCategoriesList() != null && response.getCategoriesList().size() > 0) {
                        mCategoriesListResponse = response.getCategoriesList();
                        // Example: the server returns [A, B]. Appending "Suggestion" gives [A, B,
                        // Suggestion], which is saved to preferences in that form. Then "Domain"
                        // and "All" are put at index 0 of each list. The labels become [Domain, A,
                        // B, Suggestion] and the items [All, A, B, Suggestion], so label index 2
                        // maps to B's value.
                        mCategoriesListResponse.add(mCategoriesListResponse.size(), new CategoriesItem("Suggestion", "Suggestion"));
                        PreferencesData.getInstance().setCategoriesList(mContext, mCategoriesListResponse);
                        mCategoriesList.clear();
                        for (int i = 0; i < mCategoriesListResponse.size(); i++) {
                            mCategoriesList.add(mCategoriesListResponse.get(i).getText());
                        }
                        mCategoriesList.add(0, "Domain");
                        mCategoriesListResponse.add(0, new CategoriesItem("All", "all"));
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The tag tells the two row actions apart: "row_click" opens the lead details and "fav_click"
     * toggles the favourite flag.
     */
    @Override
    public void onRowClick(View view, String tag, int pos) {
        switch (tag) {
            case "row_click":
                if (enquiryListAdapter != null) {
                    String enqIds = enquiryListAdapter.getItem(pos).getEnqId();
                    // Kept in a field; the other row values are locals that shadow the category
                    // and enquiryThrough filter fields.
                    enquiryId = enqIds;
                    String enquiryThrough = enquiryListAdapter.getItem(pos).getEnqThrough();
                    String category = enquiryListAdapter.getItem(pos).getCategoryText();
                    String email = enquiryListAdapter.getItem(pos).getUserMail();
                    int count = enquiryListAdapter.getItem(pos).getCount();
                    ArrayList<String> appCategoryList;
                    appCategoryList = new ArrayList<>();
                    String[] categories = getResources().getStringArray(R.array.app_category_history);
                    List<String> mArray = Arrays.asList(categories);
                    for (int i = 0; i < mArray.size(); i++) {
                        mArray.get(i).equalsIgnoreCase(enquiryListAdapter.getItem(pos).getAppCategory());
                    }


                    // The detail screen gets the enquiry id, source, count, category text and user
                    // email of the tapped row as extras.
                    startActivity(new Intent(mContext, LeadMainDetailsActivity.class)
                            .putExtra("enquiry_id", enquiryId).putExtra("enquiry_through", enquiryThrough)
                            .putExtra("count", count).putExtra("category", category)
                            .putExtra("email", email)
                    );
                }
                break;
            case "fav_click":
                if (enquiryListAdapter != null) {
                    String enqIds = enquiryListAdapter.getItem(pos).getEnqId();
                    String enquiryThrough = enquiryListAdapter.getItem(pos).getEnqThrough();
                    String favStatus = enquiryListAdapter.getItem(pos).getFavourite();
                    // Any case of "yes" becomes "no", and any other value becomes "yes".
                    String value = "yes";
                    if (favStatus.equalsIgnoreCase("yes")) {
                        value = "no";
                    } else {
                        value = "yes";
                    }
                    if (mPresenter != null) {
                        // The row position is passed through the presenter so getFavUnFavData
                        // updates the same row.
                        mPresenter.callFavAndUnFavApi(mContext, enqIds, value, enquiryThrough, pos);
                    }
                }
                break;
        }
    }

    /**
     * 0 is All, 1 is Today and 2 is This week. The chosen tab gets the rounded white background
     * and appBlue text. The others get resource 0, which clears their background, and white text.
     */
    private void changeBackground(int position) {
        mTvAll.setBackgroundResource(position == 0 ? R.drawable.rounded_rect_white_40 : 0);
        mTvToday.setBackgroundResource(position == 1 ? R.drawable.rounded_rect_white_40 : 0);
        mTvThisWeek.setBackgroundResource(position == 2 ? R.drawable.rounded_rect_white_40 : 0);
        mTvAll.setTextColor(position == 0 ? mContext.getResources().getColor(R.color.appBlue) : mContext.getResources().getColor(R.color.white));
        mTvToday.setTextColor(position == 1 ? mContext.getResources().getColor(R.color.appBlue) : mContext.getResources().getColor(R.color.white));
        mTvThisWeek.setTextColor(position == 2 ? mContext.getResources().getColor(R.color.appBlue) : mContext.getResources().getColor(R.color.white));
    }

    private void setProjectListAdapter() {
        // The adapter is built once per fragment and reused if the view is created again, so its
        // items survive that.
        if (enquiryListAdapter == null) {
            enquiryListAdapter = new EnquiryListAdapter(this);
        }
        mRvProjectList.setAdapter(enquiryListAdapter);

        // The anonymous subclass links the generic scroll check to this fragment's paging fields.
        mRvProjectList.addOnScrollListener(new listOnScrollListener((LinearLayoutManager) mRvProjectList.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the request so that further scroll events cannot start a
                // second load of the same page.
                isLoading = true;
                // Increment current page by 1
                currentPage += 1;
                // call next Api
                loadNextPage();
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    /**
     * Sends whatever currentPage holds; every caller resets it to 1 first, so this always fetches
     * the first page of a new filter.
     */
    private void callEnquiryListApi(String startDate, String endDate, String project_id, String source) {
        if (mPresenter != null) {
            mPresenter.callEnquiryListApi(mContext, startDate, endDate, project_id, source, currentPage);
        }
    }

    /**
     * Removes row views and clears projectListAdapter only when one exists; the enquiry adapter is
     * left as it is.
     */
    private void clearData() {
        mRvProjectList.removeAllViews();
        if (projectListAdapter != null) {
            projectListAdapter.clearItem();
        }
    }

    /**
     * Only the spinner's label and the date text change here. startDate and endDate keep their
     * values until prev, next or a dialog pick recomputes them, and text not in the switch leaves
     * the date as it is.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spDatesOptions) {
            // The child at index 0 is the view showing the selected item, recoloured white; it can
            // be null before layout.
            TextView selectedText = (TextView) parent.getChildAt(0);
            if (selectedText != null) {
                selectedText.setTextColor(getResources().getColor(R.color.white));
            }

            String text = parent.getSelectedItem().toString();
            switch (text) {
                case "TODAY":
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                    break;
                case "THIS WEEK":
                    mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                    break;
                case "THIS MONTH":
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                    break;
                case "LAST 2 MONTHS":
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfLastMonth());
                    break;
            }

        }
    }


    /**
     * An inner class so that its onScrolled can read enquiryListAdapter and currentPage from the
     * fragment.
     */
    public abstract class listOnScrollListener extends RecyclerView.OnScrollListener {

        LinearLayoutManager linearLayoutManager;

        public listOnScrollListener(LinearLayoutManager linearLayoutManager) {
            this.linearLayoutManager = linearLayoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = linearLayoutManager.getChildCount();
            int totalItemCount = enquiryListAdapter.getItemCount();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading() && !isLastPage()) {
                Log.i("tag", "current_page = " + currentPage + " totalItemCount = " + totalItemCount + " getTotalPageCount()*20 = " + getTotalPageCount()*20 + "1");
                // Loads when the last row is visible and the adapter holds no more than twenty
                // items per total page plus one. For example, with 20 items, the first visible at
                // 12 and 8 on screen, 12 + 8 >= 20 triggers a load. With 3 total pages the cap is
                // 61 items.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && totalItemCount <= getTotalPageCount() * 20 + 1)
                    loadMoreItems();
            }
        }

        protected abstract void loadMoreItems();

        public abstract int getTotalPageCount();

        public abstract boolean isLastPage();

        public abstract boolean isLoading();
    }

    /**
     * pos indexes the list shown in the popup, and the same index reads the parallel item list. A
     * domain pick at 0 sends "all", and a source pick at 0 sends the key "all" with the label
     * "Source".
     */
    @Override
    public void onButtonClick(String from, String cName, int pos) {
        switch (from) {
            case "FROM_CATEGORY":
                mTvCategoryName.setText(cName);
                category = mCategoriesListResponse.get(pos).getValue();
                enquiryListAdapter.clearItem();
                currentPage = 1;
                isLastPage = false;
                isLoading = false;
                mTvRecord.setText("0");
                showProgress();
                callEnquiryListApi(startDate, endDate, category, enquiryThrough);
                break;
            case "FROM_DATES_OPTIONS":
                mTvDatesOptions.setText(cName);
                enquiryThrough = mEnquiryThroughList.get(pos).getKey();
                enquiryListAdapter.clearItem();
                currentPage = 1;
                isLastPage = false;
                isLoading = false;
                mTvRecord.setText("0");
                showProgress();
                callEnquiryListApi(startDate, endDate, category, enquiryThrough);
                break;
        }
    }

    /**
     * Adds size to the number already shown, so mTvRecord must hold an integer, which each reset
     * ensures with "0". For example, "20" plus 15 shows "35".
     */
    private void setDisplayingResult(int size) {
        int pre = Integer.parseInt(mTvRecord.getText().toString().trim());
        int total = size + pre;
        mTvRecord.setText(String.valueOf(total));
    }

    /**
     * Seven presets, each carrying today's date and its period type, all unselected.
     */
    private void getDatesList() {
        mDatesList.clear();
        mDatesList.add(new DatesItem(getString(R.string.last_month), DateFormatUtility.getCurrentDate(), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.this_month), DateFormatUtility.getCurrentDate(), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.last_week), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.this_week), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.last_7_days), DateFormatUtility.getCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.yesterday), DateFormatUtility.getCurrentDate(), "DAY", false));
        mDatesList.add(new DatesItem(getString(R.string.today), DateFormatUtility.getCurrentDate(), "DAY", false));
    }

    /**
     * If no label is saved, the range is built from the current type at offset 0 and saved. On a
     * new fragment the type is "WEEK", so the label covers the seven days up to today. Otherwise
     * the saved type, label and offset are restored, and the next arrow shows only for a past
     * offset.
     */
    private void setInitialValues() {
        if (TextUtils.isEmpty(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"))) {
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
            PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES", mTvDate.getText().toString().trim());
            PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE", type);
            PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION", String.valueOf(currentPos));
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
        } else {
            type = PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE");
            mTvDate.setText(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
            currentPos = Integer.parseInt(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION"));
            if (currentPos != 0) {
                mImgNext.setVisibility(View.VISIBLE);
                mImgPrev.setVisibility(View.VISIBLE);
            } else {
                mImgNext.setVisibility(View.GONE);
                mImgPrev.setVisibility(View.VISIBLE);
            }

            // The ends are split from the saved label rather than from mTvDate. Both hold the same
            // text, set just above.
            if (type.equalsIgnoreCase("DAY")) {
                if (currentPos == 0) {
                    startDate = Utils.splitStartDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
                    endDate = Utils.splitStartDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
                } else {
                    startDate = Utils.splitStartDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
                    endDate = Utils.splitEndDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
                }
            } else {
                startDate = Utils.splitStartDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
                endDate = Utils.splitEndDate(PreferencesData.getInstance().getAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES"));
            }
        }
    }

    /**
     * pos is the period index from the dialog and is stored as a non-positive offset: pos 2
     * becomes -2. For DAY, 0 shows today and any other offset shows yesterday. For MONTH, 0 shows
     * this month, -1 the previous month, and any other value getAllMonth.
     */
    @Override
    public void onDatesClick(String type, String date, int pos) {
        this.type = type;
        this.currentPos = pos > 0 ? -pos : pos;
        if (currentPos != 0) {
            mImgNext.setVisibility(View.VISIBLE);
            mImgPrev.setVisibility(View.VISIBLE);
        } else {
            mImgNext.setVisibility(View.GONE);
            mImgPrev.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case "DAY":
                if (currentPos == 0) {
                    mTvDate.setText(DateFormatUtility.getCurrentDate());
                } else {
                    mTvDate.setText(DateFormatUtility.getYesterdayFromCurrentDate());
                }
                break;
            case "WEEK":
                // For WEEK, -2 shifts back 7 days and is kept as -1, the offset prev/next use for
                // that week; -1 shows the current week and is kept as 0, and 0 shows the seven days
                // up to today. Any other offset leaves the label as it was.
                switch (currentPos) {
                    case -2:
                        mTvDate.setText(DateFormatUtility.getPrevNextWeekNew(-7));
                        currentPos = -1;
                        break;
                    case 0:
                        mTvDate.setText(DateFormatUtility.getSevenDaysFromCurrentDate());
                        break;
                    case -1:
                        mTvDate.setText(DateFormatUtility.newThisWeek());
                        currentPos = 0;
                        mImgNext.setVisibility(View.GONE);
                        break;

                }
                break;
            case "MONTH":
                if (currentPos == 0)
                    mTvDate.setText(DateFormatUtility.getStartAndEndDateOfMonth());
                else if (currentPos == -1) {
                    mTvDate.setText(DateFormatUtility.getPrevNextMonths(currentPos));
                } else {
                    mTvDate.setText(DateFormatUtility.getAllMonth());
                }
                break;
        }
        // As with prev and next, the new label, type and offset are saved together, and the list
        // is then reset to page 1 and fetched.
        PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES", mTvDate.getText().toString().trim());
        PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_DATES_TYPE", type);
        PreferencesData.getInstance().setAppSharedPreference(mContext, "EXAMPLE_APP.PREFERENCE_POSITION", String.valueOf(currentPos));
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
        enquiryListAdapter.clearItem();
        currentPage = 1;
        isLastPage = false;
        isLoading = false;
        mTvRecord.setText("0");
        showProgress();
        callEnquiryListApi(startDate, endDate, category, enquiryThrough);
    }


    /**
     * Total pages from the latest response; the scroll listener reads it to cap loading.
     */
    private int TOTAL_PAGES;
    public int currentPage = PAGE_START;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;

    /**
     * Requests currentPage with the current filters. It shows the thin indicator rather than the
     * dialog so that loaded rows stay usable.
     */
    private void loadNextPage() {

        if (mPresenter != null) {
            progress.show();
            mPresenter.callEnquiryListApi(mContext, startDate, endDate, category, enquiryThrough, currentPage);
        }
    }

    /**
     * Key and label pairs for the source popup. The first pairs "all" with "Source", the label
     * onResume shows for no source filter.
     */
    private ArrayList<LeadBreakupSourceItem> getEnquiryThrough() {
        mEnquiryThroughList.clear();
        mEnquiryThroughList.add(new LeadBreakupSourceItem("all", "Source"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("app", "App"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("web", "Web"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("manual", "Email"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("walkin", "WalkIn"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("Whatsapp", "Whatsapp"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("cc", "Cost calculator chatbot"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("call", "Call"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("Web Chat", "Chatbot web"));
        mEnquiryThroughList.add(new LeadBreakupSourceItem("hiring_lead_team", "Walk in hiring team"));
        return mEnquiryThroughList;
    }


    /**
     * The data's string form is kept as the voice access token, and registration for incoming
     * calls starts.
     */
    @Override
    public void onSuccess(Object data, String message) {
        accessToken = data.toString();
        registerForCallInvites();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(getActivity(), message.toString(), Toast.LENGTH_LONG).show();
    }



    /**
     * Built when the fragment is constructed, so one listener serves every registration this
     * fragment makes.
     */
    RegistrationListener registrationListener = registrationListener();
    String temp="all";
    /**
     * Fetches the FCM instance token and registers it for calls with the stored access token. The
     * success listener is bound to the activity, so it is not called after that activity stops.
     */
    private void registerForCallInvites() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(getActivity(), instanceIdResult -> {
                    String fcmToken = instanceIdResult.getToken();
                    Voice.register(
                            accessToken,
                            Voice.RegistrationChannel.FCM,
                            fcmToken,
                            registrationListener
                    );
                });
    }

    /**
     * Both callbacks only log: a successful registration, or the error code and message.
     */
    private RegistrationListener registrationListener() {
        return new RegistrationListener() {
            @Override
            public void onRegistered(String accessToken, String fcmToken) {
                Log.d("ContentValues", "Successfully registered FCM");
            }

            @Override
            public void onError(RegistrationException error,
                                String accessToken,
                                String fcmToken) {
                String message = String.format(Locale.US, "Registration Error: %d, %s",
                        error.getErrorCode(), error.getMessage());
                Log.e("ContentValues", message);
            }
        };
    }

    private void retrieveAccessToken(){

    }
}
