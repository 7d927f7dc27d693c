/*
 * Looks up a phone number and shows the matching person's name, number, email and call history.
 * The activity creates a SearchPhoneNumberPresenter with a new SearchPhoneNumberInteractor. A tap
 * on the search icon asks the presenter to run the lookup; when the screen is opened from the
 * frequent-call list, onCreate starts the lookup itself. The presenter reports back through
 * showProgress, hideProgress, setError and getSearchPhoneNumberResponse. Tapping a call-history
 * row opens PlayAudioPopup with that call's recording URL.
 */
package com.app.rbsalesmanager.activities.search_phone_number;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.CallsHistoryAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.databinding.ActivitySearchPhoneNumberBinding;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.SearchPhoneNumberModel;
import com.app.rbsalesmanager.utils.ToastManager;

public class SearchPhoneNumberActivity extends BaseActivity implements View.OnClickListener, SearchPhoneNumberView, OnRecyclerItemClickTag, PlayAudioPopup.getPopupCallBack {
    private ActivitySearchPhoneNumberBinding binding;
    private Context mContext;
    private SearchPhoneNumberPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private CallsHistoryAdapter callsHistoryAdapter;
    private boolean isFromCandidate = false;
    /**
     * Set only from the "from_frequent_call_list" extra. When true, the number to search comes
     * from the intent and the search bar is hidden.
     */
    private boolean isFromFrequentCallNotificationList = false;
    /**
     * Stays null unless the intent carries a "phone_number" extra.
     */
    private String phoneNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchPhoneNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        mPresenter = new SearchPhoneNumberPresenter(this, new SearchPhoneNumberInteractor());
        // Extras must be read before initView, because the title and search-bar visibility depend
        // on the flag. initProgress must run before the automatic search below, or showProgress
        // finds no dialog and no spinner appears.
        getIntentData();
        initView();
        initListener();
        initProgress();
        // In frequent-call mode the lookup starts at once with the intent's number, with no typing
        // needed.
        if (isFromFrequentCallNotificationList) {
            mPresenter.callSearchPhoneNumberApi(SearchPhoneNumberActivity.this, phoneNumber);
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        // The title follows the entry mode. Frequent-call mode hides the search bar, since its
        // number is fixed by the intent.
        if (isFromCandidate) {
            binding.toolbar.tvTitle.setText(getString(R.string.candidate_details));
        } else if (isFromFrequentCallNotificationList) {
            binding.toolbar.tvTitle.setText(getString(R.string.call_history));
            binding.llSearch.setVisibility(View.GONE);
        } else {
            binding.toolbar.tvTitle.setText(getString(R.string.search_phone_number));
        }
        // The screen starts in the "no data" state, and only a successful response swaps it for
        // the result panel.
        binding.tvNoDataFound.setVisibility(View.VISIBLE);
        binding.llSearchDetails.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.back_arrow_white);
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
        binding.ivSearchName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivSearchName) {
            if (mPresenter != null) {
                // Frequent-call mode searches the intent number again and ignores etSearch.
                // Otherwise the typed text is trimmed, so " 98765 " is sent as "98765"; an empty
                // field is still sent as "".
                if (isFromFrequentCallNotificationList) {
                    mPresenter.callSearchPhoneNumberApi(SearchPhoneNumberActivity.this, phoneNumber);
                } else {
                    mPresenter.callSearchPhoneNumberApi(SearchPhoneNumberActivity.this, binding.etSearch.getText().toString().trim());
                }
            }
        } else if (v == binding.toolbar.ivMenu) {
            finish();
        }
    }



    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from_frequent_call_list")) {
                isFromFrequentCallNotificationList = intent.getBooleanExtra("from_frequent_call_list", false);
            }
            if (intent.hasExtra("phone_number")) {
                phoneNumber = intent.getStringExtra("phone_number");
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
        // hide() keeps the dialog object for the next request; onDestroy dismisses it for good.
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
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
        binding.tvNoDataFound.setVisibility(View.VISIBLE);
        binding.rlSearchResult.setVisibility(View.GONE);
    }

    @Override
    public void getSearchPhoneNumberResponse(Object mResponse) {
        if (mResponse != null) {
            try {
                SearchPhoneNumberModel model = (SearchPhoneNumberModel) mResponse;
                if (model != null) {
                    // A non-null msg in the model counts as "nothing found", and any other fields
                    // in the reply are ignored.
                    if (model.getMsg() != null) {
                        binding.tvNoDataFound.setVisibility(View.VISIBLE);
                        binding.rlSearchResult.setVisibility(View.GONE);
                        setError(model.getMsg());
                    } else {
                        binding.tvNoDataFound.setVisibility(View.GONE);
                        binding.rlSearchResult.setVisibility(View.VISIBLE);
                        // The name is built in two steps, first name (or "") then " " plus last
                        // name. "Asha" and "Rao" give "Asha Rao"; a null first name with "Rao"
                        // gives " Rao", with a leading space.
                        if (model.getFirstName() != null) {
                            binding.tvUserName.setText(model.getFirstName());
                        } else {
                            binding.tvUserName.setText("");
                        }
                        if (model.getLastName() != null) {
                            binding.tvUserName.setText(String.format("%s %s", binding.tvUserName.getText().toString(), model.getLastName()));
                        } else {
                            binding.tvUserName.setText(String.format("%s", binding.tvUserName.getText().toString()));
                        }
                        if (model.getPhoneNumber() != null) {
                            binding.tvMobileNumber.setText(model.getPhoneNumber());
                        } else {
                            binding.tvMobileNumber.setText("");
                        }

                        if (model.getEmail() != null) {
                            binding.tvEmail.setText(model.getEmail());
                        } else {
                            binding.tvEmail.setText("");
                        }

                        binding.lblHistoryTitle.setText(getString(R.string.call_history));
                        binding.llCallHistory.setVisibility(View.VISIBLE);
                        // The list is shown only when at least one call-history entry exists; a
                        // null or empty list shows the "no call history" label instead.
                        if (model.getCallHistoryList() != null && model.getCallHistoryList().size() > 0) {
                            binding.llCallHistoryList.setVisibility(View.VISIBLE);
                            binding.tvNoCallHistory.setVisibility(View.GONE);
                            // A new adapter is built for each non-empty result, so rows from an
                            // earlier search are not carried into the new list.
                            setAdapter();
                            if (callsHistoryAdapter != null)
                                callsHistoryAdapter.addAll(model.getCallHistoryList());
                        } else {
                            binding.llCallHistoryList.setVisibility(View.GONE);
                            binding.tvNoCallHistory.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private void setAdapter() {
        binding.rvCallHistory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        callsHistoryAdapter = new CallsHistoryAdapter(this);
        binding.rvCallHistory.setAdapter(callsHistoryAdapter);
    }

    /**
     * Left empty, so this button callback has no effect on this screen.
     */
    @Override
    public void onButtonClick(String from) {

    }

    @Override
    public void onRowClick(View v, String from, int position) {
        // The position indexes the current adapter, which exists only after a non-empty call
        // history was shown. The row's recording URL is passed to the audio popup, with this
        // activity as its callback.
        PlayAudioPopup.callMediaPickerPopup(mContext, callsHistoryAdapter.getItem(position).getCallRecordingUrl(), SearchPhoneNumberActivity.this);
    }
}
