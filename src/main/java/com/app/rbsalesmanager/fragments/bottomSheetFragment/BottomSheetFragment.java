/*
 * Bottom sheet menu that starts one of four add screens: phone-lead prospect, walk-in, recruitment
 * candidate, or hire a developer. onCreateView inflates the view binding. onViewCreated then looks
 * up the rows, shows or hides them by the role string saved in shared preferences, and makes this
 * fragment the click listener for all four. A tap starts the matching activity and dismisses the
 * sheet. replaceFragment swaps a child fragment into content_frame, returning to an existing
 * back-stack entry when one has the same class name.
 */
package com.app.rbsalesmanager.fragments.bottomSheetFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.add_walk_in.AddWalkInActivity;
import com.app.rbsalesmanager.activities.hire_a_developer.HireADeveloperActivity;
import com.app.rbsalesmanager.databinding.FragmentBottomSheeAddLeadBinding;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private RelativeLayout mRlAddPhoneLeadsProspect, mRlAddWalkIn, mRlAddLeadCandidate;
    private Context mContext;

    /**
     * Set in onCreateView; its root is the view passed to onViewCreated, so the findViewById
     * fields and the binding fields refer to the same inflated rows.
     */
    private FragmentBottomSheeAddLeadBinding binding;

    public BottomSheetFragment() {
        // Required empty public constructor
    }

    public static BottomSheetFragment newInstance(String param1, String param2) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container; the binding's root becomes the sheet's whole
        // content.
        binding = FragmentBottomSheeAddLeadBinding.inflate(getLayoutInflater());
        // Inflate the layout for this fragment-
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before initView, which reads the role preference with this context.
        mContext = getContext();
        initView(view);
        initListener();

    }


    private void initListener() {
        mRlAddWalkIn.setOnClickListener(this);
        mRlAddPhoneLeadsProspect.setOnClickListener(this);
        mRlAddLeadCandidate.setOnClickListener(this);
        // The hire-a-developer row is reached through the binding because no field holds it; all
        // four rows get listeners, but a row set to GONE cannot be tapped.
        binding.rlHireADeveloper.setOnClickListener(this);
    }

    private void initView(View view) {
        mRlAddPhoneLeadsProspect = view.findViewById(R.id.rlAddPhoneLeadsProspect);
        mRlAddWalkIn = view.findViewById(R.id.rlAddWalkIn);
        mRlAddLeadCandidate = view.findViewById(R.id.rlAddLeadCandidate);

        // A null or empty role, or any value other than the three cases below, leaves every row at
        // the visibility its layout defines.
        String rolePreference = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
        if (rolePreference != null && !TextUtils.isEmpty(rolePreference)) {
            switch (rolePreference) {
                // Each row has a v-prefixed companion view in the binding that is shown or hidden
                // together with it; sales_team shows walk-in, prospect and hire-a-developer and
                // hides the candidate row.
                case "sales_team":
                    mRlAddWalkIn.setVisibility(View.VISIBLE);
                    mRlAddPhoneLeadsProspect.setVisibility(View.VISIBLE);
                    mRlAddLeadCandidate.setVisibility(View.GONE);

                    binding.vAddWalkIn.setVisibility(View.VISIBLE);
                    binding.vAddPhoneLeadsProspect.setVisibility(View.VISIBLE);
                    binding.vAddLeadCandidate.setVisibility(View.GONE);
                    binding.rlHireADeveloper.setVisibility(View.VISIBLE);
                    binding.vHireADeveloper.setVisibility(View.VISIBLE);
                    break;
                // sales_team_admin is the only role that shows all four rows.
                case "sales_team_admin":
                    mRlAddWalkIn.setVisibility(View.VISIBLE);
                    mRlAddPhoneLeadsProspect.setVisibility(View.VISIBLE);
                    mRlAddLeadCandidate.setVisibility(View.VISIBLE);

                    binding.vAddWalkIn.setVisibility(View.VISIBLE);
                    binding.vAddPhoneLeadsProspect.setVisibility(View.VISIBLE);
                    binding.vAddLeadCandidate.setVisibility(View.VISIBLE);
                    binding.rlHireADeveloper.setVisibility(View.VISIBLE);
                    binding.vHireADeveloper.setVisibility(View.VISIBLE);
                    break;
                // sales_team_recruiter shows only the candidate row and hides the other three with
                // their companion views.
                case "sales_team_recruiter":
                    mRlAddWalkIn.setVisibility(View.GONE);
                    mRlAddPhoneLeadsProspect.setVisibility(View.GONE);
                    mRlAddLeadCandidate.setVisibility(View.VISIBLE);

                    binding.vAddWalkIn.setVisibility(View.GONE);
                    binding.vAddPhoneLeadsProspect.setVisibility(View.GONE);
                    binding.vAddLeadCandidate.setVisibility(View.VISIBLE);
                    binding.rlHireADeveloper.setVisibility(View.GONE);
                    binding.vHireADeveloper.setVisibility(View.GONE);
                    break;
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Each case launches its activity and then dismisses the sheet, so the menu is gone when
        // the user comes back; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.rlAddPhoneLeadsProspect:
                startActivity(new Intent(mContext, AddProspectsActivity.class));
                dismiss();
                break;
            case R.id.rlAddWalkIn:
                startActivity(new Intent(mContext, AddWalkInActivity.class));
                dismiss();
                break;
            case R.id.rlAddLeadCandidate:
                startActivity(new Intent(mContext, AddRecruitmentActivity.class));
                dismiss();
                break;

            case R.id.rlHireADeveloper:
                startActivity(new Intent(mContext, HireADeveloperActivity.class));
                dismiss();
                break;
        }
    }

    public void replaceFragment(Fragment fragment, String tag) {
        try {
            // The class name is the back-stack entry name, so each fragment class has at most one
            // entry; if that class is already stacked, the passed instance is not added and the
            // stacked one is shown instead.
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = getChildFragmentManager();
            // With flags 0 this pops every entry above the named one and keeps the named entry
            // itself; it returns false when no entry has that name.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            if (!fragmentPopped) { //fragment not in back stack, create it.
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content_frame, fragment, tag);
                transaction.addToBackStack(backStateName);
                transaction.commit();
            } else {
                manager.popBackStack(backStateName, 0);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }


}
