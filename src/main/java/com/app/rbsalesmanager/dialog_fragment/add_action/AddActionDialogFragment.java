/*
 * Shows a non-cancelable, full-screen dialog for logging an action about an enquiry. It loads the
 * sales manager list, lets the user pick an assignee and one of four action types through
 * SelectCategoryPopup, and submits a message. The fragment is the AddActionView of an
 * AddActionPresenter created in onCreateDialog; the presenter shows progress, drives
 * AddActionInteractor, and hands results back to getSalesManagerUserList or addAction. Enquiry
 * details given to newInstance are kept in static fields rather than arguments, so every instance
 * shares the values from the latest call.
 */
package com.app.rbsalesmanager.dialog_fragment.add_action;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.databinding.FragmentAddActionDialogBinding;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Objects;

public class AddActionDialogFragment extends DialogFragment implements View.OnClickListener, AddActionView, SelectCategoryPopup.getPopupCallBack {

    /**
     * Set only by newInstance; each call overwrites them for all instances.
     */
    private static String enqId, phoneNumber, email, source, type, name, category;
    private Dialog dialog;
    private Context context;
    private FragmentAddActionDialogBinding binding;
    /**
     * actionOnId is the user id of the chosen assignee and stays null until the manager list
     * arrives. actionType holds the chosen type's text and defaults to the first entry.
     */
    private String actionOnId, actionType;
    /**
     * Names kept in the same order as mSalesManagerList, so a popup position indexes both lists.
     */
    private ArrayList<String> mAssignList = new ArrayList<>();
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    private CustomProgressDialog mProgress;
    private AddActionPresenter mPresenter;
    private ArrayList<String> actionTypeList = new ArrayList<>();

    public AddActionDialogFragment() {
        // Required empty public constructor
    }


    public static AddActionDialogFragment newInstance(String phone, String emailId, String from, String flag, String sId, String fullName, String mCategory) {
        AddActionDialogFragment fragment = new AddActionDialogFragment();
        phoneNumber = phone;
        email = emailId;
        source = from;
        type = flag;
        enqId = sId;
        // A null full name is sent as "NA".
        name = fullName == null ? "NA" : fullName;
        category = mCategory;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the dialogs and popups and for the presenter's connectivity check.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Four fixed action types; index 0 is preselected in initDialog.
        actionTypeList.add("Call the enquiry");
        actionTypeList.add("Follow up");
        actionTypeList.add("Send proposal");
        actionTypeList.add("Send estimate");
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Order matters: mProgress must exist before the list request calls showProgress, and
        // initDialog creates the binding that initListener and the list response use.
        mPresenter = new AddActionPresenter(this, new AddActionInteractor());
        initProgress();
        initDialog();
        initListener();
        mPresenter.callSalesManagerUserListListApi(context);
        return dialog;

    }

    private void initDialog() {
        binding = FragmentAddActionDialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back presses do not close the dialog; it is dismissed only after a successful addAction.
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);
        binding.tvType.setText(actionTypeList.get(0));
        actionType = actionTypeList.get(0);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes and widens them to full screen.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void initListener() {
        binding.rlUserName.setOnClickListener(this);
        binding.rlActionType.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rlUserName) {
            // The tag string routes the popup result inside onButtonClick.
            SelectCategoryPopup.callSelectCategoryPopup(context, mAssignList, "FROM_ASSIGN_TO", this);
        }else if(view == binding.rlActionType){
            SelectCategoryPopup.callSelectCategoryPopup(context, actionTypeList, "action type", this);
        }
         else if (view == binding.cvSubmit) {
            // The check uses the untrimmed text, so a whitespace-only message passes and is sent
            // trimmed to empty.
            if (!TextUtils.isEmpty(binding.etMessage.getText().toString())) {
                if (mPresenter != null) {
                    // Argument positions: actionType fills the presenter's actionBy slot, which is
                    // sent as action_type, and email fills its name slot, which is sent as email.
                    mPresenter.callAddActionApi(context, actionOnId, actionType, phoneNumber, email, binding.etMessage.getText().toString().trim(), source, type, name, category, enqId);
                }
            } else {
                Toast.makeText(context, "Please enter message", Toast.LENGTH_SHORT).show();
            }

        }
    }


    @Override
    public void initProgress() {
        // Non-cancelable with a transparent window, so it blocks input while a request runs.
        mProgress = new CustomProgressDialog(context);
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
        if (mProgress != null) {
            // Dismisses only while showing, so repeated hide calls have no effect.
            if (mProgress.isShowing()) {
                mProgress.dismiss();
            }
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(context, message);
    }

    @Override
    public void getSalesManagerUserList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) response;
                // Only status 200 is handled; other statuses are ignored. The first manager is
                // preselected as the assignee, and the list is also saved to preferences.
                if (mResponse.getStatus() == 200) {
                    mSalesManagerList = mResponse.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                        }
                        binding.tvUserName.setText(mSalesManagerList.get(0).getUserName());
                        actionOnId = mSalesManagerList.get(0).getUserId();
                        PreferencesData.getInstance().setSalesUserList(context, mSalesManagerList);
                    } else {
                        // A null or empty list shows the server's message instead.
                        ToastManager.getInstance().showLongToast(context, mResponse.getMessage());
                    }

                }
            } catch (Exception e) {
                // A response that is not a CommonMainResponse is caught here and leaves the dialog
                // unchanged.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void addAction(Object response) {
        try {
            CommonMainResponse mResponse = (CommonMainResponse) response;
            // Shows the server's message and closes the dialog; a failed cast skips both steps.
            Toast.makeText(context, mResponse.getMessage(), Toast.LENGTH_SHORT).show();
            this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClick(String actionFrom, String title, int position) {
        if ("FROM_ASSIGN_TO".equals(actionFrom)) {
            binding.tvUserName.setText(title);
            // The position indexes mSalesManagerList, which shares its order with the mAssignList
            // rows shown in the popup.
            actionOnId = mSalesManagerList.get(position).getUserId();
        } else if("action type".equalsIgnoreCase(actionFrom)){
            binding.tvType.setText(title);
            // Matched case-insensitively against the tag passed to the popup in onClick.
            actionType = actionTypeList.get(position);
        }
    }
}
