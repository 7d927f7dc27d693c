/*
 * Hosts a vertical list of prospects for one type and category, which are passed in as fragment
 * arguments. newInstance packs both strings into a Bundle, onCreate reads them back, and
 * onViewCreated builds the presenter with a fresh interactor and wires up the list views. The
 * fragment acts as the presenter's view, so list results, progress changes and errors arrive
 * through the overridden view methods.
 */
package com.app.rbsalesmanager.fragments.prospect_list_type;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;

public class ProspectListAsPerTypeFragment extends BaseFragment implements ProspectListAsPerTypeView
{
    /**
     * These Bundle keys are shared by newInstance and onCreate, and both must use the same strings
     * or the values read back as null.
     */
    private static final String ARG_TYPE = "prospect_type";
    private static final String ARG_CATEGORY = "prospect_category";
    private Context mContext;
    private ProspectListAsPerTypePresenter mPresenter;
    /**
     * These stay empty when the fragment has no arguments, but a Bundle that lacks a key makes
     * them null instead.
     */
    private String prospectType = "";
    private String prospectCategory = "";
    private RecyclerView mRvProspectList;
    private TextView mTvNoDataFound;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why the
     * inputs travel in the arguments Bundle rather than as constructor parameters.
     */
    public ProspectListAsPerTypeFragment()
    {
    }

    /**
     * For example, newInstance("Hot", "Phone") stores "Hot" under prospect_type and "Phone" under
     * prospect_category.
     */
    public static ProspectListAsPerTypeFragment newInstance(String title, String category)
    {
        ProspectListAsPerTypeFragment fragment = new ProspectListAsPerTypeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, title);
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            prospectType = getArguments().getString(ARG_TYPE);
            prospectCategory = getArguments().getString(ARG_CATEGORY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_prospect_list_as_per_type, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The activity context must be set before initView, because the list's layout manager is
        // built from it.
        mContext = getActivity();
        // A new presenter and interactor are made each time the view is created, so no listener
        // state carries over between views.
        mPresenter = new ProspectListAsPerTypePresenter(this, new ProspectListAsPerTypeInteractor());
        initView(view);
        initListener();
    }

    @Override
    public void initView(View view)
    {
        mRvProspectList = view.findViewById(R.id.rvManageProspectsList);
        mRvProspectList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mTvNoDataFound = view.findViewById(R.id.tvNoDataFound);
    }

    @Override
    public void getProspectListPhone(Object mResponse)
    {

    }

    @Override
    public void getProspectListPhoneWhatsApp(Object mResponse)
    {

    }

    @Override
    public void getProspectListEmail(Object mResponse)
    {

    }

    @Override
    public void hideProgress()
    {

    }

    @Override
    public void initListener()
    {

    }

    @Override
    public void makeIvrCallData(Object mResponse)
    {

    }

    @Override
    public void getIVRCallData(Object mResponse)
    {

    }

    @Override
    public void markProspectAsSubscriber(Object mResponse)
    {

    }

    @Override
    public void markProspectAsSubscriberPhone(Object mResponse)
    {

    }

    @Override
    public void initProgress()
    {

    }

    @Override
    public void setError(String error)
    {

    }

    @Override
    public void showProgress()
    {

    }
}
