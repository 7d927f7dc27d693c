/*
 * Login screen that checks the email and password are non-empty, then asks SignInPresenter to log
 * in. The presenter checks connectivity, shows the progress dialog and calls SignInInteractor,
 * which saves the session on success. The reply comes back through hideProgress plus either
 * setError or navigateToNextScreen. Status 200 opens HomeDashBoard and closes this screen; any
 * other status only shows the server's message.
 */
package com.app.rbsalesmanager.activities.sign_in;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

public class SignInActivity extends BaseActivity implements View.OnClickListener, SignInView {
    private Context mContext;
    private LinearLayout mLlSignIn;
    private EditText mEtEmail, mEtPassword;
    private String email, password;
    private CustomProgressDialog mProgress;
    private SignInPresenter mPresenter;
    private ImageView mIvSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved login goes straight to the dashboard.
        if (PreferencesData.getInstance().isLogin(this)) {
            startActivity(new Intent(this, HomeDashBoard.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_sign_in);
        mContext = this;
        // The presenter gets this activity as its SignInView and a new interactor for each screen
        // instance.
        mPresenter = new SignInPresenter(SignInActivity.this, new SignInInteractor());
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        mIvSignIn = findViewById(R.id.iv_sign_in);
        mLlSignIn = findViewById(R.id.llSignIn);
        mEtEmail = findViewById(R.id.et_email);
        mEtPassword = findViewById(R.id.et_password);
    }

    @Override
    protected void initListener() {
        // Only the sign-in row gets a click listener.
        mLlSignIn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.llSignIn){
            // isValid fills the email and password fields read on the next line, so it must run
            // before callLoginApi.
            if(isValid()) {
                if (mPresenter != null) {
                    mPresenter.callLoginApi(mContext, email, password);
                }
            }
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
        // hide() keeps the dialog for a retry after a failed login; onDestroy dismisses it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void navigateToNextScreen(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse model = (CommonMainResponse) mResponse;
                if (model != null) {
                    // The interactor uses the same status-200 test before saving the login to
                    // preferences. By the time the dashboard opens, the session is stored, and the
                    // next launch skips this screen.
                    if (model.getStatus() == 200) {
                        ToastManager.getInstance().showLongToast(mContext, model.getMessage());
                        Intent intent = new Intent(mContext, HomeDashBoard.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastManager.getInstance().showLongToast(mContext, model.getMessage());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Only emptiness is checked, and the text is not trimmed, so "  " passes. The email is tested
     * first: an empty email with an empty password shows only the email toast.
     */
    private boolean isValid()
    {
        email = mEtEmail.getText().toString();
        password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastManager.getInstance().showLongToast(mContext,getString(R.string.please_enter_email));
            return false;
        }else if(TextUtils.isEmpty(password)){
            ToastManager.getInstance().showLongToast(mContext,getString(R.string.please_enter_password));
            return false;
        }

        return true;
    }


}
