/*
 * Shows the call recordings for the phone number passed in the launching intent. onCreate builds a
 * presenter around a new interactor, reads the number, sets up the toolbar, list and progress
 * dialog, and attaches an empty adapter before asking the presenter to fetch. The presenter then
 * drives the screen through showProgress, hideProgress, setError and getAudioList. Results are
 * only ever added to the adapter that already exists, so the adapter must be set before the fetch
 * starts. Tapping a row opens an audio popup for that row's tag.
 */
package com.app.rbsalesmanager.activities.call_audio_list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.AudioListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

public class CallAudioListActivity extends BaseActivity implements CallAudioListView, OnRecyclerItemClickTag, PlayAudioPopup.getPopupCallBack, View.OnClickListener {

    private Context mContext;
    private RecyclerView mRvCallRecordingList;
    private CallAudioListPresenter mPresenter;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private CustomProgressDialog mProgress;
    /**
     * Stays null when the intent has no "phone_number" extra; it is still passed to the presenter
     * and sent as the request's "number" value.
     */
    private String phoneNumber;
    private AudioListAdapter audioListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_audio_list);
        mContext = this;
        mPresenter = new CallAudioListPresenter(this, new CallAudioListInteractor());
        getIntentData();
        initView();
        initListener();
        initProgress();
        // initView must run before this because setAdapter uses the RecyclerView it finds;
        // setAdapter in turn must run before the fetch, since getAudioList drops results when the
        // adapter is null.
        setAdapter();
        if (mPresenter != null) {
            mPresenter.callGetCallRecordingListApi(mContext, phoneNumber);
        }
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden, and its menu icon is reused as a
        // back arrow that finishes the activity.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.call_audio_list));

        mRvCallRecordingList = findViewById(R.id.rvCallRecordingList);
        mRvCallRecordingList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    private void getIntentData() {
        if (getIntent().hasExtra("phone_number")) {
            phoneNumber = getIntent().getStringExtra("phone_number");
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be dismissed by the user, so it closes only through hideProgress once
        // the request succeeds or fails.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // hideProgress runs on both success and failure, so dismiss is called only when the dialog
        // is actually showing.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }


    @Override
    public void getAudioList(Object response) {
        // A null response, or one whose recording list is null or empty, leaves the list
        // unchanged. A response that is not a CommonMainResponse throws ClassCastException, which
        // is caught and printed.
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getCallRecordingList() != null
                        && commonMainResponse.getCallRecordingList().size() > 0) {
                    if (audioListAdapter != null) {
                        audioListAdapter.addAll(commonMainResponse.getCallRecordingList());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRowClick(View v, String tag, int position) {
        // The tag comes from the clicked adapter row and is handed to the popup, with this
        // activity as its callback.
        PlayAudioPopup.callMediaPickerPopup(mContext, tag, this);
    }

    @Override
    public void onButtonClick(String tag) {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener.
        if (v.getId() == R.id.iv_menu) {
            finish();
        }
    }

    private void setAdapter() {
        audioListAdapter = new AudioListAdapter(this);
        mRvCallRecordingList.setAdapter(audioListAdapter);
    }
}
