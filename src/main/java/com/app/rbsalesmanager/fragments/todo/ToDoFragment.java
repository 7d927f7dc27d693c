/*
 * Shows a to-do dashboard of cards that open other screens, several labelled with a pending-item
 * count. When the view is created it binds the cards, hides sections according to the stored user
 * role, and fills the count labels from values cached in shared preferences, so numbers appear
 * before any network reply. Each resume asks the presenter whether the user is an international
 * agent and requests a first batch of counts. A successful first reply chains a second request;
 * its handler combines both batches, caches them capped at "99+", and refreshes the labels and the
 * option list. The int count fields hold the first batch's values until the second reply arrives.
 */
package com.app.rbsalesmanager.fragments.todo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.auto_dialer.AutoDialerActivity;
import com.app.rbsalesmanager.activities.bulk_call_report.BulkCallReportActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.candidate_skills.CandidateSkillsActivity;
import com.app.rbsalesmanager.activities.candidates.CandidatesActivity;
import com.app.rbsalesmanager.activities.enquiries.EnquiriesActivity;
import com.app.rbsalesmanager.activities.international_call_new.InternationalCallNewActivity;
import com.app.rbsalesmanager.activities.lead_status.LeadStatusActivity;
import com.app.rbsalesmanager.activities.manage_candidate.ManageCandidateActivity;
import com.app.rbsalesmanager.activities.manage_prospect_new.ManageProspectNew;
import com.app.rbsalesmanager.activities.manage_prospects.ManageProspectsActivity;
import com.app.rbsalesmanager.activities.meeting_schedule.MeetingScheduleActivity;
import com.app.rbsalesmanager.activities.messages.MessagesActivity;
import com.app.rbsalesmanager.activities.whatsapp_chat_list.WhatsAppChatListActivity;
import com.app.rbsalesmanager.adapter.ToDoOptionListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.FragmentToDoBinding;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class ToDoFragment extends BaseFragment implements View.OnClickListener, OnRecyclerItemClick, ToDoView
{

    private RecyclerView mRvToDoList;
    private RelativeLayout mRlEmailInquiryValidaion, mRlCallClassification, mRlTagUntaggedLeads;
    private CardView mCvEmail,mCvCall,mCvWhatsApp,mCvScheduledMeetings,mCvLeads,mCvProspects,mCvRecrEnquiry,mCvCandidate,mCvManageCandidate, mCvOutEmail,
            mCvBulkCall, mCvOutInternationalCall;
    private TextView mTvTitle, mTvEmailCount,mTvCallCount,mTvWhatsAppCount,mTvScheduledMeetingsCount,mTvLeadsCount,mTvProspectCount,mTvCandidateCount,mTvManageCandidateCount, mTvOutEmailCount;
    private ToDoOptionListAdapter toDoOptionListAdapter;
    private CustomProgressDialog mProgress;
    private FragmentToDoBinding binding;
    private ToDoPresenter mPresenter;
    /**
     * Filled by the first count reply and read again by the second reply's handler, so these
     * values must survive between the two callbacks.
     */
    private int untaggedLeadCount = 0, emailEnquiryCount = 0;

    private int notClassifiedCount = 0;
    private int classifiedCount = 0;
    /**
     * The phone count comes from the second reply and the email count from the first; the prospect
     * label and the Manage Prospects row show their sum.
     */
    private int prospectsFromPhoneCount = 0;
    private int prospectsFromEmailCount = 0;
    private int totalProspects = 0;
    private int candidateCountFromEmail = 0;
    private int candidateCountFromPhone = 0;
    private CardView cvBulkCallReport;
    private int whatsAppMsgCount = 0;
    private int scheduledMeetingCount = 0;

    /**
     * Taken from getActivity() in onViewCreated and null before that; intents, preferences, toasts
     * and both dialogs use it.
     */
    private Context mContext;

    public ToDoFragment()
    {
    }

    public static ToDoFragment newInstance()
    {
        ToDoFragment fragment = new ToDoFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        binding = FragmentToDoBinding.inflate(getLayoutInflater());
        // The binding is kept in a field because setError and the count callbacks reach
        // binding.progress and the role-specific views through it.
        View rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // mContext must be set before the presenter and initView run, because both use it;
        // creating the presenter here means onResume, which runs later, finds it non-null.
        mContext = getActivity();
        mPresenter = new ToDoPresenter(this, new ToDoInteractor());

        // initView must come before initListener, which attaches listeners to the views it finds;
        // initProgress creates the dialog that showProgress needs.
        initView(view);
        initListener();
        initProgress();
    }

    @Override
    public void initView(View view)
    {
        mRvToDoList = view.findViewById(R.id.rvToDoList);
        // The list stays empty until setAdapter runs after the second count reply.
        mRvToDoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        getResources().getStringArray(R.array.to_do_options);

        mTvEmailCount = view.findViewById(R.id.tvEmailCount);
        mTvCallCount = view.findViewById(R.id.tvCallCount);
        mTvLeadsCount = view.findViewById(R.id.tvLeadsCount);
        mTvScheduledMeetingsCount = view.findViewById(R.id.tvScheduledMeetingsCount);
        mTvCandidateCount = view.findViewById(R.id.tvCandidateCount);
        mTvOutEmailCount = view.findViewById(R.id.tvOutEmailCount);
        mTvWhatsAppCount = view.findViewById(R.id.tvWhatsAppCount);
        mTvProspectCount = view.findViewById(R.id.tvProspectCount);

        cvBulkCallReport = view.findViewById(R.id.cvBulkCallReport);
        mCvEmail = view.findViewById(R.id.cvEmail);
        mCvCall = view.findViewById(R.id.cvCall);
        mCvWhatsApp = view.findViewById(R.id.cvWhatsApp);
        mCvScheduledMeetings = view.findViewById(R.id.cvScheduledMeetings);
        mCvLeads = view.findViewById(R.id.cvLeads);
        mCvProspects = view.findViewById(R.id.cvProspects);
        mCvRecrEnquiry = view.findViewById(R.id.cvRcrEnquiry);
        mCvCandidate = view.findViewById(R.id.cvCandidate);
        mCvOutEmail = view.findViewById(R.id.cvOutEmail);
        mCvBulkCall =  view.findViewById(R.id.cvBulkCall);
        mCvOutInternationalCall =  view.findViewById(R.id.cvOutInternationalCall);

        // For "sales_team" the recruitment section and bulk call card are hidden; for
        // "sales_team_recruiter" the business lead section and the WhatsApp, outgoing email and
        // international call cards are hidden and the email card is shown. Any other or missing
        // role keeps the layout defaults. checkInternationalCallResponse can later show the
        // international call card again whatever the role.
        String role = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
      if (role != null && !TextUtils.isEmpty(role)) {
          switch (role) {
              case "sales_team":
                  binding.tvRecruitment.setVisibility(View.GONE);
                  binding.llRecruitment.setVisibility(View.GONE);
                  binding.cvBulkCall.setVisibility(View.GONE);
                  break;
              case "sales_team_recruiter":
                  binding.tvBusinessLeadProcessFlow.setVisibility(View.GONE);
                  binding.llBusinessLeadProcessFlow.setVisibility(View.GONE);
                  binding.cvEmail.setVisibility(View.VISIBLE);
                  binding.cvWhatsApp.setVisibility(View.GONE);
                  binding.cvOutEmail.setVisibility(View.GONE);
                  binding.cvOutInternationalCall.setVisibility(View.GONE);
                  break;

          }
      }

      PreferencesData preferencesData = PreferencesData.getInstance();

      // Cached strings are written by getNotClassifiedCount and are already capped, so a stored
      // "99+" appears as is; a missing or empty value shows "0". Only these six labels are
      // restored from the cache.
      mTvEmailCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_email")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_email"));

      mTvCallCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_call")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_call"));

      mTvWhatsAppCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_message")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_message"));

      mTvScheduledMeetingsCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_schedule_meeting")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_schedule_meeting"));

      mTvProspectCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_prospect")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_prospect"));

      mTvLeadsCount.setText(TextUtils.isEmpty(preferencesData.getAppSharedPreference(mContext, "todo_count_lead")) ? "0" : preferencesData.getAppSharedPreference(mContext,"todo_count_lead"));
    }

    @Override
    public void initListener()
    {
        mCvEmail.setOnClickListener(this);
        mCvCall.setOnClickListener(this);
        mCvWhatsApp.setOnClickListener(this);
        mCvScheduledMeetings.setOnClickListener(this);
        mCvProspects.setOnClickListener(this);
        mCvLeads.setOnClickListener(this);
        mCvRecrEnquiry.setOnClickListener(this);
        mCvCandidate.setOnClickListener(this);
        mCvOutEmail.setOnClickListener(this);
        cvBulkCallReport.setOnClickListener(this);
        mCvBulkCall.setOnClickListener(this);
        mCvOutInternationalCall.setOnClickListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every return to the screen, so counts are fetched again each time; the
        // international agent check and the first count request start together and report back
        // through separate callbacks.
        if (mPresenter != null)
        {
            // Its reply only changes the international call card's visibility and does not touch
            // binding.progress.
            mPresenter.callCheckInternationalCallApi(mContext);
            // This progress indicator is hidden when either count response or an error arrives
            // and is shown again only while the second request is pending.
            binding.progress.show();
            mPresenter.callToDoCountApi(mContext);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Each card id opens one activity; the meeting schedule screen receives "from_new" false
        // and "from_to_do" true, and the lead status screen receives type "none".
        switch (view.getId())
        {
            case R.id.cvBulkCall:
                startActivity(new Intent(mContext, AutoDialerActivity.class));
                break;

            case R.id.cvBulkCallReport:
                startActivity(new Intent(mContext, BulkCallReportActivity.class));
                break;

            case R.id.cvEmail:
                startActivity(new Intent(getActivity(), EnquiriesActivity.class));

                break;

            case R.id.cvCall:
                startActivity(new Intent(getActivity(), CallsClassificationActivity.class));
                break;

            case R.id.cvWhatsApp:
                startActivity(new Intent(getActivity(), MessagesActivity.class));
                break;

            case R.id.cvProspects:
                startActivity(new Intent(mContext, ManageProspectNew.class));
                break;

            case R.id.cvScheduledMeetings:
                startActivity(new Intent(getActivity(), MeetingScheduleActivity.class)
                        .putExtra("from_new", false)
                        .putExtra("from_to_do", true));
                break;

            case R.id.cvCandidate:
                startActivity(new Intent(mContext, CandidatesActivity.class));
                break;

            case R.id.cvLeads:
                startActivity(new Intent(getActivity(), LeadStatusActivity.class).putExtra("type", "none"));
                break;

            case R.id.cvOutInternationalCall:
                startActivity(new Intent(mContext, InternationalCallNewActivity.class));
                break;


        }
    }

    @Override
    public void onRowClick(View v, int position)
    {
        // Positions follow the order built in getToDoOptionsData, from 0 for email inquiry
        // validation to 7 for the auto dialer, so reordering that list means changing these cases
        // too. Some rows open different screens from the matching cards: the WhatsApp row opens
        // WhatsAppChatListActivity while the card opens MessagesActivity.
        switch (position)
        {
            case 0:
                startActivity(new Intent(getActivity(), EnquiriesActivity.class));

                break;

            case 1:
                startActivity(new Intent(getActivity(), CallsClassificationActivity.class));

                break;

            case 2:
                startActivity(new Intent(mContext, WhatsAppChatListActivity.class));

                break;

            case 3:
                startActivity(new Intent(mContext, ManageProspectsActivity.class));

                break;

            case 4:
                startActivity(new Intent(mContext, ManageCandidateActivity.class));
                break;

            case 5:

                startActivity(new Intent(mContext, CandidateSkillsActivity.class));
                break;
            case 6:
                startActivity(new Intent(getActivity(), LeadStatusActivity.class).putExtra("type", "none"));

                break;

            case 7:
                startActivity(new Intent(mContext, AutoDialerActivity.class));
                break;

        }
    }

    private void setAdapter()
    {
        // A new adapter with a fresh list is built on each successful second reply, so the rows
        // show counts as they were at that moment.
        toDoOptionListAdapter = new ToDoOptionListAdapter(mContext, getToDoOptionsData(), this);
        mRvToDoList.setAdapter(toDoOptionListAdapter);
    }

    private List<NavigationDrawerItem> getToDoOptionsData()
    {
        List<NavigationDrawerItem> mList = new ArrayList<>();
        // Row counts are raw ints, not capped like the labels; Manage Prospects adds phone and
        // email counts (3 + 4 = 7), and two rows are fixed at 0.
        mList.add(new NavigationDrawerItem("Email Inquiry Validation", emailEnquiryCount));
        mList.add(new NavigationDrawerItem("Call Classification", notClassifiedCount));
        mList.add(new NavigationDrawerItem("Chat Response To WhatsApp", whatsAppMsgCount));
        mList.add(new NavigationDrawerItem("Manage Prospects", prospectsFromPhoneCount + prospectsFromEmailCount));
        mList.add(new NavigationDrawerItem("Manage Candidate", candidateCountFromEmail + candidateCountFromPhone));
        mList.add(new NavigationDrawerItem("Manage Candidate Visibility", 0));
        mList.add(new NavigationDrawerItem("Tag Untagged Leads", untaggedLeadCount));
        mList.add(new NavigationDrawerItem("Auto Dialer", 0));

        return mList;
    }

    @Override
    public void initProgress()
    {
        // Created once per view; showProgress and hideProgress do nothing until this runs. The
        // transparent window background leaves only the dialog's own content visible.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Not cancelable, so back cannot dismiss it; only hideProgress closes it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress()
    {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress()
    {
        // dismiss() keeps the dialog instance, so it can be shown again for the next request.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String error)
    {
        // An error from any request hides the inline indicator before showing the message as a
        // long toast.
        binding.progress.hide();
        ToastManager.getInstance().showLongToast(mContext, error);
    }

    @Override
    public void getUntaggedAndEmailEnquiryCount(Object mResponse)
    {
        // Hidden first so it does not stay visible when the reply is null, the status is not 200
        // or the cast throws; only the status 200 path shows it again for the chained request.
        binding.progress.hide();
        if (mResponse != null)
        {
            try
            {
                CommonMainResponse response = (CommonMainResponse) mResponse;

                // On 200 five first-batch counts are stored and the second request is chained; any
                // other status shows the server message, sends no second request, and leaves the
                // labels with their cached values.
                if (response.getStatus() == 200)
                {
                    untaggedLeadCount = response.getUntaggedLeads();
                    emailEnquiryCount = response.getEmailEnquiries();

                    prospectsFromEmailCount = response.getProspect();
                    candidateCountFromEmail = response.getCandidateCount();
                    scheduledMeetingCount = response.getCallScheduleCount();

                    // The second request is started here rather than in onResume because its
                    // handler combines these counts with its own; running it first would cache and
                    // display the previous first-batch values or zeros.
                    if (mPresenter!=null)
                    {
                        binding.progress.show();
                        mPresenter.callNotClassifiedCountApi(mContext);
                    }
                }
                else
                {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getNotClassifiedCount(Object mResponse)
    {
        binding.progress.hide();
        if (mResponse != null)
        {
            try
            {
                CommonMainResponse response = (CommonMainResponse) mResponse;

                // These three counts arrive as strings; Integer.parseInt throws
                // NumberFormatException on null or non-numeric text, and the catch below then
                // leaves cache, labels and adapter unchanged while the fields assigned before the
                // failing parse keep their new values.
                notClassifiedCount = Integer.parseInt(response.getNotClassifiedCallCount());
                prospectsFromPhoneCount = Integer.parseInt(response.getProspectCountNew());
                totalProspects = prospectsFromEmailCount + prospectsFromPhoneCount;
                whatsAppMsgCount = Integer.parseInt(response.getAllWhatsappCount());

                PreferencesData preferencesData = PreferencesData.getInstance();

                // Each count is capped for display: 150 is stored as "99+" and 99 as "99";
                // initView reads these strings back the next time the view is created.
                preferencesData.setAppSharedPreference(mContext, "todo_count_email", emailEnquiryCount > 99 ? "99+" : emailEnquiryCount+"");

                preferencesData.setAppSharedPreference(mContext, "todo_count_call", notClassifiedCount > 99 ? "99+" : notClassifiedCount+"");

                preferencesData.setAppSharedPreference(mContext, "todo_count_message", whatsAppMsgCount > 99 ? "99+" : whatsAppMsgCount+"");

                preferencesData.setAppSharedPreference(mContext, "todo_count_schedule_meeting", scheduledMeetingCount > 99 ? "99+" : scheduledMeetingCount+"");

                // The prospect entry caps the sum of both sources: 60 email plus 45 phone gives
                // 105, stored as "99+".
                preferencesData.setAppSharedPreference(mContext, "todo_count_prospect", (prospectsFromEmailCount+prospectsFromPhoneCount) > 99 ? "99+" : (prospectsFromEmailCount+prospectsFromPhoneCount)+"");

                preferencesData.setAppSharedPreference(mContext, "todo_count_lead", untaggedLeadCount > 99 ? "99+" : untaggedLeadCount+"");


                // Labels use the same capping as the cache; the outgoing email label repeats the
                // email enquiry count, and the candidate label is not set here.
                mTvEmailCount.setText(emailEnquiryCount > 99 ? "99+" : emailEnquiryCount+"");

                mTvCallCount.setText(notClassifiedCount > 99 ? "99+" : notClassifiedCount+"");

                mTvLeadsCount.setText(untaggedLeadCount > 99 ? "99+" : untaggedLeadCount+"");

                mTvProspectCount.setText((prospectsFromEmailCount+prospectsFromPhoneCount) > 99 ? "99+" : (prospectsFromEmailCount+prospectsFromPhoneCount)+"");

                mTvOutEmailCount.setText(emailEnquiryCount > 99 ? "99+" : emailEnquiryCount+"");

                mTvWhatsAppCount.setText(whatsAppMsgCount > 99 ? "99+" : whatsAppMsgCount+"");

                mTvScheduledMeetingsCount.setText(scheduledMeetingCount > 99 ? "99+" : scheduledMeetingCount+"");

                // Built last, so a parse failure above leaves the previous list in place.
                setAdapter();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkInternationalCallResponse(Object mResponse) {
        // A null reply does nothing. A null getInternationalAgent is treated as missing, so only
        // the server message is shown; true shows the card and false hides it.
        if (mResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mResponse;

                if (response.getInternationalAgent() != null) {
                    mCvOutInternationalCall.setVisibility(response.getInternationalAgent() ? View.VISIBLE: View.GONE);
                } else {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
