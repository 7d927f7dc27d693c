/*
 * Shows a caller-supplied list of status counts, each with a title, a count and an image that
 * depends on whether the item is selected. The adapter keeps the caller's list reference and
 * changes neither the list nor any item's selection itself. Tapping a row first asks for
 * confirmation in a yes/no dialog from CustomDialogUtil. Only a yes answer reports the tap, with
 * the row's position, to the OnRecyclerItemClick; both answers close the dialog.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.AlertCallbacks;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.ProjectTrendsItem;
import com.app.rbsalesmanager.utils.CustomDialogUtil;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;

public class ProjectTrendsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ProjectTrendsItem> mProjectTrendsList;
    private Context mContext;
    private OnRecyclerItemClick onRecyclerItemClick;

    public ProjectTrendsListAdapter(ArrayList<ProjectTrendsItem> mProjectTrendsList, OnRecyclerItemClick onRecyclerItemClick) {
        // The list is stored as given, so any changes the caller makes to it appear once the
        // caller notifies the adapter.
        this.mProjectTrendsList = mProjectTrendsList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needed for the dialog and the colour lookups in onBindViewHolder.
        mContext = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_project_trends_view, parent, false);
        holder = new CategoriesViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            CategoriesViewHolder categoriesHolder = (CategoriesViewHolder) holder;
            ProjectTrendsItem item = mProjectTrendsList.get(position);
            categoriesHolder.mTvTitle.setText(Utils.getCapsSentences(item.getTitle()));
            // The count is turned into a string first. Passing the int straight to setText would
            // treat it as a string resource id.
            categoriesHolder.mTvStatusCount.setText(String.valueOf(item.getCount()));
            categoriesHolder.mLlClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is called only after the user confirms with the yes button. The
                    // reported position is the one captured when the row was bound.
                    CustomDialogUtil.showAlert(mContext, R.string.do_you_want_to_change_status, R.string.yes, R.string.no, new AlertCallbacks() {
                        @Override
                        public void onPositive(DialogInterface dialog, int arg1) {
                            if (onRecyclerItemClick != null) {
                                onRecyclerItemClick.onRowClick(v, position);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });



                }
            });


            // Selected items get dark text, their selected image and the visible marker. Others
            // get light text, the unselected image and a hidden marker, so a recycled row always
            // has all three reset.
            if (item.isSelected()) {
                categoriesHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.darkText));
                categoriesHolder.mImgTrends.setImageResource(item.getSelectedImage());
                categoriesHolder.mImgSelectedTrend.setVisibility(View.VISIBLE);
            } else {
                categoriesHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.lightText));
                categoriesHolder.mImgTrends.setImageResource(item.getUnSelectedImage());
                categoriesHolder.mImgSelectedTrend.setVisibility(View.GONE);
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

    public class CategoriesViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgTrends, mImgSelectedTrend;
        TextView mTvTitle, mTvStatusCount;
        LinearLayout mLlClickLayout;

        public CategoriesViewHolder(View itemView) {
            super(itemView);
            mImgTrends = (ImageView) itemView.findViewById(R.id.ivTrends);
            mImgSelectedTrend = (ImageView) itemView.findViewById(R.id.ivSelectedTrend);
            mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            mTvStatusCount = (TextView) itemView.findViewById(R.id.tvStatusCount);
            mLlClickLayout = (LinearLayout) itemView.findViewById(R.id.llClickLayout);

        }
    }
}
