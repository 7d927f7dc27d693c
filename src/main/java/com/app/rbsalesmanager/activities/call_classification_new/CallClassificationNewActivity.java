package com.app.rbsalesmanager.activities.call_classification_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.call_classification_as_per_type.CallClassificationAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NotClassifiedCall;
import com.app.rbsalesmanager.utils.ToastManager;

public class CallClassificationNewActivity extends BaseActivity implements View.OnClickListener,
        CallsClassificationNewView {
    private CallsClassificationNewPresenter mPresenter;
    private Context mContext;
    private CustomProgressDialog mProgress;

    /*Toolbar*/
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;

    private TextView mTvRegularCount, mTvInternationalCount, mTvCandidateCount, mTvCCCount;
    private CardView cvRegular, cvInternational, cvCandidate, cvCC;

    private int regularCount = 0, cCCount = 0, internationalCount = 0, candidateCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_classification_new);
        mContext = this;
        mPresenter = new CallsClassificationNewPresenter(this, new CallsClassificationNewInteractor());
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.calls_classification));

        mTvRegularCount = findViewById(R.id.tvRegularCount);
        mTvInternationalCount = findViewById(R.id.tvInternationalCount);
        mTvCandidateCount = findViewById(R.id.tvCandidateCount);
        mTvCCCount = findViewById(R.id.tvCCCount);

        cvRegular = findViewById(R.id.cvRegular);
        cvInternational = findViewById(R.id.cvInternational);
        cvCandidate = findViewById(R.id.cvCandidate);
        cvCC = findViewById(R.id.cvCC);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvRegular.setOnClickListener(this);
        cvInternational.setOnClickListener(this);
        cvCandidate.setOnClickListener(this);
        cvCC.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = new Intent(this, CallClassificationAsPerTypeActivity.class);
        if (view == mImgBack) {
            finish();
        } else if (view == cvRegular) {
            mIntent.putExtra("type", "Regular");
            startActivity(mIntent);
        } else if (view == cvInternational) {
            mIntent.putExtra("type", "International");
            startActivity(mIntent);
        } else if (view == cvCandidate) {
            mIntent.putExtra("type", "Candidate");
            startActivity(mIntent);
        } else if (view == cvCC) {
            mIntent.putExtra("type", "CC");
            startActivity(mIntent);
        }

    }

    @Override
    public void initProgress() {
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
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String mError) {
        ToastManager.getInstance().showLongToast(mContext, mError);
    }


    @Override
    protected void onResume() {
        super.onResume();
        regularCount = 0;
        cCCount = 0;
        internationalCount = 0;
        candidateCount = 0;
        if (mPresenter != null) {
            mPresenter.callNotClassifiedCallsApi(this);
        }
    }


    @Override
    public void classifiedCallsList(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mResponse;
                if (!response.getNotClassifiedCalls().isEmpty() && response.getNotClassifiedCalls().size() > 0) {
                    for (NotClassifiedCall call : response.getNotClassifiedCalls()) {
                        if (TextUtils.isEmpty(call.getUserType())) {
                            call.setUserType("");
                        }
                        if (!call.getCountryCode().equals("91")
                                && !call.getUserType().equalsIgnoreCase("candidate")
                                || call.getCallSource().equalsIgnoreCase("twilio international")
                                && !call.getUserType().equalsIgnoreCase("candidate")) {
                            internationalCount++;
                        }

                        if (call.getCallSource().equalsIgnoreCase("twilio voip")
                                && !call.getUserType().equalsIgnoreCase("candidate")) {
                            cCCount++;
                        }

                        if (!TextUtils.isEmpty(call.getUserType()) &&
                                call.getUserType().equalsIgnoreCase("candidate")) {
                            candidateCount++;
                        }
                        if ((call.getCallSource().equalsIgnoreCase("regular")
                                || call.getCallSource().equalsIgnoreCase(""))
                                && !call.getUserType().equalsIgnoreCase("candidate")) {
                            regularCount++;
                        }
                    }
                    mTvRegularCount.setText(String.valueOf(regularCount));
                    mTvCCCount.setText(String.valueOf(cCCount));
                    mTvInternationalCount.setText(String.valueOf(internationalCount));
                    mTvCandidateCount.setText(String.valueOf(candidateCount));
                }else{
                    mTvRegularCount.setText(String.valueOf(0));
                    mTvCCCount.setText(String.valueOf(0));
                    mTvInternationalCount.setText(String.valueOf(0));
                    mTvCandidateCount.setText(String.valueOf(0));
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
