/*
 * Shows a row of tab titles and highlights one of them, the tab at index pos. A click stores the
 * tapped position in pos and rebinds every row, so the old highlight clears and the new one
 * appears. It then reports the position to the OnRecyclerItemClick. The tab list belongs to the
 * caller and is not changed here.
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
import com.app.rbsalesmanager.model.ProjectTrendsItem;

import java.util.ArrayList;

public class ProspectTabsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProjectTrendsItem> mProjectTrendsList;
    private Context mContext;
    private OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Index of the highlighted tab. Starting at 0 highlights the first tab until another one is
     * tapped.
     */
    private int pos = 0;
    public ProspectTabsListAdapter(ArrayList<ProjectTrendsItem> mProjectTrendsList, OnRecyclerItemClick onRecyclerItemClick) {
        this.mProjectTrendsList = mProjectTrendsList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prospect_tabs_list_view, parent, false);
        holder = new ProspectTabsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ProspectTabsViewHolder prospectHolder = (ProspectTabsViewHolder) holder;
            ProjectTrendsItem item = mProjectTrendsList.get(position);
            prospectHolder.mTvTitle.setText(item.getTitle());

            prospectHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pos = position;
                    // A full refresh is needed because two rows change at once: the previously
                    // highlighted tab and the new one. For example, tapping tab 2 while pos was 0
                    // redraws tab 0 without the highlight and tab 2 with it.
                    notifyDataSetChanged();

                    if (onRecyclerItemClick != null) {
                        onRecyclerItemClick.onRowClick(v, position);
                    }
                }
            });


            // Both branches set a background, so a recycled row never keeps an earlier highlight.
            if (pos == position) {
                prospectHolder.mLlBackground.setBackgroundResource(R.drawable.rounded_card_transperent_color);
            } else {
                prospectHolder.mLlBackground.setBackgroundResource(R.drawable.rounded_card_full_transperent_color);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Expects the list given to the constructor to be non-null.
        return mProjectTrendsList.size();
    }

    public ProjectTrendsItem getItem(int position) {
        return mProjectTrendsList.get(position);
    }

    public class ProspectTabsViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        LinearLayout mLlBackground;

        public ProspectTabsViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            mLlBackground = (LinearLayout) itemView.findViewById(R.id.llBackground);
        }
    }
}
