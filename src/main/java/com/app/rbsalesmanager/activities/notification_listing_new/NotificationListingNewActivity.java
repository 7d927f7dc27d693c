/*
 * Shows a notifications screen with six category cards, each showing a count, and opens a per-type
 * list screen when a card is tapped. Each time the screen resumes it asks the presenter for all
 * counts. The presenter shows a progress dialog and has the interactor call the API, and the reply
 * comes back through getNotificationCounts, which writes the six counts or zeros.
 * getNotificationList instead runs a chain: each per-type list reply fills one card from the list
 * size and requests the next type, tracked in the currentType field.
 */
package com.app.rbsalesmanager.activities.notification_listing_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.notification_list_as_per_type.NotificationListAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

/**
 * Acts as both the click handler for all cards and the back icon, and as the view that the
 * presenter calls back into.
 */
public class NotificationListingNewActivity extends BaseActivity implements View.OnClickListener, NotificationListingNewView {
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private CardView cvLead, cvEnquiry, cvLiveCall, cvFrequentCall, cvWhatsApp, cvScheduledMeeting;
    private TextView tvLeadCount, tvEnquiryCount, tvLiveCallCount, tvFrequentCallCount, tvWhatsAppCount, tvScheduledMeetingCount;
    private NotificationListingNewPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private Context mContext;
    /**
     * Type key of the list request in flight for getNotificationList; it picks which card the next
     * reply fills, and it is set to empty after the last type.
     */
    String currentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_listing_new);

        mContext = this;

        // The presenter is built before onResume runs, so the null check there passes on the first
        // resume.
        mPresenter = new NotificationListingNewPresenter(this, new NotificationListingNewInteractor());

        // initView must come first because initListener attaches listeners to the views it looks
        // up.
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        // The toolbar logo and filter icons are hidden, and the menu icon is reused as a back
        // arrow handled in onClick.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.notifications));

        cvLead = findViewById(R.id.cvleads);
        cvEnquiry = findViewById(R.id.cvEnquiry);
        cvLiveCall = findViewById(R.id.cvLiveCall);
        cvFrequentCall = findViewById(R.id.cvFrequentCall);
        cvWhatsApp = findViewById(R.id.cvWhatsApp);
        cvScheduledMeeting = findViewById(R.id.cvScheduledMeetings);

        tvLeadCount = findViewById(R.id.tvLeadCount);
        tvEnquiryCount = findViewById(R.id.tvEnquiryCount);
        tvLiveCallCount = findViewById(R.id.tvLiveCallCount);
        tvFrequentCallCount = findViewById(R.id.tvFrequentCallCount);
        tvWhatsAppCount = findViewById(R.id.tvWhatsAppCount);
        tvScheduledMeetingCount = findViewById(R.id.tvScheduledMeetingsCount);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvLead.setOnClickListener(this);
        cvEnquiry.setOnClickListener(this);
        cvLiveCall.setOnClickListener(this);
        cvFrequentCall.setOnClickListener(this);
        cvWhatsApp.setOnClickListener(this);
        cvScheduledMeeting.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched on every resume, not just on create, so returning from a list screen
        // refreshes the numbers.
        if (mPresenter != null) {
            mPresenter.callNotificationCountsApi(mContext);
        }
    }

    @Override
    public void onClick(View view) {
        // The intent is built for every click, but only the card branches use it. Its "type" extra
        // carries the category's string resource text for the list screen to read.
        Intent intent = new Intent(mContext, NotificationListAsPerTypeActivity.class);
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.cvleads:
                intent.putExtra("type", getString(R.string.leads));
                startActivity(intent);
                break;
            case R.id.cvEnquiry:
                intent.putExtra("type", getString(R.string.enquiry));
                startActivity(intent);
                break;
            case R.id.cvLiveCall:
                intent.putExtra("type", getString(R.string.live_call));
                startActivity(intent);
                break;
            case R.id.cvFrequentCall:
                intent.putExtra("type", getString(R.string.frequent_call));
                startActivity(intent);
                break;
            case R.id.cvWhatsApp:
                intent.putExtra("type", getString(R.string.whatsapp_incoming_message));
                startActivity(intent);
                break;
            case R.id.cvScheduledMeetings:
                intent.putExtra("type", getString(R.string.scheduled_meeting));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initProgress() {
        // A transparent window background leaves only the dialog's own content visible. Making it
        // non-cancelable keeps it up until hideProgress runs.
        mProgress = new CustomProgressDialog(mContext);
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
        // hide is skipped when the dialog is not showing, so repeated replies do not act on an
        // already hidden dialog.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // activity.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        // Shows both server messages and the presenter's no-internet text as a long toast.
        ToastManager.getInstance().showLongToast(mContext, message);
    }


    @Override
    public void getNotificationList(Object mResponse) {
        // A null reply is ignored. Any exception raised while reading the reply is caught and only
        // printed.
        if (mResponse != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
                if (commonMainResponse.getStatus() == 200) {
                    // A null or empty list updates no card and sends no further request, so the
                    // chain stops at that type.
                    if (commonMainResponse.getNotificationsList() != null && commonMainResponse.getNotificationsList().size() > 0) {
                        // Maps the current type key to a card position; an unrecognized key leaves
                        // -1, which matches no case below.
                        int currentPosition = -1;
                        switch (currentType) {
                            case "leads_notification":
                                currentPosition = 0;
                                break;
                            case "web_leads_notification":
                                currentPosition = 1;
                                break;
                            case "live_call":
                                currentPosition = 2;
                                break;
                            case "frequent_call":
                                currentPosition = 3;
                                break;
                            case "whatsapp_incoming_message":
                                currentPosition = 4;
                                break;
                            case "add_call":
                                currentPosition = 5;
                                break;
                        }
                        // Each type's count is shown, then the next type in the chain is requested
                        switch (currentPosition) {
                            // Example: a reply for "leads_notification" with 3 items sets the lead
                            // card to "3", moves currentType to "web_leads_notification" and
                            // requests it. The chain then runs through live_call, frequent_call,
                            // whatsapp_incoming_message and add_call.
                            case 0:
                                tvLeadCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                currentType = "web_leads_notification";
                                mPresenter.callNotificationListApi(mContext, "web_leads_notification");
                                break;
                            case 1:
                                tvEnquiryCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                currentType = "live_call";
                                mPresenter.callNotificationListApi(mContext, "live_call");
                                break;
                            case 2:
                                tvLiveCallCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                currentType = "frequent_call";
                                mPresenter.callNotificationListApi(mContext, "frequent_call");
                                break;
                            case 3:
                                tvFrequentCallCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                currentType = "whatsapp_incoming_message";
                                mPresenter.callNotificationListApi(mContext, "whatsapp_incoming_message");
                                break;
                            case 4:
                                tvWhatsAppCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                currentType = "add_call";
                                mPresenter.callNotificationListApi(mContext, "add_call");
                                break;
                            case 5:
                                tvScheduledMeetingCount.setText(String.valueOf(commonMainResponse.getNotificationsList().size()));
                                // Clearing the type ends the chain, so a later reply maps to -1
                                // and changes nothing.
                                currentType = "";
                                break;
                        }
                    }
                } else {
                    // A non-200 status shows the server message and sends no next request.
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getNotificationCounts(Object mResponse) {
        if (mResponse != null) {
            CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
            try {
                // On status 200 each card gets its own count field; the enquiry card takes the
                // web-leads count and the scheduled-meeting card takes the add-call count.
                if (commonMainResponse.getStatus() == 200) {
                    tvLeadCount.setText(String.valueOf(commonMainResponse.getLeadsNotificationCount()));
                    tvEnquiryCount.setText(String.valueOf(commonMainResponse.getWebLeadsNotificationCount()));
                    tvLiveCallCount.setText(String.valueOf(commonMainResponse.getLiveCallCount()));
                    tvFrequentCallCount.setText(String.valueOf(commonMainResponse.getFrequentCallCount()));
                    tvWhatsAppCount.setText(String.valueOf(commonMainResponse.getWhatsappIncomingMessageCount()));
                    tvScheduledMeetingCount.setText(String.valueOf(commonMainResponse.getAddCallCount()));
                } else {
                    // A non-200 status resets every card to zero without showing a message.
                    tvLeadCount.setText("0");
                    tvEnquiryCount.setText("0");
                    tvLiveCallCount.setText("0");
                    tvFrequentCallCount.setText("0");
                    tvWhatsAppCount.setText("0");
                    tvScheduledMeetingCount.setText("0");
                }
            } catch (Exception e) {
                // An exception while reading the counts also falls back to zero on all six cards.
                e.printStackTrace();
                tvLeadCount.setText("0");
                tvEnquiryCount.setText("0");
                tvLiveCallCount.setText("0");
                tvFrequentCallCount.setText("0");
                tvWhatsAppCount.setText("0");
                tvScheduledMeetingCount.setText("0");
            }
        }
    }
}
