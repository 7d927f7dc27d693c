/*
 * A RecyclerView adapter that shows one row per CandidateSkillsAndJobsItem: skill name, icon,
 * visible over total candidates, and candidates with company. Each row holds a nested vertical
 * RecyclerView that lists the skill's job titles through a CandidateSkillsTypeListAdapter made
 * fresh on every bind. Tapping a job title opens CandidateListActivity with that job's id and
 * title plus the skill's id and icon URL. onCreateViewHolder sets mContext before building the
 * holder, because the holder's LinearLayoutManager and the later Glide load and activity start all
 * use it. List changes follow the same add, remove and clear pattern as the other adapters, and
 * setSearchResult swaps the list without notifying.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.candidate_list.CandidateListActivity;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CandidateSkillsAndJobsItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.utils.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class CandidateSkillsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CandidateSkillsAndJobsItem> mCandidateSkillsAndJobsList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;
    /**
     * Holds only the nested adapter made in the latest bind. Each row keeps its own adapter
     * through setAdapter.
     */
    private CandidateSkillsTypeListAdapter candidateSkillsListAdapter;
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();
    private final int[] backgroundDrawables = new int[]
            {R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};

    public CandidateSkillsListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mCandidateSkillsAndJobsList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set before the holder is constructed, because the holder constructor gives mContext to
        // its LinearLayoutManager.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_candidate_skills_list_view, parent, false);
        return new CandidateSkillsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // Exceptions while binding are printed and swallowed, which can leave the row partly
            // bound.
            final CandidateSkillsListViewHolder enquiryListViewHolder = (CandidateSkillsListViewHolder) holder;
            final CandidateSkillsAndJobsItem candidateSkillsAndJobsItem = mCandidateSkillsAndJobsList.get(position);

            if (candidateSkillsAndJobsItem != null) {
                enquiryListViewHolder.mTvDesignationName.setText(candidateSkillsAndJobsItem.getSkillName());
                // For example, 12 visible of 40 total shows as "12 / 40".
                enquiryListViewHolder.mTvVisibleCandidate.setText(candidateSkillsAndJobsItem.getTotalVisibleCandidates() + " / " + candidateSkillsAndJobsItem.getTotalCandidates());
                enquiryListViewHolder.mTvCandidateWithCompany.setText(candidateSkillsAndJobsItem.getTotalCandidatesWithCompany());
                // GlideManager loads the skill icon URL into the row's image using the stored
                // context.
                GlideManager.setGlideImage(mContext, candidateSkillsAndJobsItem.getSkillIcon(), enquiryListViewHolder.mImgDesignation);

                // A new nested adapter is made on every bind, so a recycled row shows its new
                // item's job list. The callback holds this bind's item, and positionTag, the
                // nested row's adapter position, indexes that same item's job list.
                candidateSkillsListAdapter = new CandidateSkillsTypeListAdapter(candidateSkillsAndJobsItem.getCandidateJobsTitleList(), new OnRecyclerItemClickTag() {
                    @Override
                    public void onRowClick(View view, String tag, int positionTag) {
                        // Opens the candidate list with four extras: job_id and job_title from the
                        // tapped job, and skill_id and skill_img_url from the parent skill.
                        Intent intent = new Intent(mContext, CandidateListActivity.class);
                        intent.putExtra("job_id", candidateSkillsAndJobsItem.getCandidateJobsTitleList().get(positionTag).getJobID());
                        intent.putExtra("job_title", candidateSkillsAndJobsItem.getCandidateJobsTitleList().get(positionTag).getJobTitle());
                        intent.putExtra("skill_id", candidateSkillsAndJobsItem.getSkillID());
                        intent.putExtra("skill_img_url", candidateSkillsAndJobsItem.getSkillIcon());
                        mContext.startActivity(intent);
                    }
                });
                // Replaces any adapter left on this recycled row's nested list.
                enquiryListViewHolder.mRvCandidateSkillType.setAdapter(candidateSkillsListAdapter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which is possible after setSearchResult(null).
        return (mCandidateSkillsAndJobsList == null) ? 0 : mCandidateSkillsAndJobsList.size();
    }

    public List<CandidateSkillsAndJobsItem> getSearchResult() {
        return mCandidateSkillsAndJobsList;
    }

    /**
     * Swaps the reference with no notification, so the caller must refresh the view. The list must
     * be mutable for later add calls.
     */
    public void setSearchResult(List<CandidateSkillsAndJobsItem> articleList) {
        mCandidateSkillsAndJobsList = articleList;
    }

    /**
     * Appends and reports an insert at the new last index.
     */
    public void add(CandidateSkillsAndJobsItem mc) {
        mCandidateSkillsAndJobsList.add(mc);
        notifyItemInserted(mCandidateSkillsAndJobsList.size() - 1);
    }

    public void addAll(List<CandidateSkillsAndJobsItem> mcList) {
        for (CandidateSkillsAndJobsItem mc : mcList) {
            add(mc);
        }
    }

    /**
     * Removes the first element equal to the argument. If nothing matches, nothing happens.
     */
    public void remove(CandidateSkillsAndJobsItem city) {
        int position = mCandidateSkillsAndJobsList.indexOf(city);
        if (position > -1) {
            mCandidateSkillsAndJobsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes rows from the front one by one, each with its own removal notice.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * A single full refresh, skipped when the list is null or already empty.
     */
    public void clearItem() {
        if (mCandidateSkillsAndJobsList != null && mCandidateSkillsAndJobsList.size() > 0) {
            mCandidateSkillsAndJobsList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public CandidateSkillsAndJobsItem getItem(int position) {
        return mCandidateSkillsAndJobsList.get(position);
    }

    public class CandidateSkillsListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDesignationName, mTvVisibleCandidate, mTvCandidateWithCompany;
        RecyclerView mRvCandidateSkillType;
        ImageView mImgDesignation;

        public CandidateSkillsListViewHolder(View itemView) {
            super(itemView);

            mTvDesignationName = (TextView) itemView.findViewById(R.id.tvDesignationName);
            mImgDesignation = itemView.findViewById(R.id.ivDesignation);
            mRvCandidateSkillType = itemView.findViewById(R.id.rvSkillType);
            // Runs once per holder: a vertical, non-reversed layout for the nested job-title list.
            mRvCandidateSkillType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            mTvVisibleCandidate = itemView.findViewById(R.id.tvVisibleCandidate);
            mTvCandidateWithCompany = itemView.findViewById(R.id.tvCandidateWithCompany);
        }
    }
}
