/*
 * Menu screen of candidate-related cards, each of which opens another activity when tapped. The
 * toolbar's menu icon is reused as a back arrow and closes this screen. Beyond view references it
 * loads no data and keeps no state between clicks.
 */
package com.app.rbsalesmanager.activities.candidates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.bulk_candidate_schedule.BulkCandidateScheduleActivity;
import com.app.rbsalesmanager.activities.candidate_call.CandidateCallActivity;
import com.app.rbsalesmanager.activities.candidate_skills.CandidateSkillsActivity;
import com.app.rbsalesmanager.activities.manage_candidate.ManageCandidateActivity;
import com.app.rbsalesmanager.activities.messages_list_as_per_type.MessagesListAsPerTypeActivity;
import com.app.rbsalesmanager.activities.qualified_candidate.QualifiedCandidateActivity;

public class CandidatesActivity extends BaseActivity implements View.OnClickListener {
    String currentType;
    private Context mContext;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle, tvWhatsAppCount, tvEmailCount, tvScheduledMeetingCount;
    private CardView cvWhatsApp, cvEmail, cvCall, cvScheduledMeeting, cvManageCandidate, cvQualifiedCandidate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidates);
        mContext = this;
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        // Same toolbar setup as the other screens: logo and filter hidden, title set to the
        // candidate string.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = (ImageView) findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.candidate));
        cvWhatsApp = findViewById(R.id.cvWhatsApp);
        cvEmail = findViewById(R.id.cvEmail);
        cvCall = findViewById(R.id.cvCall);
        cvScheduledMeeting = findViewById(R.id.cvScheduledMeetings);
        cvManageCandidate = findViewById(R.id.cvManageCandidate);
        cvQualifiedCandidate = findViewById(R.id.cvQualifiedCandidate);
        tvWhatsAppCount = findViewById(R.id.tvWhatsAppCount);
        tvEmailCount = findViewById(R.id.tvEmailCount);
        tvScheduledMeetingCount = findViewById(R.id.tvScheduledMeetingsCount);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvWhatsApp.setOnClickListener(this);
        cvEmail.setOnClickListener(this);
        cvCall.setOnClickListener(this);
        cvScheduledMeeting.setOnClickListener(this);
        cvManageCandidate.setOnClickListener(this);
        cvQualifiedCandidate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Shared by the cases; only the WhatsApp card needs it, to attach an extra before
        // starting.
        Intent intent;
        // A click on a view with no matching case does nothing.
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.cvWhatsApp:
                intent = new Intent(mContext, MessagesListAsPerTypeActivity.class);
                // The WhatsApp card is the only one that passes an extra: key "type" with value
                // "Candidate whatsapp list". The other cards start their screens with no data.
                intent.putExtra("type", "Candidate whatsapp list");
                startActivity(intent);
                break;
            case R.id.cvEmail:
                // The email card opens ManageCandidateActivity, not a message list.
                startActivity(new Intent(this,ManageCandidateActivity.class));
                break;
            case R.id.cvCall:
                startActivity(new Intent(this, CandidateCallActivity.class));
                break;
            case R.id.cvScheduledMeetings:
                startActivity(new Intent(this, BulkCandidateScheduleActivity.class));
                break;
            case R.id.cvManageCandidate:
                // The manage-candidate card opens the skills list screen, CandidateSkillsActivity.
                startActivity(new Intent(this, CandidateSkillsActivity.class));
                break;
            case R.id.cvQualifiedCandidate:
                startActivity(new Intent(this, QualifiedCandidateActivity.class));
                break;
        }
    }
}
