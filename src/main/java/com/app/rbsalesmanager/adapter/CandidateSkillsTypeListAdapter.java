/*
 * A RecyclerView adapter for the job titles under one skill. Each row shows the title and visible
 * over total candidates, and shows a divider on every row except the last. A row tap reports the
 * holder's adapter position at click time to the OnRecyclerItemClickTag given in the constructor.
 * CandidateSkillsListAdapter uses that position to index the same job list it passed in. The
 * constructor keeps the given list reference rather than copying it, so add, remove and clear
 * change the caller's list too.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CandidateJobsTitleItem;

import java.util.List;

public class CandidateSkillsTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<CandidateJobsTitleItem> mCandidateJobsTitleList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;

    /**
     * The list may be null: getItemCount then reports zero, but add would throw.
     */
    public CandidateSkillsTypeListAdapter(List<CandidateJobsTitleItem> mCandidateJobsTitleList, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mCandidateJobsTitleList = mCandidateJobsTitleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_candidate_skills_type_list_view, parent, false);
        return new CandidateSkillsTypeListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Exceptions while binding are printed and swallowed, which can leave the row partly
        // bound.
        try {
            final CandidateSkillsTypeListViewHolder enquiryListViewHolder = (CandidateSkillsTypeListViewHolder) holder;
            CandidateJobsTitleItem candidateJobsTitleItem = mCandidateJobsTitleList.get(position);

            if (candidateJobsTitleItem != null) {
                enquiryListViewHolder.mTvJobTitle.setText(candidateJobsTitleItem.getJobTitle());

                // Visibility is set both ways because holders are recycled. With three titles,
                // positions 0 and 1 show the divider and position 2 hides it.
                if (position == mCandidateJobsTitleList.size() - 1) {
                    enquiryListViewHolder.mViewLine.setVisibility(View.GONE);
                }else {
                    enquiryListViewHolder.mViewLine.setVisibility(View.VISIBLE);
                }

                // For example, 5 visible of 20 total shows as "5 / 20".
                String totalVisble = candidateJobsTitleItem.getVisibleCandidates() + " / " + candidateJobsTitleItem.getTotalCandidates();
                enquiryListViewHolder.mTvTotalVisible.setText(totalVisble);
                // Replaced on each bind so the listener belongs to this holder's current binding.
                enquiryListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read at click time rather than taken from the bind-time position, so the
                        // value stays right after inserts or removals that moved the row without a
                        // rebind.
                        int currentPosition = enquiryListViewHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            // The tag is always empty. The position is the holder's current
                            // adapter position.
                            onRecyclerItemClickTag.onRowClick(view, "", currentPosition);
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (mCandidateJobsTitleList == null) ? 0 : mCandidateJobsTitleList.size();
    }

    public List<CandidateJobsTitleItem> getSearchResult() {
        return mCandidateJobsTitleList;
    }

    /**
     * Swaps the reference with no notification, so the caller must refresh the view.
     */
    public void setSearchResult(List<CandidateJobsTitleItem> articleList) {
        mCandidateJobsTitleList = articleList;
    }

    /**
     * Appends and reports an insert at the new last index.
     */
    public void add(CandidateJobsTitleItem mc) {
        mCandidateJobsTitleList.add(mc);
        notifyItemInserted(mCandidateJobsTitleList.size() - 1);
    }

    public void addAll(List<CandidateJobsTitleItem> mcList) {
        for (CandidateJobsTitleItem mc : mcList) {
            add(mc);
        }
    }

    /**
     * Removes the first element equal to the argument. If nothing matches, nothing happens.
     */
    public void remove(CandidateJobsTitleItem city) {
        int position = mCandidateJobsTitleList.indexOf(city);
        if (position > -1) {
            mCandidateJobsTitleList.remove(position);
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
        if (mCandidateJobsTitleList != null && mCandidateJobsTitleList.size() > 0) {
            mCandidateJobsTitleList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public CandidateJobsTitleItem getItem(int position) {
        return mCandidateJobsTitleList.get(position);
    }

    public class CandidateSkillsTypeListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvJobTitle, mTvTotalVisible;
        View mViewLine;
        public CandidateSkillsTypeListViewHolder(View itemView) {
            super(itemView);

            mViewLine = itemView.findViewById(R.id.viewLine);
            mTvJobTitle = (TextView) itemView.findViewById(R.id.tvJobTitle);
            mTvTotalVisible =  itemView.findViewById(R.id.tvTotalVisible);
        }
    }
}
