/*
 * Shows candidate records in a RecyclerView, one row per item, and reports row taps to the
 * OnRecyclerItemClickTag given to the constructor. The list starts empty. add, addAll, remove,
 * clear and clearItem each send the matching RecyclerView notification, while setSearchResult
 * swaps in a list without one. A single image URL stored by addImageUrl is loaded into every row's
 * designation image, so rows bound before that call keep the earlier value until they are rebound.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CandidateListAsPerSkillsItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.utils.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class CandidatesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CandidateListAsPerSkillsItem> mCandidateListAsPerSkillsList;
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;

    /**
     * Colour strips picked by row position in onBindViewHolder; the modulus of 3 used there
     * matches these three entries.
     */
    private final int[] backgroundDrawables = {
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color,
    };
    /**
     * Shared by every row; null until addImageUrl is called.
     */
    private String imageUrl;


    //constructor
    public CandidatesListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        // Starting with an empty list lets add be called before any setSearchResult.
        mCandidateListAsPerSkillsList = new ArrayList<>();
    }


    public class CandidateListViewHolder extends RecyclerView.ViewHolder {
        //widgets
        TextView mTvCandidateName, mTvNoticePeriod, mTvCity, mTvExpectedCtc, mTvExperience;
        ImageView mImgDesignation;
        View mViewLine;


        public CandidateListViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);
            mTvCandidateName = itemView.findViewById(R.id.tvCandidateName);
            mTvNoticePeriod = itemView.findViewById(R.id.tvNoticePeriod);
            mTvCity = itemView.findViewById(R.id.tvCity);
            mTvExpectedCtc = itemView.findViewById(R.id.tvExpectedCtc);
            mTvExperience = itemView.findViewById(R.id.tvExperience);
            mImgDesignation = itemView.findViewById(R.id.ivDesignation);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the Glide call in onBindViewHolder, so it is only set once a holder has been
        // created.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_candidate_list_view, parent, false);
        return new CandidateListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as a holder failing the cast, is printed and the row
        // keeps whatever was set before the failure.
        try {
            final CandidateListViewHolder viewHolder = (CandidateListViewHolder) holder;
            final CandidateListAsPerSkillsItem mItem = mCandidateListAsPerSkillsList.get(position);

            if (mItem != null) {
                // Cycles by position: rows 0, 1, 2, 3, 4 get green, yellow, blue, green, yellow.
                viewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

                // String concatenation turns a null name part into the text "null".
                String mFullname=mItem.getFirstName()+" "+mItem.getLastName();
                viewHolder.mTvCandidateName.setText(mFullname);
                viewHolder.mTvCity.setText(mItem.getCity());
                // Units are appended to the raw values, e.g. a total experience of 5 shows "5
                // years".
                viewHolder.mTvExperience.setText(mItem.getTotalExp()+" years");
                viewHolder.mTvNoticePeriod.setText(mItem.getNoticePeriod()+" Days");
                viewHolder.mTvExpectedCtc.setText(mItem.getExpectedCTC()+ " INR/yr");

                GlideManager.setGlideImage(mContext,imageUrl, viewHolder.mImgDesignation);


                //Row item click
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the holder's position at tap time rather than the bound position,
                        // so a tap still maps to the right item after inserts or removals shift
                        // rows; NO_POSITION, reported while the row is being removed or laid out,
                        // is ignored.
                        int currentPosition = viewHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            // Passes an empty tag with the current position.
                            onRecyclerItemClickTag.onRowClick(view, "", currentPosition);
                        }
                    }
                });

            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Null-checked because setSearchResult can store null.
        return mCandidateListAsPerSkillsList == null ? 0 : mCandidateListAsPerSkillsList.size();
    }

    public List<CandidateListAsPerSkillsItem> getSearchResult() {
        return mCandidateListAsPerSkillsList;
    }

    public void setSearchResult(List<CandidateListAsPerSkillsItem> articleList) {
        // Keeps the caller's list object itself and sends no notification, so later add or remove
        // calls also change that list, and rows update only after a notify call.
        this.mCandidateListAsPerSkillsList = articleList;
    }

    //add item
    public void add(CandidateListAsPerSkillsItem mc) {
        mCandidateListAsPerSkillsList.add(mc);
        // After the append the new item sits at size - 1, e.g. a fourth item is inserted at index
        // 3.
        notifyItemInserted(mCandidateListAsPerSkillsList.size() - 1);
    }


    //add all item with animiton
    public void addAll(List<CandidateListAsPerSkillsItem> mcList) {
        // Each item goes through add, so every insertion gets its own notification and animation.
        for (CandidateListAsPerSkillsItem mc : mcList) {
            add(mc);
        }
    }


    //remove item
    public void remove(CandidateListAsPerSkillsItem city) {
        // indexOf returns the first element equal to the argument, or -1 when there is none, in
        // which case nothing changes.
        int position = mCandidateListAsPerSkillsList.indexOf(city);
        if (position > -1) {
            mCandidateListAsPerSkillsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //clear all item
    public void clear() {
        // Removes the head one row at a time, with one notification per row, re-reading the count
        // on each pass until it reaches 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    //clear all item
    public void clearItem() {
        // Empties the list in place with a single full refresh, and does nothing when the list is
        // null or already empty.
        if (mCandidateListAsPerSkillsList != null && mCandidateListAsPerSkillsList.size() > 0) {
            mCandidateListAsPerSkillsList.clear();
            notifyDataSetChanged();
        }
    }

    //check if list is empty
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public CandidateListAsPerSkillsItem getItem(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mCandidateListAsPerSkillsList.get(position);
    }


    public void addImageUrl(String imageUrl) {
        // Only stores the URL; already-bound rows show the new image once they are rebound.
        this.imageUrl=imageUrl;
    }
}
