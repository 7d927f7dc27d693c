/*
 * Lists the enquiries returned for one user's email, newest first, and reports the tapped row's id
 * and channel to a callback. The filters and callback come from the four-argument constructor or,
 * after re-creation, from the arguments and the host activity. onCreateView inflates the binding
 * and makes the presenter. onViewCreated sets up the list, adapter and progress dialog, then asks
 * the presenter to load; the presenter answers through getInquiryListByUser, setError and the
 * progress methods. When a row is clicked, its item is looked up by position in the adapter.
 */
package com.app.rbsalesmanager.fragments.enquiry_list_by_user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rbsalesmanager.adapter.EnquiryListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.FragmentEnquiryListByUserBinding;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.utils.ToastManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class EnquiryListByUserFragment extends BaseFragment implements View.OnClickListener, EnquiryListByUserView, OnRecyclerItemClickTag {

    private EnquiryListAdapter enquiryListAdapter;
    private EnquiryListByUserPresenter presenter;
    private CustomProgressDialog mProgress;
    private FragmentEnquiryListByUserBinding binding;
    /**
     * Stays null when neither the constructor nor the host activity supplies it, and row clicks
     * are then ignored.
     */
    private onItemClick onItemClick;
    /**
     * Passed to the presenter as they are. The interactor uses only the email and sends all for
     * the other two.
     */
    private String category, enquiryThrough, email;

    /**
     * With this constructor, the callback and filter fields stay null until onCreate fills them
     * from the arguments and the host activity.
     */
    public EnquiryListByUserFragment() {
        // Required empty public constructor
    }


    public static EnquiryListByUserFragment newInstance() {
        EnquiryListByUserFragment fragment = new EnquiryListByUserFragment();

        return fragment;
    }

    /**
     * The filters are also kept in the arguments, which the system hands back when it rebuilds
     * the fragment with the empty constructor after a rotation or process restore.
     */
    public EnquiryListByUserFragment(onItemClick onItemClick, String category, String enquiryThrough, String email) {
        this.onItemClick = onItemClick;
        this.category = category;
        this.enquiryThrough = enquiryThrough;
        this.email = email;
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putString("enquiryThrough", enquiryThrough);
        args.putString("email", email);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filters come from the arguments and the callback from the host activity, so both are
        // found again when the system rebuilds the fragment with its empty constructor.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            enquiryThrough = getArguments().getString("enquiryThrough");
            email = getArguments().getString("email");
        }
        // Replaces the callback only when the activity implements onItemClick. Otherwise a
        // callback given to the constructor is kept.
        if (getActivity() instanceof onItemClick) {
            onItemClick = (onItemClick) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and read by initView, setEnquiryListAdapter and
        // getInquiryListByUser, so those methods must run after this one.
        binding = FragmentEnquiryListByUserBinding.inflate(getLayoutInflater());
        // A new presenter and interactor are made each time the view is created.
        presenter = new EnquiryListByUserPresenter(this, new EnquiryListByUserInteractor());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initListener();
        initProgress();
        // The adapter has to be attached before the load starts. getInquiryListByUser fills the
        // existing adapter and adds no rows when it is null.
        setEnquiryListAdapter();
        if (presenter != null) {
            presenter.callEnquiryListByUserApi(getContext(), category, enquiryThrough, email);
        }
    }

    @Override
    public void initView(View mRootView) {
        binding.rvProjectList.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void initListener() {

    }

    private void setEnquiryListAdapter() {
        // The fragment is the adapter's click listener, so row taps arrive at onRowClick.
        enquiryListAdapter = new EnquiryListAdapter(this);
        binding.rvProjectList.setAdapter(enquiryListAdapter);
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(getContext());
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
            mProgress.hide();
        }
    }

    @Override
    public void onDestroyView() {
        if (mProgress != null) {
            mProgress.dismiss();
            // Clearing the field makes the progress methods do nothing for a reply that arrives
            // after the view is destroyed.
            mProgress = null;
        }
        super.onDestroyView();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(getContext(), message);
    }

    @Override
    public void getInquiryListByUser(Object mResponse) {
        // A null response does nothing, and a status other than 200 shows the server message as a
        // toast. A failed cast is caught and only logged.
        if (mResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mResponse;
                if (response.getStatus() == 200) {
                    // A null or empty list hides the RecyclerView and shows the no-data label
                    // instead.
                    if (response.getEnquiryList() != null && response.getEnquiryList().size() > 0) {
                        binding.rvProjectList.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                        if (enquiryListAdapter != null) {
                            // Old rows are cleared first, so each load replaces the list rather
                            // than appending to it.
                            enquiryListAdapter.clearItem();

                            ArrayList<EnquiryListItem> enquiryList1 = response.getEnquiryList();

                            // sort date order desc.
                            try {
                                // Sorts ascending by parsed enquiry date, and the reverse below
                                // then puts the newest first. For example, entries at 09:15:00,
                                // 10:30:00 and 11:00:00 on one day end up ordered 11:00:00,
                                // 10:30:00, 09:15:00. The formatter is created once per sort and
                                // shared by every comparison.
                                Collections.sort(enquiryList1, new Comparator<EnquiryListItem>() {
                                    final DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    @Override
                                    public int compare(EnquiryListItem o1, EnquiryListItem o2) {
                                        try {
                                            return f.parse(o1.getEnqDate()).compareTo(f.parse(o2.getEnqDate()));
                                        } catch (ParseException e) {
                                            // A date that does not match the pattern ends the sort
                                            // with an unchecked exception, which the outer catch
                                            // below absorbs.
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });
                                Collections.reverse(enquiryList1);
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.rvProjectList.setVisibility(View.VISIBLE);
                                binding.tvNoData.setVisibility(View.GONE);
                            }

                            enquiryListAdapter.addAll(enquiryList1);
                        }
                    } else {
                        //if no data found
                        binding.rvProjectList.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                } else {

                    ToastManager.getInstance().showLongToast(getContext(), response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onRowClick(View v, String tag, int position) {
        // position indexes the adapter's current items, which after a successful sort are in
        // newest-first order.
        String pId = enquiryListAdapter.getItem(position).getEnqId();
        String enqThrough = enquiryListAdapter.getItem(position).getEnqThrough();
        if (onItemClick != null)
            onItemClick.onClick(pId, enqThrough);
    }

    /**
     * Implemented by the host activity or passed to the constructor. It receives the enquiry id
     * and the enquiry's enq-through value.
     */
    public interface onItemClick {

        void onClick(String pId, String enqThrough);
    }

}
