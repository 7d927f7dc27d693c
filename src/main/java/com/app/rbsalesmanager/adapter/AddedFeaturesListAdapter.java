/*
 * Shows a list of FeaturesItem titles as rows with a remove icon. Selected items get white text on
 * a rounded blue background, and the others get dark text in a grey border. Both the row and its
 * remove icon report taps through the same OnRecyclerItemClick.onRowClick(view, position), so the
 * receiver tells them apart by the clicked view. The list starts empty and can be replaced with
 * setSearchResult or changed through add, remove, removeItem and the clear methods, which send the
 * matching RecyclerView notifications.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.FeaturesItem;

import java.util.ArrayList;
import java.util.List;

public class AddedFeaturesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FeaturesItem> featuresList = new ArrayList<>();
    /**
     * Set in each onCreateViewHolder call and read in onBindViewHolder for colours; binding always
     * follows creation, so it is set by then.
     */
    private Context mContext;

    private OnRecyclerItemClick onRecyclerItemClick;


    public class AddedFeaturesViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFeatureName;
        ImageView mImgRemoveFeature;
        LinearLayout mLlBackground;

        public AddedFeaturesViewHolder(View itemView) {
            super(itemView);

            mTvFeatureName = (TextView) itemView.findViewById(R.id.tvFeatureName);
            mImgRemoveFeature = (ImageView) itemView.findViewById(R.id.ivRemoveFeature);
            mLlBackground = (LinearLayout) itemView.findViewById(R.id.llBackground);
        }
    }

    public AddedFeaturesListAdapter(OnRecyclerItemClick onRecyclerItemClick) {

        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_added_features_view, parent, false);
        AddedFeaturesViewHolder viewHolder = new AddedFeaturesViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        try {

            AddedFeaturesViewHolder viewHolder = (AddedFeaturesViewHolder) holder;

            final FeaturesItem featuresItem = featuresList.get(position);

            // A null entry leaves the recycled row untouched, still showing the previous item's
            // title and style.
            if (featuresItem != null) {

                viewHolder.mTvFeatureName.setText(featuresItem.getTitle());

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onRecyclerItemClick != null) {
                            onRecyclerItemClick.onRowClick(view, position);
                        }
                    }
                });

                viewHolder.mImgRemoveFeature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRecyclerItemClick != null) {
                            onRecyclerItemClick.onRowClick(view, position);
                        }
                    }
                });

                // Both branches set the text colour and the background, so a recycled row never
                // keeps the other state's styling.
                if (featuresItem.isSelected()) {

                    viewHolder.mTvFeatureName.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewHolder.mLlBackground.setBackgroundResource(R.drawable.rounded_rect_appblue_40);

                } else {

                    viewHolder.mTvFeatureName.setTextColor(mContext.getResources().getColor(R.color.darkText));
                    viewHolder.mLlBackground.setBackgroundResource(R.drawable.border_large_rect_grey);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return (featuresList == null) ? 0 : featuresList.size();
    }

    public List<FeaturesItem> getSearchResult() {
        return featuresList;
    }

    public void setSearchResult(List<FeaturesItem> articleList) {
        // Replaces the list reference without any notification, so the caller must refresh the
        // adapter afterwards; later add and remove calls change this same list.
        this.featuresList = articleList;
    }

    public void add(FeaturesItem mc) {
        featuresList.add(mc);
        notifyItemInserted(featuresList.size() - 1);
    }

    public void addAll(List<FeaturesItem> mcList) {
        for (FeaturesItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(FeaturesItem city) {
        int position = featuresList.indexOf(city);
        if (position > -1) {
            featuresList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeItem(int position) {

        featuresList.remove(position);
        notifyItemRemoved(position);
        // Rebinding from the removed index onward refreshes the positions captured by each later
        // row's listeners; with 5 items and position 1 removed, rows from 1 on are rebound with a
        // count of 4. An out-of-range position throws from List.remove.
        notifyItemRangeChanged(position, featuresList.size());
    }


    public void clear() {
        // Removes from index 0 one item at a time with a notification for each; clearItem empties
        // the list in one step with a full refresh and does nothing when the list is null or
        // already empty.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        if (null != featuresList && featuresList.size() > 0) {
            featuresList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public FeaturesItem getItem(int position) {
        return featuresList.get(position);
    }


}
