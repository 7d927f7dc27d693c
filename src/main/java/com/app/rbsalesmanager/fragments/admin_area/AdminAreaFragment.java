/*
 * Shows the admin area of one lead: a comment timeline, a six-chip status bar with lead counts, a
 * favourite toggle, and actions to post text or audio comments, dial the lead and delete it. The
 * enquiry arrives through the newInstance arguments. onViewCreated builds an AdminAreaPresenter
 * and requests the comment list, and the presenter answers through the AdminAreaView callbacks,
 * each of which casts the reply to CommonMainResponse and acts only on status 200. The chip
 * selection is also written to the hosting LeadMainDetailsActivity's saved item, so a rebuilt chip
 * bar can reselect it. A broadcast receiver, registered for the lifetime of the view, inserts
 * items pushed with action ADD_FAV_COMPLETED at the top of the timeline.
 */
package com.app.rbsalesmanager.fragments.admin_area;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.audio_player.AudioPlayerActivity;
import com.app.rbsalesmanager.activities.lead_main_details.LeadMainDetailsActivity;
import com.app.rbsalesmanager.adapter.AdminAreaListAdapter;
import com.app.rbsalesmanager.adapter.ProjectTrendsListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.MasterPasswordPopup;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkEventListener;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AdminAreaItem;
import com.app.rbsalesmanager.model.AdminAreaSavedValueItem;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.ProjectTrendsItem;
import com.app.rbsalesmanager.multimedia_picker.api.AudioPicker;
import com.app.rbsalesmanager.multimedia_picker.api.FilePicker;
import com.app.rbsalesmanager.multimedia_picker.api.callbacks.AudioPickerCallback;
import com.app.rbsalesmanager.multimedia_picker.api.callbacks.FilePickerCallback;
import com.app.rbsalesmanager.multimedia_picker.api.entity.ChosenAudio;
import com.app.rbsalesmanager.multimedia_picker.api.entity.ChosenFile;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.PermissionUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract plus the picker, popup and row-click callbacks, so
 * every event from those sources ends up in a method of this class.
 */
public class AdminAreaFragment extends BaseFragment implements OnRecyclerItemClick, AdminAreaView, FilePickerCallback, View.OnClickListener, AudioPickerCallback, OnRecyclerItemClickTag, PlayAudioPopup.getPopupCallBack, MasterPasswordPopup.getPopupCallBack {

    /**
     * Key under which newInstance stores the enquiry and onCreate reads it back.
     */
    private static final String ARG_ENQUIRY_DETAILS = "enquiry_details";
    private Context mContext;
    private RecyclerView mRvAdminArea;
    private RecyclerView mRvProjectTrends;
    private AdminAreaPresenter mPresenter;
    private AdminAreaListAdapter adminAreaListAdapter;
    public ProjectTrendsListAdapter projectTrendsListAdapter;
    private CustomProgressDialog mProgress;
    private TextView mTvNoDataFound;
    private EnquiryDetailsItem enquiryDetailsItem;
    private ArrayList<AdminAreaItem> mAdminAreaList = new ArrayList<>();
    private ArrayList<Integer> mCountList = new ArrayList<>();
    /**
     * Per-status lead counts from the last comment-list response; getProjectTrendsList copies them
     * into the chips, so they must be set before setProjectTrendsAdapter runs.
     */
    private int warmLeadCount, hotLeadCount, coldLeadCount, unqualifiedLeadCount, wonLeadCount, untaggedLeadCount;
    private AudioPicker audioPicker;
    private FilePicker filePicker;
    private ImageView mImgAttachment, mImgSend, mImgDelete, mDialPad;
    /**
     * Path of the last chosen audio file; it also receives whatever pickAudio returns before the
     * picker result arrives.
     */
    private String filePath;
    /**
     * Set to 9777 by pickAudio; onActivityResult submits an audio result only while it holds that
     * value, so it is zero until the first audio pick.
     */
    private int pickerType;
    private EditText mEtMsg;

    private SparkButton mSparkButton;

    /**
     * Favourite flag from the latest successful favourite response; null until then, in which case
     * the spark button falls back to the enquiry's own value.
     */
    private String mFavourite;

    private AdminAreaSavedValueItem adminAreaSavedValueItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments survive fragment recreation, so the enquiry is restored here on every
            // create; it stays null when the fragment was built without newInstance, and then the
            // guarded API calls are skipped.
            enquiryDetailsItem = (EnquiryDetailsItem) getArguments().getSerializable(ARG_ENQUIRY_DETAILS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admin_area, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity serves as the context for layout managers, API calls, toasts and the
        // receiver, so it must be set before initView.
        mContext = getActivity();
        mPresenter = new AdminAreaPresenter(this, new AdminAreaInteractor());
        initView(view);
        initListener();
        initProgress();

        if (mPresenter != null) {
            if (enquiryDetailsItem != null) {
                // The comment-list reply also carries the per-status counts, so this one call
                // fills both the timeline and the chip bar through getCommentListData.
                mPresenter.callCommentListApi(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(),enquiryDetailsItem.getUserDetails().getUserEmail());
            }
        }

        // Non-exported registration means only broadcasts from this app reach the receiver;
        // onDestroyView undoes it, keeping the registration tied to this view.
        ContextCompat.registerReceiver(mContext, broadCastNewMessage, new IntentFilter("ADD_FAV_COMPLETED"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in onViewCreated and uses the same context.
        mContext.unregisterReceiver(broadCastNewMessage);
        adminAreaListAdapter = null;
        super.onDestroyView();
    }

    /**
     * Inserts an item sent from elsewhere in the app at the top of the timeline and shows the list
     * even if it was showing the empty message; an intent without a serializable data extra, or
     * one arriving while the adapter is null, changes nothing.
     */
    private BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                AdminAreaItem adminAreaItem = (AdminAreaItem) intent.getSerializableExtra("data");
                if (adminAreaItem != null) {
                    if (adminAreaListAdapter != null) {
                        mRvAdminArea.setVisibility(View.VISIBLE);
                        mTvNoDataFound.setVisibility(View.GONE);
                        adminAreaListAdapter.addAtTop(adminAreaItem);
                    }
                }
            }
        }
    };

    @Override
    public void initView(View mainView) {
        mRvAdminArea = mainView.findViewById(R.id.rvAdminArea);
        // A vertical list holds the comment timeline; six grid columns fit the six status chips on
        // one row.
        mRvAdminArea.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvProjectTrends = mainView.findViewById(R.id.rvProjectTrend);
        mRvProjectTrends.setLayoutManager(new GridLayoutManager(mContext, 6));

        mSparkButton = mainView.findViewById(R.id.sparkButton);
        mImgAttachment = mainView.findViewById(R.id.ivAttached);
        mImgSend = mainView.findViewById(R.id.ivSend);
        mEtMsg = mainView.findViewById(R.id.etMessage);
        mTvNoDataFound = mainView.findViewById(R.id.tvNoDataFound);
        mImgDelete = mainView.findViewById(R.id.ivDelete);
        mDialPad = mainView.findViewById(R.id.ivDialPad);

        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        }

        // Attaches an empty adapter now; comments are filled in later by getCommentListData.
        setAdminAreaAdapter();
    }

    @Override
    public void initListener() {

        // Each spark button event asks the server to flip the favourite flag; buttonState is not
        // read, and the new value is derived from the last known flag.
        mSparkButton.setEventListener(new SparkEventListener() {
            @Override
            public void onEvent(ImageView button, boolean buttonState) {
                if (enquiryDetailsItem != null) {
                    String enquiryId = enquiryDetailsItem.getEnquiryId();
                    String enquiryThrough = enquiryDetailsItem.getEnqThrough();
                    // Example: with no response yet and the enquiry flag 'yes', the request sends
                    // 'no'; once the server answers 'no', mFavourite holds it and the next tap
                    // sends 'yes'.
                    String mEnquiryFav = mFavourite != null ? mFavourite : enquiryDetailsItem.getFavourite();
                    String mMakeFavourite = "yes";
                    if (mEnquiryFav.equalsIgnoreCase("yes")) {
                        mMakeFavourite = "no";
                    } else {
                        mMakeFavourite = "yes";
                    }

                    if (mPresenter != null) {
                        mPresenter.callFavAndUnFavApi(mContext, enquiryId, mMakeFavourite, enquiryThrough);
                    }
                }
            }

            @Override
            public void onEventAnimationEnd(ImageView button, boolean buttonState) {

            }

            @Override
            public void onEventAnimationStart(ImageView button, boolean buttonState) {

            }
        });

        // All four image buttons share onClick, which dispatches on the view id.
        mImgAttachment.setOnClickListener(this);
        mImgSend.setOnClickListener(this);
        mImgDelete.setOnClickListener(this);
        mDialPad.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7555: file picker result, 9777: audio picker result
        if (requestCode == 7555 && resultCode == Activity.RESULT_OK) {
            // When the field is null, a picker is created on demand with this fragment as its
            // callback, so the returned intent can still be decoded into onFilesChosen.
            if (filePicker == null) {
                filePicker = Utils.prepareFilePicker(this, this);
            }
            filePicker.submit(data);
        } else if (requestCode == 9777 && resultCode == Activity.RESULT_OK) {
            // Only pickAudio sets pickerType, so a result with this code is dropped unless an
            // audio pick was started here.
            if (pickerType == 9777) {
                if (audioPicker == null) {
                    audioPicker = Utils.prepareAudioPickerActiv(this, this);
                }
                audioPicker.submit(data);
            }
        }
    }

    @Override
    public void onFilesChosen(List<ChosenFile> list) {
        // Only the first chosen file is used; its path is shown in a toast and uploaded as an
        // 'audio' comment with empty text.
        Log.d("filename", list.get(0).getMimeType());
        filePath = list.get(0).getOriginalPath();
        ToastManager.getInstance().showLongToast(mContext, list.get(0).getOriginalPath());

        if (mPresenter != null) {
            if (enquiryDetailsItem != null) {
                mPresenter.callAddComment(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(),
                        "audio", "", filePath, enquiryDetailsItem.getUserDetails().getUserEmail());
            }
        }
    }

    @Override
    public void onError(String s) {
        ToastManager.getInstance().showLongToast(mContext, s);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAttached:
                // When the check fails, the click ends here; onRequestPermissionsResult starts the
                // audio pick once request 2567 comes back granted.
                if (!PermissionUtility.checkCameraAndExternalStoragePermission(AdminAreaFragment.this))
                    return;
                pickAudio();
                break;
            case R.id.ivSend:
                String mMessage = mEtMsg.getText().toString();
                // Blank text only shows a hint toast. A non-empty message is posted as a 'text'
                // comment with no file path, and getAddedCommentData clears the field once the
                // server confirms.
                if (!TextUtils.isEmpty(mMessage)) {
                    if (mPresenter != null) {
                        if (enquiryDetailsItem != null) {
                            mPresenter.callAddComment(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(),
                                    "text", mMessage, "", enquiryDetailsItem.getUserDetails().getUserEmail());
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_message));
                }
                break;
            case R.id.ivDelete:
                // Deletion is gated on a master password: the popup hands the entered value to
                // onButtonClick, which calls the delete API.
                MasterPasswordPopup.callMediaPickerPopup(mContext, this);
                break;
            case R.id.ivDialPad:
                // ACTION_DIAL only opens the dialer with the number filled in; placing the call is
                // left to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + enquiryDetailsItem.getUserDetails().getUserMobile()));
                startActivity(intent);

                // The log comment is posted as soon as the dialer opens, whether or not the call
                // is made. With a stored name N and mobile M, the text reads 'N called : M'.
                String mUserName = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME");

                String mMessages = mUserName + " called : " + enquiryDetailsItem.getUserDetails().getUserMobile();

                if (mPresenter != null) {
                    if (enquiryDetailsItem != null) {
                        mPresenter.callAddComment(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(),
                                "text", mMessages, "", enquiryDetailsItem.getUserDetails().getUserEmail());
                    }
                }
                break;
        }
    }

    private void setAdminAreaAdapter() {
        // The adapter is kept in a field while the view exists. onDestroyView clears it, so a
        // recreated view builds a new one.
        if (adminAreaListAdapter == null) {
            adminAreaListAdapter = new AdminAreaListAdapter(mContext, this);
        }
        // Reattaching on each view creation points the new RecyclerView at the current adapter.
        mRvAdminArea.setAdapter(adminAreaListAdapter);
    }

    /**
     * Builds six chips in a fixed order (won, hot, warm, cold, unqualified, untagged), so index i
     * here matches index i in the adapter, which setAdminData relies on. Each chip takes an active
     * and an inactive icon, starts unselected and shows its matching count field.
     */
    private ArrayList<ProjectTrendsItem> getProjectTrendsList() {
        ArrayList<ProjectTrendsItem> projectTrendsList = new ArrayList<>();
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.won, R.drawable.won_unselected, false, "won", "won", wonLeadCount));
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.hot_active, R.drawable.hot, false, "hot", "hot", hotLeadCount));
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.warm_active, R.drawable.warm, false, "warm", "warm", warmLeadCount));
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.cold_active, R.drawable.cold, false, "cold", "cold", coldLeadCount));
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.not_qualified_active, R.drawable.not_qualified_inactive, false, "unqualified", "unqualified", unqualifiedLeadCount));
        // The untagged chip pairs 'Untagged' with 'none', the same value onRowClick uses when a
        // chip is cleared.
        projectTrendsList.add(new ProjectTrendsItem(R.drawable.untag, R.drawable.untag_inactive, false, "Untagged", "none", untaggedLeadCount));
        return projectTrendsList;

    }

    private void setProjectTrendsAdapter() {
        // A new adapter is built on every comment-list response, which leaves all chips unselected
        // until setAdminData marks the saved one.
        projectTrendsListAdapter = new ProjectTrendsListAdapter(getProjectTrendsList(), this);
        mRvProjectTrends.setAdapter(projectTrendsListAdapter);
    }

    @Override
    public void onRowClick(View view, int position) {

        if (projectTrendsListAdapter != null) {
            String mTag = projectTrendsListAdapter.getItem(position).getTag();

            if (projectTrendsListAdapter.getItem(position).isSelected()) {
                // Clearing the selected chip leaves the lead untagged.
                mTag = "none";
                projectTrendsListAdapter.getItem(position).setSelected(false);
                for (int index = 0; index < projectTrendsListAdapter.getItemCount(); index++) {
                    if (!projectTrendsListAdapter.getItem(index).isSelected()) {
                        mCountList.add(index);
                    }
                }
                // The host activity keeps the tag so setAdminData can restore the selection when
                // the chip bar is rebuilt; the cast requires the host to be a
                // LeadMainDetailsActivity.
                if (getActivity() != null) {
                    ((LeadMainDetailsActivity) getActivity()).adminAreaSavedValueItem.setTag(mTag);
                }

                callChangeStatusApi(mTag,position);
            } else {
                for (int k = 0; k < projectTrendsListAdapter.getItemCount(); k++) {
                    if (projectTrendsListAdapter.getItem(k).isSelected()) {
                        projectTrendsListAdapter.getItem(k).setSelected(false);
                    }
                }

                projectTrendsListAdapter.getItem(position).setSelected(true);

                // Same saved-tag update as the clearing branch, here with the newly selected
                // chip's tag.
                if (getActivity() != null) {
                    ((LeadMainDetailsActivity) getActivity()).adminAreaSavedValueItem.setTag(mTag);
                }

                callChangeStatusApi(mTag, position);
            }
            // One full refresh repaints every chip, since up to two chips may have changed state.
            projectTrendsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initProgress() {
        // Back presses and outside taps do not close the dialog; hideProgress does.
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
        // Dismisses only a showing dialog, so repeated hide calls do nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String mError) {
        ToastManager.getInstance().showLongToast(mContext, mError);
    }

    @Override
    public void getChangeStatusData(Object items, int position) {
        if (items != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) items;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.status_changed_successfully));

                    if (commonMainResponse.getCommentList() != null && commonMainResponse.getCommentList().size() > 0) {
                        if (adminAreaListAdapter != null) {
                            mEtMsg.setText("");
                            mRvAdminArea.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            adminAreaListAdapter.addAtTop(commonMainResponse.getCommentList().get(0));
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getFavUnFavData(Object items) {
        if (items != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) items;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                    mFavourite = commonMainResponse.getFavourite();
                    if (commonMainResponse.getFavourite().equalsIgnoreCase("yes")) {
                        mSparkButton.setChecked(true);
                    } else {
                        mSparkButton.setChecked(false);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void getCommentListData(Object items) {
        if (items != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) items;
                if (commonMainResponse.getStatus() == 200) {
                    hotLeadCount = commonMainResponse.getHotLeadsCount();
                    warmLeadCount = commonMainResponse.getWarmLeadsCount();
                    coldLeadCount = commonMainResponse.getColdLeadsCount();
                    unqualifiedLeadCount = commonMainResponse.getUnqualifiedLeadsCount();
                    wonLeadCount = commonMainResponse.getWonLeadsCount();
                    untaggedLeadCount = commonMainResponse.getUntaggedLeadsCount();

                    setProjectTrendsAdapter();
                    setAdminData();

                    if (commonMainResponse.getCommentList() != null && commonMainResponse.getCommentList().size() > 0) {
                        if (adminAreaListAdapter != null) {
                            mRvAdminArea.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            adminAreaListAdapter.addAll(commonMainResponse.getCommentList());
                            adminAreaListAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mRvAdminArea.setVisibility(View.GONE);
                        mTvNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    @Override
    public void getAddedCommentData(Object items) {

        if (items != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) items;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, "Message added successfully");

                    if (commonMainResponse.getCommentList() != null && commonMainResponse.getCommentList().size() > 0) {
                        if (adminAreaListAdapter != null) {
                            mEtMsg.setText("");
                            mRvAdminArea.setVisibility(View.VISIBLE);
                            mTvNoDataFound.setVisibility(View.GONE);
                            adminAreaListAdapter.addAtTop(commonMainResponse.getCommentList().get(0));
                        }
                    }

                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteLeadData(Object items) {
        if (items != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) items;
                if (commonMainResponse.getStatus() == 200) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.lead_deleted_successfully));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Preferred way to create the fragment; the enquiry goes into the arguments Bundle as a
     * Serializable.
     */
    public static AdminAreaFragment newInstance(EnquiryDetailsItem enquiryDetailsItem) {

        AdminAreaFragment fragment = new AdminAreaFragment();
        Bundle args = new Bundle();

        args.putSerializable(ARG_ENQUIRY_DETAILS, enquiryDetailsItem);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sends the tag with the enquiry id, its getEnqThrough value and the user's email; position is
     * passed through and comes back in getChangeStatusData.
     */
    private void callChangeStatusApi(String mTag, int position) {
        if (projectTrendsListAdapter != null) {
            if (enquiryDetailsItem != null) {
                String enquiryId = enquiryDetailsItem.getEnquiryId();
                String enquiryThrough = enquiryDetailsItem.getEnqThrough();
                String mUserEmail = enquiryDetailsItem.getUserDetails().getUserEmail();

                if (mPresenter != null) {
                    mPresenter.callChangeStatusApi(mContext, enquiryId, mTag, enquiryThrough, mUserEmail,position);
                }
            }
        }
    }

    /**
     * Selects the chip whose tag matches the activity's saved tag, ignoring case, and clears the
     * rest. It must run after setProjectTrendsAdapter because it writes into
     * projectTrendsListAdapter. Example: a saved tag 'HOT' selects index 1; a tag matching no chip
     * leaves all six unselected.
     */
    private void setAdminData() {

        if (getActivity() != null) {
            for (int i = 0; i < getProjectTrendsList().size(); i++) {
                if (((LeadMainDetailsActivity) getActivity()).adminAreaSavedValueItem.getTag().equalsIgnoreCase(getProjectTrendsList().get(i).getTag())) {
                    projectTrendsListAdapter.getItem(i).setSelected(true);
                } else {
                    projectTrendsListAdapter.getItem(i).setSelected(false);
                }
            }
        }

        projectTrendsListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a document picker limited to audio MIME types; its result returns through
     * onActivityResult with code 7555 to onFilesChosen.
     */
    private void pickFileFromDocuments() {
        filePicker = Utils.prepareFilePicker(this, this);
        filePicker.setMimeType("audio/*");

        filePicker.pickFile();
    }

    /**
     * A new audio picker is prepared for every pick, and pickerType is set so onActivityResult
     * accepts the 9777 result.
     */
    private void pickAudio() {
        audioPicker = Utils.prepareAudioPickerActiv(this, this);
        filePath = audioPicker.pickAudio();
        pickerType = 9777;
    }

    @Override
    public void onAudiosChosen(List<ChosenAudio> list) {
        try {
            filePath = list.get(0).getOriginalPath();
            if (!TextUtils.isEmpty(filePath)) {
                if (mPresenter != null) {
                    if (enquiryDetailsItem != null) {
                        mPresenter.callAddComment(mContext, enquiryDetailsItem.getEnquiryId(), enquiryDetailsItem.getEnqThrough(),
                                "audio", "", filePath, enquiryDetailsItem.getUserDetails().getUserEmail());
                    }
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_audio_file));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRowClick(View view, String mAudio, int position) {
        startActivity(new Intent(mContext, AudioPlayerActivity.class).putExtra("audio_url", mAudio));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 2567 is handled. A grant of the first permission retries the audio pick;
        // anything else asks the user to grant camera and storage access manually.
        if (requestCode == 2567) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickAudio();
            } else {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_camera_storage_manually));
            }
        }
    }

    @Override
    public void onButtonClick(String mPassword) {
        if (enquiryDetailsItem != null) {
            if (mPresenter != null) {
                mPresenter.callDeleteLeadApi(mContext, enquiryDetailsItem.getEnquiryId(), mPassword, enquiryDetailsItem.getEnqThrough());
            }
        }
    }
}
