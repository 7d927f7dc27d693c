/*
 * Shows a full-screen dialog where the user picks a date range under Day, Week or Month tabs, and
 * reports the choice back to its host. onCreate reads the type, a signed row position and the
 * from-activity flag from the arguments, then casts either the host activity or the parent
 * fragment to the callback. onViewCreated builds a fixed master list of ranges, filters it by the
 * requested type, and loads that subset into one shared DatesListAdapter. A tab click resets the
 * selection to row 0 and swaps in another subset, and a row click updates selectedPos. Save stores
 * the adapter's list in preferences, passes the selected item's type, date and position to the
 * callback, and dismisses the dialog.
 */
package com.app.rbsalesmanager.dialog_fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.DatesListAdapter;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.DatesItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.ArrayList;
import java.util.List;

public class CategoriesFragment extends DialogFragment implements View.OnClickListener, OnRecyclerItemClickTag {

    /**
     * ARG_TYPE, ARG_POSITION and ARG_IS_FROM_ACTIVITY are written by newInstance and read back in
     * onCreate.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_POSITION = "position";
    private static final String ARG_IS_FROM_ACTIVITY = "is_from_activity";
    private static final String ARG_FROM_WHERE = "from_where";
    private ImageView mImgCancel;
    private TextView mTvSave;
    private LinearLayout mLlDay;
    private LinearLayout mLlMonth, mLlWeek;
    private View mViewDay, mViewMonth, mViewWeek;
    private RecyclerView mRvDates;
    private String type;
    private DatesListAdapter datesListAdapter;
    private Context mContext;
    /**
     * Master list of every range; the adapter only ever receives filtered copies of these items.
     */
    private ArrayList<DatesItem> mDatesList = new ArrayList<>();
    /**
     * Absolute value of the incoming position, used only to preselect the first row shown; for
     * example -2 becomes 2.
     */
    private int positivePos;
    /**
     * Row index within the subset currently shown. It may arrive negative from the arguments, is
     * reset to 0 on a tab click and is set by onRowClick.
     */
    private int selectedPos = 0;
    private boolean isFromActivity = false;
    /**
     * Host activity when isFromActivity is true, otherwise the parent fragment; null if that host
     * is null.
     */
    private getDatesPopupCallBack mCallBack;

    public CategoriesFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments Bundle so they survive the fragment being recreated.
     */
    public static CategoriesFragment newInstance(String type, int pos,boolean isFromActivity) {
        Bundle args = new Bundle();
        CategoriesFragment fragment = new CategoriesFragment();
        args.putString(ARG_TYPE, type);
        args.putInt(ARG_POSITION, pos);
        args.putBoolean(ARG_IS_FROM_ACTIVITY,isFromActivity);
        fragment.setArguments(args);
        return fragment;
    }

    public interface getDatesPopupCallBack {
        void onDatesClick(String dateType, String date, int pos);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            selectedPos = getArguments().getInt(ARG_POSITION);
            isFromActivity = getArguments().getBoolean(ARG_IS_FROM_ACTIVITY);
        }
        try {
            // A null host casts to null without an exception, which leaves mCallBack null so Save
            // skips the callback; a host that does not implement the interface throws
            // ClassCastException.
            if(isFromActivity){
                mCallBack = (CategoriesFragment.getDatesPopupCallBack) getActivity();
            }else{
                mCallBack = (CategoriesFragment.getDatesPopupCallBack) getParentFragment();
            }

        } catch (ClassCastException e) {
            throw new ClassCastException("Calling fragment must implement Callback interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_select_dates_popup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initViews(view);
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a window there is nothing to size, so the layout and background setup is
        // skipped.
        if (dialog.getWindow() == null) {
            return;
        }
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Colour 0 is fully transparent, so only the inflated layout is visible across the
        // full-screen window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void initViews(View view) {
        mRvDates = view.findViewById(R.id.rvDates);
        mRvDates.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mImgCancel = view.findViewById(R.id.ivCancel);
        mTvSave = view.findViewById(R.id.tvSave);
        mLlDay = view.findViewById(R.id.llDay);
        mLlWeek = view.findViewById(R.id.llWeek);
        mLlMonth = view.findViewById(R.id.llMonth);
        mViewDay = view.findViewById(R.id.viewDay);
        mViewWeek = view.findViewById(R.id.viewWeek);
        mViewMonth = view.findViewById(R.id.viewMonth);



        // Takes the absolute value of selectedPos: -1 gives 1, and 3 stays 3.
        if(-selectedPos > 0){
            positivePos = -selectedPos;
        }
        else {
            positivePos = selectedPos;
        }

        // Order matters: addDataToAdapter does nothing while the adapter is null, and
        // setInitialTabsSelected filters mDatesList, so it must be filled first.
        setDatesAdapter();
        getDatesListData();
        setInitialTabsSelected(positivePos);
    }

    private void initListeners() {
        mImgCancel.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mLlDay.setOnClickListener(this);
        mLlWeek.setOnClickListener(this);
        mLlMonth.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
            case R.id.llDay:
                // Each tab click moves the underline, empties the adapter, resets selectedPos to 0
                // and loads that tab's subset with row 0 preselected.
                setVisibilityOfView(0);
                clearData();
                selectedPos = 0;
                addDataToAdapter(getDaysList(),0);
                break;
            case R.id.llWeek:
                setVisibilityOfView(1);
                clearData();
                selectedPos = 0;
                addDataToAdapter(getWeeksList(),0);
                break;
            case R.id.llMonth:
                setVisibilityOfView(2);
                clearData();
                selectedPos = 0;
                addDataToAdapter(getMonthsList(),0);
                break;
            case R.id.tvSave:
                // Saves the adapter's current item list before notifying the host.
                PreferencesData.getInstance().setDatesList(mContext, datesListAdapter.getSearchResult());
                if (mCallBack != null) {

                    // With a negative selectedPos the item is read at its absolute index but the
                    // negative value is passed as pos; for example -1 reads item 1 and passes -1.
                    // This only happens if no row or tab was clicked after opening with a negative
                    // position.
                    if(-selectedPos > 0) {
                        mCallBack.onDatesClick(datesListAdapter.getItem(-(selectedPos)).getType(), datesListAdapter.getItem(-(selectedPos)).getDate(), selectedPos);
                    }
                    else {
                        mCallBack.onDatesClick(datesListAdapter.getItem(selectedPos).getType(), datesListAdapter.getItem(selectedPos).getDate(), (selectedPos));
                    }
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onRowClick(View view, String from, int pos) {
        // Only the index is recorded here; the redraw lets the adapter re-render its rows, and the
        // from argument is ignored.
        selectedPos = pos;
        if (datesListAdapter != null)
            datesListAdapter.notifyDataSetChanged();
    }

    /**
     * At most one underline is visible: 0 is Day, 1 is Week and 2 is Month, and any other value
     * hides all three.
     */
    private void setVisibilityOfView(int pos) {
        mViewDay.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        mViewWeek.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        mViewMonth.setVisibility(pos == 2 ? View.VISIBLE :View.GONE);
    }

    private void setInitialTabsSelected(int pos) {
        // Matches only the exact uppercase strings. Any other type leaves the list empty, and a
        // null type makes the switch throw NullPointerException.
        switch (type) {
            case "DAY":
                setVisibilityOfView(0);
                clearData();
                // The adapter already exists at this point, so this call just reattaches the same
                // instance.
                setDatesAdapter();
                addDataToAdapter(getDaysList(), pos);
                break;
            case "WEEK":
                setVisibilityOfView(1);
                clearData();
                setDatesAdapter();
                addDataToAdapter(getWeeksList(), pos);
                break;
            case "MONTH":
                setVisibilityOfView(2);
                clearData();
                setDatesAdapter();
                addDataToAdapter(getMonthsList(),pos);
                break;
        }
    }

    /**
     * Eight entries in a fixed order: two DAY, three WEEK and three MONTH, all unselected. Their
     * order inside each type sets the row index that positions refer to, so WEEK row 1 is the
     * this_week entry.
     */
    private void getDatesListData() {
        mDatesList.clear();
        mDatesList.add(new DatesItem(getString(R.string.today), DateFormatUtility.getCurrentDate(), "DAY", false));
        mDatesList.add(new DatesItem(getString(R.string.yesterday), DateFormatUtility.getYesterdayFromCurrentDate(), "DAY", false));
        mDatesList.add(new DatesItem(getString(R.string.last_7_days), DateFormatUtility.getSevenDaysFromCurrentDate(), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.this_week), DateFormatUtility.newThisWeek(),"WEEK",false));
        mDatesList.add(new DatesItem(getString(R.string.last_week), DateFormatUtility.getPrevNextWeekNew(-7), "WEEK", false));
        mDatesList.add(new DatesItem(getString(R.string.this_month), DateFormatUtility.getStartAndEndDateOfMonth(), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.last_month), DateFormatUtility.getPrevNextMonths(-1), "MONTH", false));
        mDatesList.add(new DatesItem(getString(R.string.all_month), DateFormatUtility.getAllMonth(), "MONTH", false));
    }

    private void setDatesAdapter() {
        // Created once and reused across tab switches. It receives this fragment, which implements
        // OnRecyclerItemClickTag.
        if (datesListAdapter == null) {
            datesListAdapter = new DatesListAdapter(this);
        }
        mRvDates.setAdapter(datesListAdapter);
    }

    /**
     * Returns new DatesItem copies of the DAY entries, matched case-insensitively, so changes made
     * by the adapter never reach mDatesList.
     */
    private ArrayList<DatesItem> getDaysList() {
        ArrayList<DatesItem> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < mDatesList.size(); i++) {
            if ("DAY".equalsIgnoreCase(mDatesList.get(i).getType())) {
                mList.add(new DatesItem(mDatesList.get(i).getDateTitle(), mDatesList.get(i).getDate(), mDatesList.get(i).getType(), mDatesList.get(i).isSelected()));
            }
        }
        return mList;
    }

    /**
     * Same filtering as getDaysList, but for WEEK entries.
     */
    private ArrayList<DatesItem> getWeeksList() {
        ArrayList<DatesItem> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < mDatesList.size(); i++) {
            if ("WEEK".equalsIgnoreCase(mDatesList.get(i).getType())) {
                mList.add(new DatesItem(mDatesList.get(i).getDateTitle(), mDatesList.get(i).getDate(), mDatesList.get(i).getType(), mDatesList.get(i).isSelected()));
            }
        }
        return mList;
    }

    /**
     * Same filtering as getDaysList, but for MONTH entries.
     */
    private ArrayList<DatesItem> getMonthsList() {
        ArrayList<DatesItem> mList = new ArrayList<>();
        mList.clear();
        for (int i = 0; i < mDatesList.size(); i++) {
            if ("MONTH".equalsIgnoreCase(mDatesList.get(i).getType())) {
                mList.add(new DatesItem(mDatesList.get(i).getDateTitle(), mDatesList.get(i).getDate(), mDatesList.get(i).getType(), mDatesList.get(i).isSelected()));
            }
        }
        return mList;
    }

    private void clearData() {
        // Removes the old row views and empties the adapter before another subset is added.
        mRvDates.removeAllViews();
        if (datesListAdapter != null) {
            datesListAdapter.clearItem();
        }
    }

    private void addDataToAdapter(List<DatesItem> mList,int pos) {
        // A null or empty list leaves the already-cleared adapter empty, and pos is not applied.
        if (mList != null && mList.size() > 0) {
            if (datesListAdapter != null) {
                datesListAdapter.addAll(mList);
                datesListAdapter.addPos(pos);
            }
        }
    }
}
