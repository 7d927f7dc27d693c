/*
 * Shows a centered dialog that lists the call recordings for one phone number and opens an audio
 * popup for a tapped row. The number travels through the fragment arguments. Once the view exists,
 * the fragment builds a presenter with a fresh interactor, wires the list and the cancel button,
 * attaches an empty adapter and then asks the presenter to fetch recordings. The presenter reports
 * back through the CallAudioListView methods, and a successful response is appended to the
 * adapter. Row taps arrive through OnRecyclerItemClickTag, and the fragment passes itself to
 * PlayAudioPopup as that popup's callback.
 */
package com.app.rbsalesmanager.dialog_fragment.call_audio_list;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.AudioListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

/**
 * Use the {@link CallAudioListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CallAudioListFragment extends DialogFragment implements View.OnClickListener, CallAudioListView, OnRecyclerItemClickTag, PlayAudioPopup.getPopupCallBack {

    /**
     * Bundle key that newInstance writes the number under and onCreate reads it back from.
     */
    private static final String ARG_PHONE_NUMBER = "phone_number";
    /**
     * Null when the fragment was created without arguments; it is still passed to the presenter
     * and ends up as the request's "number" value.
     */
    private String phoneNumber;
    private RecyclerView mRvAudioList;
    private ImageView mImgCancel;
    /**
     * Stays null until initProgress runs, and showProgress and hideProgress do nothing while it is
     * null.
     */
    private CustomProgressDialog mProgress;
    private CallAudioListPresenter mPresenter;
    private AudioListAdapter audioListAdapter;
    /**
     * Host activity captured in onViewCreated; it is null before that point, so the toasts and
     * progress dialog depend on the view having been created.
     */
    private Context mContext;

    public CallAudioListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param phoneNumber number whose call recordings are listed.
     * @return A new instance of fragment CallAudioListFragment.
     */
    public static CallAudioListFragment newInstance(String phoneNumber) {
        // Keeping the number in the arguments bundle lets the framework restore it when it
        // recreates the fragment through the empty constructor.
        Bundle args = new Bundle();
        CallAudioListFragment fragment = new CallAudioListFragment();
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phoneNumber = getArguments().getString(ARG_PHONE_NUMBER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.custom_play_list_of_audio, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        mPresenter = new CallAudioListPresenter(this, new CallAudioListInteractor());
        initViews(view);
        initListeners();
        // The adapter is attached before the request starts, so getAudioList finds a non-null
        // adapter when the response arrives; initViews must run first because setAdapter uses
        // mRvAudioList.
        setAdapter();
        if (mPresenter != null) {
            mPresenter.callGetCallRecordingListApi(mContext, phoneNumber);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog.getWindow() == null) {
            return;
        }
        // The window is full width but only as tall as its content, centered, with a transparent
        // background so only the inflated layout is visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps no longer dismiss the dialog, so the ivCancel button is the
        // only way out.
        dialog.setCancelable(false);
    }

    private void initViews(View view) {
        mRvAudioList = view.findViewById(R.id.rvListOfAudio);
        mRvAudioList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mImgCancel = view.findViewById(R.id.ivCancel);
    }

    private void initListeners() {
        mImgCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onButtonClick(String data) {

    }

    @Override
    public void onRowClick(View view, String tag, int pos) {
        try {
            // The row's tag is handed to the popup as the recording to open; any exception while
            // opening it closes the popup and shows a file-not-found toast instead of crashing.
            PlayAudioPopup.callMediaPickerPopup(mContext, tag, this);
        } catch (Exception e) {
            e.printStackTrace();
            PlayAudioPopup.dismissPopup();
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.file_not_found));
        }
    }

    @Override
    public void initProgress() {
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
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss() keeps the dialog instance, so a later showProgress reuses it.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String error) {
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getAudioList(Object response) {
        if (response != null) {
            try {
                // A response of another type throws ClassCastException, which the catch below
                // swallows, leaving the list unchanged.
                CommonMainResponse mResponse = (CommonMainResponse) response;
                // A missing or empty recording list adds nothing; a non-empty one is appended
                // after whatever rows the adapter already holds.
                if (mResponse.getCallRecordingList() != null && mResponse.getCallRecordingList().size() > 0 && audioListAdapter!=null) {
                    audioListAdapter.addAll(mResponse.getCallRecordingList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        audioListAdapter = new AudioListAdapter(this);
        mRvAudioList.setAdapter(audioListAdapter);
    }
}
