/*
 * Shows a titleless popup over other windows with a phone number and contact name taken from
 * intent extras, and lets the user send that number onward. onCreate binds the views through
 * initializeContent, then reads the extras right away, or on API 23+ with permissions missing,
 * only after onRequestPermissionsResult reports both granted. phoneNo, type and isCandidate are
 * filled by that read and used later by the click handlers. Add Lead and the plain button open
 * HomeDashBoard with an AddLeadRequest holding the converted number, while the candidate row goes
 * through candidateType.
 */
package com.app.rbsalesmanager.custom_views.add_lead_popup;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Implements OnClickListener so one onClick method serves the cancel, ignore, add-lead, call-type
 * and candidate views registered in onCreate.
 */
public class AddLeadPopUp extends Activity implements View.OnClickListener {

    private TextView mTvContactName, mTvMobileNum, mTvCallType;
    private RelativeLayout mRlAddLead, mRlIgnore, mRlCallType, mRlAddCandidate;
    private ImageView mImgCancel;
    /**
     * Filled from the contact_name and type extras; contactName is only displayed, while type is
     * read later by candidateType.
     */
    private String contactName, type;
    /**
     * Raw value of the phone_no extra; every navigation passes it through
     * Utils.replaceCountryCodeWith, and a null or empty value blocks navigation with a toast.
     */
    private String phoneNo;
    private Button click;
    /**
     * Holds the AddLeadRequest from getInstance; its user mobile is overwritten on each add-lead
     * or prospect tap.
     */
    private AddLeadRequest mLeadList;
    /**
     * Starts false and is set from the isCandidate extra; getBoolean returns false when that extra
     * is absent, so the candidate row is hidden.
     */
    private boolean isCandidate = false;


    /**
     * Request code for the combined phone-state and call-log request; onRequestPermissionsResult
     * reacts only to this code.
     */
    private static final int PERMISSION_REQUEST_CONTACT = 0;
    private static final int PERMISSION_REQUEST_READ_CALL_LOG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Window features must be requested before setContentView, so the no-title request
            // comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A touch outside the popup's bounds finishes the activity, the same as tapping
            // cancel.
            this.setFinishOnTouchOutside(true);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_add_leads_popup);
            this.getWindow().setWindowAnimations(android.R.style.Animation_Toast);
            getWindow().setBackgroundDrawableResource(R.drawable.add_lead_popup_bg);
            wakeUpLockScreen();
            // Views must be bound here, before any branch below calls setText or setVisibility on
            // them.
            initializeContent();
            System.out.println("call pop 1");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The request is made only when both permissions are denied; if either one is
                // already granted, the else branch reads the extras at once.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                    // The extras are not read in this path; onRequestPermissionsResult fills the
                    // views once the user answers.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG}, PERMISSION_REQUEST_CONTACT);
                } else {
                    // Same read as the pre-API-23 branch and the permission callback; the keys
                    // phone_no, contact_name, type and isCandidate must match those the sender
                    // used.
                    if (getIntent().getExtras() != null) {
                        phoneNo = getIntent().getExtras().getString("phone_no");
                        mTvMobileNum.setText(phoneNo);
                        contactName = getIntent().getExtras().getString("contact_name");
                        mTvContactName.setText(contactName);
                        type = getIntent().getExtras().getString("type");

                        isCandidate = getIntent().getExtras().getBoolean("isCandidate");
                        if (isCandidate) {
                            mRlAddCandidate.setVisibility(View.VISIBLE);
                        } else {
                            mRlAddCandidate.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Below API 23 permissions are granted at install time, so the extras are read
                // directly.
                if (getIntent().getExtras() != null) {
                    phoneNo = getIntent().getExtras().getString("phone_no");
                    mTvMobileNum.setText(phoneNo);
                    contactName = getIntent().getExtras().getString("contact_name");
                    mTvContactName.setText(contactName);
                    type = getIntent().getExtras().getString("type");

                    isCandidate = getIntent().getExtras().getBoolean("isCandidate");
                    if (isCandidate) {
                        mRlAddCandidate.setVisibility(View.VISIBLE);
                    } else {
                        mRlAddCandidate.setVisibility(View.GONE);
                    }
                }
            }

            // Works like the Add Lead row, but tags the dashboard intent with from_where instead
            // of from_popup, and converts the number before checking it for emptiness.
            click.setOnClickListener(view -> {
                Intent addLead = new Intent(this, HomeDashBoard.class);
                System.out.println("FmAddLead");
                mLeadList = AddLeadRequest.getInstance();
                // The number is converted and stored in the request before the empty check, so the
                // request is changed even when navigation is refused.
                mLeadList.setUserMobile(Utils.replaceCountryCodeWith(phoneNo));
                if (!TextUtils.isEmpty(phoneNo)) {
                    addLead.putExtra("data", mLeadList);
                    addLead.putExtra("from_where", true);
                    startActivity(addLead);
                } else {
                    ToastManager.getInstance().showLongToast(AddLeadPopUp.this, "Mobile number found empty");
                }

                // Runs on both branches, so an empty number shows the toast and still closes the
                // popup.
                finish();


            });

            mImgCancel.setOnClickListener(this);
            mRlIgnore.setOnClickListener(this);
            mRlAddLead.setOnClickListener(this);
            mRlCallType.setOnClickListener(this);
            mRlAddCandidate.setOnClickListener(this);
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view used by onCreate and onClick; it must run after setContentView, or
     * findViewById returns null.
     */
    private void initializeContent() {
        mTvContactName = findViewById(R.id.tvContactName);
        mTvMobileNum = findViewById(R.id.tvMobileNo);
        mRlAddLead = findViewById(R.id.rlAddLead);
        mRlIgnore = findViewById(R.id.rlIgnore);
        mImgCancel = findViewById(R.id.ivCancel);
        click = (Button) findViewById(R.id.btn_click);
        mRlCallType = findViewById(R.id.rlCallType);
        mTvCallType = findViewById(R.id.tvCallType);
        mRlAddCandidate = findViewById(R.id.rlAddCandidate);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CONTACT) {
            // Index 0 is READ_PHONE_STATE and index 1 is READ_CALL_LOG, in the order of the
            // request array, and both must be granted; a cancelled request gives an empty array,
            // which the length check rejects.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (getIntent().getExtras() != null) {
                    phoneNo = getIntent().getExtras().getString("phone_no");
                    mTvMobileNum.setText(phoneNo);
                    contactName = getIntent().getExtras().getString("contact_name");
                    mTvContactName.setText(contactName);
                    type = getIntent().getExtras().getString("type");
                    isCandidate = getIntent().getExtras().getBoolean("isCandidate");

                    if (isCandidate) {
                        mRlAddCandidate.setVisibility(View.VISIBLE);
                    } else {
                        mRlAddCandidate.setVisibility(View.GONE);
                    }
                }
            } else {
                // On denial the extras are never read, so the views keep their layout defaults.
                ToastManager.getInstance().showLongToast(AddLeadPopUp.this, "Permission needed to get Add Lead pop after call");
            }
        }

    }

    private void wakeUpLockScreen() {
        // turn the screen on, show over the lock screen, fullscreen
        getWindow().setFlags(2622464, 2623487);
    }

    /**
     * Only Prospect and Candidate navigate; Spam, Agent, a null type or any other value does
     * nothing. Prospect receives the converted number string under mobile, Candidate under
     * contact.
     */
    private void candidateType() {
        // A null type skips the switch, because switching on a null String throws a
        // NullPointerException.
        if (type != null) {
            switch (type) {
                case "Spam":
                    break;
                case "Prospect":
                    if (!TextUtils.isEmpty(phoneNo)) {
                        Intent intent = new Intent(this, AddProspectsActivity.class);
                        mLeadList = AddLeadRequest.getInstance();
                        mLeadList.setUserMobile(Utils.replaceCountryCodeWith(phoneNo));
                        // The prospect screen reads the converted value back from the request
                        // instead of converting it again.
                        intent.putExtra("mobile", mLeadList.getUserMobile());
                        intent.putExtra("from_popup", true);
                        startActivity(intent);
                    } else {
                        ToastManager.getInstance().showLongToast(AddLeadPopUp.this, getString(R.string.mobile_number_found_empty));

                    }
                    break;
                case "Candidate":
                    if (!TextUtils.isEmpty(phoneNo)) {
                        Intent intent = new Intent(AddLeadPopUp.this, AddRecruitmentActivity.class);
                        // Unlike the prospect branch, this passes the converted number directly
                        // and leaves the lead request untouched.
                        intent.putExtra("contact", Utils.replaceCountryCodeWith(phoneNo));
                        intent.putExtra("from_popup", true);
                        startActivity(intent);
                    } else {
                        ToastManager.getInstance().showLongToast(AddLeadPopUp.this, getString(R.string.mobile_number_found_empty));
                    }
                    break;
                case "Agent":
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // rlCallType gets this listener in onCreate but has no case here, so tapping it does
        // nothing.
        switch (v.getId()) {
            case R.id.ivCancel:
            case R.id.rlIgnore:
                // The cancel icon and the ignore row share one case, and both just dismiss the
                // popup.
                finish();
                break;
            case R.id.rlAddLead:
                if (!TextUtils.isEmpty(phoneNo)) {
                    Intent addLead = new Intent(this, HomeDashBoard.class);
                    mLeadList = AddLeadRequest.getInstance();
                    mLeadList.setUserMobile(Utils.replaceCountryCodeWith(phoneNo));
                    addLead.putExtra("data", mLeadList);
                    addLead.putExtra("from_popup", true);
                    startActivity(addLead);
                } else {
                    ToastManager.getInstance().showLongToast(AddLeadPopUp.this, getString(R.string.mobile_number_found_empty));
                }
                // finish runs whether or not navigation happened, so an empty number still closes
                // the popup after the toast.
                finish();
                break;

            case R.id.rlAddCandidate:
                candidateType();
                // Closes the popup for every type, including Spam, Agent or null, where
                // candidateType starts no activity.
                finish();
                break;
        }
    }

}
