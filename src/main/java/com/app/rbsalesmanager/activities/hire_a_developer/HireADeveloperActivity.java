/*
 * Collects a developer-hiring request: contact fields, roles ticked in six collapsible category
 * lists, and one of two hire types, either OnBoard with one of four start-window cards or Urgent
 * OnBoard with a date range and a budget slider. Row taps come back through onRowClick into
 * selectOptions, which keeps the shared selectedOptions list in step. The size of that list gates
 * both hire-type cards and sets the urgent budget bounds. Which of the two option panels is
 * visible is the record of the chosen hire type that createRequest reads. On submit the request is
 * validated, built and passed to the presenter, which calls back through showProgress,
 * hideProgress, setError and hireADeveloperResponse.
 */
package com.app.rbsalesmanager.activities.hire_a_developer;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.HireADeveloperOptionsAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityHireAdeveloperBinding;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.HireADeveloperOptionModel;
import com.app.rbsalesmanager.model.HireADeveloperRequest;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as the click listener for every tappable view, as the row callback for all six option
 * adapters, and as the view the presenter reports back to.
 */
public class HireADeveloperActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickTag, HireADeveloperView {

    /**
     * Tags handed to each adapter and matched in onRowClick's switch to find the list a tapped row
     * belongs to; each value must be distinct, or two categories would route to the same list.
     */
    private static final String ANDROID = "android";
    private static final String IOS = "ios";
    private static final String REACT_NATIVE = "react_native";
    private static final String QA = "qa";
    private static final String DESIGNER = "designer";
    private static final String BACKEND = "back_end";
    private ActivityHireAdeveloperBinding binding;
    /**
     * Kept as fields so selectOptions can notify the adapter that owns the toggled row.
     */
    private HireADeveloperOptionsAdapter androidAdapter, iosAdapter, reactNativeAdapter, qaAdapter, designAdapter, backEndAdapter;
    /**
     * The order of the entries that setData adds to each category list is a contract:
     * createRequest reads the checked flags by index, so reordering or inserting entries without
     * changing it sends flags to the wrong request fields.
     */
    private ArrayList<HireADeveloperOptionModel> hireADeveloperAndroidOptionModels;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperIosOptionModels;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperReactNativeOptionModels;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperQAOptionModels;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperDesignerOptionModels;
    private ArrayList<HireADeveloperOptionModel> hireADeveloperBackEndOptionModels;
    private HireADeveloperPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private HireADeveloperRequest request;
    /**
     * Every currently checked model from all six lists, holding the same objects the category
     * lists hold; its size feeds the urgent budget formula and decides whether either hire type
     * may be picked.
     */
    private ArrayList<HireADeveloperOptionModel> selectedOptions;
    /**
     * The bounds stay zero until Urgent OnBoard is first chosen. The selected values are derived
     * from the slider pin indices at 50 per index above minBudget.
     */
    private int minBudget = 0, maxBudget = 0, selectedMinBudget = 0, selectedMaxBudget = 0;
    /**
     * Both dates are held as yyyy-MM-dd strings; they go into the urgent request and into every
     * week-count calculation.
     */
    private String fromDate, toDate;
    /**
     * Year, zero-based month and day that the from-date picker opens on, kept in step with
     * fromDate.
     */
    private int year1, month1, day1;
    /**
     * Same for the to-date picker and toDate.
     */
    private int year2, month2, day2;
    /**
     * Zero means no start-window card is chosen; 1 to 4 are the four cards in order, and
     * createRequest maps each to a plan.
     */
    private int selectedOnBoardOption = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHireAdeveloperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter gets this activity as its view and an interactor to do the work; its
        // results arrive through the view callbacks further down.
        mPresenter = new HireADeveloperPresenter(this, new HireADeveloperInteractor());
        setToolbar();
        initView();
        initProgress();
        initListener();
        // setData must run before setAdapter because the adapters are built on its lists, and
        // before any click, since onClick and selectOptions read selectedOptions, which setData
        // creates.
        setData();
        setDates();
        setAdapter();
    }

    @Override
    protected void initView() {
        // Each RecyclerView needs a layout manager before it can show rows; all six lists are
        // vertical.
        binding.rvAndroidDropDownList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvIosDropDownList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvReactNativeDropDownList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQADropDownList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDesignerDropDownList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBackEndDropDownList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setToolbar() {
        // Adapts the shared toolbar for this screen: the logo and filter are hidden and the menu
        // icon becomes a back arrow, which onClick treats as finish.
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.back_arrow_white);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.hire_a_developer));
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
        binding.llAndroidDropDown.setOnClickListener(this);
        binding.llIosDropDown.setOnClickListener(this);
        binding.llReactNativeDropDown.setOnClickListener(this);
        binding.llQADropDown.setOnClickListener(this);
        binding.llDesignerDropDown.setOnClickListener(this);
        binding.llBackEndDropDown.setOnClickListener(this);
        binding.cvOnBoard.setOnClickListener(this);
        binding.cvUrgentOnBoard.setOnClickListener(this);
        binding.cvPlus20.setOnClickListener(this);
        binding.cvPlus10.setOnClickListener(this);
        binding.cvMinus10.setOnClickListener(this);
        binding.cvMinus20.setOnClickListener(this);
        binding.tvFromDate.setOnClickListener(this);
        binding.tvToDate.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.rbSlider.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onTouchStarted(RangeBar rangeBar) {

            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Each pin index is one 50-dollar step above minBudget. With two roles, minBudget
                // is 3200, so left index 4 gives 3200 + 4 × 50 = 3400.
                selectedMinBudget = (minBudget + (leftPinIndex * 50));
                selectedMaxBudget = (minBudget + (rightPinIndex * 50));
                binding.tvBudgetStart.setText(String.format("$ %d", selectedMinBudget));
                binding.tvBudgetEnd.setText(String.format("$ %d", selectedMaxBudget));

                // When the right pin sits on the top bound, the label gets a trailing plus to show
                // an open upper end. With one role the top is 2600, so it reads "$ 2600+".
                if (selectedMaxBudget == maxBudget) {
                    binding.tvBudgetEnd.setText(String.format("$ %d+", selectedMaxBudget));
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity against the binding's references.
        if (v == binding.toolbar.ivMenu) {
            finish();
        } else if (v == binding.llAndroidDropDown) {
            setDropDownVisibility(binding.rvAndroidDropDownList, binding.ivAndroidArrow);
        } else if (v == binding.llIosDropDown) {
            setDropDownVisibility(binding.rvIosDropDownList, binding.ivIosArrow);
        } else if (v == binding.llReactNativeDropDown) {
            setDropDownVisibility(binding.rvReactNativeDropDownList, binding.ivReactNativeArrow);
        } else if (v == binding.llQADropDown) {
            setDropDownVisibility(binding.rvQADropDownList, binding.ivQAArrow);
        } else if (v == binding.llDesignerDropDown) {
            setDropDownVisibility(binding.rvDesignerDropDownList, binding.ivDesignerArrow);
        } else if (v == binding.llBackEndDropDown) {
            setDropDownVisibility(binding.rvBackEndDropDownList, binding.ivBackEndArrow);
        } else if (v == binding.cvOnBoard) {
            // OnBoard needs at least one role. The OnBoard card gets the gradient and no stroke,
            // the urgent card goes back to its outlined white style, and only the OnBoard plan
            // cards are shown.
            if (selectedOptions.size() > 0) {
                binding.cvOnBoard.setStrokeWidth(0);
                binding.cvOnBoard.invalidate();
                binding.llOnBoard.setBackground(AppCompatResources.getDrawable(this, R.drawable.gradient_vertical_bg));
                binding.tvOnBoard.setTextColor(getColor(R.color.white));
                binding.cvUrgentOnBoard.setStrokeWidth(2);
                binding.cvUrgentOnBoard.invalidate();
                binding.llUrgentOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvUrgentOnBoard.setTextColor(getColor(R.color.mediumText));
                binding.llOnBoardOptions.setVisibility(View.VISIBLE);
                binding.cvUrgentOnBoardOptions.setVisibility(View.GONE);
            } else {
                Toast.makeText(this, "Please select at least one developer yor are looking to hire", Toast.LENGTH_LONG).show();
                binding.llOnBoardOptions.setVisibility(View.GONE);
                binding.cvUrgentOnBoardOptions.setVisibility(View.GONE);
                binding.cvOnBoard.setStrokeWidth(2);
                binding.cvOnBoard.invalidate();
                binding.llOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvOnBoard.setTextColor(getColor(R.color.mediumText));
                binding.cvUrgentOnBoard.setStrokeWidth(2);
                binding.cvUrgentOnBoard.invalidate();
                binding.llUrgentOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvUrgentOnBoard.setTextColor(getColor(R.color.mediumText));
            }
        } else if (v == binding.cvUrgentOnBoard) {
            if (selectedOptions.size() > 0) {
                // The range grows with the number of roles: 1600 per role at the bottom and 1000
                // per role of span. Three roles give a minimum of 4800 and a maximum of 4800 +
                // 3000 = 7800.
                minBudget = 1600 * selectedOptions.size();
                maxBudget = minBudget + (1000 * selectedOptions.size());
                // If setting the start first throws, the catch sets the end first and then the
                // start, so the new bounds get applied in whichever order the slider accepts.
                try {
                    binding.rbSlider.setTickStart(minBudget);
                    binding.rbSlider.setTickEnd(maxBudget);
                } catch (Exception e) {
                    binding.rbSlider.setTickEnd(maxBudget);
                    binding.rbSlider.setTickStart(minBudget);
                }
                // Re-derives the selected values from the current pin indices against the new
                // minBudget, so the labels match the slider after the range moves. Unlike the
                // slider listener, no trailing plus is added here.
                selectedMinBudget = minBudget + (binding.rbSlider.getLeftIndex() * 50);
                selectedMaxBudget = minBudget + (binding.rbSlider.getRightIndex() * 50);
                binding.tvBudgetStart.setText(String.format(Locale.getDefault(), "$ %d", selectedMinBudget));
                binding.tvBudgetEnd.setText(String.format(Locale.getDefault(), "$ %d", selectedMaxBudget));
                // The urgent card takes the gradient and the OnBoard card the outlined style, the
                // reverse of the OnBoard branch.
                binding.cvOnBoard.setStrokeWidth(2);
                binding.cvOnBoard.invalidate();
                binding.llOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvOnBoard.setTextColor(getColor(R.color.mediumText));
                binding.cvUrgentOnBoard.setStrokeWidth(0);
                binding.cvUrgentOnBoard.invalidate();
                binding.llUrgentOnBoard.setBackground(AppCompatResources.getDrawable(this, R.drawable.gradient_vertical_bg));
                binding.tvUrgentOnBoard.setTextColor(getColor(R.color.white));
                // With the urgent panel visible and the OnBoard panel hidden, createRequest will
                // build an Urgent OnBoard request.
                binding.llOnBoardOptions.setVisibility(View.GONE);
                binding.cvUrgentOnBoardOptions.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, "Please select at least one developer yor are looking to hire", Toast.LENGTH_LONG).show();
                binding.llOnBoardOptions.setVisibility(View.GONE);
                binding.cvUrgentOnBoardOptions.setVisibility(View.GONE);
                binding.cvOnBoard.setStrokeWidth(2);
                binding.cvOnBoard.invalidate();
                binding.llOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvOnBoard.setTextColor(getColor(R.color.mediumText));
                binding.cvUrgentOnBoard.setStrokeWidth(2);
                binding.cvUrgentOnBoard.invalidate();
                binding.llUrgentOnBoard.setBackgroundColor(getColor(R.color.white));
                binding.tvUrgentOnBoard.setTextColor(getColor(R.color.mediumText));
            }
        } else if (v == binding.cvPlus20) {
            // Each start-window card highlights itself and records its plan number, from 1 for the
            // nearest window to 4 for the latest.
            setOnBoardCard(binding.cvPlus20);
            selectedOnBoardOption = 1;
        } else if (v == binding.cvPlus10) {
            setOnBoardCard(binding.cvPlus10);
            selectedOnBoardOption = 2;
        } else if (v == binding.cvMinus10) {
            setOnBoardCard(binding.cvMinus10);
            selectedOnBoardOption = 3;
        } else if (v == binding.cvMinus20) {
            setOnBoardCard(binding.cvMinus20);
            selectedOnBoardOption = 4;
        } else if (v == binding.tvFromDate) {
            // The two pickers keep the from and to dates and the week count consistent with each
            // other.
            openFromDayPickerDialog(binding.tvFromDate);
        } else if (v == binding.tvToDate) {
            openToDayPickerDialog(binding.tvToDate);
        } else if (v == binding.tvSubmit) {
            // createRequest shows the first validation error and returns false, so the presenter
            // is called only with a fully built request.
            if (createRequest()) {
                if (mPresenter != null) {
                    mPresenter.callHireADeveloperApi(this, request);
                }
            }
        }
    }

    private void setDropDownVisibility(RecyclerView recyclerView, ImageView ivArrow) {
        // Toggles the list, then reads its new visibility to choose the arrow: up when expanded,
        // down when collapsed.
        recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ivArrow.setImageDrawable(AppCompatResources.getDrawable(this, recyclerView.getVisibility() == View.VISIBLE ? R.drawable.ic_up_arrow : R.drawable.ic_down_arrow));
    }

    /**
     * Single selection among the four start-window cards: the chosen card gets a 1 px stroke and a
     * light blue fill, and every other card gets no stroke and a white fill.
     */
    private void setOnBoardCard(MaterialCardView materialCardView) {
        ArrayList<MaterialCardView> bgList = new ArrayList<>();
        bgList.add(binding.cvPlus20);
        bgList.add(binding.cvPlus10);
        bgList.add(binding.cvMinus10);
        bgList.add(binding.cvMinus20);
        materialCardView.setStrokeWidth(1);
        materialCardView.setStrokeColor(getColor(R.color.on_boarding_checkbox_button));
        materialCardView.setCardBackgroundColor(getColor(R.color.on_boarding_light_blue_bg));
        materialCardView.invalidate();
        for (MaterialCardView mc : bgList) {
            if (mc != materialCardView) {
                mc.setStrokeWidth(0);
                mc.setStrokeColor(getColor(R.color.on_boarding_checkbox_button));
                mc.setCardBackgroundColor(getColor(R.color.white));
                mc.invalidate();
            }
        }
    }

    /**
     * Every option starts unchecked. The lists have four entries for Android, iOS, React and back
     * end, five for QA and two for design, which are the indices createRequest reads.
     */
    private void setData() {
        hireADeveloperAndroidOptionModels = new ArrayList<>();
        hireADeveloperAndroidOptionModels.add(new HireADeveloperOptionModel("Technical Lead - Android", false));
        hireADeveloperAndroidOptionModels.add(new HireADeveloperOptionModel("Senior Android Developer", false));
        hireADeveloperAndroidOptionModels.add(new HireADeveloperOptionModel("Android Developer", false));
        hireADeveloperAndroidOptionModels.add(new HireADeveloperOptionModel("Junior Android Developer", false));

        hireADeveloperIosOptionModels = new ArrayList<>();
        hireADeveloperIosOptionModels.add(new HireADeveloperOptionModel("Technical Lead - iOS", false));
        hireADeveloperIosOptionModels.add(new HireADeveloperOptionModel("Senior iOS Developer", false));
        hireADeveloperIosOptionModels.add(new HireADeveloperOptionModel("iOS Developer", false));
        hireADeveloperIosOptionModels.add(new HireADeveloperOptionModel("Junior iOS Developer", false));

        hireADeveloperReactNativeOptionModels = new ArrayList<>();
        hireADeveloperReactNativeOptionModels.add(new HireADeveloperOptionModel("Technical Lead - React", false));
        hireADeveloperReactNativeOptionModels.add(new HireADeveloperOptionModel("Senior React Developer", false));
        hireADeveloperReactNativeOptionModels.add(new HireADeveloperOptionModel("React Developer", false));
        hireADeveloperReactNativeOptionModels.add(new HireADeveloperOptionModel("Junior React Developer", false));

        hireADeveloperQAOptionModels = new ArrayList<>();
        hireADeveloperQAOptionModels.add(new HireADeveloperOptionModel("Technical Lead", false));
        hireADeveloperQAOptionModels.add(new HireADeveloperOptionModel("Senior Software Tester", false));
        hireADeveloperQAOptionModels.add(new HireADeveloperOptionModel("Junior Software Tester", false));
        hireADeveloperQAOptionModels.add(new HireADeveloperOptionModel("Manual Tester", false));
        hireADeveloperQAOptionModels.add(new HireADeveloperOptionModel("Automation Tester", false));

        hireADeveloperDesignerOptionModels = new ArrayList<>();
        hireADeveloperDesignerOptionModels.add(new HireADeveloperOptionModel("UI/UX Designer", false));
        hireADeveloperDesignerOptionModels.add(new HireADeveloperOptionModel("Graphic Designer", false));

        hireADeveloperBackEndOptionModels = new ArrayList<>();
        hireADeveloperBackEndOptionModels.add(new HireADeveloperOptionModel("Technical Lead - Python", false));
        hireADeveloperBackEndOptionModels.add(new HireADeveloperOptionModel("Senior Python Developer", false));
        hireADeveloperBackEndOptionModels.add(new HireADeveloperOptionModel("Python Developer", false));
        hireADeveloperBackEndOptionModels.add(new HireADeveloperOptionModel("Junior Python Developer", false));

        // Starts empty, so both hire-type cards refuse selection until a role is ticked.
        selectedOptions = new ArrayList<>();
    }

    @SuppressLint("SetTextI18n")
    private void setDates() {
        // The labels use the same day offsets from today that createRequest passes for plans 1 to
        // 4: days 1–7, 8–28, 29–42 and 43–73.
        binding.tvPlus20Date.setText(String.format("%s - %s", Utils.getDateAfterDay(1), Utils.getDateAfterDay(7)));
        binding.tvPlus10Date.setText(String.format("%s - %s", Utils.getDateAfterDay(8), Utils.getDateAfterDay(28)));
        binding.tvMinus10Date.setText(String.format("%s - %s", Utils.getDateAfterDay(29), Utils.getDateAfterDay(42)));
        binding.tvMinus20Date.setText(String.format("%s - %s", Utils.getDateAfterDay(43), Utils.getDateAfterDay(73)));

        binding.tvRequestedDate.setText(Utils.getDateAfterDay(0));

        // The from date defaults to today. Its yyyy-MM-dd form is split to seed the picker, and
        // the month is reduced by one because DatePickerDialog months are zero-based, so a month
        // part of 03 becomes 2.
        binding.tvFromDate.setText(String.format("%s , %s", Utils.getDateAfterDay(0), Utils.getDayName(Utils.getDateAfterDay(0))));
        fromDate = Utils.getDateAfterDayIn_yyyy_MM_dd_Format(0);
        String[] splitFromDate = fromDate.split("-");
        year1 = Integer.parseInt(splitFromDate[0]);
        month1 = Integer.parseInt(splitFromDate[1]) - 1;
        day1 = Integer.parseInt(splitFromDate[2]);

        // The to date defaults to 56 days ahead, the eight-week minimum that openToDayPickerDialog
        // enforces.
        binding.tvToDate.setText(String.format("%s , %s", Utils.getDateAfterDay(56), Utils.getDayName(Utils.getDateAfterDay(56))));
        toDate = Utils.getDateAfterDayIn_yyyy_MM_dd_Format(56);
        String[] splitToDate = toDate.split("-");
        year2 = Integer.parseInt(splitToDate[0]);
        month2 = Integer.parseInt(splitToDate[1]) - 1;
        day2 = Integer.parseInt(splitToDate[2]);

        // Integer division drops partial weeks. 56 days shows 8 weeks, and 62 days also shows 8
        // weeks.
        binding.tvSelectedDurationInWeeks.setText(String.format("%d weeks", (Utils.getCountOfDays(fromDate, toDate, "yyyy-MM-dd") / 7)));
    }

    private void setAdapter() {
        // Each adapter gets its own list, its category tag and this activity as the row-click
        // callback.
        androidAdapter = new HireADeveloperOptionsAdapter(hireADeveloperAndroidOptionModels, ANDROID, this);
        iosAdapter = new HireADeveloperOptionsAdapter(hireADeveloperIosOptionModels, IOS, this);
        reactNativeAdapter = new HireADeveloperOptionsAdapter(hireADeveloperReactNativeOptionModels, REACT_NATIVE, this);
        qaAdapter = new HireADeveloperOptionsAdapter(hireADeveloperQAOptionModels, QA, this);
        designAdapter = new HireADeveloperOptionsAdapter(hireADeveloperDesignerOptionModels, DESIGNER, this);
        backEndAdapter = new HireADeveloperOptionsAdapter(hireADeveloperBackEndOptionModels, BACKEND, this);
        binding.rvAndroidDropDownList.setAdapter(androidAdapter);
        binding.rvIosDropDownList.setAdapter(iosAdapter);
        binding.rvReactNativeDropDownList.setAdapter(reactNativeAdapter);
        binding.rvQADropDownList.setAdapter(qaAdapter);
        binding.rvDesignerDropDownList.setAdapter(designAdapter);
        binding.rvBackEndDropDownList.setAdapter(backEndAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void openFromDayPickerDialog(TextView tvDate) {
        final Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);
        c.get(Calendar.DAY_OF_MONTH);

        // The picker opens on the currently selected from date
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Builds a zero-padded yyyy-MM-dd string. The picker's month is zero-based, so
                    // month index 2 and day 5 give "-03-05".
                    String days = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                    int month = monthOfYear + 1;
                    String months = month <= 9 ? "0" + month : "" + month;
                    String selectedDate = year + "-" + months + "-" + days;
                    // A past date is rejected with a toast, and every field keeps its previous
                    // value.
                    if (!Utils.isDateFromPast(selectedDate)) {
                        tvDate.setText(String.format("%s , %s", Utils.getDayIn_dd_MMM_yyyy_Format(selectedDate), Utils.getDayNameFrom_yyyy_MM_dd_Format(selectedDate)));
                        // The to date is reset to the new from date plus 56 days, by counting days
                        // from today to the chosen date and adding 56. A from date 10 days ahead
                        // gives a to date 66 days ahead.
                        binding.tvToDate.setText(String.format("%s , %s", Utils.getDateAfterDay(Utils.getCountOfDays(Utils.getDateAfterDay(0), selectedDate) + 56), Utils.getDayName(Utils.getDateAfterDay(Utils.getCountOfDays(Utils.getDateAfterDay(0), selectedDate)))));
                        // Stores the new from date and picker position. The to-date fields are
                        // then re-derived so the next to-picker opens on the new default.
                        fromDate = selectedDate;
                        year1 = year;
                        month1 = monthOfYear;
                        day1 = dayOfMonth;
                        toDate = Utils.getDateAfterDayIn_yyyy_MM_dd_Format((Utils.getCountOfDays(Utils.getDateAfterDay(0), selectedDate) + 56));
                        String[] splitToDate = toDate.split("-");
                        year2 = Integer.parseInt(splitToDate[0]);
                        month2 = Integer.parseInt(splitToDate[1]) - 1;
                        day2 = Integer.parseInt(splitToDate[2]);
                        // The week count is refreshed, so it shows 8 after a from-date change.
                        binding.tvSelectedDurationInWeeks.setText(String.format("%d weeks", (Utils.getCountOfDays(fromDate, toDate, "yyyy-MM-dd") / 7)));
                    } else {
                        Toast.makeText(this, "You can't select date from past", Toast.LENGTH_SHORT).show();
                    }

                }, year1, month1, day1);
        datePickerDialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void openToDayPickerDialog(TextView tvDate) {
        final Calendar c = Calendar.getInstance();
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);
        c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Same zero-padded yyyy-MM-dd construction as in the from-date picker.
                    String days = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                    int month = monthOfYear + 1;
                    String months = month <= 9 ? "0" + month : "" + month;
                    String selectedDate = year + "-" + months + "-" + days;
                    // The span is measured from the current fromDate and must be at least 56 days.
                    // 55 days is refused with a toast and the old to date kept, while 56 is
                    // accepted and shows 8 weeks.
                    int countOfDays = Utils.getCountOfDays(fromDate, selectedDate, "yyyy-MM-dd");
                    if (countOfDays >= 56) {
                        tvDate.setText(String.format("%s , %s", Utils.getDayIn_dd_MMM_yyyy_Format(selectedDate), Utils.getDayNameFrom_yyyy_MM_dd_Format(selectedDate)));
                        toDate = selectedDate;
                        binding.tvSelectedDurationInWeeks.setText(String.format("%d weeks", (Utils.getCountOfDays(fromDate, toDate, "yyyy-MM-dd") / 7)));
                        year2 = year;
                        month2 = monthOfYear;
                        day2 = dayOfMonth;
                    } else {
                        Toast.makeText(this, "Minimum duration should be of 8 weeks", Toast.LENGTH_SHORT).show();
                    }
                }, year2, month2, day2);
        datePickerDialog.show();
    }

    @Override
    public void onRowClick(View view, String itemType, int position) {
        // Routes the tap to the list and adapter that match the adapter's tag; an unrecognised tag
        // does nothing.
        switch (itemType) {
            case ANDROID:
                selectOptions(hireADeveloperAndroidOptionModels, androidAdapter, position);
                break;
            case IOS:
                selectOptions(hireADeveloperIosOptionModels, iosAdapter, position);
                break;
            case REACT_NATIVE:
                selectOptions(hireADeveloperReactNativeOptionModels, reactNativeAdapter, position);
                break;
            case QA:
                selectOptions(hireADeveloperQAOptionModels, qaAdapter, position);
                break;
            case DESIGNER:
                selectOptions(hireADeveloperDesignerOptionModels, designAdapter, position);
                break;
            case BACKEND:
                selectOptions(hireADeveloperBackEndOptionModels, backEndAdapter, position);
                break;
        }
    }

    private void selectOptions(ArrayList<HireADeveloperOptionModel> list, HireADeveloperOptionsAdapter adapter, int position) {
        // Flips the checked flag and passes the model as the payload of notifyItemChanged, so only
        // that row rebinds.
        list.get(position).setChecked(!list.get(position).getChecked());
        adapter.notifyItemChanged(position, list.get(position));

        // Keeps selectedOptions in step with the flags: the model is added when it becomes checked
        // and removed when it becomes unchecked.
        if (list.get(position).getChecked()) {
            selectedOptions.add(list.get(position));
        } else {
            selectedOptions.remove(list.get(position));
        }
        // If the urgent panel is open, clicking its card again recalculates the budget for the new
        // count. Going from one role to two moves the minimum from 1600 to 3200. An open OnBoard
        // panel is left as it is.
        if (selectedOptions.size() > 0) {
            if (binding.cvUrgentOnBoardOptions.getVisibility() == View.VISIBLE) {
                binding.cvUrgentOnBoard.performClick();
            }
        } else {
            // Unticking the last role clears both panels and card styles, so no hire type stays
            // selected with nothing to hire.
            binding.llOnBoardOptions.setVisibility(View.GONE);
            binding.cvUrgentOnBoardOptions.setVisibility(View.GONE);
            binding.cvOnBoard.setStrokeWidth(2);
            binding.cvOnBoard.invalidate();
            binding.llOnBoard.setBackgroundColor(getColor(R.color.white));
            binding.tvOnBoard.setTextColor(getColor(R.color.mediumText));
            binding.cvUrgentOnBoard.setStrokeWidth(2);
            binding.cvUrgentOnBoard.invalidate();
            binding.llUrgentOnBoard.setBackgroundColor(getColor(R.color.white));
            binding.tvUrgentOnBoard.setTextColor(getColor(R.color.mediumText));
        }
    }

    @Override
    public void initProgress() {
        // A transparent window background leaves only the dialog's own content visible. Making it
        // non-cancelable stops the user from dismissing it while the call runs.
        mProgress = new CustomProgressDialog(this);
        if (null != mProgress.getWindow()) {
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
        if (mProgress != null && mProgress.isShowing()) {
            // hide keeps the dialog for the next showProgress; onDestroy dismisses it for good.
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window does not outlive
        // the activity.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String errorMsg) {
        // Used both for presenter errors and for the local validation messages in createRequest.
        ToastManager.getInstance().showLongToast(this, errorMsg);
    }

    @Override
    public void hireADeveloperResponse(Object response) {
        // Assumes the presenter delivers a CommonMainResponse; any other type throws on the cast.
        // A null response is ignored. Any other status shows its message and keeps the form open,
        // while 200 shows the message and then closes the screen.
        CommonMainResponse resp = (CommonMainResponse) response;
        if (resp != null) {
            Toast.makeText(this, resp.getMessage(), Toast.LENGTH_SHORT).show();
            if (resp.getStatus() == 200) {
                finish();
            }
        }
    }

    private boolean createRequest() {

        // Checks run in order and the first failure stops the rest. The text fields are only
        // checked for being empty after trimming, with no format check on email or phone.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            setError("Please enter name");
            return false;
        }
        if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            setError("Please enter email");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPhoneNo.getText().toString().trim())) {
            setError("Please enter phone number");
            return false;
        }
        if (TextUtils.isEmpty(binding.etCountry.getText().toString().trim())) {
            setError("Please enter nationality");
            return false;
        }
        if (selectedOptions.size() == 0) {
            setError("Please select at least one developer yor are looking to hire");
            return false;
        }
        // Both panels hidden means neither hire type was picked.
        if (binding.llOnBoardOptions.getVisibility() == View.GONE && binding.cvUrgentOnBoardOptions.getVisibility() == View.GONE) {
            setError("Please select either OnBoard or Urgent OnBoard option");
            return false;
        }
        // OnBoard also needs one of the four start-window cards.
        if (binding.llOnBoardOptions.getVisibility() == View.VISIBLE && selectedOnBoardOption == 0) {
            setError("Please select an OnBoard plan");
            return false;
        }
        // A new request object is built on every successful submit and stored in the field the
        // presenter call reads.
        request = new HireADeveloperRequest();
        request.setUserName(binding.etName.getText().toString().trim());
        request.setUserMail(binding.etEmail.getText().toString().trim());
        request.setContactNo(binding.etPhoneNo.getText().toString().trim());
        request.setNationality(binding.etCountry.getText().toString().trim());
        // Each flag is read by position from its category list, so the indices must follow the
        // order used in setData.
        request.setAndroidTechnicalLead(hireADeveloperAndroidOptionModels.get(0).getChecked());
        request.setSrAndroidDeveloper(hireADeveloperAndroidOptionModels.get(1).getChecked());
        request.setAndroidDeveloper(hireADeveloperAndroidOptionModels.get(2).getChecked());
        request.setJrAndroidDeveloper(hireADeveloperAndroidOptionModels.get(3).getChecked());
        request.setIosTechnicalLead(hireADeveloperIosOptionModels.get(0).getChecked());
        request.setSrIosDeveloper(hireADeveloperIosOptionModels.get(1).getChecked());
        request.setIosDeveloper(hireADeveloperIosOptionModels.get(2).getChecked());
        request.setJrIosDeveloper(hireADeveloperIosOptionModels.get(3).getChecked());
        request.setReactTechnicalLead(hireADeveloperReactNativeOptionModels.get(0).getChecked());
        request.setSrReactDeveloper(hireADeveloperReactNativeOptionModels.get(1).getChecked());
        request.setReactDeveloper(hireADeveloperReactNativeOptionModels.get(2).getChecked());
        request.setJrReactDeveloper(hireADeveloperReactNativeOptionModels.get(3).getChecked());
        // QA is the only category with five flags, read from indices 0 to 4.
        request.setTechicalLead(hireADeveloperQAOptionModels.get(0).getChecked());
        request.setSrSoftwareTester(hireADeveloperQAOptionModels.get(1).getChecked());
        request.setJrSoftwareTester(hireADeveloperQAOptionModels.get(2).getChecked());
        request.setManualTester(hireADeveloperQAOptionModels.get(3).getChecked());
        request.setAutomationTester(hireADeveloperQAOptionModels.get(4).getChecked());
        request.setMobileUiUxDesigner(hireADeveloperDesignerOptionModels.get(0).getChecked());
        request.setGraphicsDesigner(hireADeveloperDesignerOptionModels.get(1).getChecked());
        request.setPythonTechnicalLead(hireADeveloperBackEndOptionModels.get(0).getChecked());
        request.setSrPythonDeveloper(hireADeveloperBackEndOptionModels.get(1).getChecked());
        request.setPythonDeveloper(hireADeveloperBackEndOptionModels.get(2).getChecked());
        request.setJrPythonDeveloper(hireADeveloperBackEndOptionModels.get(3).getChecked());
        // An OnBoard request takes its dates, pricing tag and duration from the chosen plan and
        // sends an empty budget range.
        if (binding.llOnBoardOptions.getVisibility() == View.VISIBLE) {
            request.setHireType("OnBoard");
            // Each plan passes a title, its from and to day offsets from today, a pricing tag and
            // a week count to setOnBoardingValuesInRequest. The default branch blanks the title
            // and pricing.
            switch (selectedOnBoardOption) {
                case 1: // 1 week
                    setOnBoardingValuesInRequest(request, "Urgent onboard ASAP (Within 1 week)", 1, 7, "+20", 1);
                    break;
                case 2: // 2 - 3 weeks
                    setOnBoardingValuesInRequest(request, "A fornight from now (Within 2 - 3 weeks)", 8, 28, "+10", 3);
                    break;
                case 3: // 4 - 6 weeks
                    setOnBoardingValuesInRequest(request, "A month from now (Within 4 - 6 weeks)", 29, 42, "-10", 2);
                    break;
                case 4: // 1-2 months
                    setOnBoardingValuesInRequest(request, "Sometimes Later (1-2 months from now)", 43, 73, "-20", 4);
                    break;
                default:
                    request.setPlanTitle("");
                    request.setPricing("");
                    break;
            }
            request.setBudgetRange("");
        } else if (binding.cvUrgentOnBoardOptions.getVisibility() == View.VISIBLE) {
            // An Urgent OnBoard request uses the picker dates and the duration label text as
            // shown, such as "8 weeks". The budget is sent as min-max, so three roles at the
            // slider's ends give "4800-7800". Title and pricing are blank.
            request.setHireType("Urgent OnBoard");
            request.setFromDate(fromDate);
            request.setToDate(toDate);
            request.setDuration(binding.tvSelectedDurationInWeeks.getText().toString());
            request.setBudgetRange(selectedMinBudget + "-" + selectedMaxBudget);
            request.setPlanTitle("");
            request.setPricing("");
        }
        // The request date and creation date are both today in yyyy-MM-dd, and the cost is always
        // "0".
        request.setRequestDate(Utils.getDateAfterDayIn_yyyy_MM_dd_Format(0));
        request.setCost("0");
        request.setCreatedAt(Utils.getDateAfterDayIn_yyyy_MM_dd_Format(0));

        return true;
    }

    /**
     * Turns day offsets into yyyy-MM-dd dates counted from today and writes the plan fields. Plan
     * 1 gives a from date 1 day ahead, a to date 7 days ahead and a duration of "1 Weeks".
     */
    private void setOnBoardingValuesInRequest(HireADeveloperRequest req, String title, int fromDiff, int toDiff, String pricing, int duration) {
        req.setPlanTitle(title);
        req.setToDate(Utils.getDateAfterDayIn_yyyy_MM_dd_Format(toDiff));
        req.setFromDate(Utils.getDateAfterDayIn_yyyy_MM_dd_Format(fromDiff));
        req.setPricing(pricing);
        req.setDuration(duration + " Weeks");
    }
}
