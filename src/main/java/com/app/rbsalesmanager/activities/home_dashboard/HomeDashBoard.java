/*
 * Runs the main dashboard: a bottom bar of tabs that swap fragments in one content frame, a side
 * drawer whose items depend on the stored role, a month picker that broadcasts the chosen month,
 * and in-app voice calling through the Twilio Voice SDK. onCreate fixes the order of setup:
 * drawer, views and call machinery, listeners, the first tab chosen from the launch intent or the
 * role, the current month, then the progress dialog. A Twilio access token comes from
 * retrieveAccessToken through onSuccess, or from the token broadcast. Each token schedules a
 * 24-hour alarm and registers the FCM token for call invites. Call intents from onCreate,
 * onNewIntent or local broadcasts all pass through handleIncomingCallIntent. The active call, the
 * pending invite, the call dialog and the token are fields that the listeners, dialogs and buttons
 * read and change.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.about_us.AboutUsActivity;
import com.app.rbsalesmanager.activities.activity_log.ActivityLogActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.enquiries_details.EnquiriesDetailsActivity;
import com.app.rbsalesmanager.activities.filter.FilterActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.activities.lead_status.LeadStatusActivity;
import com.app.rbsalesmanager.activities.meeting_schedule.MeetingScheduleActivity;
import com.app.rbsalesmanager.activities.my_favourite.MyFavouriteActivity;
import com.app.rbsalesmanager.activities.notification_listing_new.NotificationListingNewActivity;
import com.app.rbsalesmanager.activities.search_enquiry.SearchEnquiriesActivity;
import com.app.rbsalesmanager.activities.search_phone_number.SearchPhoneNumberActivity;
import com.app.rbsalesmanager.activities.sign_in.SignInActivity;
import com.app.rbsalesmanager.activities.unqualified_lead.UnqualifiedLeadActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.broadcast_reciever.DailyAlarmReceiver;
import com.app.rbsalesmanager.custom_views.AddPhoneLeadPopup;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.WebSocketClient;
import com.app.rbsalesmanager.custom_views.month_picker.RackMonthPicker;
import com.app.rbsalesmanager.custom_views.month_picker.listener.DateMonthDialogListener;
import com.app.rbsalesmanager.custom_views.month_picker.listener.OnCancelMonthDialogListener;
import com.app.rbsalesmanager.fragments.FragmentDrawer;
import com.app.rbsalesmanager.fragments.action_dashboard.ActionDashboardFragment;
import com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment;
import com.app.rbsalesmanager.fragments.bottomSheetFragment.BottomSheetFragment;
import com.app.rbsalesmanager.fragments.home.HomeFragment;
import com.app.rbsalesmanager.fragments.stats.StatsFragment;
import com.app.rbsalesmanager.fragments.todo.ToDoFragment;
import com.app.rbsalesmanager.interfaces.AlertCallbacks;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.services.IncomingCallNotificationService;
import com.app.rbsalesmanager.twilio_call_quick_start.SoundPoolManager;
import com.app.rbsalesmanager.utils.CustomDialogUtil;
import com.app.rbsalesmanager.utils.DeleteFCMID;
import com.app.rbsalesmanager.utils.PermissionUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;
import com.twilio.voice.Voice;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;

/**
 * Serves as its own click listener for the bottom bar and toolbar, as the drawer listener, as the
 * add-lead popup callback, as the API callback that receives the Twilio token, and as the
 * presenter's view for progress, errors and badge counts.
 */
public class HomeDashBoard extends BaseActivity implements View.OnClickListener, FragmentDrawer.FragmentDrawerListener, AddPhoneLeadPopup.getAddPhoneLeadPopupCallBack, IApisCallbacks, HomeDashboardView {

    private static final String TAG = "HomeDashBoard";
    private Context mContext;
    private Toolbar mToolbar;
    private BottomNavigationView mBottomNavigationView;
    private ImageView mIvMenu, mImgSearch, mIvCalender, ivSearchName;
    private LinearLayout llSearch;
    private View mViewHome, mViewHistory, mViewAddLeads, mViewStats, mViewTodo, mViewActionDashboard;
    private RelativeLayout mRlHomeView, mRlHome, mRlStats, mRlAddLead, mRlHistory, mRlTodo, mRlActionDashboard;
    public TextView mTvMobileNumber, mTvMonthTitle;
    private TextView mTvTitle;
    private DrawerLayout mDrawerLayout;
    private FragmentDrawer mDrawerFragment;
    /**
     * selectedMonth is zero-based, as Calendar.MONTH is, and preselects the month picker along
     * with selectedYear. year and month hold the date on which setDefaultMonth ran.
     */
    private int selectedMonth, selectedYear, year, month;
    /**
     * date is the day, month and year joined by hyphens. setDefaultMonth sets it to the first of
     * the current month, and sendBroadCast replaces it with each picked month. getString() returns
     * it.
     */
    private String date, monthName;
    private LinearLayout mLlCalender;
    private RelativeLayout coordinatorLayout;
    private EditText etSearch;



    /**
     * Voice.connect in callClickListener sets this, and so does onConnected. disconnect and
     * onConnectFailure set it back to null. hold, mute and disconnect do nothing while it is null.
     */
    private Call activeCall;

    private FloatingActionButton callActionFab;
    private FloatingActionButton hangupActionFab;
    private FloatingActionButton holdActionFab;
    private FloatingActionButton muteActionFab;
    private Chronometer chronometer;
    /**
     * Holds whichever call dialog was shown last, outgoing or incoming. handleCancel, answer and
     * the cancel listener close the dialog through this field, so each new dialog must be stored
     * here before it is shown.
     */
    private AlertDialog alertDialog;
    private HomeDashboardPresenter mPresenter;
    /**
     * Shared lead draft. Every bottom-bar click, including Add Lead and History, calls clearObj on
     * it before acting.
     */
    public AddLeadRequest addLeadRequest = AddLeadRequest.getInstance();
    private CustomProgressDialog mProgress;
    /**
     * Reused for every outgoing call. Only the "to" entry is written, and each call overwrites it.
     */
    HashMap<String, String> params = new HashMap<>();
    private int count = 0;

    /*CALL VARIABLES*/
    private static final String identity = "ExampleVendor";
    /**
     * Null until the first token arrives through onSuccess or the token broadcast. Voice.connect
     * and Voice.register both read it at the moment they run.
     */
    private String accessToken;
    /**
     * Matched in onRequestPermissionsResult. Request code 2 there is handled as a separate case.
     */
    private static final int MIC_PERMISSION_REQUEST_CODE = 1;
    /**
     * Both listeners are built once, when the field is initialised, and the same instances are
     * passed to every registration, connect and accept.
     */
    RegistrationListener registrationListener = registrationListener();
    Call.Listener callListener = callListener();
    /**
     * Keeps onResume and onPause from registering or unregistering the local receiver twice.
     * initView also calls registerReceiver, and the onResume that follows it then finds the flag
     * already set.
     */
    private boolean isReceiverRegistered = false;
    private VoiceBroadcastReceiver voiceBroadcastReceiver;

    private NotificationManager notificationManager;
    private AudioSwitch audioSwitch;
    /*CALL VARIABLES*/


    private CallInvite activeCallInvite;
    /**
     * Read from each call intent and defaults to 0 when the extra is missing. answer cancels this
     * notification.
     */
    private int activeCallNotificationId;
    private Socket mSocket;
    /**
     * Starts true, so onConnect shows its toasts only after onDisconnect has set it to false.
     */
    private Boolean isConnected = true;
    private WebSocketClient webSocketClient;
    private MenuItem audioDeviceMenuItem;
    /**
     * Captured in initView before the voice-call stream is selected, and restored in onDestroy.
     */
    private int savedVolumeControlStream;

    /**
     * The order matters. initView must run before getIntentData, because that method calls
     * setBottomViewVisibility, which uses the indicator views and the toolbar. setDefaultMonth
     * needs mTvMonthTitle. The presenter is built first because onClick calls it. showProgress and
     * hideProgress check for a null dialog, so initProgress can come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dash_board);
        mContext = HomeDashBoard.this;
        mPresenter = new HomeDashboardPresenter(this, new HomeDashboardInteractor());
        setDrawer();
        initView();
        initListener();
        getIntentData();
        setDefaultMonth();
        initProgress();
    }

    @Override
    protected void initView() {
        mIvMenu = (ImageView) findViewById(R.id.iv_menu);
        mIvCalender = (ImageView) findViewById(R.id.iv_calender);
        mTvTitle = findViewById(R.id.tv_title);
        mLlCalender = findViewById(R.id.llCalender);
        mTvMonthTitle = findViewById(R.id.tvMonth);
        mToolbar = findViewById(R.id.toolbar);
        mRlHome = findViewById(R.id.rl_home);
        mRlStats = findViewById(R.id.rl_stats);
        mRlAddLead = findViewById(R.id.rl_add_lead);
        mRlHistory = findViewById(R.id.rl_history);
        mRlTodo = findViewById(R.id.rl_todo);
        mViewTodo = findViewById(R.id.view_todo);
        mViewHome = findViewById(R.id.view_home);
        mViewStats = findViewById(R.id.view_stats);
        mViewAddLeads = findViewById(R.id.view_addLeads);
        mViewHistory = findViewById(R.id.view_history);
        mImgSearch = (ImageView) findViewById(R.id.ivFilter);
        mBottomNavigationView = findViewById(R.id.bottomNavigation);
        mRlHomeView = findViewById(R.id.rlHomeView);
        // Lets this window appear over the lock screen, turn the screen on, and keep it on while
        // the activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        coordinatorLayout = findViewById(R.id.coordinator_layout);
        callActionFab = findViewById(R.id.call_action_fab);
        hangupActionFab = findViewById(R.id.hangup_action_fab);
        holdActionFab = findViewById(R.id.hold_action_fab);
        muteActionFab = findViewById(R.id.mute_action_fab);
        chronometer = findViewById(R.id.chronometer);
        llSearch = findViewById(R.id.llSearch);
        ivSearchName = findViewById(R.id.ivSearchName);
        etSearch = findViewById(R.id.etSearch);
        mRlActionDashboard = findViewById(R.id.rlActionDashboard);
        mViewActionDashboard = findViewById(R.id.viewActionDashboard);

        // The current volume stream is saved before switching to the voice-call stream, and
        // onDestroy restores it. The listener given to start here updates the menu icon once the
        // menu exists.
        audioSwitch = new AudioSwitch(getApplicationContext());
        savedVolumeControlStream = getVolumeControlStream();

        /*
         * Enable changing the volume using the up/down keys during a conversation
         */
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        audioSwitch.start((audioDevices, audioDevice) -> {
            if (audioDeviceMenuItem != null) {
                updateAudioDeviceIcon(audioDevice);
            }
            return Unit.INSTANCE;
        });

        /*
         * Setup notification manager to cancel notifications
         */
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /*SETUP CALL OBJECT*/
        voiceBroadcastReceiver = new VoiceBroadcastReceiver();
        // Registers VoiceBroadcastReceiver with LocalBroadcastManager for the call actions. The
        // flag makes the onResume that follows a no-op.
        registerReceiver();
        // The token broadcast is registered as not exported and is unregistered only in onDestroy.
        // Unlike the local call receiver, it keeps receiving while the activity is paused.
        ContextCompat.registerReceiver(mContext, broadCastNewMessage, new IntentFilter("GET_ACCESS_TOKEN_AFTER_24_HOURS"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // The launch intent goes through the same path as later call intents. Any intent with an
        // action, including the launcher's, resets the call buttons first.
        handleIncomingCallIntent(getIntent());
        // onSuccess sets API_CALL_COUNT to "0". An empty value therefore means no token has ever
        // been fetched successfully, and only then is a fetch started here. Otherwise the value is
        // just logged and no request is made from onCreate.
        if (TextUtils.isEmpty(PreferencesData.getInstance().getAppSharedPreference(mContext, "API_CALL_COUNT"))) {
            // The token is requested only once the microphone is granted. If a request is needed,
            // the fetch happens in onRequestPermissionsResult when the user grants it.
            if (!checkPermissionForMicrophone()) {
                requestPermissionForMicrophone();
            } else {
                retrieveAccessToken();
            }
        } else {
            String apiCount=PreferencesData.getInstance().getAppSharedPreference(mContext, "API_CALL_COUNT");
            Log.i("twilio",apiCount);
        }
        // Only the recruiter role hides the Home, Stats and History tabs. Any other role, or no
        // stored role, leaves every tab visible.
        String userRole = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
        if (userRole != null && !TextUtils.isEmpty(userRole)) {
            switch (userRole) {
                case "sales_team_recruiter":
                    mRlHome.setVisibility(View.GONE);
                    mRlStats.setVisibility(View.GONE);
                    mRlHistory.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Picks the menu icon from the device type. A null or unrecognised device gets the same icon
     * as the earpiece. audioDeviceMenuItem is dereferenced without a check, so callers must make
     * sure the menu has been inflated.
     */
    private void updateAudioDeviceIcon(
            @Nullable AudioDevice selectedDevice) {

        int audioDeviceMenuIcon = R.drawable.ic_phonelink_ring_white_24dp;

        if (selectedDevice instanceof AudioDevice.BluetoothHeadset) {
            audioDeviceMenuIcon = R.drawable.ic_bluetooth_white_24dp;
        } else if (selectedDevice instanceof AudioDevice.WiredHeadset) {
            audioDeviceMenuIcon = R.drawable.ic_headset_mic_white_24dp;
        } else if (selectedDevice instanceof AudioDevice.Earpiece) {
            audioDeviceMenuIcon = R.drawable.ic_phonelink_ring_white_24dp;
        } else if (selectedDevice instanceof AudioDevice.Speakerphone) {
            audioDeviceMenuIcon = R.drawable.ic_volume_up_white_24dp;

        }
        audioDeviceMenuItem.setIcon(audioDeviceMenuIcon);
    }

    @Override
    protected void initListener() {
        // All bottom-bar items, the menu and calendar controls and the two search icons go to
        // onClick, which dispatches on view id.
        mRlHome.setOnClickListener(this);
        mRlStats.setOnClickListener(this);
        mRlAddLead.setOnClickListener(this);
        mRlHistory.setOnClickListener(this);
        mLlCalender.setOnClickListener(this);
        mIvMenu.setOnClickListener(this);
        mImgSearch.setOnClickListener(this);
        mRlTodo.setOnClickListener(this);
        mRlActionDashboard.setOnClickListener(this);
        ivSearchName.setOnClickListener(this);
        // The call button opens the dialog that places an outgoing call; the others act on the
        // active call.
        callActionFab.setOnClickListener(v -> {
            alertDialog = createCallDialog(this, callClickListener(), cancelCallClickListener());
            alertDialog.show();
        });
        // resetUI runs first, and disconnect then clears activeCall. When the SDK later reports
        // onDisconnected, resetUI runs again with the same result.
        hangupActionFab.setOnClickListener(v -> {
            resetUI();
            disconnect();
        });
        // Both are no-ops while activeCall is null, such as before an outgoing call has been
        // placed or after hang-up.
        holdActionFab.setOnClickListener(v -> hold());
        muteActionFab.setOnClickListener(v -> mute());
    }

    @Override
    public void onClick(View v) {
        // Each tab case clears the lead draft, then calls setBottomViewVisibility with, in order:
        // indicator position, title, toolbar background, fragment, fragment tag, blue status bar,
        // month selector shown, and search icon shown.
        switch (v.getId()) {
            case R.id.iv_menu:
                // The drawer's notification badge is refreshed each time it is opened.
                mPresenter.callNotificationCountApi(mContext);
                openDrawer();
                break;
            case R.id.rl_home:
                addLeadRequest.clearObj();
                // Home passes true for the search icon, so ivFilter is visible here and opens the
                // enquiry search.
                setBottomViewVisibility(1, getString(R.string.home), R.drawable.gradient_horizantal_bg,
                        new HomeFragment(), "Home", false, false, true);
                break;
            case R.id.rl_stats:
                addLeadRequest.clearObj();
                setBottomViewVisibility(2, getString(R.string.stats), R.drawable.rect_blue_bg,
                        new StatsFragment(), "Stats", true, false, false);
                break;
            case R.id.rlActionDashboard:
                addLeadRequest.clearObj();
                setBottomViewVisibility(0, "Action Dashboard", R.drawable.gradient_horizantal_bg,
                        new ActionDashboardFragment(), "Action", false, false, false);
                break;
            case R.id.rl_todo:
                addLeadRequest.clearObj();
                setBottomViewVisibility(3, getString(R.string.todo), R.drawable.gradient_horizantal_bg,
                        new ToDoFragment(), "To Do", false, false, true);
                break;
            case R.id.rl_add_lead:
                addLeadRequest.clearObj();
                // Add Lead opens a bottom sheet over the current tab, so the indicator, title and
                // fragment stay as they were.
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                bottomSheetFragment.show(getSupportFragmentManager(),bottomSheetFragment.getTag());

                break;
            case R.id.rl_history:
                addLeadRequest.clearObj();
                // History starts a separate activity and does not move the tab indicator.
                startActivity(new Intent(mContext, FilterActivity.class));
                break;
            case R.id.llCalender:
                // The picker opens on the month and year last chosen, or the current ones after
                // setDefaultMonth.
                new RackMonthPicker(HomeDashBoard.this)
                        .setLocale(Locale.ENGLISH)
                        .setSelectedMonth(selectedMonth)
                        .setSelectedYear(selectedYear)
                        .setColorTheme(mContext.getResources().getColor(R.color.colorPrimaryDark))
                        .setPositiveButton(new DateMonthDialogListener() {
                            @Override
                            public void onDateMonth(int month, int startDate, int endDate, int year, String monthLabel) {
                                // The listener's month is treated as one-based: it is sent as is
                                // and stored minus one. Picking the third month sends month 3 and
                                // stores selectedMonth 2, which matches Calendar's zero-based
                                // value for that month.
                                sendBroadCast(startDate, month, year);
                                mTvMonthTitle.setText(monthLabel);
                                selectedMonth = month - 1;
                                selectedYear = year;
                            }
                        })
                        .setNegativeButton(new OnCancelMonthDialogListener() {
                            @Override
                            public void onCancel(androidx.appcompat.app.AlertDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.ivFilter:
                // The action depends on which tab indicator is visible. Home opens the enquiry
                // search, To Do opens the phone-number search, and on any other tab a tap does
                // nothing.
                if (mViewHome.getVisibility() == View.VISIBLE) {
                    Intent enquiryIntent = new Intent(mContext, SearchEnquiriesActivity.class);
                    startActivity(enquiryIntent);

                } else {
                    if (mViewTodo.getVisibility() == View.VISIBLE) {
                        Intent todoIntent = new Intent(mContext, SearchPhoneNumberActivity.class);
                        startActivity(todoIntent);

                    }

                }
                break;

        }
    }

    /**
     * Back never pops the last back-stack entry. With one entry left, the task goes to the
     * background so the content frame keeps its fragment. Otherwise the default pop runs, and the
     * new top entry is read to re-sync the bottom bar.
     */
    @Override
    public void onBackPressed() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                moveTaskToBack(true);
            } else {
                super.onBackPressed();
            }
            // back stack entries are named after the fragment class
            String tag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
            int position = -1;
            switch (tag) {
                case "com.app.rbsalesmanager.fragments.action_dashboard.ActionDashboardFragment":
                    position = 0;
                    break;
                case "com.app.rbsalesmanager.fragments.home.HomeFragment":
                    position = 1;
                    break;
                case "com.app.rbsalesmanager.fragments.stats.StatsFragment":
                    position = 2;
                    break;
                case "com.app.rbsalesmanager.fragments.todo.ToDoFragment":
                    position = 3;
                    break;
            }
            // A null fragment is passed, so only the indicator, title, toolbar and status bar
            // change. replaceFragment's own catch absorbs the null, and the fragment the pop left
            // on top stays in place.
            switch (position) {

                case 1:
                    setBottomViewVisibility(1, getString(R.string.home), R.drawable.gradient_horizantal_bg,
                            null, "", false, false, true);
                    break;
                case 2:
                    setBottomViewVisibility(2, getString(R.string.stats), R.drawable.rect_blue_bg,
                            null, "", true, false, false);
                    break;
                // Returning to To Do through Back hides the search icon, whereas the To Do tab
                // click shows it.
                case 3:
                    setBottomViewVisibility(3, getString(R.string.todo), R.drawable.gradient_horizantal_bg,
                            null, "", false, false, false);
                    break;
                case 0:
                    setBottomViewVisibility(0, "Action", R.drawable.gradient_horizantal_bg,
                            null, "", false, false, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    /**
     * While paused, local call broadcasts do not reach this activity. Call actions can still
     * arrive as intents through onNewIntent.
     */
    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    /**
     * The audio switch is stopped and the saved volume stream restored before the activity goes
     * away. The sound pool is released, and the token receiver registered in initView is removed
     * here, its only unregistration.
     */
    @Override
    protected void onDestroy() {
        audioSwitch.stop();
        setVolumeControlStream(savedVolumeControlStream);
        SoundPoolManager.getInstance(this).release();
        mContext.unregisterReceiver(broadCastNewMessage);
        super.onDestroy();

    }

    /**
     * Call intents for an existing instance arrive here rather than in onCreate, and so does a
     * tapped notification while the dashboard is open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIncomingCallIntent(intent);
        // getIntentData reads getIntent(), so the new intent must be stored first. Otherwise the
        // notification extras of the launch intent would be routed again.
        if (intent.hasExtra("from_notification")) {
            setIntent(intent);
            getIntentData();
        }
    }

    /**
     * If the layout has no drawer fragment, no listener is set and onDrawerItemSelected is never
     * called. setUp receives no toolbar.
     */
    public void setDrawer() {
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerFragment = (FragmentDrawer)
                getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        if (mDrawerFragment != null) {
            mDrawerFragment.setUp(R.id.fragment_navigation_drawer, mDrawerLayout, null);
            mDrawerFragment.setDrawerListener(this);
        }
    }

    /**
     * The launch intent takes one of three branches. A popup flag opens the add-lead fragment, a
     * notification flag forwards to a detail screen, and otherwise the stored role picks the
     * starting tab.
     */
    private void getIntentData() {
        try {
            // Only a true from_popup flag acts. The add-lead fragment is shown with position 2, so
            // the Stats indicator is the one lit.
            if (getIntent().hasExtra("from_popup")) {
                if (getIntent().getBooleanExtra("from_popup", false)) {
                    setBottomViewVisibility(2, getString(R.string.add_lead), R.drawable.gradient_horizantal_bg,
                            new AddLeadsFragment(), "AddLeads", false, false, false);
                }
            } else if (getIntent().hasExtra("from_notification")) {
                boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);
                // Each field stays an empty string when its extra is absent. The type then matches
                // no case below and no screen is opened.
                String enquiryId = "", enquiryThrough = "", notificationType = "", user_id = "", mobileNo = "", client_email = "";
                if (getIntent().hasExtra("enquiry_id")) {
                    enquiryId = getIntent().getStringExtra("enquiry_id");
                }
                if (getIntent().hasExtra("enquiry_through")) {
                    enquiryThrough = getIntent().getStringExtra("enquiry_through");
                }
                if (getIntent().hasExtra("type")) {
                    notificationType = getIntent().getStringExtra("type");
                }
                if (getIntent().hasExtra("user_id")) {
                    user_id = getIntent().getStringExtra("user_id");
                }
                if (getIntent().hasExtra("user_type")) {
                    String userType = getIntent().getStringExtra("user_type");
                }
                if (getIntent().hasExtra("mobile_no")) {
                    mobileNo = getIntent().getStringExtra("mobile_no");
                }
                if (getIntent().hasExtra("message")) {
                    String message = getIntent().getStringExtra("message");
                }
                if (getIntent().hasExtra("client_email")) {
                    client_email = getIntent().getStringExtra("client_email");
                }
                // In this branch no tab is selected, so the dashboard only forwards to another
                // screen. A false flag, even with a known type, starts nothing.
                if (fromNotification) {
                    // Types are compared ignoring case. leads and web_leads open different detail
                    // screens with the enquiry id. frequent_call opens call classification, the
                    // WhatsApp type passes the mobile number, and add_call opens meeting
                    // scheduling.
                    if (notificationType.equalsIgnoreCase("leads_notification")) {
                        Intent intent = new Intent(mContext, LeadMainDetailsActivity.class);
                        intent.putExtra("enquiry_id", enquiryId);
                        intent.putExtra("enquiry_through", enquiryThrough);
                        intent.putExtra("from_notification", fromNotification);
                        startActivity(intent);
                    } else if (notificationType.equalsIgnoreCase("web_leads_notification")) {
                        Intent intent = new Intent(mContext, EnquiriesDetailsActivity.class);
                        intent.putExtra("enquiry_id", enquiryId);
                        intent.putExtra("from_notification", fromNotification);
                        startActivity(intent);
                    } else if (notificationType.equalsIgnoreCase("frequent_call")) {
                        Intent intent = new Intent(mContext, CallsClassificationActivity.class);
                        intent.putExtra("from_notification", fromNotification);
                        startActivity(intent);
                    } else if (notificationType.equalsIgnoreCase("whatsapp_incoming_message")) {
                        Intent intent = new Intent(mContext, WhatsAppChattingActivity.class);
                        intent.putExtra("from_notification", fromNotification);
                        intent.putExtra("mobile_no", mobileNo);
                        startActivity(intent);
                    } else if (notificationType.equalsIgnoreCase("add_call")) {
                        // This screen is told it is not a new entry, through from_new false, and
                        // receives the user id and client email from the notification.
                        Intent intent = new Intent(getApplicationContext(), MeetingScheduleActivity.class);
                        intent.putExtra("from_new", false);
                        intent.putExtra("from_notification", fromNotification);
                        intent.putExtra("user_id", user_id);
                        intent.putExtra("client_email", client_email);
                        startActivity(intent);
                    }

                }

            } else {
                // sales_team and sales_team_admin start on the Action Dashboard, and the recruiter
                // starts on To Do. With no stored role the Action Dashboard is used. Any other
                // non-empty role selects no tab and leaves the content frame empty.
                String userRole = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
                if (userRole != null && !TextUtils.isEmpty(userRole)) {
                    switch (userRole) {
                        case "sales_team":
                            setBottomViewVisibility(0, "Action Dashboard", R.drawable.gradient_horizantal_bg,
                                    new ActionDashboardFragment(), "Action", false, false, false);
                            break;
                        case "sales_team_admin":
                            setBottomViewVisibility(0, "Action Dashboard", R.drawable.gradient_horizantal_bg,
                                    new ActionDashboardFragment(), "Action", false, false, false);
                            break;
                        case "sales_team_recruiter":
                            setBottomViewVisibility(3, getString(R.string.todo), R.drawable.gradient_horizantal_bg,
                                    new ToDoFragment(), "To do", false, false, false);
                            break;
                    }
                } else {
                    setBottomViewVisibility(0, "Action Dashboard", R.drawable.gradient_horizantal_bg,
                            new ActionDashboardFragment(), "Action", false, false, false);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void replacefragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment).commit();
        }
    }

    /**
     * Each back-stack entry is named after the fragment's class, so a class appears at most once.
     * If that entry exists, popBackStackImmediate removes everything above it and the existing
     * instance is shown, and the newly built fragment is dropped. For a stack of Action, Home,
     * Stats, choosing Home pops Stats only. The tag argument is used only when a new fragment is
     * added.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        try {
            String fRAGMENT_TAG = fragment.getClass().getName();
            FragmentManager fm = getSupportFragmentManager();
            boolean fragmentPopped = fm.popBackStackImmediate(fRAGMENT_TAG, 0);
            if (!fragmentPopped) {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, tag);
                transaction.addToBackStack(fRAGMENT_TAG);
                transaction.commit();
            } else {
                // The entry is already on top after the immediate pop, so this queued pop to the
                // same name with flags 0 removes nothing further.
                fm.popBackStack(fRAGMENT_TAG, 0);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Exactly one of the five indicators is made visible, chosen by position 0 to 4. Only position
     * 0, the Action Dashboard, shows the title text and hides the logo. The title text is set on
     * every call.
     */
    public void setBottomViewVisibility(int position, final String title, final int backGround,
                                        final Fragment mFragment, String tag, boolean isBlur, boolean isFreshCalender,
                                        boolean isSearchVisible) {
        mViewActionDashboard.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        mViewHome.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        mViewStats.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        mViewTodo.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        mViewHistory.setVisibility(position == 4 ? View.VISIBLE : View.GONE);
        findViewById(R.id.ivLogo).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position == 0) {
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        mTvTitle.setText(title);
        replaceFragment(mFragment, tag);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            mToolbar.setBackgroundResource(backGround);
        } else {
            mToolbar.setBackgroundResource(backGround);
        }
        // The status-bar style follows the isBlur flag: blue when true, the gradient otherwise.
        if (isBlur) {
            Utils.setStatusBarBlue(this);
        } else {
            Utils.setStatusBarGradient(this);
        }
        mLlCalender.setVisibility(isFreshCalender ? View.VISIBLE : View.GONE);
        mImgSearch.setVisibility(isSearchVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The month is sent with the global Context.sendBroadcast, not LocalBroadcastManager, under
     * the action MONTH_SELECTED with the date string in the "date" extra. For startDate 5 and
     * month 11, the string begins with each part passed through Utils.appendZeroAtStart, followed
     * by the year.
     */
    private void sendBroadCast(int startDate, int month, int year) {
        try {
            Intent intent = new Intent("MONTH_SELECTED");
            Bundle bundle = new Bundle();
            date = Utils.appendZeroAtStart(startDate) + "-" + Utils.appendZeroAtStart(month) + "-" + year;
            bundle.putString("date", date);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calendar.MONTH is zero-based, so the date string adds one and selectedMonth stores it as is.
     * In March, month is 2, the string is "01-" plus the padded 3 plus the year, and the picker
     * opens on index 2. The month name uses the default locale.
     */
    public void setDefaultMonth() {
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        year = cal.get(Calendar.YEAR);
        this.month = cal.get(Calendar.MONTH);
        monthName = new SimpleDateFormat("MMM").format(cal.getTime());
        mTvMonthTitle.setText(monthName);
        selectedMonth = this.month;
        selectedYear = year;
        // this.date is needed because the local Date variable named date hides the field inside
        // this method.
        this.date = "01-" + Utils.appendZeroAtStart((this.month + 1)) + "-" + year;
    }

    /**
     * This overload has no parameters and is separate from Context.getString(int). It returns the
     * current date string, which stays null until setDefaultMonth has run.
     */
    public String getString() {
        return date;
    }

    private void checkPermission() {
        PermissionUtility.checkCallLogPermission(mContext);
    }

    private void checkShowAutoStartDialog() {
        String[] deviceManufacturers = new String[]{"xiaomi", "huawei", "oppo", "vivo", "honor", "symphony"};
        for (int i = 0; i < deviceManufacturers.length; i++) {
            if (deviceManufacturers[i].equalsIgnoreCase(Build.MANUFACTURER)) {
                CustomDialogUtil.showAutoStartDialog(mContext, getLayoutInflater().inflate(R.layout.dialog_autostart_layout, null));
            }
        }
    }

    private void checkShowWindowPopUpDialog() {
        String[] deviceManufacturers = new String[]{"xiaomi"};
        for (int i = 0; i < deviceManufacturers.length; i++) {
            if (deviceManufacturers[i].equalsIgnoreCase(Build.MANUFACTURER)) {
                CustomDialogUtil.showWindowPopUpDialog(mContext, getLayoutInflater().inflate(R.layout.dialog_windows_pop_up_layout, null));
            }
        }
    }

    private void checkBatteryOptimizationPopUpDialog() {
        CustomDialogUtil.showBatterOptimizationPopUpDialog(mContext, getLayoutInflater().inflate(R.layout.dialog_battery_optimization_layout, null));
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, counts as a denial in
        // both cases.
        switch (requestCode) {
            case 2:
                // camera / storage permission request
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_camera_storage_manually)
                    );
                }
                break;

            // Granting the microphone starts the token fetch. Denying it leaves no token, so no
            // call invites are registered, and the next onCreate asks again because API_CALL_COUNT
            // is still unset.
            case MIC_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    retrieveAccessToken();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, "Microphone permissions needed. " +
                                    "Please allow in your application settings."
                    );
                }
                break;
        }
        // The base class still receives every result, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        // The same drawer position opens different screens for each role. For example, position 7
        // opens About Us for sales_team, but the activity log for sales_team_admin and when no
        // role is stored. The recruiter has only positions 0 to 2.
        String userRole = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
        if (userRole != null && !TextUtils.isEmpty(userRole)) {
            switch (userRole) {
                case "sales_team":
                    switch (position) {
                        case 0:
                            startActivity(new Intent(mContext, MyFavouriteActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "hot"));
                            break;
                        case 2:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "warm"));
                            break;
                        case 3:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "cold"));
                            break;
                        case 4:
                            startActivity(new Intent(mContext, UnqualifiedLeadActivity.class).putExtra("type", "unqualified"));
                            break;
                        case 5:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "won"));
                            break;
                        case 6:
                            startActivity(new Intent(mContext, NotificationListingNewActivity.class));
                            break;
                        case 7:
                            startActivity(new Intent(mContext, AboutUsActivity.class));
                            break;
                        case 8:
                            // Signing out starts DeleteFCMID and clears all stored app data.
                            // Sign-in is then started in a new task that clears the current one,
                            // and this activity finishes. Negative only closes the dialog.
                            CustomDialogUtil.showAlert(this, R.string.do_you_want_to_sign_out, R.string.yes, R.string.no, new AlertCallbacks() {
                                @Override
                                public void onPositive(DialogInterface dialog, int which) {
                                    DeleteFCMID removeFcmId = new DeleteFCMID(mContext);
                                    removeFcmId.execute();
                                    PreferencesData.getInstance().clearAppData(mContext);
                                    Intent intent = new Intent(mContext, SignInActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            break;

                    }
                    break;
                case "sales_team_admin":
                    switch (position) {
                        case 0:
                            startActivity(new Intent(mContext, MyFavouriteActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "hot"));
                            break;
                        case 2:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "warm"));
                            break;
                        case 3:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "cold"));
                            break;
                        case 4:
                            startActivity(new Intent(mContext, UnqualifiedLeadActivity.class).putExtra("type", "unqualified"));
                            break;
                        case 5:
                            startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "won"));
                            break;
                        case 6:
                            startActivity(new Intent(mContext, NotificationListingNewActivity.class));
                            break;
                        case 7:
                            startActivity(new Intent(mContext, ActivityLogActivity.class));
                            break;
                        case 8:
                            // Only the admin list has an entry that opens the add-lead bottom
                            // sheet. This shifts About Us to 9 and sign-out to 10.
                            BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                            bottomSheetFragment.show(getSupportFragmentManager(),bottomSheetFragment.getTag());

                            break;
                        case 9:
                            startActivity(new Intent(mContext, AboutUsActivity.class));
                            break;
                        case 10:
                            CustomDialogUtil.showAlert(this, R.string.do_you_want_to_sign_out, R.string.yes, R.string.no, new AlertCallbacks() {
                                @Override
                                public void onPositive(DialogInterface dialog, int which) {
                                    DeleteFCMID removeFcmId = new DeleteFCMID(mContext);
                                    removeFcmId.execute();
                                    PreferencesData.getInstance().clearAppData(mContext);
                                    Intent intent = new Intent(mContext, SignInActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            break;
                    }
                    break;
                // The recruiter list has three entries: notifications, About Us and sign-out.
                case "sales_team_recruiter":
                    switch (position) {
                        case 0:
                            startActivity(new Intent(mContext, NotificationListingNewActivity.class));
                            break;
                        case 1:
                            startActivity(new Intent(mContext, AboutUsActivity.class));
                            break;
                        case 2:
                            CustomDialogUtil.showAlert(this, R.string.do_you_want_to_sign_out, R.string.yes, R.string.no, new AlertCallbacks() {
                                @Override
                                public void onPositive(DialogInterface dialog, int which) {
                                    DeleteFCMID removeFcmId = new DeleteFCMID(mContext);
                                    removeFcmId.execute();
                                    PreferencesData.getInstance().clearAppData(mContext);
                                    Intent intent = new Intent(mContext, SignInActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onNegative(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            break;
                    }
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    startActivity(new Intent(mContext, MyFavouriteActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "hot"));
                    break;
                case 2:
                    startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "warm"));
                    break;
                case 3:
                    startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "cold"));
                    break;
                case 4:
                    startActivity(new Intent(mContext, UnqualifiedLeadActivity.class).putExtra("type", "unqualified"));
                    break;
                case 5:
                    startActivity(new Intent(mContext, LeadStatusActivity.class).putExtra("type", "won"));
                    break;
                case 6:
                    startActivity(new Intent(mContext, NotificationListingNewActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(mContext, ActivityLogActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(mContext, AboutUsActivity.class));
                    break;
                case 9:
                    CustomDialogUtil.showAlert(this, R.string.do_you_want_to_sign_out, R.string.yes, R.string.no, new AlertCallbacks() {
                        @Override
                        public void onPositive(DialogInterface dialog, int which) {
                            DeleteFCMID removeFcmId = new DeleteFCMID(mContext);
                            removeFcmId.execute();
                            PreferencesData.getInstance().clearAppData(mContext);
                            Intent intent = new Intent(mContext, SignInActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    break;

            }
        }
    }

    /**
     * Opens the drawer from the left edge. onClick first asks the presenter for the notification
     * count, which refreshes the badge.
     */
    public void openDrawer() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawer() {
        if (mDrawerLayout.isDrawerOpen(Gravity.LEFT))
            mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * The popup's type string chooses the screen: "0" opens prospects and "1" opens recruitment.
     * Any other value is ignored.
     */
    @Override
    public void onAddPhoneLeadButtonClick(String type) {
        switch (type) {
            case "0":
                startActivity(new Intent(mContext, AddProspectsActivity.class));
                break;
            case "1":
                startActivity(new Intent(mContext, AddRecruitmentActivity.class));
                break;
        }
    }

    /*CALL METHODS*/
    private BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        // A null or missing access_token extra sets the token to null. Each token received
        // schedules another 24-hour alarm with request code 1 and registers for call invites with
        // the new token.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                accessToken = intent.getStringExtra("access_token");
                // The same request code and receiver give the same PendingIntent, so AlarmManager
                // replaces any pending alarm instead of adding a second one.
                registerAlarm(mContext, 1);
                registerForCallInvites();

            }
        }
    };

    /**
     * Socket events arrive off the main thread, so each listener switches to the UI thread before
     * showing a toast.
     */
    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isConnected) {
                        ToastManager.getInstance().showLongToast(mContext,
                                mSocket.connected() ? "ConnectedAfter sending msg" : "DisConnectedAfter sending msg");
                        Toast.makeText(mContext, "connect", Toast.LENGTH_LONG).show();
                        isConnected = true;
                    }
                }
            });
        }
    };

    /**
     * Clearing isConnected here is what lets the next onConnect report the reconnection.
     */
    private Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "diconnected");
                    isConnected = false;
                    Toast.makeText(mContext, "Disconnect", Toast.LENGTH_LONG).show();
                }
            });
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "Error connecting");
                    Toast.makeText(mContext, "Error Connect", Toast.LENGTH_LONG).show();
                }
            });
        }
    };

    /**
     * Registration results are only logged. A failed registration is not retried here, and the
     * next token delivery registers again.
     */
    private RegistrationListener registrationListener() {
        return new RegistrationListener() {
            @Override
            public void onRegistered(@NonNull String accessToken, @NonNull String fcmToken) {
                Log.d(TAG, "Successfully registered FCM");
            }

            @Override
            public void onError(@NonNull RegistrationException error,
                                @NonNull String accessToken, @NonNull String fcmToken) {
                String message = String.format(Locale.US, "Registration Error: %d, %s", error.getErrorCode(), error.getMessage());
                Log.e(TAG, message);
            }
        };
    }

    /**
     * The audio switch is activated only when a call connects, and deactivated on connect failure
     * or disconnect. Only a failed connect clears activeCall inside these callbacks, and both
     * failure and disconnect reset the call buttons.
     */
    private Call.Listener callListener() {
        return new Call.Listener() {
            @Override
            public void onRinging(@NonNull Call call) {
                Log.d(TAG, "Ringing");
            }

            @Override
            public void onConnectFailure(@NonNull Call call, @NonNull CallException error) {
                audioSwitch.deactivate();
                Log.d(TAG, "Connect failure");
                String message = String.format(Locale.US, "Call Error: %d, %s", error.getErrorCode(), error.getMessage());
                Log.e(TAG, message);
                activeCall = null;
                resetUI();
            }

            @Override
            public void onConnected(@NonNull Call call) {
                audioSwitch.activate();
                Log.d(TAG, "Connected");
                // For an accepted invite this is where activeCall gets set, since answer does not
                // store the call itself.
                activeCall = call;
            }

            @Override
            public void onReconnecting(@NonNull Call call, @NonNull CallException callException) {
                Log.d(TAG, "onReconnecting");
            }

            @Override
            public void onReconnected(@NonNull Call call) {
                Log.d(TAG, "onReconnected");
            }

            @Override
            public void onDisconnected(@NonNull Call call, CallException error) {
                audioSwitch.deactivate();
                Log.d(TAG, "Disconnected");
                if (error != null) {
                    String message = String.format(Locale.US, "Call Error: %d, %s", error.getErrorCode(), error.getMessage());
                    Log.e(TAG, message);
                }

                resetUI();
            }

            @Override
            public void onCallQualityWarningsChanged(
                    @NonNull Call call,
                    @NonNull Set<Call.CallQualityWarning> currentWarnings,
                    @NonNull Set<Call.CallQualityWarning> previousWarnings) {

                // With more than one previous warning, both sets are changed in place. Current
                // keeps only the new warnings, and previous keeps only those now cleared. For
                // previous {A,B} and current {B,C}, the intersection is {B}, so C is logged as
                // raised and A as cleared. With one or no previous warning, both sets are logged
                // unchanged.
                if (previousWarnings.size() > 1) {
                    Set<Call.CallQualityWarning> intersection = new HashSet<>(currentWarnings);
                    currentWarnings.removeAll(previousWarnings);
                    intersection.retainAll(previousWarnings);
                    previousWarnings.removeAll(intersection);
                }
                String message = String.format(Locale.US, "Newly raised warnings: " + currentWarnings + " Clear warnings " + previousWarnings);
                Log.e(TAG, message);
            }
        };
    }

    @Override
    public void onSuccess(Object response, String tag) {
        // Storing "0" marks a successful fetch, so later onCreate calls skip the token request.
        // The tag is not checked: every success routed to this callback is taken as the token,
        // through response.toString().
        PreferencesData.getInstance().setAppSharedPreference(mContext, "API_CALL_COUNT", "0");
        accessToken = response.toString();
        Log.i("twillio", "Access token received");
        // As with the broadcast path, the alarm is scheduled and the call-invite registration
        // follows.
        registerAlarm(mContext, 1);
        registerForCallInvites();

    }

    /**
     * audioDeviceMenuItem must be assigned before start, because this listener calls
     * updateAudioDeviceIcon, which dereferences it. The listener in initView refreshes the menu
     * icon on every device change once the item is assigned.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item is looked up here. Until this runs, the listener in initView skips the
        // icon update.
        getMenuInflater().inflate(R.menu.menu, menu);
        audioDeviceMenuItem = menu.findItem(R.id.menu_audio_device);
        audioSwitch.start((audioDevices, audioDevice) -> {
            updateAudioDeviceIcon(audioDevice);
            return Unit.INSTANCE;
        });
        // Sets the icon straight away for the device already selected. A null device shows the
        // earpiece icon.
        updateAudioDeviceIcon(audioSwitch.getSelectedAudioDevice());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the audio-device item is handled. Returning false for any other item leaves it to
        // default handling.
        switch (item.getItemId()) {
            case R.id.menu_audio_device:
                showAudioDevices();
                return true;
            default:
                return false;
        }
    }

    /**
     * Nothing is shown while no device is selected. If the selected device is not in the available
     * list, indexOf returns -1 and no row starts checked. A choice closes the dialog, updates the
     * icon and then switches the route.
     */
    private void showAudioDevices() {

        AudioDevice selectedDevice = audioSwitch.getSelectedAudioDevice();
        List<AudioDevice> availableAudioDevices = audioSwitch.getAvailableAudioDevices();

        if (selectedDevice != null) {
            int selectedDeviceIndex = availableAudioDevices.indexOf(selectedDevice);

            ArrayList<String> audioDeviceNames = new ArrayList<>();
            for (AudioDevice a : availableAudioDevices) {
                audioDeviceNames.add(a.getName());
            }

            new AlertDialog.Builder(this)
                    .setTitle(R.string.select_device)
                    .setSingleChoiceItems(
                            audioDeviceNames.toArray(new CharSequence[0]),
                            selectedDeviceIndex,
                            (dialog, index) -> {
                                dialog.dismiss();
                                AudioDevice selectedAudioDevice = availableAudioDevices.get(index);
                                updateAudioDeviceIcon(selectedAudioDevice);
                                audioSwitch.selectDevice(selectedAudioDevice);
                            }).create().show();
        }
    }

    /**
     * A failed token fetch only shows the message. API_CALL_COUNT stays unset, so the fetch is
     * retried on the next onCreate.
     */
    @Override
    public void onFailure(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);

    }

    // One-shot alarm that fires DailyAlarmReceiver 24 hours from now
    private void registerAlarm(Context context, int requestCode) {
        // FLAG_UPDATE_CURRENT keeps a single PendingIntent for this request code and refreshes its
        // extras instead of creating a new one.
        Intent alarmintent = new Intent(context, DailyAlarmReceiver.class);
        PendingIntent alarmsender = PendingIntent.getBroadcast(context, requestCode, alarmintent, PendingIntent.FLAG_UPDATE_CURRENT);
        long milis;
        milis = System.currentTimeMillis();
        // 86400000 ms is 24 × 60 × 60 × 1000, one day after the current wall-clock time.
        long finalmilis = milis + 86400000;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires on wall-clock time and wakes the device. set is inexact on newer
        // platform versions, so delivery may be deferred.
        am.set(AlarmManager.RTC_WAKEUP, finalmilis, alarmsender);
    }

    @Override
    public void initProgress() {
        // The dialog cannot be cancelled by the user, so hideProgress is the only way it closes.
        // The transparent background leaves only its own content visible.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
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
        // hide keeps the dialog instance for the next showProgress, rather than dismissing it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    /**
     * A null response is ignored. A status of 200 puts the count on the drawer badge, and any
     * other status shows the server message. A response of another type throws in the cast, and
     * the catch absorbs it.
     */
    @Override
    public void getNotificationCount(Object commonMainResponse) {
        try {
            if (null != commonMainResponse) {
                CommonMainResponse response = (CommonMainResponse) commonMainResponse;
                if (response.getStatus() == 200) {
                    mDrawerFragment.setNotificationCount(response.getNotificationCount());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The badge is filled from the reminder count. The starting tab is then chosen whatever the
     * status was: Home for the sales roles or no role, To Do for the recruiter, and nothing for
     * any other role.
     */
    @Override
    public void getActionRemindersCount(Object commonMainResponse) {
        try {
            if (null != commonMainResponse) {
                CommonMainResponse response = (CommonMainResponse) commonMainResponse;
                if (response.getStatus() == 200) {
                    mDrawerFragment.setNotificationCount(String.valueOf(response.getCount()));
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }
            String userRole = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
            if (userRole != null && !TextUtils.isEmpty(userRole)) {
                switch (userRole) {
                    case "sales_team":
                        setBottomViewVisibility(1, getString(R.string.home), R.drawable.gradient_horizantal_bg, new HomeFragment(), "Home", false, false, true);
                        break;
                    case "sales_team_admin":
                        setBottomViewVisibility(1, getString(R.string.home), R.drawable.gradient_horizantal_bg, new HomeFragment(), "Home", false, false, true);
                        break;
                    case "sales_team_recruiter":
                        setBottomViewVisibility(3, getString(R.string.todo), R.drawable.gradient_horizantal_bg, new ToDoFragment(), "To do", false, false, false);
                        break;
                }
            } else {
                setBottomViewVisibility(1, getString(R.string.home), R.drawable.gradient_horizantal_bg, new HomeFragment(), "Home", false, false, true);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Intents without an action are ignored. For every other intent the call buttons are reset,
     * and the invite and notification id are read, becoming null and 0 when absent, before
     * dispatch. ACTION_ACCEPT calls answer, which needs a non-null invite in the intent.
     */
    private void handleIncomingCallIntent(Intent intent) {
        if (intent != null && intent.getAction() != null) {
            resetUI();
            String action = intent.getAction();
            activeCallInvite = intent.getParcelableExtra("INCOMING_CALL_INVITE");
            activeCallNotificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0);
            switch (action) {
                case "ACTION_INCOMING_CALL":
                    handleIncomingCall();
                    break;
                case "ACTION_INCOMING_CALL_NOTIFICATION":
                    showIncomingCallDialog();
                    break;
                case "ACTION_CANCEL_CALL":
                    handleCancel();
                    break;
                case "ACTION_FCM_TOKEN":
                    retrieveAccessToken();
                    break;
                case "ACTION_ACCEPT":
                    answer();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * From Android O on, the in-app dialog appears only while some activity of the process is at
     * least started. Below O it always appears.
     */
    private void handleIncomingCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isAppVisible()) {
                showIncomingCallDialog();
            }
        } else {
            showIncomingCallDialog();
        }
    }

    /**
     * Acts only while a dialog is showing. Ringing is stopped, and the dialog is cancelled rather
     * than dismissed.
     */
    private void handleCancel() {
        if (alertDialog != null && alertDialog.isShowing()) {
            SoundPoolManager.getInstance(this).stopRinging();
            alertDialog.cancel();
        }
    }

    /**
     * The same receiver instance is registered each time. The flag ensures LocalBroadcastManager
     * never holds it twice.
     */
    private void registerReceiver() {
        if (!isReceiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_INCOMING_CALL");
            intentFilter.addAction("ACTION_CANCEL_CALL");
            intentFilter.addAction("ACTION_FCM_TOKEN");
            LocalBroadcastManager.getInstance(this).registerReceiver(
                    voiceBroadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
    }

    private void unregisterReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(voiceBroadcastReceiver);
            isReceiverRegistered = false;
        }
    }

    /**
     * Kept as an inner class so it can call the activity's call handling directly. Only the
     * incoming and cancel actions are forwarded, and both reuse the intent path used for launch
     * intents.
     */
    private class VoiceBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals("ACTION_INCOMING_CALL") ||
                        action.equals("ACTION_CANCEL_CALL")) {
                    /*
                     * Handle the incoming or cancelled call invite
                     */
                    handleIncomingCallIntent(intent);
                }
            }
        }
    }

    /**
     * Ringing is started here. The dialog needs a stored invite, and it is kept in alertDialog so
     * that cancel, reject and accept can close it.
     */
    private void showIncomingCallDialog() {
        SoundPoolManager.getInstance(this).playRinging();
        if (activeCallInvite != null) {
            alertDialog = createIncomingCallDialog(HomeDashBoard.this,
                    activeCallInvite,
                    answerCallClickListener(),
                    cancelCallClickListener());
            alertDialog.show();
        }
    }

    /**
     * Reads the process-wide lifecycle, so it reports true when any activity of the app is
     * started, not just this one.
     */
    private boolean isAppVisible() {
        return ProcessLifecycleOwner
                .get()
                .getLifecycle()
                .getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * The identity is the stored name passed through Utils.spitString. The result comes back
     * asynchronously through onSuccess or onFailure, since this activity is the callback for both
     * the request and AuthApiService.
     */
    private void retrieveAccessToken() {
        HashMap<String, Object> request = new HashMap<>();
        request.put("identity", Utils.spitString(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME")));

        ApiOtherService.getInstance().getTwilioCall(request, this);
        AuthApiService.getInstance(this).setApisCallbacks(this);
    }

    /**
     * Requires activeCallInvite to be non-null. The invite is accepted with the shared call
     * listener, and activeCall is set later in onConnected. The notification is cancelled, the
     * in-call buttons appear, and the dialog closes if it is open.
     */
    private void answer() {
        SoundPoolManager.getInstance(HomeDashBoard.this).stopRinging();
        activeCallInvite.accept(mContext, callListener);
        notificationManager.cancel(activeCallNotificationId);
        setCallUI();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public static AlertDialog createIncomingCallDialog(
            Context context,
            CallInvite callInvite,
            DialogInterface.OnClickListener answerCallClickListener,
            DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setIcon(R.drawable.ic_call_black_24dp);
        alertDialogBuilder.setTitle("Incoming Call");
        alertDialogBuilder.setPositiveButton("Accept", answerCallClickListener);
        alertDialogBuilder.setNegativeButton("Reject", cancelClickListener);
        // The message shows the caller and the verification flag as text, for example "<caller> is
        // calling with true status".
        alertDialogBuilder.setMessage(callInvite.getFrom() + " is calling with " +
                callInvite.getCallerInfo().isVerified() + " status");
        return alertDialogBuilder.create();
    }

    private DialogInterface.OnClickListener answerCallClickListener() {
        // Accepting is handed to IncomingCallNotificationService with ACTION_ACCEPT, the stored
        // invite and the notification id. This listener does not call answer itself.
        return (dialog, which) -> {
            Log.d(TAG, "Clicked accept");
            Intent acceptIntent = new Intent(getApplicationContext(), IncomingCallNotificationService.class);
            acceptIntent.setAction("ACTION_ACCEPT");
            acceptIntent.putExtra("INCOMING_CALL_INVITE", activeCallInvite);
            acceptIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", activeCallNotificationId);
            Log.d(TAG, "Clicked accept startService");
            startService(acceptIntent);
        };
    }


    private DialogInterface.OnClickListener callClickListener() {
        // Reads the number from the dialog's contact field into params under "to". It connects
        // with the current accessToken and the shared call listener, and shows the in-call buttons
        // before the SDK reports a connection. The field alertDialog still holds this dialog,
        // which is how it is dismissed.
        return (dialog, which) -> {
            AlertDialog alert = (AlertDialog) dialog;
            EditText contact = alert.findViewById(R.id.contact);
            params.put("to", contact.getText().toString());
            activeCall = Voice.connect(this, new ConnectOptions.Builder(accessToken)
                    .params(params)
                    .build(), callListener);
            setCallUI();
            alertDialog.dismiss();
        };
    }

    /**
     * The outgoing call dialog; callClickListener reads the number from its contact field.
     */
    public static AlertDialog createCallDialog(
            Context context,
            DialogInterface.OnClickListener callClickListener,
            DialogInterface.OnClickListener cancelClickListener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setIcon(R.drawable.ic_call_black_24dp);
        alertDialogBuilder.setTitle("Call");
        alertDialogBuilder.setPositiveButton("Call", callClickListener);
        alertDialogBuilder.setNegativeButton("Cancel", cancelClickListener);
        // Tapping outside or pressing Back cannot close it, so only Call or Cancel ends it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(R.layout.dialog_call);
        return alertDialogBuilder.create();
    }

    /**
     * activeCall is cleared right away, so hold, mute and a second hang-up become no-ops before
     * the SDK reports the disconnect.
     */
    private void disconnect() {
        if (activeCall != null) {
            activeCall.disconnect();
            activeCall = null;
        }
    }

    /*
     * Hold and mute toggle on the active call; the hold button is tinted while on hold and the
     * mute button shows the muted microphone
     */
    private void hold() {
        if (activeCall != null) {
            // Each tap flips the current state. A call not on hold is put on hold and the button
            // takes the dark tint, and a second tap releases it and restores the accent tint.
            boolean hold = !activeCall.isOnHold();
            activeCall.hold(hold);
            holdActionFab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                    this, hold ? R.color.colorPrimaryDark : R.color.colorAccent)));
        }
    }

    private void mute() {
        if (activeCall != null) {
            // Each tap flips the mute state and swaps the icon to match.
            boolean mute = !activeCall.isMuted();
            activeCall.mute(mute);
            muteActionFab.setImageDrawable(ContextCompat.getDrawable(
                    this, mute ? R.drawable.ic_mic_white_off_24dp : R.drawable.ic_mic_white_24dp));
        }
    }

    /**
     * Used as both the outgoing dialog's Cancel and the incoming dialog's Reject. It stops
     * ringing, sends ACTION_REJECT to the service whenever an invite is stored, and closes the
     * dialog if it is showing.
     */
    private DialogInterface.OnClickListener cancelCallClickListener() {
        return (dialogInterface, i) -> {
            SoundPoolManager.getInstance(HomeDashBoard.this).stopRinging();
            if (activeCallInvite != null) {
                Intent intent = new Intent(HomeDashBoard.this, IncomingCallNotificationService.class);
                intent.setAction("ACTION_REJECT");
                intent.putExtra("INCOMING_CALL_INVITE", activeCallInvite);
                startService(intent);
            }
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        };
    }

    /*
     * The UI state when there is an active call
     */
    private void setCallUI() {
        callActionFab.hide();
        hangupActionFab.show();
        holdActionFab.show();
        muteActionFab.show();
        chronometer.setVisibility(View.VISIBLE);
        // Setting the base to the current elapsed time makes the timer count from zero for each
        // call.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /*
     * Reset UI elements
     */
    private void resetUI() {
        callActionFab.show();
        // The mute icon and hold tint are restored along with hiding the buttons, so the next
        // call's toggles start from the unmuted, not-held look.
        muteActionFab.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_mic_white_24dp));
        holdActionFab.hide();
        holdActionFab.setBackgroundTintList(
                ColorStateList.valueOf(ContextCompat.getColor(
                        this, R.color.colorAccent)));
        muteActionFab.hide();
        hangupActionFab.hide();
        chronometer.setVisibility(View.INVISIBLE);
        chronometer.stop();
    }

    private boolean checkPermissionForMicrophone() {
        // Only RECORD_AUDIO is checked. Both outgoing and incoming calls depend on the token that
        // is fetched once this permission is granted.
        int resultMic = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return resultMic == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionForMicrophone() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, MIC_PERMISSION_REQUEST_CODE);
    }

    /*
     * Registers the FCM token together with the access token at Twilio to receive incoming call invites
     */
    private void registerForCallInvites() {
        // The FCM token is fetched asynchronously. Because the listener is bound to the activity,
        // it is dropped if the activity stops before the result arrives. accessToken is read when
        // the callback runs, so the newest token is used.
        final HomeDashBoard activity = this;
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, instanceIdResult -> {
                    String fcmToken = instanceIdResult.getToken();
                    Log.i(TAG, "Registering with FCM");
                    Voice.register(accessToken, Voice.RegistrationChannel.FCM, fcmToken, registrationListener);
                });
    }

}
