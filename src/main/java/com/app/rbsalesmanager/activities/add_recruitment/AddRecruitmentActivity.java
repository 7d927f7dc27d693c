/*
 * Acts as the AddRecruitmentView for AddRecruitmentPresenter. Intent extras read in onCreate
 * decide the mode, and the submit button validates the form, then sends either an
 * AddRecruitmentRequest or the register-candidate fields. The presenter calls back into the view
 * methods to toggle the progress dialog, show toasts and close the screen. The isFromPopup flag,
 * set once from the intent, is the only thing that picks the submit path, and the id field carries
 * the intent's candidate id into the register call.
 */
package com.app.rbsalesmanager.activities.add_recruitment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.AddRecruitmentRequest;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.RegisterCandidateRequest;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

/**
 * Form for a candidate. Opened with "from_popup", it loads details for a phone number and submits
 * a recruitment lead. Otherwise it registers the candidate using the id from the intent and the
 * phone number in the form.
 */
public class AddRecruitmentActivity extends BaseActivity implements AddRecruitmentView, View.OnClickListener {

	private Context mContext;
	private CustomProgressDialog mProgress;
	private ImageView mImgBack;
	private EditText mEtCandidateName;
	private EditText mEtEmail;
	private EditText mEtPhoneNo;
	private EditText mEtYearOfExperience;
	private EditText mEtPrimarySkills;
	private LinearLayout mLlSubmit;
	private AddRecruitmentPresenter mPresenter;
	private String phoneNo;
	/**
	 * True only when the intent carries from_call_classification set to true; it gates prefilling
	 * the phone and email from the intent.
	 */
	private boolean isFromProspects = false;
	private RegisterCandidateRequest registerCandidateRequest;
	/**
	 * Candidate id from the intent's "id" extra, read only in the call-classification case; it
	 * stays null otherwise and is passed as is to the register call.
	 */
	private String id;
	private String mobileNo;
	private String email;
	private String classifiedBy;
	/**
	 * Chooses the submit path in onClick: true sends a recruitment lead, false registers the
	 * candidate.
	 */
	private boolean isFromPopup = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_recruitment);

		mContext = this;

		// Created before getIntentData, which writes into it.
		registerCandidateRequest = new RegisterCandidateRequest();
		mPresenter = new AddRecruitmentPresenter(this, new AddRecruitmentInteractor());
		// Order matters here. initView must run before initListener and getIntentData, which use
		// the found views, and initProgress must come before getIntentData so the dialog exists
		// when the details request started there calls showProgress.
		initView();
		setToolBar();
		initListener();
		initProgress();
		getIntentData();
	}

	private void getIntentData() {
		// The details lookup runs only when from_popup is true and a contact extra is present; a
		// from_popup extra of false leaves the form empty and selects the register path.
		if (getIntent().hasExtra("from_popup")) {
			isFromPopup = getIntent().getBooleanExtra("from_popup", false);
			if (getIntent().hasExtra("contact"))
				phoneNo = getIntent().getStringExtra("contact");

			if (isFromPopup && phoneNo != null && mPresenter != null) {
				mPresenter.callGetCandidateDetailsApi(mContext, phoneNo);
			}
		}
		// Checked independently of from_popup, so both blocks can run for one intent.
		if (getIntent().hasExtra("from_call_classification")) {
			isFromProspects = getIntent().getBooleanExtra("from_call_classification", false);

			if (isFromProspects) {
				// classified_by comes from a stored preference, under the key shown, not from the
				// intent.
				registerCandidateRequest.setClassified_by(PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
				registerCandidateRequest.setType("Candidate");

				if (getIntent().hasExtra("id")) {
					id = getIntent().getStringExtra("id");
					registerCandidateRequest.setId(id);
				}

				if (getIntent().hasExtra("mobile")) {
					mobileNo = getIntent().getStringExtra("mobile");
					registerCandidateRequest.setPhoneNumber(mobileNo);
					mEtPhoneNo.setText(mobileNo);
					// Disabling the field keeps the user from editing it, but getCandidateDetails
					// can still overwrite its text in code.
					mEtPhoneNo.setEnabled(false);
				}

				if (getIntent().hasExtra("email")) {
					email = getIntent().getStringExtra("email");
					registerCandidateRequest.setEmailId(email);
					mEtEmail.setText(email);
				}
			}
		}
	}

	@Override
	protected void initView() {
		mEtCandidateName = findViewById(R.id.etCandidateName);
		mEtEmail = findViewById(R.id.etEmail);
		mEtPhoneNo = findViewById(R.id.etPhoneNo);
		mEtYearOfExperience = findViewById(R.id.etYearOfExperience);
		mEtPrimarySkills = findViewById(R.id.etPrimarySkill);
		mLlSubmit = findViewById(R.id.llSubmit);
	}

	private void setToolBar() {
		findViewById(R.id.ivLogo).setVisibility(View.GONE);
		findViewById(R.id.ivFilter).setVisibility(View.GONE);

		mImgBack = findViewById(R.id.iv_menu);
		mImgBack.setImageResource(R.drawable.back_arrow_white);

		TextView mTvTitle = findViewById(R.id.tv_title);
		mTvTitle.setVisibility(View.VISIBLE);
		mTvTitle.setText(getResources().getString(R.string.recruitment));
	}

	@Override
	protected void initListener() {
		mImgBack.setOnClickListener(this);
		mLlSubmit.setOnClickListener(this);

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		mEtCandidateName.addTextChangedListener(textWatcher);
		mEtEmail.addTextChangedListener(textWatcher);
		mEtPhoneNo.addTextChangedListener(textWatcher);
		mEtYearOfExperience.addTextChangedListener(textWatcher);
		mEtPrimarySkills.addTextChangedListener(textWatcher);
	}

	/**
	 * Checks run in the fixed order name, phone, experience, skill and stop at the first empty
	 * field, showing its toast. Text is trimmed first, so a name of three spaces fails the first
	 * check. Email is never checked and may be blank.
	 */
	private boolean validateData() {
		if (TextUtils.isEmpty(mEtCandidateName.getText().toString().trim())) {
			ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
			return false;
		}
		if (TextUtils.isEmpty(mEtPhoneNo.getText().toString().trim())) {
			ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_phone_number));
			return false;
		}
		if (TextUtils.isEmpty(mEtYearOfExperience.getText().toString().trim())) {
			ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_year_of_experience));
			return false;
		}
		if (TextUtils.isEmpty(mEtPrimarySkills.getText().toString().trim())) {
			ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_primary_skill));
			return false;
		}
		return true;
	}

	@Override
	public void initProgress() {
		// The dialog is built once here with a transparent window background and cannot be
		// cancelled, so it stays up until hideProgress dismisses it.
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
		// The isShowing check makes this a no-op when the dialog was never shown.
		if (mProgress != null && mProgress.isShowing()) {
			mProgress.dismiss();
		}
	}

	@Override
	public void setError(String message) {
		ToastManager.getInstance().showLongToast(mContext, message);
	}

	@Override
	public void addedRecruitmentData(Object response) {
		// A null response does nothing, and a response that is not a CommonMainResponse makes the
		// cast throw, which is caught and only printed.
		if (response != null) {
			try {
				CommonMainResponse commonMainResponse = (CommonMainResponse) response;
				// Both outcomes toast the server's candidate message, but only a successful call
				// closes the screen; otherwise the form stays open for another try.
				if (commonMainResponse.isCallSuccessful()) {
					ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getCandidateMessage());
					finish();
				} else {
					ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getCandidateMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void getCandidateDetails(Object response) {
		if (response != null) {
			try {
				CommonMainResponse commonMainResponse = (CommonMainResponse) response;
				if (commonMainResponse.isCallSuccessful()) {
					// On success, every form field is overwritten from the returned details,
					// including the phone field with the returned contact; with no details, the
					// form stays as it was.
					if (commonMainResponse.getCandidateDetails() != null) {
						mEtCandidateName.setText(commonMainResponse.getCandidateDetails().getName());
						mEtPhoneNo.setText(commonMainResponse.getCandidateDetails().getContact());
						mEtEmail.setText(commonMainResponse.getCandidateDetails().getEmailId());
						mEtYearOfExperience.setText(commonMainResponse.getCandidateDetails().getExperience());
						mEtPrimarySkills.setText(commonMainResponse.getCandidateDetails().getPrimarySkill());
					}
				} else {
					ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getCandidateMessage());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void registerCandidateData(Object response) {
		// Any non-null response counts as success here, since no status field is read before the
		// fixed success toast and finish.
		if (response != null) {
			try {
				ToastManager.getInstance().showLongToast(mContext, getString(R.string.candidate_registered_successfully));
				finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Copies the raw field text without trimming, so values keep any surrounding spaces that
	 * validateData ignored.
	 */
	private AddRecruitmentRequest getAddRecruitmentRequest() {
		AddRecruitmentRequest recruitmentRequest = new AddRecruitmentRequest();

		recruitmentRequest.setName(mEtCandidateName.getText().toString());
		recruitmentRequest.setContact(mEtPhoneNo.getText().toString());
		recruitmentRequest.setEmailId(mEtEmail.getText().toString());
		recruitmentRequest.setExperience(mEtYearOfExperience.getText().toString());
		recruitmentRequest.setPrimarySkill(mEtPrimarySkills.getText().toString());

		return recruitmentRequest;
	}

	private RegisterCandidateRequest getRegisterCandidateRequest() {
		RegisterCandidateRequest recruitmentRequest = new RegisterCandidateRequest();

		recruitmentRequest.setFirstName(mEtCandidateName.getText().toString());
		recruitmentRequest.setEmailId(mEtEmail.getText().toString());
		recruitmentRequest.setYearOfExp(mEtYearOfExperience.getText().toString());
		recruitmentRequest.setPrimarySkill(mEtPrimarySkills.getText().toString());

		return recruitmentRequest;
	}

	@Override
	public void onClick(View v) {
		// Only the back icon and the submit layout are registered for clicks, matching these two
		// cases.
		switch (v.getId()) {
			case R.id.iv_menu:
				finish();
				break;
			case R.id.llSubmit:
				if (isFromPopup) {
					if (validateData() && mPresenter != null) {
						mPresenter.callCreateRecruitmentLeadApi(mContext, getAddRecruitmentRequest());
					}
				} else {
					if (validateData()) {
						String email = mEtEmail.getText().toString();
						String candidateName = mEtCandidateName.getText().toString();
						String yearOfExp = mEtYearOfExperience.getText().toString();
						String primarySkill = mEtPrimarySkills.getText().toString();
						// classified_by is read again from preferences at submit time rather than
						// taken from the intent, and the type is always the literal "Candidate".
						String classifiedBy = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");

						if (mPresenter != null) {
							// The phone number sent is the field text (locked to the intent's
							// "mobile" when given). id is null when the intent lacked it.
							mPresenter.callRegisterCandidateApi(mContext, id, mEtPhoneNo.getText().toString(), email, "Candidate", classifiedBy, candidateName, yearOfExp, primarySkill);
						}
					}
				}
				break;
		}
	}
}
