/*
 * Shows a lead-statistics dashboard with three grouped bar charts (month-wise, category-wise,
 * location-wise), a month-by-source breakup table, colour legends and this-month/this-year counts.
 * onViewCreated builds a StatsPresenter, binds the views, then requests the general statistics and
 * the month-wise statistics for the current month. Results come back through the StatsView
 * callbacks as a CommonMainResponse and are turned into MPAndroidChart data sets by the
 * get*DataSet builders and drawn by setBarChart. Tapping the month row or the source row opens
 * SelectCategoryPopup, and onButtonClick sends a new request based on the popup's tag and the
 * picked position. mContext is set in initView and used by every later step, so initView must run
 * before anything else.
 */
package com.app.rbsalesmanager.fragments.stats;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.GraphColorDetailsAdapter;
import com.app.rbsalesmanager.adapter.LeadsBreakupListAdapter;
import com.app.rbsalesmanager.adapter.LeadsBreakupMonthsListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.model.ColorDetailItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.LeadBreaks;
import com.app.rbsalesmanager.model.LeadBreakupSourceItem;
import com.app.rbsalesmanager.model.LocationWiseItem;
import com.app.rbsalesmanager.model.StatsLeadsNumbersItem;
import com.app.rbsalesmanager.model.StatsMonthWiseItem;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * use the {@link StatsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatsFragment extends BaseFragment implements View.OnClickListener, SelectCategoryPopup.getPopupCallBack, StatsView {


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys used by newInstance to store the two parameters and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM2 = "param2";
    BarChart mBarChartMonthWise;
    BarChart mBarChartCatWise;
    BarChart mBarChartLocationWise;
    /**
     * mRvLeadsBreakup shows the per-source numbers, mRvMonth the month headers, and the three
     * *GraphDetails lists show the colour legend under each chart.
     */
    RecyclerView mRvLeadsBreakup, mRvMonth, mRvCatWiseGraphDetails, mRvMonthWiseGraphDetails, mRvLocationWiseGraphDetails;
    RelativeLayout mRlMonth, mRlBreakupByEnqThrough;

    TextView mTvMonth, mTvThisMonthCount, mTvThisYearCount, mTvBreakupByEnqThrough;
    private String mParam1;
    private String mParam2;
    /**
     * Filled only by getCatWiseBarChartText, which appends without clearing.
     */
    private ArrayList<String> mCatWiseTextList = new ArrayList<>();
    private ArrayList<String> mMonthWiseTextList = new ArrayList<>();
    private List<String> mMonthList = new ArrayList<>();
    private List<String> mSourcesList = new ArrayList<>();
    /**
     * Legend adapters for the category-wise, month-wise and location-wise charts. The third is
     * created only when a statistics response arrives.
     */
    private GraphColorDetailsAdapter graphColorDetailsAdapter, graphColorDetailsAdapter2, graphColorDetailsAdapter3;
    /**
     * Legend rows. The first two are filled in getColorData. The location list starts empty there
     * and gets its rows from getStatisticsData.
     */
    private List<ColorDetailItem> mCatWiseClrList, mMonthWiseClrList, mLocationWiseClrList;
    private Context mContext;
    private StatsPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private Spinner mSpMonth;
    /**
     * Source key sent with the lead-breakup request. The default "all" matches the first entry of
     * mLeadBreakupSourceList, which is the label shown at start.
     */
    private String key = "all";
    /**
     * Index-aligned with mSourcesList, so a popup position picked from the labels can be mapped
     * back to its request key.
     */
    private ArrayList<LeadBreakupSourceItem> mLeadBreakupSourceList = new ArrayList<>();
    /**
     * Shared by all three data-set builders. Each builder replaces it with a fresh list and
     * returns that list.
     */
    private ArrayList<IBarDataSet> dataSets;

    public StatsFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle so they survive the platform recreating the
     * fragment. onCreate reads them back.
     */
    public static StatsFragment newInstance(String param1, String param2) {
        StatsFragment fragment = new StatsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made for each view, so callbacks go to this fragment's current views.
        mPresenter = new StatsPresenter(this, new StatstInteractor());
        // Keeps this fragment instance across configuration changes. Fields such as mSourcesList
        // and the colour lists keep their contents, which is why initView clears mSourcesList
        // before refilling it.
        setRetainInstance(true);

        // initView must come first: it sets mContext and finds the views that initListener and
        // initProgress use.
        initView(view);
        initListener();
        initProgress();

        /*Dashboard Statistics graphs Api call*/
        if (mPresenter != null) {
            // First request: the general statistics that fill the counts, month-wise chart,
            // breakup table and location-wise chart.
            mPresenter.callGetStatisticsApi(mContext);
        }
        /*Set CUrrent Month*/
        mTvMonth.setText(DateFormatUtility.getCurrentMonthName());

        /*Month graph call with current month date*/
        if (mPresenter != null) {
            // Second request: the source breakup for the month shown in mTvMonth, keyed by that
            // month's start date.
            mPresenter.callGetMonthWiseStatisticsApi(mContext, DateFormatUtility.getStartDateOfCurrentMonth());
        }
    }

    @Override
    public void initView(View mView) {
        // Every adapter, colour lookup, dialog and API call below uses this context. It is taken
        // from the host activity at view creation.
        mContext = getActivity();

        mBarChartCatWise = (BarChart) mView.findViewById(R.id.barChartCatWise);
        mBarChartMonthWise = (BarChart) mView.findViewById(R.id.barChartMonthWise);
        mBarChartLocationWise = (BarChart) mView.findViewById(R.id.barChartLocationWise);
        mRvLeadsBreakup = (RecyclerView) mView.findViewById(R.id.rvMonthCount);
        mRvMonth = (RecyclerView) mView.findViewById(R.id.rvMonth);
        mSpMonth = (Spinner) mView.findViewById(R.id.spinnerMonth);
        mRvCatWiseGraphDetails = (RecyclerView) mView.findViewById(R.id.rvCatWiseGraphDetails);
        mRvMonthWiseGraphDetails = (RecyclerView) mView.findViewById(R.id.rvMonthWiseGraphDetails);
        mRvLocationWiseGraphDetails = (RecyclerView) mView.findViewById(R.id.rvLocationWiseGraphDetails);

        // The three legend lists scroll sideways, one colour chip per series.
        mRvCatWiseGraphDetails.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvMonthWiseGraphDetails.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvLocationWiseGraphDetails.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        mRvLeadsBreakup.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The month header row is a six-column grid.
        mRvMonth.setLayoutManager(new GridLayoutManager(mContext, 6));
        // The spinner shows the same months string array that feeds mMonthList.
        mSpMonth.setAdapter(new ArrayAdapter(mContext, R.layout.row_spinner_with_white_text_view, Arrays.asList(mContext.getResources().getStringArray(R.array.months))));

        mTvMonth = mView.findViewById(R.id.tvMonth);
        mRlMonth = (RelativeLayout) mView.findViewById(R.id.rlMonth);
        mTvThisMonthCount = mView.findViewById(R.id.tvThisMonthCount);
        mTvThisYearCount = mView.findViewById(R.id.tvThisYearCount);
        mRlBreakupByEnqThrough = (RelativeLayout) mView.findViewById(R.id.rlBreakupByEnqyThrough);
        mTvBreakupByEnqThrough = mView.findViewById(R.id.tvBreakupByEnqyThrough);

        // Must run after the legend RecyclerViews are found above, because it attaches adapters to
        // them.
        setGraphColorAdapter();

        // Labels for the month popup. The popup position picked here is what onButtonClick passes
        // to DateFormatUtility.
        mMonthList = Arrays.asList(mContext.getResources().getStringArray(R.array.months));
        mTvMonth.setText(DateFormatUtility.getCurrentMonthName());

        // Rebuilds the nine source items, so the get(0) below always finds the "All" label that
        // matches the default key.
        getLeadBreakupSourceList();
        // The fragment instance is retained, so the list may already hold entries from an earlier view
        mSourcesList.clear();
        for(int i = 0; i<mLeadBreakupSourceList.size(); i++) {
            mSourcesList.add(mLeadBreakupSourceList.get(i).getValue());
        }
        // Shows the first source label ("All") to match the initial value of key.
        mTvBreakupByEnqThrough.setText(mSourcesList.get(0));
    }

    @Override
    public void initListener() {
        // Both rows route to onClick, which tells them apart by view id.
        mRlMonth.setOnClickListener(this);
        mRlBreakupByEnqThrough.setOnClickListener(this);
    }

    /*Leads Enquiry Through List*/
    private void getLeadBreakupSourceList() {
        // Clearing first keeps the list at nine entries when initView runs again on the retained
        // instance.
        mLeadBreakupSourceList.clear();
        // Each item pairs a request key with a shown label. For example, the label "Email" at
        // position 3 maps to the key "manual" in onButtonClick.
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("all", "All"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("app", "App"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("web", "Web"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("manual", "Email"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("walkin", "WalkIn"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("Whatsapp", "Whatsapp"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("Mobile Chat", "Cost calculator chatbot"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("call", "Call"));
        mLeadBreakupSourceList.add(new LeadBreakupSourceItem("Web Chat", "Chatbot web"));
    }

    /**
     * Draws one grouped bar chart. It clears old data, wraps the data sets in BarData with
     * 0.06-wide bars and whole-number labels, groups the bars from x=0, styles the axes, then
     * limits the visible range and zooms. groupSpace is chosen so each group is about one x unit
     * wide. The group width is data sets × (barWidth + barSpace) + groupSpace, so eight sets give
     * 8 × 0.066 + 0.47 = 0.998, and two sets give 2 × 0.066 + 0.85 = 0.982.
     */
    private void setBarChart(BarChart mBarChart, ArrayList<IBarDataSet> dataSets,
                             ArrayList<String> xAxisValues, int xAxisMax, float barSpace, int visibleMax) {

        // Drops the previous data and highlights so a repeated response redraws from scratch.
        mBarChart.clear();
        mBarChart.setDescription(null);
        mBarChart.setDrawGridBackground(false);
        // Bars grow vertically over 1200 ms each time the chart is filled.
        mBarChart.animateY(1200);
        mBarChart.setFitBars(true);
        mBarChart.fitScreen();
        mBarChart.setHighlightFullBarEnabled(true);
        mBarChart.setHighlightPerTapEnabled(true);
        // Labels above the bars drop the fraction. A count of 12.0 is drawn as "12".
        final ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        };
        BarData mData = new BarData(dataSets);

        mData.setBarWidth(.06f);
        mData.setValueFormatter(formatter);
        mBarChart.setData(mData);
        // Grouping works on the chart's current data, so it must follow setData. Bar space 0.006
        // is the gap between bars inside one group.
        mBarChart.groupBars(0.0f, barSpace, 0.006f);
        // Axis maximum and label mapping depend on mData, so styling comes after the data is
        // grouped.
        setStyle(mBarChart, mData, xAxisValues, xAxisMax);
        mBarChart.setDragEnabled(true);

        // Range limits only take effect once data is set. visibleMax is in x units, so 2 shows two
        // groups at a time and the rest are reached by dragging.
        mBarChart.setVisibleXRangeMaximum(visibleMax);

        // Zooms the x axis by 1.13 around the origin on top of the range limit, so slightly fewer
        // groups fit on screen.
        mBarChart.zoom(1.13f, 0, 0, 0);
        mBarChart.invalidate();
    }

    /**
     * Styles the x axis as a label index and the left y axis as a count scale starting at zero.
     */
    private void setStyle(BarChart mBarChart, BarData mData, List<String> xValueList, int xAxisMax) {
        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.darkText));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        // Half a bar of padding at each end keeps the outer bars from touching the chart edges.
        xAxis.setSpaceMin(mData.getBarWidth() / 2f);
        xAxis.setSpaceMax(mData.getBarWidth() / 2f);
        // The axis formatter is given its own copy of the labels.
        List<String> list = new ArrayList<>(xValueList);
        list.clear();
        list.addAll(xValueList);
        final ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        };
        // Maps each whole x value to the label at that index, for example x=0 to the first month
        // name.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        xAxis.setAxisMinimum(0);
        // With centred labels and groups one unit wide starting at 0, the label for index i sits
        // under the group spanning i to i+1.
        xAxis.setCenterAxisLabels(true);
        // The axis ends at the label count. For example, 12 months give an axis from 0 to 12 with
        // one group per unit.
        xAxis.setAxisMaximum(xAxisMax);
        // Granularity 1 stops zooming from producing fractional x positions that have no matching
        // label.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);


        /*Now the Y axis styling*/
        YAxis left = mBarChart.getAxisLeft();
        YAxis right = mBarChart.getAxisRight();

        // Only the left axis shows values. The right axis is hidden but still pinned to zero.
        right.setEnabled(false);
        left.setEnabled(true);
        left.setAxisLineColor(getResources().getColor(R.color.darkText));
        left.setTextColor(getResources().getColor(R.color.darkText));
        left.setAxisMinimum(0);
        // About three value labels on the left axis keep it readable on small charts.
        left.setLabelCount(3);
        right.setAxisMinimum(0);
        left.setDrawAxisLine(true);
        left.setDrawLabels(true);
        left.setDrawTopYLabelEntry(true);
        mBarChart.getAxisLeft().setDrawGridLines(false);
        mBarChart.getXAxis().setDrawGridLines(false);

        // Leaves 35 percent headroom above the tallest bar so its value label fits inside the
        // chart.
        left.setSpaceTop(35);

        mBarChart.getAxisLeft().enableGridDashedLine(10f, 5f, 0f);
        mBarChart.getAxisLeft().setGridColor(Color.parseColor("#C3CDCF"));

        // The built-in legend is off because the colour keys come from the
        // GraphColorDetailsAdapter lists.
        mBarChart.getLegend().setEnabled(false);


    }

    /**
     * Turns eight per-source string lists into eight coloured bar sets for the category chart.
     * Element i of every list becomes the bar at x=i in group i. A value that Float.parseFloat
     * cannot read throws, and the caller's catch stops the redraw. The order of dataSets sets the
     * left-to-right bar order inside each group.
     */
    private ArrayList<IBarDataSet> getCatWiseDataSet(ArrayList<String> costCalculatorList,
                                                     ArrayList<String> costCalculatorAppList, ArrayList<String> manualList,
                                                     ArrayList<String> callList, ArrayList<String> webChatList,
                                                     ArrayList<String> mobileChatList, ArrayList<String> whatsappList,
                                                     ArrayList<String> walkInList) {
        // Replaces the shared field, so a chart that already holds the old list is not affected.
        dataSets = new ArrayList<>();

        List<BarEntry> costCalculatorEntry = new ArrayList<>();
        for (int i = 0; i < costCalculatorList.size(); i++) {
            costCalculatorEntry.add(new BarEntry(i, Float.parseFloat(costCalculatorList.get(i))));
        }

        List<BarEntry> costCalculatorAppEntry = new ArrayList<>();
        for (int i = 0; i < costCalculatorAppList.size(); i++) {
            costCalculatorAppEntry.add(new BarEntry(i, Float.parseFloat(costCalculatorAppList.get(i))));
        }

        List<BarEntry> manualEntry = new ArrayList<>();
        for (int i = 0; i < manualList.size(); i++) {
            manualEntry.add(new BarEntry(i, Float.parseFloat(manualList.get(i))));
        }

        List<BarEntry> callEntry = new ArrayList<>();
        for (int i = 0; i < callList.size(); i++) {
            callEntry.add(new BarEntry(i, Float.parseFloat(callList.get(i))));
        }
        List<BarEntry> webChatEntry = new ArrayList<>();
        for (int i = 0; i < webChatList.size(); i++) {
            webChatEntry.add(new BarEntry(i, Float.parseFloat(webChatList.get(i))));
        }

        List<BarEntry> mobileChatEntry = new ArrayList<>();
        for (int i = 0; i < mobileChatList.size(); i++) {
            mobileChatEntry.add(new BarEntry(i, Float.parseFloat(mobileChatList.get(i))));
        }

        List<BarEntry> whatsappEntry = new ArrayList<>();
        for (int i = 0; i < whatsappList.size(); i++) {
            whatsappEntry.add(new BarEntry(i, Float.parseFloat(whatsappList.get(i))));
        }

        List<BarEntry> walkInEntry = new ArrayList<>();
        for (int i = 0; i < walkInList.size(); i++) {
            walkInEntry.add(new BarEntry(i, Float.parseFloat(walkInList.get(i))));
        }

        // Labels are empty because the chart legend is disabled. Each colour here must match the
        // colour of the same source in mCatWiseClrList so the legend reads correctly.
        BarDataSet bardataset = new BarDataSet(costCalculatorEntry, "");
        bardataset.setColor(ContextCompat.getColor(mContext, R.color.pink));
        bardataset.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset.setDrawValues(true);
        BarDataSet bardataset6 = new BarDataSet(costCalculatorAppEntry, "");

        bardataset6.setColors(new int[]{ContextCompat.getColor(mContext, R.color.appBlue)});
        bardataset6.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset6.setDrawValues(true);
        BarDataSet bardataset2 = new BarDataSet(manualEntry, "");
        bardataset2.setColors(new int[]{ContextCompat.getColor(mContext, R.color.red)});
        bardataset2.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset2.setDrawValues(true);
        BarDataSet bardataset3 = new BarDataSet(callEntry, "");
        bardataset3.setColors(new int[]{ContextCompat.getColor(mContext, R.color.green)});
        bardataset3.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset3.setDrawValues(true);
        BarDataSet bardataset4 = new BarDataSet(webChatEntry, "");
        bardataset4.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_yellow)});
        bardataset4.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset4.setDrawValues(true);
        BarDataSet bardataset5 = new BarDataSet(mobileChatEntry, "");
        bardataset5.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_purple)});
        bardataset5.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset5.setDrawValues(true);
        BarDataSet bardataset7 = new BarDataSet(whatsappEntry, "");
        bardataset7.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_brown)});
        bardataset7.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset7.setDrawValues(true);
        BarDataSet bardataset8 = new BarDataSet(walkInEntry, "");
        bardataset8.setColors(new int[]{ContextCompat.getColor(mContext, R.color.orange)});
        bardataset8.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset8.setDrawValues(true);

        // The resulting order is pink, appBlue, red, green, yellow, purple, brown, orange, which
        // is the same order as the legend rows in getColorData.
        dataSets.add(bardataset);
        dataSets.add(bardataset6);
        dataSets.add(bardataset2);
        dataSets.add(bardataset3);
        dataSets.add(bardataset4);
        dataSets.add(bardataset5);
        dataSets.add(bardataset7);
        dataSets.add(bardataset8);


        return dataSets;
    }

    /**
     * Same conversion as getCatWiseDataSet, fed with the month-wise lists. Colours and order must
     * stay identical so both charts share one legend layout.
     */
    private ArrayList<IBarDataSet> getMonthWiseDataSet(ArrayList<String> costCalculatorList,
                                                       ArrayList<String> costCalculatorAppList, ArrayList<String> manualList,
                                                       ArrayList<String> callList, ArrayList<String> webChatList,
                                                       ArrayList<String> mobileChatList, ArrayList<String> whatsappList,
                                                       ArrayList<String> walkInList) {
        dataSets = new ArrayList<>();

        List<BarEntry> costCalculatorEntry = new ArrayList<>();
        for (int i = 0; i < costCalculatorList.size(); i++) {
            costCalculatorEntry.add(new BarEntry(i, Float.parseFloat(costCalculatorList.get(i))));
        }

        List<BarEntry> costCalculatorAppEntry = new ArrayList<>();
        for (int i = 0; i < costCalculatorAppList.size(); i++) {
            costCalculatorAppEntry.add(new BarEntry(i, Float.parseFloat(costCalculatorAppList.get(i))));
        }

        List<BarEntry> manualEntry = new ArrayList<>();
        for (int i = 0; i < manualList.size(); i++) {
            manualEntry.add(new BarEntry(i, Float.parseFloat(manualList.get(i))));
        }

        List<BarEntry> callEntry = new ArrayList<>();
        for (int i = 0; i < callList.size(); i++) {
            callEntry.add(new BarEntry(i, Float.parseFloat(callList.get(i))));
        }
        List<BarEntry> webChatEntry = new ArrayList<>();
        for (int i = 0; i < webChatList.size(); i++) {
            webChatEntry.add(new BarEntry(i, Float.parseFloat(webChatList.get(i))));
        }

        List<BarEntry> mobileChatEntry = new ArrayList<>();
        for (int i = 0; i < mobileChatList.size(); i++) {
            mobileChatEntry.add(new BarEntry(i, Float.parseFloat(mobileChatList.get(i))));
        }

        List<BarEntry> whatsappEntry = new ArrayList<>();
        for (int i = 0; i < whatsappList.size(); i++) {
            whatsappEntry.add(new BarEntry(i, Float.parseFloat(whatsappList.get(i))));
        }

        List<BarEntry> walkInEntry = new ArrayList<>();
        for (int i = 0; i < walkInList.size(); i++) {
            walkInEntry.add(new BarEntry(i, Float.parseFloat(walkInList.get(i))));
        }

        BarDataSet bardataset = new BarDataSet(costCalculatorEntry, "");
        bardataset.setColor(ContextCompat.getColor(mContext, R.color.pink));
        bardataset.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset.setDrawValues(true);
        BarDataSet bardataset6 = new BarDataSet(costCalculatorAppEntry, "");

        bardataset6.setColors(new int[]{ContextCompat.getColor(mContext, R.color.appBlue)});
        bardataset6.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset6.setDrawValues(true);
        BarDataSet bardataset2 = new BarDataSet(manualEntry, "");
        bardataset2.setColors(new int[]{ContextCompat.getColor(mContext, R.color.red)});
        bardataset2.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset2.setDrawValues(true);
        BarDataSet bardataset3 = new BarDataSet(callEntry, "");
        bardataset3.setColors(new int[]{ContextCompat.getColor(mContext, R.color.green)});
        bardataset3.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset3.setDrawValues(true);
        BarDataSet bardataset4 = new BarDataSet(webChatEntry, "");
        bardataset4.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_yellow)});
        bardataset4.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset4.setDrawValues(true);
        BarDataSet bardataset5 = new BarDataSet(mobileChatEntry, "");
        bardataset5.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_purple)});
        bardataset5.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset5.setDrawValues(true);
        BarDataSet bardataset7 = new BarDataSet(whatsappEntry, "");
        bardataset7.setColors(new int[]{ContextCompat.getColor(mContext, R.color.quantum_brown)});
        bardataset7.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset7.setDrawValues(true);
        BarDataSet bardataset8 = new BarDataSet(walkInEntry, "");
        bardataset8.setColors(new int[]{ContextCompat.getColor(mContext, R.color.orange)});
        bardataset8.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset8.setDrawValues(true);

        // The order matches mMonthWiseClrList, so the legend colours line up with the bars in each
        // group.
        dataSets.add(bardataset);
        dataSets.add(bardataset6);
        dataSets.add(bardataset2);
        dataSets.add(bardataset3);
        dataSets.add(bardataset4);
        dataSets.add(bardataset5);
        dataSets.add(bardataset7);
        dataSets.add(bardataset8);


        return dataSets;
    }

    /**
     * Builds the two-series location chart. The first element of each input list is removed in
     * place, which changes the caller's list, and the remaining values are indexed from 0. This
     * keeps bar i aligned with day label i, because getStatisticsData drops the first day label
     * the same way. An empty list makes remove(0) throw, and the caller's catch ends that redraw.
     */
    private ArrayList<IBarDataSet> getLocationWiseDataSet(ArrayList<String> domesticList,
                                                          ArrayList<String> internationalList) {
        dataSets = new ArrayList<>();

        List<BarEntry> domesticEntry = new ArrayList<>();
        /*To remove 0 position*/
        domesticList.remove(0);
        for (int i = 0; i < domesticList.size(); i++) {
            domesticEntry.add(new BarEntry(i, Float.parseFloat(domesticList.get(i))));
        }
        List<BarEntry> internationalEntry = new ArrayList<>();
        /*To remove 0 position*/
        internationalList.remove(0);
        for (int i = 0; i < internationalList.size(); i++) {
            internationalEntry.add(new BarEntry(i, Float.parseFloat(internationalList.get(i))));
        }


        // Pink and card_green here must match the Domestic and International legend rows added in
        // getStatisticsData.
        BarDataSet bardataset = new BarDataSet(domesticEntry, "");
        bardataset.setColor(ContextCompat.getColor(mContext, R.color.pink));
        bardataset.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset.setDrawValues(true);
        BarDataSet bardataset2 = new BarDataSet(internationalEntry, "");
        bardataset2.setColor(ContextCompat.getColor(mContext, R.color.card_green));
        bardataset2.setValueTextColor(ContextCompat.getColor(mContext, R.color.darkText));
        bardataset2.setDrawValues(true);

        dataSets.add(bardataset);
        dataSets.add(bardataset2);

        return dataSets;
    }

    /**
     * Appends five labels to the field on every call without clearing, so each call returns the
     * same list with five more entries.
     */
    private ArrayList<String> getCatWiseBarChartText() {
        mCatWiseTextList.add("Social");
        mCatWiseTextList.add("Booking");
        mCatWiseTextList.add("IOT");
        mCatWiseTextList.add("Entertainment");
        mCatWiseTextList.add("IOT");
        return mCatWiseTextList;
    }

    /**
     * Appends six month labels to the field on every call, with the same growth on repeated calls.
     */
    private ArrayList<String> getMonthWiseBarChartText() {
        mMonthWiseTextList.add("JAN");
        mMonthWiseTextList.add("FEB");
        mMonthWiseTextList.add("MAR");
        mMonthWiseTextList.add("APR");
        mMonthWiseTextList.add("MAY");
        mMonthWiseTextList.add("JUN");
        return mMonthWiseTextList;
    }

    /**
     * A new adapter replaces the old one, so the grid shows only the latest month names.
     */
    private void setMonthsAdapter(ArrayList<String> monthsList) {
        LeadsBreakupMonthsListAdapter monthsListAdapter = new LeadsBreakupMonthsListAdapter(mContext, monthsList);
        mRvMonth.setAdapter(monthsListAdapter);
    }

    /**
     * Each call swaps in a fresh adapter holding only the given rows.
     */
    private void setLeadsBreakupAdapter(ArrayList<StatsLeadsNumbersItem> statsLeadsNumbersList) {
        LeadsBreakupListAdapter leadsBreakupListAdapter = new LeadsBreakupListAdapter(mContext, statsLeadsNumbersList);
        mRvLeadsBreakup.setAdapter(leadsBreakupListAdapter);
    }

    /**
     * Creates new legend lists on every call. Category and month rows carry false and "0", while
     * the location rows added later carry true and a total from the response.
     */
    private void getColorData() {
        mCatWiseClrList = new ArrayList<>();
        mMonthWiseClrList = new ArrayList<>();
        mLocationWiseClrList = new ArrayList<>();
        mCatWiseClrList.add(new ColorDetailItem("Web", R.color.pink, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("App", R.color.appBlue, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("Email", R.color.red, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("Call", R.color.green, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("Chatbot Web", R.color.quantum_yellow, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("Cost calculator chatbot", R.color.quantum_purple, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("Whatsapp", R.color.quantum_brown, false, "0"));
        mCatWiseClrList.add(new ColorDetailItem("WalkIn", R.color.orange, false, "0"));

        mMonthWiseClrList.add(new ColorDetailItem("Web", R.color.pink, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("App", R.color.appBlue, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("Email", R.color.red, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("Call", R.color.green, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("Chatbot Web", R.color.quantum_yellow, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("Cost calculator chatbot", R.color.quantum_purple, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("Whatsapp", R.color.quantum_brown, false, "0"));
        mMonthWiseClrList.add(new ColorDetailItem("WalkIn", R.color.orange, false, "0"));


    }

    /**
     * Needs mContext and the legend RecyclerViews already found. The location legend is attached
     * later, once its totals arrive.
     */
    private void setGraphColorAdapter() {
        getColorData();

        graphColorDetailsAdapter = new GraphColorDetailsAdapter(mCatWiseClrList);
        mRvCatWiseGraphDetails.setAdapter(graphColorDetailsAdapter);

        graphColorDetailsAdapter2 = new GraphColorDetailsAdapter(mMonthWiseClrList);
        mRvMonthWiseGraphDetails.setAdapter(graphColorDetailsAdapter2);
    }

    private void setLocationWiseAdapter() {
    }

    @Override
    public void onClick(View mView) {
        // Both rows open the same popup. The tag passed here comes back to onButtonClick, which
        // uses it to decide which request to send.
        switch (mView.getId()) {
            case R.id.rlMonth:
                // The popup lists mMonthList, so the returned position is a month index in that
                // string array.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mMonthList, "FROM_MONTH", this);
                break;
            case R.id.rlBreakupByEnqyThrough:
                // The popup lists mSourcesList. The returned position indexes both mSourcesList
                // and mLeadBreakupSourceList, because they are built in the same order.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mSourcesList, "FROM_LEAD_BREAKUP", this);
        }
    }

    /**
     * Handles a popup pick. For a month it shows the month name and requests that month's breakup
     * from its start date. For a source it shows the picked label, stores its key and requests the
     * breakup for that key.
     */
    @Override
    public void onButtonClick(String tag, String value, int pos) {
        switch (tag) {
            case "FROM_MONTH":
                // pos is the index picked from the months array, converted to a name and a start
                // date by DateFormatUtility.
                mTvMonth.setText(DateFormatUtility.getMonthNameUsingMonthCount(pos));
                /*Get Lead Breakup as per Month request*/
                if (mPresenter != null) {
                    mPresenter.callGetMonthWiseStatisticsApi(mContext, DateFormatUtility.getStartDateMonthWise(pos));
                }
                break;

            case "FROM_LEAD_BREAKUP":
                mTvBreakupByEnqThrough.setText(value);
                // The label is shown, but the key is what gets sent. For example, picking position
                // 7 ("Call") stores "call".
                key = mLeadBreakupSourceList.get(pos).getKey();

                /*Get Lead Breakup by Enq Through Sources Api*/
                if (mPresenter != null) {
                    mPresenter.callGetLeadBreakupBySourcesApi(mContext, key);
                }
        }
    }

    @Override
    public void initProgress() {
        // One dialog is created per view and reused by showProgress and hideProgress.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // A transparent window lets only the custom progress content show.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside taps cannot dismiss it, so it stays until hideProgress runs.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Guards calls that arrive before initProgress has run.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    /**
     * Checking isShowing keeps hideProgress harmless when it is called without a matching show.
     */
    @Override
    public void hideProgress() {
        // dismiss() removes the window but keeps the dialog object, so later calls to show() can reuse it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String mMessage) {
        // Shows the message the presenter passes as a long toast.
        ToastManager.getInstance().showLongToast(mContext, mMessage);
    }

    /**
     * Fills most of the dashboard from the general statistics response. A non-200 status only
     * shows the server message. A cast, parse or index failure anywhere in the block is caught and
     * printed, and every step after the failing one is skipped.
     */
    @Override
    public void getStatisticsData(Object mObjResponse) {
        if (mObjResponse != null) {
            try {
                CommonMainResponse mMainResponse = (CommonMainResponse) mObjResponse;
                if (mMainResponse.getStatus() == 200) {
                    // The legend rows carry the domestic and international totals and reuse the
                    // pink and card_green colours of the two location bar series.
                    mLocationWiseClrList.add(new ColorDetailItem("Domestic", R.color.pink, true, mMainResponse.getTotalDomesticLead()));
                    mLocationWiseClrList.add(new ColorDetailItem("International", R.color.card_green, true, mMainResponse.getTotalInternationalLead()));
                    // The location legend adapter is created here because its totals exist only
                    // after this response.
                    graphColorDetailsAdapter3 = new GraphColorDetailsAdapter(mLocationWiseClrList);
                    mRvLocationWiseGraphDetails.setAdapter(graphColorDetailsAdapter3);

                    mTvThisMonthCount.setText(mMainResponse.getLeadOfThisMonth());
                    mTvThisYearCount.setText(mMainResponse.getLeadsOfTotal());

                    mMainResponse.getStatsCategoryWiseItem();

                    /*Month Wise Data*/
                    StatsMonthWiseItem mMonthWiseItem = mMainResponse.getStatsMonthWiseItem();
                    // Skipped when the response carries no month-wise block, which leaves the
                    // chart as it was.
                    if (mMonthWiseItem != null) {
                        // Eight series with the month names as x labels and one group per month.
                        // Group space 0.47 makes each group about one unit wide, and two months
                        // are visible before dragging.
                        setBarChart(mBarChartMonthWise, getMonthWiseDataSet(mMonthWiseItem.getMonthCostCalculatorList(),
                                mMonthWiseItem.getMonthCostCalculatorAppList(), mMonthWiseItem.getMonthManualList(),
                                mMonthWiseItem.getMonthCallList(), mMonthWiseItem.getMonthWebChatList(),
                                mMonthWiseItem.getMonthMobileChatList(), mMonthWiseItem.getMonthWhatsappList(),
                                mMonthWiseItem.getMonthWalkinList()), mMonthWiseItem.getMonthsName(),
                                mMonthWiseItem.getMonthsName().size(), 0.47f, 2);
                    }

                    /*Enquiry Through Month Wise Breakup*/
                    LeadBreaks mLeadBreaks = mMainResponse.getLeadBreaks();
                    // Fills the breakup grid and rows from the general response.
                    // getEnqThroughStatisticsData later replaces them when a source or month is
                    // picked.
                    if (mLeadBreaks != null) {
                        setMonthsAdapter(mLeadBreaks.getMonthsName());
                        setLeadsBreakupAdapter(mLeadBreaks.getLeadsNumbersList());
                    }

                    /*Location Wise*/
                    LocationWiseItem mLocationWiseItem = mMainResponse.getLocationWiseItem();
                    if (mLocationWiseItem != null) {
                        ArrayList<String> totalDaysList = new ArrayList<>();
                        totalDaysList.clear();
                        // This assignment makes totalDaysList the response's own day list, so
                        // removing its first element changes that list.
                        totalDaysList = mLocationWiseItem.getDayList();

                        /*To remove 0 position because graph not starts from 0*/
                        totalDaysList.remove(0);
                        // The day labels and both series each lose their first element, keeping
                        // label i over bar group i. Group space 0.85 with two bars gives about one
                        // unit per day, and five days are visible at a time.
                        setBarChart(mBarChartLocationWise, getLocationWiseDataSet(mLocationWiseItem.getDomesticList(),
                                mLocationWiseItem.getInternationalList()), totalDaysList,
                                totalDaysList.size(), 0.85f, 5);
                    }
                } else {
                    // The server's message is shown when the status is anything other than 200.
                    ToastManager.getInstance().showLongToast(mContext, mMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the category chart from eight per-source lists, with the category names as x labels.
     * The same 0.47 group space and two-group window as the month chart apply. Failures are
     * printed and leave the chart untouched, because setBarChart clears the chart only after all
     * data sets are built.
     */
    @Override
    public void getCategoryWiseStatisticsData(Object mObjResponse) {
        if (mObjResponse != null) {
            try {
                CommonMainResponse mMainResponse = (CommonMainResponse) mObjResponse;
                if (mMainResponse.getStatus() == 200) {
                    setBarChart(mBarChartCatWise, getCatWiseDataSet(mMainResponse.getCatCostCalculatorList(),
                            mMainResponse.getCatCostCalculatorAppList(), mMainResponse.getCatManualList(),
                            mMainResponse.getCatCallList(), mMainResponse.getCatWebChatList(),
                            mMainResponse.getCatMobileChatList(), mMainResponse.getCatWhatsappList(),
                            mMainResponse.getCatWalkInList()), mMainResponse.getCategoryList(),
                            mMainResponse.getCategoryList().size(), 0.47f, 2);

                } else {
                    ToastManager.getInstance().showLongToast(mContext, mMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates the breakup grid and rows after a month or source pick. Each adapter is replaced
     * only when its list is non-null and non-empty, so an empty result keeps the previous breakup
     * on screen.
     */
    @Override
    public void getEnqThroughStatisticsData(Object mObjResponse) {
        if (mObjResponse != null) {
            try {
                CommonMainResponse mMainResponse = (CommonMainResponse) mObjResponse;
                if (mMainResponse.getStatus() == 200) {
                    if (mMainResponse.getMonthsName() != null && mMainResponse.getMonthsName().size() > 0) {
                        setMonthsAdapter(mMainResponse.getMonthsName());
                    }
                    if (mMainResponse.getLeadsNumbersList() != null && mMainResponse.getLeadsNumbersList().size() > 0) {
                        setLeadsBreakupAdapter(mMainResponse.getLeadsNumbersList());
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, mMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
