/*
 * Shows one notification category, chosen by the launching intent's "type" extra. getIntentData
 * reads the extra in onCreate, initView maps it to a toolbar title, and onResume maps the same
 * value to a fragment placed in fragment_container. The six accepted keys must match in both
 * switches, because the title and the fragment are chosen separately. A key neither switch knows
 * leaves the title unset and the container empty, and the back arrow finishes the activity.
 */
package com.app.rbsalesmanager.activities.notification_list_as_per_type;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.fragments.notifications_enquiry.NotificationEnquiryFragment;
import com.app.rbsalesmanager.fragments.notifications_frequent_call.NotificationFrequentCallFragment;
import com.app.rbsalesmanager.fragments.notifications_leads.NotificationLeadFragment;
import com.app.rbsalesmanager.fragments.notifications_live_call.NotificationLiveCallFragment;
import com.app.rbsalesmanager.fragments.notifications_scheduled_meeting.NotificationScheduledMeetingFragment;
import com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg.NotificationWaInComingMsgFragment;

public class NotificationListAsPerTypeActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;

    private ImageView mImgBack;
    private TextView mTvToolbarTitle;

    /**
     * Category key from the intent, or null when the extra is absent; both switches need it
     * non-null, since switching on a null String throws NullPointerException.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list_as_per_type);
        mContext = this;
        // Must run before initView and before onResume, because both switch on type.
        getIntentData();
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden, and its menu icon is reused as a
        // back arrow.
        View mIvLogo = findViewById(R.id.ivLogo);
        mIvLogo.setVisibility(View.GONE);

        View mIvFilter = findViewById(R.id.ivFilter);
        mIvFilter.setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        // The case labels are fixed English keys, while the shown title comes from string
        // resources; for example, "Whatsapp Incoming Message" shows R.string.whats_app.
        switch (type) {
            case "Live Call": {
                mTvToolbarTitle.setText(getString(R.string.live_call));
                break;
            }
            case "Enquiry": {
                mTvToolbarTitle.setText(getString(R.string.enquiry));
                break;
            }
            case "Leads": {
                mTvToolbarTitle.setText(getString(R.string.leads));
                break;
            }
            case "Whatsapp Incoming Message": {
                mTvToolbarTitle.setText(getString(R.string.whats_app));
                break;
            }
            case "Scheduled Meeting": {
                mTvToolbarTitle.setText(getString(R.string.scheduled_meeting));
                break;
            }
            case "Frequent Call": {
                mTvToolbarTitle.setText(getString(R.string.frequent_call));
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void initListener() {
        // Only the back arrow gets a listener, so onClick only ever sees iv_menu from this screen.
        mImgBack.setOnClickListener(this);
    }

    /**
     * If there is no intent or no "type" extra, type keeps its previous value.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen puts a newly built fragment for the
        // type in the container; replace removes whatever fragment was there first.
        switch (type) {
            case "Live Call": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationLiveCallFragment()).commit();
                break;
            }
            case "Enquiry": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationEnquiryFragment()).commit();
                break;
            }
            case "Leads": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationLeadFragment()).commit();
                break;
            }
            case "Whatsapp Incoming Message": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationWaInComingMsgFragment()).commit();
                break;
            }
            case "Scheduled Meeting": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationScheduledMeetingFragment()).commit();
                break;
            }
            case "Frequent Call": {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new NotificationFrequentCallFragment()).commit();
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Any id other than iv_menu is ignored.
        int ids = view.getId();
        if (ids == R.id.iv_menu) {
            finish();
        }
    }
}
