/*
 * Lists application platform features as titled tiles and styles each tile by its selected flag.
 * Tapping a tile first reports its position to the click callback, then marks that item selected
 * and redraws every row. The redraw makes the bind step apply the highlighted or plain look. The
 * adapter starts with its own empty list, which the add and remove helpers change in place and
 * follow with the matching notices. setSearchResult replaces the list and sends no notice.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.FeaturesItem;

import java.util.ArrayList;
import java.util.List;

public class ApplicationPlatformListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Starts empty rather than null, so add works before any list is set; setSearchResult can
     * still set it to null, after which the count reads 0.
     */
    private List<FeaturesItem> featuresList = new ArrayList<>();
    private int pos;

    public ApplicationPlatformListAdapter( OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ApplicationPlatformViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_platform_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            final ApplicationPlatformViewHolder viewHolder = (ApplicationPlatformViewHolder) holder;
            final FeaturesItem featuresItem = featuresList.get(position);


            if (featuresItem != null) {

                        viewHolder.mTvFeatureName.setText(featuresItem.getTitle());
                // The listener captures this bind's position and item, so a click reports where
                // the row sat when it was last bound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The callback runs before the flag is set, so it still sees the item's
                        // earlier selection state.
                        if (onRecyclerItemClick != null) {
                            onRecyclerItemClick.onRowClick(v, position);
                        }
                        // This adapter never sets the flag back to false. The full refresh is what
                        // redraws the tapped row with its new style.
                        featuresItem.setSelected(true);
                        notifyDataSetChanged();


                    }
                });

                // Both branches set both the background and the text colour, so a recycled row
                // never keeps the other state's look.
                if (featuresItem.isSelected()) {
                    viewHolder.mLlLayout.setBackgroundResource(R.drawable.rounded_rect_appblue_40);
                    viewHolder.mTvFeatureName.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    viewHolder.mLlLayout.setBackgroundResource(R.drawable.border_large_rect_grey);
                    viewHolder.mTvFeatureName.setTextColor(mContext.getResources().getColor(R.color.darkText));
                }

            }

        }
        catch (Exception e)
        {e.printStackTrace();}
    }

    @Override
    public int getItemCount() {
        return featuresList == null ? 0 : featuresList.size();
    }

    //get the list of items.
    public List<FeaturesItem> getSearchResult()
    {
        return featuresList;
    }

    //set the list of items.
    public void setSearchResult(List<FeaturesItem> articleList)
    {
        featuresList = articleList;
    }

    //add item to list
    public void add(FeaturesItem mc) {
        featuresList.add(mc);
        notifyItemInserted(featuresList.size() - 1);

    }

    //add all list to list
    public void addAll(List<FeaturesItem> mcList) {
        for (FeaturesItem mc : mcList) {
            add(mc);
        }
    }

    //remove item from list
    public void remove(FeaturesItem city) {
        // Matches by equals and removes only the first match; an absent item is ignored and no
        // notice is sent.
        int position = featuresList.indexOf(city);
        if (position > -1) {
            featuresList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //remove item by position from list
    public void removeItem(int position) {
        featuresList.remove(position);
        notifyItemRemoved(position);
        // Later rows each shift up by one, and their click listeners hold the old positions, so
        // rebinding from here on refreshes those stored positions.
        notifyItemRangeChanged(position, featuresList.size());
    }

    //clear all the list items
    public void clear() {
        // Sends one removal notice per item, each at position 0, until the count reaches 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    //clear all the list items
    public void clearItem() {
        // Clears in one step with a full refresh; a null or empty list gets no notice.
        if (featuresList != null && featuresList.size() > 0) {
            featuresList.clear();
            notifyDataSetChanged();
        }

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    //return the item of the particular list
    public FeaturesItem getItem(int position) {
        return featuresList.get(position);
    }

    //initialize the views
    public class ApplicationPlatformViewHolder extends RecyclerView.ViewHolder {

        TextView mTvFeatureName;
        LinearLayout mLlLayout;

        public ApplicationPlatformViewHolder(View itemView) {
            super(itemView);

            mTvFeatureName = itemView.findViewById(R.id.tvTitle);
            mLlLayout = itemView.findViewById(R.id.llLayout);

        }
    }


}
