/*
 * Lists the scheduled meetings of one sales-manager user, who is picked from a popup of all
 * sales-manager users. onCreate wires the views and the presenter, reads the intent flags, then
 * asks the presenter for the user list. getSalesManagerUserList fills the name list, labels the
 * user that matches the launch mode and requests that user's meetings. getScheduledMeetingList
 * then loads them into the adapter or shows the no-data text instead. mSalesManagerList and
 * mAssignList share indexes, so a popup position always maps back to a user id.
 */
package com.app.rbsalesmanager.activities.meeting_schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.schedule_call.ScheduleCallActivity;
import com.app.rbsalesmanager.adapter.MeetingScheduleListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

/**
 * Acts as the view for MeetingSchedulePresenter and receives the user chosen in the category popup
 * through onButtonClick.
 */
public class MeetingScheduleActivity extends BaseActivity implements View.OnClickListener, OnRecyclerItemClickTag, MeetingScheduleView, SelectCategoryPopup.getPopupCallBack {
    private Context mContext;
    private MeetingSchedulePresenter mPresenter;
    private CustomProgressDialog mProgress;
    private RecyclerView mRvMeetingScheduleList;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle, mTvNoDataFound, mTvUserName;
    private RelativeLayout mRlUserName;
    private LinearLayout mLlNewMeeting;
    /**
     * Launch flags from the intent; they stay false unless the extra is present, and they decide
     * the back behaviour and which user is loaded first.
     */
    private boolean isFromNew = false;
    private boolean isFromNotification = false;
    private boolean isFromToDo = false;
    private String userId, email;
    /**
     * Display names in the same order as mSalesManagerList, so index i in both lists is the same
     * user.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    /**
     * Created once in initView; later responses only replace its contents.
     */
    private MeetingScheduleListAdapter meetingScheduleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_shedule);
        mContext = MeetingScheduleActivity.this;
        mPresenter = new MeetingSchedulePresenter(this, new MeetingScheduleInteractor());
        initView();
        initListener();
        // Must run before any user-list response is handled, because getSalesManagerUserList
        // branches on isFromNotification, isFromToDo and userId.
        getIntentData();
        // The progress dialog must exist before the presenter calls showProgress, or that call is
        // skipped by its null check.
        initProgress();
        if (mPresenter != null) {
            // Only the user list is requested here; the meeting list is requested once a matching
            // user is found in the response.
            mPresenter.callSalesManagerUserListListApi(mContext);
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.meeting_schedule));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mRlUserName = findViewById(R.id.rlUserName);
        mLlNewMeeting = findViewById(R.id.rlNewMeeting);
        mTvUserName = findViewById(R.id.tvUserName);
        mRvMeetingScheduleList = findViewById(R.id.rvMeetingScheduleList);
        mRvMeetingScheduleList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Attaching the adapter now lets getScheduledMeetingList update it without checking
        // whether the list is ready.
        setMeetingScheduleAdapter();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mRlUserName.setOnClickListener(this);
        mLlNewMeeting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The toolbar back arrow mirrors onBackPressed so both exits behave the same.
        if (id == R.id.iv_menu) {
            if (isFromNew) {
                startActivity(new Intent(mContext, HomeDashBoard.class));
                // finishAffinity closes this task's activities so the dashboard is left as the
                // only screen.
                finishAffinity();
            } else {
                super.onBackPressed();
                finish();
            }
        } else if (id == R.id.rlUserName) {
            // The popup shows mAssignList, and the chosen entry comes back through onButtonClick
            // with the "FROM_ASSIGN_TO" tag.
            SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
        } else if (id == R.id.rlNewMeeting) {
            // Opens the call scheduling screen as a new entry that does not come from lead
            // details.
            startActivity(new Intent(mContext, ScheduleCallActivity.class)
                    .putExtra("from_lead_details", false)
                    .putExtra("from_new", true));
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be dismissed by the user, so only hideProgress closes it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        // The isShowing check keeps a second success or failure callback from dismissing a dialog
        // that is already gone.
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getSalesManagerUserList(Object object) {
        if (object != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) object;
                // Only status 200 is handled as data; any other status shows the server's message
                // as a toast.
                if (mResponse.getStatus() == 200) {
                    mSalesManagerList = mResponse.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            // Names are appended in list order, e.g. users A (id 5) and B (id 9)
                            // give ["A", "B"], so position 1 later resolves to id 9.
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        }
                        // When opened from a notification, the user comes from the user_id extra
                        // and is compared case-insensitively. If that extra was absent, userId is
                        // null and matches no entry, so no meetings are requested.
                        if (isFromNotification) {
                            for (int i = 0; i < mSalesManagerList.size(); i++) {
                                if (mSalesManagerList.get(i).getUserId().equalsIgnoreCase(userId)) {
                                    mTvUserName.setText(mAssignList.get(i));
                                    if (mPresenter != null) {
                                        // Each matching entry sends its own meeting-list request
                                        // for that user.
                                        mPresenter.callGetScheduledMeetingListApi(mContext, mSalesManagerList.get(i).getUserId());
                                    }
                                }
                            }
                        } else if (isFromToDo) {
                            for (int i = 0; i < mSalesManagerList.size(); i++) {
                                if (mSalesManagerList.get(i).getUserId().equalsIgnoreCase(PreferencesData.getInstance().getUserId(mContext))) {
                                    mTvUserName.setText(mAssignList.get(i));
                                    if (mPresenter != null) {
                                        mPresenter.callGetScheduledMeetingListApi(mContext, mSalesManagerList.get(i).getUserId());
                                    }
                                }
                            }
                        } else {
                            // Default launch also selects the logged-in user, so the screen opens
                            // on that user's own meetings.
                            for (int i = 0; i < mSalesManagerList.size(); i++) {
                                if (mSalesManagerList.get(i).getUserId().equalsIgnoreCase(PreferencesData.getInstance().getUserId(mContext))) {
                                    mTvUserName.setText(mAssignList.get(i));
                                    if (mPresenter != null) {
                                        mPresenter.callGetScheduledMeetingListApi(mContext, mSalesManagerList.get(i).getUserId());
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getScheduledMeetingList(Object object) {
        if (object != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) object;
                if (mResponse.getStatus() == 200) {
                    // A null or empty meeting list hides the RecyclerView and shows the no-data
                    // text instead.
                    if (mResponse.getScheduledMeetingList() != null && mResponse.getScheduledMeetingList().size() > 0) {
                        mRvMeetingScheduleList.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        if (meetingScheduleListAdapter != null) {
                            // Clearing first makes the list show only the selected user's meetings
                            // rather than adding them to the previous user's.
                            meetingScheduleListAdapter.clearItem();
                            meetingScheduleListAdapter.addAll(mResponse.getScheduledMeetingList());
                            meetingScheduleListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mRvMeetingScheduleList.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onButtonClick(String buttonTag, String data, int position) {
        switch (buttonTag) {
            case "FROM_ASSIGN_TO":
                mTvUserName.setText(data);
                if (mPresenter != null) {
                    // The popup position indexes mSalesManagerList directly, which relies on both
                    // lists keeping the same order.
                    mPresenter.callGetScheduledMeetingListApi(mContext, mSalesManagerList.get(position).getUserId());
                }
                break;
        }
    }

    @Override
    public void onRowClick(View view, String from, int position) {
    }

    @Override
    public void onBackPressed() {
        // Opened as a new flow, back goes to a fresh dashboard and clears the task; otherwise it
        // returns to the previous screen.
        if (isFromNew) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /*Get Intent Data*/
    private void getIntentData() {
        try {
            // Each hasExtra check keeps the field default (false or null) when the launching
            // intent did not send that key.
            if (getIntent().hasExtra("from_new")) {
                isFromNew = getIntent().getBooleanExtra("from_new", false);
            }
            if (getIntent().hasExtra("from_notification")) {
                isFromNotification = getIntent().getBooleanExtra("from_notification", false);
            }
            if (getIntent().hasExtra("user_id")) {
                userId = getIntent().getStringExtra("user_id");
            }
            if (getIntent().hasExtra("client_email")) {
                email = getIntent().getStringExtra("client_email");
            }
            if (getIntent().hasExtra("from_to_do")) {
                isFromToDo = getIntent().getBooleanExtra("from_to_do", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Set Meeting Schedule List*/
    private void setMeetingScheduleAdapter() {
        // The adapter gets this activity as its argument.
        meetingScheduleListAdapter = new MeetingScheduleListAdapter(this);
        mRvMeetingScheduleList.setAdapter(meetingScheduleListAdapter);
    }

    /*Get Sales User List*/
    private void getSalesUserList() {
        // Reads the cached sales-user list from preferences, appends the names to mAssignList and
        // labels the first user.
        mSalesManagerList = PreferencesData.getInstance().getSalesUserList(mContext);
        if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
            for (int i = 0; i < mSalesManagerList.size(); i++) {
                mAssignList.add(mSalesManagerList.get(i).getUserName());
            }
            mTvUserName.setText(mAssignList.get(0));
        }
    }
}
