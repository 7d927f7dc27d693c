/*
 * Hosts the four add-lead steps (contact, requirement, notes, reminders) as child fragments in
 * content_frame, with an underline view marking the selected tab. onCreate copies the arguments
 * into the shared AddLeadRequest, and the contact step is shown once the view exists. A tab click
 * first validates the step on screen, and only if that passes swaps in a new instance of the
 * chosen step and moves the underline. Only the contact step has real checks, and they read the
 * user name and mobile from AddLeadRequest.
 */
package com.app.rbsalesmanager.fragments.add_leads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.fragments.contact.ContactFragment;
import com.app.rbsalesmanager.fragments.notes.NotesFragment;
import com.app.rbsalesmanager.fragments.reminders.RemindersFragment;
import com.app.rbsalesmanager.fragments.requirement.RequirementFragment;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.ProspectsDetails;
import com.app.rbsalesmanager.utils.ToastManager;

public class AddLeadsFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_ENQUIRY_STATUS = "enquiry_status";
    private static final String ARG_ENQUIRY_DATA = "enquiry_data";
    private static final String ARG_ENQUIRY_ID = "enquiry_id";

    private LinearLayout mLlContact, mLlRequirement, mLlNotes, mLlReminders;
    private View mViewContact, mViewRequirement, mViewNotes, mViewReminder;
    private String mParam1;
    private String mParam2;
    private String enqId;
    private String prospectId;
    private Context mContext;

    private ProspectsDetails enquiryListItem;
    private String enquiryStatus;
    private String type;
    /**
     * Instance from AddLeadRequest.getInstance(). onCreate writes the prospect id, prospect type
     * and enquiry id into it, and the contact check reads name and mobile from it.
     */
    public AddLeadRequest addLeadRequest = AddLeadRequest.getInstance();


    public AddLeadsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param enquiryStatus enquiry_status String.
     * @param enquiryData   enquiry_Data ProspectsDetails
     * @return A new instance of fragment AddLeadsFragment.
     */

    public static AddLeadsFragment newInstance(ProspectsDetails enquiryData, String enquiryStatus, String type, String prospectId, String enquiryId) {
        // The literal keys "type", "prospect_id" and "enq_id" are read back in onCreate with the
        // same strings.
        AddLeadsFragment fragment = new AddLeadsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ENQUIRY_STATUS, enquiryStatus);
        args.putSerializable(ARG_ENQUIRY_DATA, enquiryData);
        args.putString("type", type);
        args.putString("prospect_id", prospectId);
        args.putString("enq_id", enquiryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only when arguments exist. A type of "Mobile Chat" is stored as prospect type "cc"; any
     * other type is stored unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            enquiryStatus = getArguments().getString(ARG_ENQUIRY_STATUS);
            enquiryListItem = (ProspectsDetails) getArguments().getSerializable(ARG_ENQUIRY_DATA);
            type = getArguments().getString("type");
            prospectId = getArguments().getString("prospect_id");
            enqId = getArguments().getString("enq_id");
            addLeadRequest.setProspectId(prospectId);
            if (type.equals("Mobile Chat")) {
                addLeadRequest.setProspectType("cc");
            } else {
                addLeadRequest.setProspectType(type);
            }
            addLeadRequest.setEnqId(enqId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_leads, container, false);
    }

    /**
     * mContext is set before any step appears so validation toasts have a context. The first step
     * is placed directly, without validation, because content_frame is still empty and
     * currentFragValidation would reject it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        initView(view);
        initListener();
        setBottomViewVisibility(0, ContactFragment.newInstance(enquiryListItem, enquiryStatus), "ContactFragment");
    }


    @Override
    public void initView(View view) {
        mLlContact = (LinearLayout) view.findViewById(R.id.llContact);
        mLlRequirement = (LinearLayout) view.findViewById(R.id.llRequirement);
        mLlNotes = (LinearLayout) view.findViewById(R.id.llNotes);
        mLlReminders = (LinearLayout) view.findViewById(R.id.llReminders);
        mViewContact = (View) view.findViewById(R.id.viewContact);
        mViewRequirement = (View) view.findViewById(R.id.viewRequirement);
        mViewNotes = (View) view.findViewById(R.id.viewNotes);
        mViewReminder = (View) view.findViewById(R.id.viewReminders);
    }

    @Override
    public void initListener() {
        mLlContact.setOnClickListener(this);
        mLlRequirement.setOnClickListener(this);
        mLlNotes.setOnClickListener(this);
        mLlReminders.setOnClickListener(this);
    }

    /**
     * Every tab, including the one already shown, first validates the current step, and a pass
     * replaces it with a new instance of the chosen step. Contact and Requirement receive the
     * enquiry data and status; Notes and Reminders are created with no arguments.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llContact:
                if (currentFragValidation(getCurrentFragment())) {
                    setBottomViewVisibility(0, ContactFragment.newInstance(enquiryListItem, enquiryStatus), "ContactFragment");
                }
                break;
            case R.id.llRequirement:
                if (currentFragValidation(getCurrentFragment())) {
                    setBottomViewVisibility(1, RequirementFragment.newInstance(enquiryListItem, enquiryStatus), "RequirementFragment");
                }
                break;
            case R.id.llNotes:
                if (currentFragValidation(getCurrentFragment())) {
                    setBottomViewVisibility(2, new NotesFragment(), "NotesFragment");
                }
                break;
            case R.id.llReminders:
                if (currentFragValidation(getCurrentFragment())) {
                    setBottomViewVisibility(3, new RemindersFragment(), "RemindersFragment");
                }
                break;
        }
    }


    /**
     * method to replace the fragment
     *
     * @param fragment : newFragment Object
     */
    public void replaceFragment(Fragment fragment, String tag) {
        // A null fragment leaves the container as it is; otherwise the step is replaced without
        // being added to the back stack.
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    /**
     * method to change the bottom View visibility based on selection
     *
     * @param pos : position to be visible
     */

    public void setBottomViewVisibility(int pos, Fragment fragment, String tag) {
        // pos 0 to 3 shows the underline under Contact, Requirement, Notes or Reminders. Any other
        // value hides all four but still swaps the fragment.
        mViewContact.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        mViewRequirement.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        mViewNotes.setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
        mViewReminder.setVisibility(pos == 3 ? View.VISIBLE : View.GONE);
        replaceFragment(fragment, tag);
    }

    /**
     * get current fragment displayed in container
     *
     * @return current fragment
     */
    private Fragment getCurrentFragment() {
        // Whatever fragment occupies content_frame, or null before any step has been placed.
        return getChildFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Dispatches on the step's type; a null or unknown fragment fails, which blocks the tab
     * switch. Example: on the Contact step with an empty name, this returns false, a toast asks
     * for the name, and the clicked tab is not shown.
     */
    private boolean currentFragValidation(Fragment currentFragment) {
        if (currentFragment instanceof ContactFragment) {
            return isFragmentContactValid((ContactFragment) currentFragment);
        } else if (currentFragment instanceof RequirementFragment) {
            return isFragmentRequirementValid((RequirementFragment) currentFragment);
        } else if (currentFragment instanceof NotesFragment) {
            return isFragmentNoteValid((NotesFragment) currentFragment);
        } else if (currentFragment instanceof RemindersFragment) {
            return isFragmentReminderValid((RemindersFragment) currentFragment);
        }
        return false;
    }

    /**
     * Checks name before mobile, so an empty name is reported even when the mobile is also empty.
     * An exception during the check is logged and the step counts as valid.
     */
    private boolean isFragmentContactValid(ContactFragment contactFragment) {
        try {
            if (TextUtils.isEmpty(addLeadRequest.getUserName())) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
                return false;
            } else if (TextUtils.isEmpty(addLeadRequest.getUserMobile())) {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The requirement, notes and reminder steps always pass, so leaving them never shows a
     * message.
     */
    private boolean isFragmentRequirementValid(RequirementFragment requirementFragment) {
        return true;
    }

    private boolean isFragmentNoteValid(NotesFragment notesFragment) {
        return true;
    }

    private boolean isFragmentReminderValid(RemindersFragment remindersFragment) {
        return true;
    }
}
