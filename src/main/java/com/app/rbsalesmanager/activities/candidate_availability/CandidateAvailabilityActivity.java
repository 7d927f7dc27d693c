/*
 * Android screen that records when and under what terms a candidate is available, then sends that
 * record through a presenter. onCreate builds the fixed slot and oral communication option lists,
 * attaches listeners, reads the candidate passed in the intent and prefills fields from it. One
 * SaveCandidateFromSoftRequest is the shared state: checkbox, text watcher, popup, multi-select
 * and date picker callbacks each write into it as the user edits. isValid then fills the remaining
 * fields and checks the required ones before the presenter's save call. Results come back through
 * the view callbacks for progress, errors, the save outcome and company-name suggestions.
 */
package com.app.rbsalesmanager.activities.candidate_availability;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.MultiSelectionSpinner;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.model.CandidateListAsPerSkillsItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.PopupIdAndValueItem;
import com.app.rbsalesmanager.model.SaveCandidateFromSoftRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.DateFormatUtility;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

@SuppressWarnings ("deprecation")
public class CandidateAvailabilityActivity extends BaseActivity implements View.OnClickListener,
        SelectCategoryPopup.getPopupCallBack, CandidateAvailabilityView {

    private ImageView mImgBack;
    private CustomProgressDialog mProgress;
    private Context mContext;
    private TextView mTvToolbarTitle, mTvAvailableSlot, mTvNoticePeriod, mTvOralCommunication, mTvResignedDate,
            mTvDate;
    private AutoCompleteTextView mAutoCompleteCurrentCompany;
    private RelativeLayout mRlAvailableSlot, mRlNoticePeriod, mRlOralCommunication;
    private LinearLayout mLlDate, mLlSubmit, mLlResignedDate;
    private EditText mEtDate, mEtAvailableSlot, mEtNoticePeriod, mEtOralCommunication, mEtResignedDate, mEtName,
            mEtCity, mEtCurrentLocation, mEtExperience, mEtCurrentCtc, mEtExpectedCtc, mEtCompanySize;
    private MultiSelectionSpinner mMultiSpinnerAvailableSlot;
    // Display labels built from the id-value lists in the same order, so a position in a label
    // list is also a position in its id-value list.
    private ArrayList<String> mAvailableSlotList = new ArrayList<>();
    private ArrayList<String> mNoticePeriodList = new ArrayList<>();
    // onButtonClick depends on this list sharing its order with
    // mPopupIdAndValueOralCommunicationList, because it looks up the id by the picked position.
    private ArrayList<String> mOralCommunicationList = new ArrayList<>();
    private CandidateAvailabilityPresenter mPresenter;
    private ArrayList<PopupIdAndValueItem> mPopupIdAndValueAvailableSlotList = new ArrayList<>();
    private ArrayList<PopupIdAndValueItem> mPopupIdAndValueOralCommunicationList = new ArrayList<>();
    // Request object filled piece by piece by listeners, popups, date pickers and isValid, then
    // passed whole to the save call.
    private SaveCandidateFromSoftRequest saveCandidateFromSoftRequest = new SaveCandidateFromSoftRequest();
    private CheckBox mChkAvailbleForNext7Days, mChkResigned, mChkIsVisible;
    // Stays null when the intent carries no "candidate_data" extra or the cast fails;
    // setPopupValues then skips all prefilling.
    private CandidateListAsPerSkillsItem candidateListAsPerSkillsItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_availability);

        mContext = CandidateAvailabilityActivity.this;

        // The presenter is created before any listener is attached, so the company search watcher
        // and the submit button have something to call.
        mPresenter = new CandidateAvailabilityPresenter(this,
                new CandidateAvailabilityInteractor());

        // Order matters: initView fills the option lists that setPopupValues indexes with get(0),
        // and getIntentData must set the candidate before setPopupValues reads it.
        initView();
        initListener();
        getIntentData();
        setPopupValues();
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden; its menu icon is reused below as
        // a back arrow, and onClick finishes the activity when it is tapped.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.candidate_availability));

        mRlAvailableSlot = findViewById(R.id.rlAvailableSlot);
        mRlNoticePeriod = findViewById(R.id.rlNoticePeriod);
        mRlOralCommunication = findViewById(R.id.rlOralCommunication);

        mTvAvailableSlot = findViewById(R.id.tvAvailableSlot);
        mTvNoticePeriod = findViewById(R.id.tvNoticePeriod);
        mTvOralCommunication = findViewById(R.id.tvOralCommunication);
        mTvResignedDate = findViewById(R.id.tvResignedDate);
        mTvDate = findViewById(R.id.tvDate);

        mChkAvailbleForNext7Days = findViewById(R.id.chkAvailableFromNext7Days);
        mChkResigned = findViewById(R.id.chkResigned);
        mChkIsVisible = findViewById(R.id.chkIsVisible);

        mEtName = findViewById(R.id.etCandidateName);
        mEtCity = findViewById(R.id.etCity);
        mEtCurrentLocation = findViewById(R.id.etCurrentLocation);
        mEtExperience = findViewById(R.id.etTotalExperience);
        mEtCurrentCtc = findViewById(R.id.etCurrentCTC);
        mEtExpectedCtc = findViewById(R.id.etExpectedCtc);
        mEtCompanySize = findViewById(R.id.etCompanySize);

        mLlDate = findViewById(R.id.llDate);
        mLlSubmit = findViewById(R.id.llSubmit);
        mLlResignedDate = findViewById(R.id.llResignedDate);

        mMultiSpinnerAvailableSlot = findViewById(R.id.multiSpinnerAvailableSlot);
        mAutoCompleteCurrentCompany = findViewById(R.id.etCurrentCompany);
        mEtDate = findViewById(R.id.etDate);
        mEtAvailableSlot = findViewById(R.id.etAvailableSlot);
        mEtNoticePeriod = findViewById(R.id.etNoticePeriod);
        mEtOralCommunication = findViewById(R.id.etOralCommunication);
        mEtResignedDate = findViewById(R.id.etResignedDate);

        // Notice period choices come from a string array resource and are stored raw; " Days" is
        // appended only for display.
        mNoticePeriodList.addAll(Arrays.asList(mContext.getResources().getStringArray(R.array.notice_period)));

        // Each id-value list must be filled before the code that reads it: the slot list before
        // setAvailableSlotAdapter and the label loops, the oral communication list before its
        // loop.
        getPopupIdAndValueAvailableSlotList();
        setAvailableSlotAdapter();
        getPopupIdAndValueOralCommunicationList();

        // Copies the labels in list order, so index 0 is the first slot, "11:00-12:00", and index
        // 2 of the oral list is "Satisfactory".
        for (int i = 0; i < mPopupIdAndValueAvailableSlotList.size(); i++) {
            mAvailableSlotList.add(mPopupIdAndValueAvailableSlotList.get(i).getValue());
        }

        for (int i = 0; i < mPopupIdAndValueOralCommunicationList.size(); i++) {
            mOralCommunicationList.add(mPopupIdAndValueOralCommunicationList.get(i).getValue());
        }

        // Shows the first entry of each list as the default; setPopupValues sets the matching
        // request ids, but only when a candidate was passed in.
        mTvAvailableSlot.setText(mAvailableSlotList.get(0));
        mTvOralCommunication.setText(mOralCommunicationList.get(0));
    }

    @Override
    protected void initListener() {
        // Every one of these views routes to onClick, which switches on the view id to decide what
        // to do.
        mImgBack.setOnClickListener(this);
        mRlAvailableSlot.setOnClickListener(this);
        mRlNoticePeriod.setOnClickListener(this);
        mRlOralCommunication.setOnClickListener(this);
        mLlDate.setOnClickListener(this);
        mLlSubmit.setOnClickListener(this);
        mLlResignedDate.setOnClickListener(this);
        mEtOralCommunication.setOnClickListener(this);
        mEtDate.setOnClickListener(this);
        mEtAvailableSlot.setOnClickListener(this);
        mEtNoticePeriod.setOnClickListener(this);
        mEtResignedDate.setOnClickListener(this);

        // Hides the submit bar while the soft keyboard is open and shows it again when the
        // keyboard closes, so the bar does not sit above the keyboard.
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (isOpen) {
                            mLlSubmit.setVisibility(View.GONE);
                        } else {
                            mLlSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // The request stores these flags as the strings "true" and "false". They are written only
        // when a box changes, so an untouched box leaves the request's own initial value in place.
        mChkAvailbleForNext7Days.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveCandidateFromSoftRequest.setSevenDayAvailable("true");
                } else {
                    saveCandidateFromSoftRequest.setSevenDayAvailable("false");
                }
            }
        });

        mChkIsVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    saveCandidateFromSoftRequest.setVisible("true");
                } else {
                    saveCandidateFromSoftRequest.setVisible("false");
                }
            }
        });

        // Company search: every edit with at least two characters sends the trimmed text to the
        // presenter, so "a" sends nothing and "ab" sends "ab". getSearchedCompanyListData then
        // supplies the suggestions.
        mAutoCompleteCurrentCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length check uses the untrimmed text, so a letter followed by a space also
                // triggers a search, with the trimmed text sent.
                if (s.length() > 1) {
                    if (mPresenter != null)
                        mPresenter.callSearchCompanyNameApi(mContext, s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Current location is copied into the request after every edit, so the request always
        // holds the latest text; isValid later rejects it if it is empty.
        mEtCurrentLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveCandidateFromSoftRequest.setCurrentLocation(s.toString());
            }
        });

        // Current CTC is kept in the request on every edit in the same way, and isValid requires
        // it to be non-empty.
        mEtCurrentCtc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveCandidateFromSoftRequest.setCurrentCTC(s.toString());
            }
        });

        // Company size goes into the request's actual-size field on every edit; isValid does not
        // check it.
        mEtCompanySize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                saveCandidateFromSoftRequest.setActualsize(s.toString());
            }
        });
    }

    // Sets up the slot multi-select with every slot label as an item and the first label
    // preselected, then turns later selections into numeric slot ids on the request.
    private void setAvailableSlotAdapter() {
        // The full value list is passed as the items, and only the first value to setSelection.
        mMultiSpinnerAvailableSlot.setItems(getAvailableSlot(mPopupIdAndValueAvailableSlotList));
        mMultiSpinnerAvailableSlot.setSelection(getAvailableSlot(mPopupIdAndValueAvailableSlotList).subList(0, 1));
        mMultiSpinnerAvailableSlot.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {
            }

            // The field shows the List's toString form. Picking "11:00-12:00" and "13:00-14:00"
            // displays "[11:00-12:00, 13:00-14:00]" and stores ids [1, 3].
            @Override
            public void selectedStrings(List<String> strings) {
                mEtAvailableSlot.setText(strings.toString());
                ArrayList<Integer> list = new ArrayList<>();
                // Checks each known slot in list order against the selected labels, so the ids
                // come out in slot order whatever order the labels arrive in.
                for (int i = 0; i < mPopupIdAndValueAvailableSlotList.size(); i++) {
                    if (strings.contains(mPopupIdAndValueAvailableSlotList.get(i).getValue())) {
                        // The ids are numeric strings, so parseInt turns "3" into 3 for the
                        // request's integer list.
                        list.add(Integer.parseInt(mPopupIdAndValueAvailableSlotList.get(i).getId()));
                    }
                }
                saveCandidateFromSoftRequest.setSlotIDsList(list);
            }
        });
    }

    // Returns the value of each item in input order; an empty input gives an empty list.
    private static List<String> getAvailableSlot(List<PopupIdAndValueItem> mResponse) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mResponse.size(); i++) {
            list.add(mResponse.get(i).getValue());
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            // Tapping the slot text field simulates a click on the multi-select spinner, which
            // opens its choice dialog.
            case R.id.etAvailableSlot:
                mMultiSpinnerAvailableSlot.performClick();
                break;
            case R.id.etNoticePeriod:
                // The tag string comes back in onButtonClick and picks the branch there, so the
                // two must match exactly.
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mNoticePeriodList, "FROM_NOTICE_PERIOD",
                        this);
                break;
            case R.id.etOralCommunication:
                SelectCategoryPopup.callSelectCategoryPopup(mContext, mOralCommunicationList,
                        "FROM_ORAL_COMMUNICATION", this);
                break;
            case R.id.etResignedDate:
                // false marks the resigned date, so the picked value goes to the request's
                // resigned date and not to the schedule date.
                openDatePickerDialog(mEtResignedDate, false);
                break;
            case R.id.llSubmit:
                // isValid also copies several fields into the request, so it runs on every submit
                // attempt, including ones that fail validation.
                if (isValid()) {
                    if (mPresenter != null) {
                        mPresenter.callSaveCandidateFromSoftBreaksApi(mContext, saveCandidateFromSoftRequest);
                    }
                }
                break;
            case R.id.etDate:
                // true marks the schedule date, so the picked value is stored as both the schedule
                // date and the old schedule date.
                openDatePickerDialog(mEtDate, true);
                break;
        }
    }

    @Override
    public void onButtonClick(String tag, String value, int position) {
        switch (tag) {
            case "FROM_NOTICE_PERIOD":
                // A notice period value such as "30" displays as "30 Days", while the request
                // keeps the bare "30".
                mEtNoticePeriod.setText(value + " Days");
                saveCandidateFromSoftRequest.setNoticePeriod(value);
                break;
            case "FROM_ORAL_COMMUNICATION":
                mEtOralCommunication.setText(value);
                // position indexes the id list: picking position 2, "Satisfactory", stores id "3".
                saveCandidateFromSoftRequest.setOralCommunication(mPopupIdAndValueOralCommunicationList.get(position).getId());
                break;

        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Does nothing until initProgress has created the dialog.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        // dismiss() is used only when the dialog is currently showing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void saveCandidateDetailsData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse response1 = (CommonMainResponse) response;
                if (response1.isCallSuccessful()) {
                    finish();
                    ToastManager.getInstance().showLongToast(mContext, "Candidate Info added successfully");
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response1.getCandidateMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getSearchedCompanyListData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse response1 = (CommonMainResponse) response;
                if (response1.isCallSuccessful()) {
                    if (response1.getCompanyList() != null && response1.getCompanyList().size() > 0) {
                        // The list is copied into a String array because this ArrayAdapter
                        // constructor takes an array of items.
                        String[] items = response1.getCompanyList().toArray(new String[response1.getCompanyList().size()]);

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, items);
                        mAutoCompleteCurrentCompany.setAdapter(adapter);
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, response1.getCandidateMessage());
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response1.getCandidateMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getIntentData() {
        // Reads the candidate passed as a Serializable extra; if the extra is missing or is of
        // another type, the field stays null.
        try {
            if (getIntent().hasExtra("candidate_data")) {
                candidateListAsPerSkillsItem = (CandidateListAsPerSkillsItem) getIntent().getSerializableExtra("candidate_data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPopupValues() {
        // Prefills from the passed candidate. Name, city and experience are locked from editing,
        // while expected CTC stays editable.
        if (candidateListAsPerSkillsItem != null) {
            // The name shown is the first and last name joined by one space.
            mEtName.setText(candidateListAsPerSkillsItem.getFirstName() + " " + candidateListAsPerSkillsItem.getLastName());
            mEtName.setEnabled(false);
            mEtCity.setText(candidateListAsPerSkillsItem.getCity());
            mEtCity.setEnabled(false);
            mEtExperience.setText(candidateListAsPerSkillsItem.getTotalExp());
            mEtExperience.setEnabled(false);
            mEtExpectedCtc.setText(candidateListAsPerSkillsItem.getExpectedCTC());

            // A resigned candidate gets the box checked, the last working date shown converted
            // from "yyyy-MM-dd'T'HH:mm:ss" to "yyyy-MM-dd", and the resigned-date row disabled.
            if (candidateListAsPerSkillsItem.getIsResigned()) {
                mChkResigned.setChecked(true);
                DateFormatUtility.getInstance();
                mTvResignedDate.setText(DateFormatUtility.changeDateFormatByTimeZone(
                        candidateListAsPerSkillsItem.getLastWorkingDate(), "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd"));
                mLlResignedDate.setEnabled(false);
            } else {
                mChkResigned.setChecked(false);
            }

            // Makes the request match the defaults shown in initView: slot ids [1] and oral
            // communication id "1", the first entries of each list.
            ArrayList<Integer> list = new ArrayList<>();
            list.add(Integer.parseInt(mPopupIdAndValueAvailableSlotList.get(0).getId()));
            saveCandidateFromSoftRequest.setSlotIDsList(list);
            saveCandidateFromSoftRequest.setOralCommunication(mPopupIdAndValueOralCommunicationList.get(0).getId());

            // A notice period of "0" becomes the first resource entry. Any other value must match
            // an entry, ignoring case, or the notice period stays unset.
            if (candidateListAsPerSkillsItem.getNoticePeriod().equalsIgnoreCase("0")) {
                mTvNoticePeriod.setText(mNoticePeriodList.get(0) + " Days");
                saveCandidateFromSoftRequest.setNoticePeriod(mNoticePeriodList.get(0));
            } else {
                for (int i = 0; i < mNoticePeriodList.size(); i++) {
                    if (candidateListAsPerSkillsItem.getNoticePeriod().equalsIgnoreCase(mNoticePeriodList.get(i))) {
                        mTvNoticePeriod.setText(mNoticePeriodList.get(i) + " Days");
                        saveCandidateFromSoftRequest.setNoticePeriod(mNoticePeriodList.get(i));
                    }
                }
            }
        }
    }

    private void openDatePickerDialog(final EditText textView, final boolean isSlotDate) {
        // The picker opens on today's date in the device's default time zone.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String date, month;
                        // The day and month are zero-padded to two digits. The picker's month is
                        // 0-based, so day 5 of month index 2 gives "03" and "05" in the yyyy-MM-dd
                        // text.
                        if (dayOfMonth < 10) {
                            date = "0" + dayOfMonth;
                        } else {
                            date = String.valueOf(dayOfMonth);
                        }
                        if ((monthOfYear + 1) < 10) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month = String.valueOf((monthOfYear + 1));
                        }

                        String currentDate = year + "-" + month + "-" + date;

                        // The same text goes into the tapped field and the request, so what the
                        // user sees is what is sent.
                        textView.setText(currentDate);
                        if (isSlotDate) {
                            saveCandidateFromSoftRequest.setScheduleDate(currentDate);
                            saveCandidateFromSoftRequest.setOldScheduleDate(currentDate);
                        } else {
                            saveCandidateFromSoftRequest.setResignedDate(currentDate);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    private void getPopupIdAndValueAvailableSlotList() {
        // Ids "1" to "8" stand for the one-hour slots from 11:00 to 19:00. The multi-select's id
        // mapping and the default id 1 depend on this order.
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("1", "11:00-12:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("2", "12:00-13:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("3", "13:00-14:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("4", "14:00-15:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("5", "15:00-16:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("6", "16:00-17:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("7", "17:00-18:00"));
        mPopupIdAndValueAvailableSlotList.add(new PopupIdAndValueItem("8", "18:00-19:00"));
    }

    private void getPopupIdAndValueOralCommunicationList() {
        // Ids "1" to "5" run from the weakest rating to the strongest; popup positions map to
        // these ids in this order.
        mPopupIdAndValueOralCommunicationList.add(new PopupIdAndValueItem("1", "Poor/Weak/Novoice"));
        mPopupIdAndValueOralCommunicationList.add(new PopupIdAndValueItem("2", "Needs Improvement"));
        mPopupIdAndValueOralCommunicationList.add(new PopupIdAndValueItem("3", "Satisfactory"));
        mPopupIdAndValueOralCommunicationList.add(new PopupIdAndValueItem("4", "Very Good"));
        mPopupIdAndValueOralCommunicationList.add(new PopupIdAndValueItem("5", "Excellent"));
    }

    // Not a pure check: it first fills the resigned flag, candidate, user and form fields into the
    // request. It then tests the required fields in a fixed order, shows a toast for the first one
    // that is empty and returns false, and returns true when all pass.
    private boolean isValid() {
        if (mChkResigned.isChecked()) {
            saveCandidateFromSoftRequest.setIsResigned("true");
            // For a candidate already marked resigned, the stored last working date replaces any
            // picked date and is sent in its original server format, not the displayed yyyy-MM-dd
            // form.
            if (candidateListAsPerSkillsItem.getIsResigned()) {
                saveCandidateFromSoftRequest.setResignedDate(candidateListAsPerSkillsItem.getLastWorkingDate());
            }
        } else {
            saveCandidateFromSoftRequest.setIsResigned("false");
        }

        saveCandidateFromSoftRequest.setCandId(candidateListAsPerSkillsItem.getCandId());
        // The user id and the stored user email come from app preferences and identify who is
        // saving.
        saveCandidateFromSoftRequest.setUserId(PreferencesData.getInstance().getUserId(mContext));
        saveCandidateFromSoftRequest.setUserName(PreferencesData.getInstance().getAppSharedPreference(mContext,
                "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL"));
        saveCandidateFromSoftRequest.setCompanyID("3");
        // Total experience is taken from the passed candidate, not from the locked experience
        // field.
        saveCandidateFromSoftRequest.setTotalExperience(candidateListAsPerSkillsItem.getTotalExp());
        saveCandidateFromSoftRequest.setExpectedCTC(mEtExpectedCtc.getText().toString().trim());
        saveCandidateFromSoftRequest.setCurrentCompany(mAutoCompleteCurrentCompany.getText().toString().trim());

        // Checks run in this order: schedule date, current company, location, current CTC,
        // expected CTC, then resigned date. Only the first failure is reported.
        if (TextUtils.isEmpty(saveCandidateFromSoftRequest.getScheduleDate())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_schedule_date));
            return false;
        } else if (TextUtils.isEmpty(saveCandidateFromSoftRequest.getCurrentCompany())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_current_company_name));
            return false;
        } else if (TextUtils.isEmpty(saveCandidateFromSoftRequest.getCurrentLocation())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_current_location));
            return false;
        } else if (TextUtils.isEmpty(saveCandidateFromSoftRequest.getCurrentCTC())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_current_ctc));
            return false;
        } else if (TextUtils.isEmpty(saveCandidateFromSoftRequest.getExpectedCTC())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_expected_ctc));
            return false;
        }  else if (saveCandidateFromSoftRequest.getIsResigned().equalsIgnoreCase("true") && TextUtils.isEmpty(saveCandidateFromSoftRequest.getResignedDate())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_resigned_date));
            return false;
        }

        return true;
    }
}
