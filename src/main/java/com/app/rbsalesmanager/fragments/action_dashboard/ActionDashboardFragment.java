/*
 * Shows a filtered list of call-to-action items and lets the user complete, reassign or open each
 * one. The fragment is the ActionView for an ActionPresenter. The presenter checks connectivity,
 * shows the progress dialog and passes requests to an ActionInteractor, and replies come back
 * through getActionList and getActionStatusUpdateList. The current filter lives in status and is
 * sent with every list request, so a choice from the status popup and a successful update both
 * reload the list with the same filter. Row taps arrive through onRowClick with a tag naming the
 * action and a position into the list last shown.
 */
package com.app.rbsalesmanager.fragments.action_dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rbsalesmanager.activities.action_details.ActionDetailsActivity;
import com.app.rbsalesmanager.adapter.ActionDashboardAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.databinding.FragmentActionDashboardBinding;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Collections;

public class ActionDashboardFragment extends BaseFragment implements View.OnClickListener, ActionView, OnRecyclerItemClickTag, SelectCategoryPopup.getPopupCallBack {

    private FragmentActionDashboardBinding binding;
    private CustomProgressDialog mProgress;
    private ActionPresenter mPresenter;
    private ActionDashboardAdapter adapter;
    /**
     * Filter sent with every list request; it starts as "all" and is replaced by the value chosen
     * in the status popup.
     */
    private String status = "all";
    /**
     * Choices offered by the status popup; initView fills it.
     */
    private ArrayList<String> statusList;
    /**
     * Rows currently bound to the adapter, in displayed order (reversed from the response);
     * onRowClick indexes it by adapter position.
     */
    private ArrayList<CallToActionList> callToActionLists;

    public ActionDashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ActionDashboardFragment.
     */
    public static ActionDashboardFragment newInstance(String param1, String param2) {
        ActionDashboardFragment fragment = new ActionDashboardFragment();
        new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentActionDashboardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The presenter is built before anything can call it, and the progress dialog is prepared so
     * showProgress has something to show. Views and listeners are then wired, and the first load
     * uses the default "all" filter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new ActionPresenter(this, new ActionInteractor());
        initProgress();
        initView(view);
        initListener();

        if (mPresenter != null)
            mPresenter.callGetActionListApi(getContext(), status);

    }

    @Override
    public void initView(View view) {
        statusList = new ArrayList<>();
        statusList.add("all");
        statusList.add("completed");
        statusList.add("pending");
        binding.rvActionList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        binding.cvCompleted.setOnClickListener(this);
        binding.cvPending.setOnClickListener(this);
        binding.rlStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.rlStatus) {
            // onButtonClick checks for this same tag, so the popup's choice comes back as a status
            // change.
            SelectCategoryPopup.callSelectCategoryPopup(getContext(), statusList, "FROM_DATES_OPTIONS", this);
        }
    }

    /**
     * The user cannot cancel the dialog, so it stays up until hideProgress runs on a success or
     * failure reply.
     */
    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(getContext());
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(getContext(), message);
    }

    /**
     * Reverses the response's list in place, so the last item received appears at the top, then
     * builds a new adapter over it. An empty list hides the RecyclerView. A reply of another type,
     * or a missing list (Collections.reverse throws on null), lands in the catch, which hides it
     * too.
     */
    @Override
    public void getActionList(Object response) {
        try {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            callToActionLists = commonMainResponse.getCallToActionLists();
            Collections.reverse(callToActionLists);
            if (callToActionLists != null && callToActionLists.size() > 0) {
                adapter = new ActionDashboardAdapter(callToActionLists, this);
                binding.rvActionList.setAdapter(adapter);
                binding.rvActionList.setVisibility(View.VISIBLE);
            } else {
                binding.rvActionList.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            binding.rvActionList.setVisibility(View.GONE);
        }
    }

    /**
     * A 200 status sends a new list request with the current filter. Any other status leaves the
     * list as it is and shows no message.
     */
    @Override
    public void getActionStatusUpdateList(Object response) {
        try {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            if (commonMainResponse.getStatus() == 200) {
                if (mPresenter != null)
                    mPresenter.callGetActionListApi(getContext(), status);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Example: choosing "pending" sets status to "pending", shows it in tvStatus and requests the
     * list with status=pending.
     */
    @Override
    public void onButtonClick(String btnTag, String selectedValue, int position) {
        if (btnTag.equals("FROM_DATES_OPTIONS")) {
            status = selectedValue;
            binding.tvStatus.setText(status);
            if (mPresenter != null)
                mPresenter.callGetActionListApi(getContext(), status);
        }
    }

    /**
     * position indexes callToActionLists, the same reversed list the adapter was built from, so
     * the tapped row and the item line up. "make done" sends a status update with "completed". "re
     * assign" opens AddActionDialogFragment prefilled with the item's contact, source, type,
     * enquiry, user and category fields. "item" opens ActionDetailsActivity with the item under
     * the "data" extra. Other tags do nothing.
     */
    @Override
    public void onRowClick(View v, String tag, int position) {
        CallToActionList callToActionList = callToActionLists.get(position);
        switch (tag) {
            case "make done":
                if (mPresenter != null)
                    mPresenter.callGetActionStatusUpdateApi(getContext(), callToActionList, "completed");
                break;
            case "re assign":
                AddActionDialogFragment addActionDialogFragment = AddActionDialogFragment.newInstance(callToActionList.getPhone(),
                        callToActionList.getEmail(), callToActionList.getSource(), callToActionList.getType(),
                        callToActionList.getEnqId(), callToActionList.getUserName(), callToActionList.getCategory());
                addActionDialogFragment.show(getParentFragmentManager(), "");
                break;
            case "item":
                startActivity(new Intent(getActivity(), ActionDetailsActivity.class).putExtra("data", callToActionList));
                break;
        }
    }
}
