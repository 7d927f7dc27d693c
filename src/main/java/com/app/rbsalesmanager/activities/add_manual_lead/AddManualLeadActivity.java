/*
 * Hosts the add-lead form fragment for a manual lead. onCreate sets up the toolbar, reads the
 * launching intent's extras, then places a fragment built from those values into the content
 * frame. The extras must be read before the fragment is created, since newInstance receives the
 * field values at that moment. Any extra that is absent stays null and is passed as null.
 */
package com.app.rbsalesmanager.activities.add_manual_lead;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.fragments.add_leads.AddLeadsFragment;
import com.app.rbsalesmanager.model.ProspectsDetails;

public class AddManualLeadActivity extends BaseActivity implements View.OnClickListener {

    private ProspectsDetails enquiryListItem;
    private String prospectId;
    private String type;
    private String status;

    private ImageView mImgBack;
    private String enqId;
    private String emailText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_lead);

        // initView must run before initListener, which attaches the click handler to the mImgBack
        // that initView finds.
        initView();
        initListener();
        getIntentData();

        replaceFragment(AddLeadsFragment.newInstance(enquiryListItem, status, type, prospectId, enqId));
    }

    @Override
    protected void initView() {

        // The shared toolbar's logo and filter icons are hidden, and its menu icon is reused as a
        // back arrow, which onClick treats as finish.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);


        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.add_manual_lead));

    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_menu:
                finish();
                break;

        }

    }

    /**
     * A null fragment is ignored. Otherwise whatever is already in content_frame is replaced and
     * the transaction is committed.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment).commit();
        }
    }

    private void getIntentData() {

        if (getIntent().hasExtra("prospect_id")) {
            prospectId = getIntent().getStringExtra("prospect_id");
        }

        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            if (type != null) {

                // Maps display labels to lowercase source values, e.g. "Web Chat" becomes "web"
                // and "Mobile Chat" becomes "costcalculator". The switch is case-sensitive, so any
                // other label, such as "Email", is passed on unchanged.
                switch (type) {

                    case "Web Chat":
                        type = "web";
                        break;

                    case "Mobile Chat":
                        type = "costcalculator";
                        break;

                    case "call":
                        type = "call";
                        break;

                    case "email":
                        type = "email";
                        break;
                    case "Whatsapp":
                        type = "whatsapp";
                        break;
                }
            }
        }

        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }

        if (getIntent().hasExtra("enquiry_data")) {
            // The cast requires that enquiry_data was put as a serializable ProspectsDetails.
            enquiryListItem = (ProspectsDetails) getIntent().getSerializableExtra("enquiry_data");
        }

        if (getIntent().hasExtra("enq_id")) {
            enqId = getIntent().getStringExtra("enq_id");
        }

    }

}
