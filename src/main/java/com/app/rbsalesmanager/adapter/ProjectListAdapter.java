/*
 * Shows enquiry records as project cards from a list that starts empty and is filled through add,
 * addAll or setSearchResult. onBindViewHolder copies the item's text fields into the row. It turns
 * the favourite and active flags into an icon, a checked state and a label, and stripes rows by
 * even or odd position. Row taps go to the OnRecyclerItemClickTag with the tag "row_click".
 * Favourite taps, from either the plain icon or the SparkButton, go there with "fav_click". Both
 * carry the holder's current adapter position. The editing methods change the shared list and send
 * the matching RecyclerView notices.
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
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkEventListener;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;

import java.util.ArrayList;
import java.util.List;

public class ProjectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EnquiryListItem> mProjectList;
    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;


    public ProjectListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mProjectList = new ArrayList<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder uses this context to read the active and inactive labels. It is always
        // set here before any binding happens.
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_project_view, parent, false);
        holder = new ProjectListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            ProjectListViewHolder projectHolder = (ProjectListViewHolder) holder;
            EnquiryListItem item = mProjectList.get(position);
            if (item != null) {
                projectHolder.mTvUserName.setText(item.getUserName());
                projectHolder.mTvDateAndTime.setText(item.getEnqDate());
                projectHolder.mTvPrice.setText(item.getGrandCost());
                projectHolder.mTvAppCategory.setText(item.getAppPlatform());
                projectHolder.mTvCrossPlatform.setText(item.getCrossPlatfrom());
                projectHolder.mTvEnquiryThrough.setText(item.getEnqThrough());
                projectHolder.mTvCategory.setText(item.getAppCategory());
                // The favourite and active flags count as set only for "yes", in any letter case.
                // Any other value shows the unselected icon or the inactive label. A null flag
                // throws and is caught below, leaving the row partly filled.
                projectHolder.mImgFav.setImageResource(item.getFavourite().equalsIgnoreCase("yes") ? R.drawable.fav_selected : R.drawable.fav_unselected);
                projectHolder.mTvActiveStatus.setText(item.getActive().equalsIgnoreCase("yes") ? mContext.getString(R.string.active) : mContext.getString(R.string.in_active));
                // Even positions get the green strip and odd positions the yellow one; position 3
                // gives yellow.
                projectHolder.mViewLine.setBackgroundResource(position % 2 == 0 ? R.drawable.rounded_card_green_color : R.drawable.rounded_card_yellow_color);
                // Kept in step with the icon above, so both favourite controls show the same state
                // on a recycled row.
                projectHolder.mSparkButton.setChecked(item.getFavourite().equalsIgnoreCase("yes"));


                projectHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time, so
                        // the reported index follows later inserts and removals. NO_POSITION means
                        // the holder is no longer tied to an item, and the click is dropped.
                        int currentPosition = projectHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            onRecyclerItemClickTag.onRowClick(v, "row_click", currentPosition);
                        }
                    }
                });

                // Both this icon and the SparkButton report "fav_click", so the listener gets the
                // same tag from either control.
                projectHolder.mImgFav.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentPosition = projectHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            onRecyclerItemClickTag.onRowClick(v, "fav_click", currentPosition);
                        }
                    }
                });

                projectHolder.mSparkButton.setEventListener(new SparkEventListener() {
                    @Override
                    public void onEvent(ImageView button, boolean buttonState) {
                        int currentPosition = projectHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            // Reports each state change of the SparkButton with the same tag as
                            // the icon. The button's new state is not passed on, only the view and
                            // the position.
                            onRecyclerItemClickTag.onRowClick(button, "fav_click", currentPosition);
                        }
                    }

                    // SparkEventListener requires the two animation callbacks; they do nothing
                    // here.
                    @Override
                    public void onEventAnimationEnd(ImageView button, boolean buttonState) {

                    }

                    @Override
                    public void onEventAnimationStart(ImageView button, boolean buttonState) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to setSearchResult.
        return (mProjectList == null) ? 0 : mProjectList.size();
    }

    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    public void setSearchResult(List<EnquiryListItem> articleList) {
        // Replaces the backing list without notifying, so the caller has to refresh the adapter
        // afterwards.
        this.mProjectList = articleList;
    }

    public void add(EnquiryListItem mc) {
        mProjectList.add(mc);
        // List.add appends, so the inserted row is always the last index.
        notifyItemInserted(mProjectList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> mcList) {
        for (EnquiryListItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(EnquiryListItem city) {
        // The item is located through equals; an item that is absent gives -1 and is ignored.
        int position = mProjectList.indexOf(city);
        if (position > -1) {
            mProjectList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Empties the list from the front with one remove notice per row, while clearItem sends a
        // single full-change notice instead.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // A null or empty list is left alone and no refresh is sent.
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public EnquiryListItem getItem(int position) {
        return mProjectList.get(position);
    }


    public class ProjectListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvUserName, mTvCategory, mTvAppCategory, mTvCrossPlatform, mTvPrice, mTvDateAndTime, mTvActiveStatus, mTvNoOfView, mTvEnquiryThrough;
        View mViewLine;
        ImageView mImgFav;
        SparkButton mSparkButton;

        public ProjectListViewHolder(View itemView) {
            super(itemView);
            mViewLine = (View) itemView.findViewById(R.id.view_line);
            mTvUserName = (TextView) itemView.findViewById(R.id.tvName);
            mTvCategory = (TextView) itemView.findViewById(R.id.tvCategory);
            mTvAppCategory = (TextView) itemView.findViewById(R.id.tvLang);
            mTvCrossPlatform = (TextView) itemView.findViewById(R.id.tvDevApproach);
            mTvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            mTvDateAndTime = (TextView) itemView.findViewById(R.id.tvDateTime);
            mTvActiveStatus = (TextView) itemView.findViewById(R.id.tvActivationStatus);
            mTvNoOfView = (TextView) itemView.findViewById(R.id.tvNoOfViews);
            mTvEnquiryThrough = (TextView) itemView.findViewById(R.id.tvEnquiryThrough);
            mImgFav = (ImageView) itemView.findViewById(R.id.ivFav);
            mSparkButton = itemView.findViewById(R.id.sparkButton);

        }
    }
}
