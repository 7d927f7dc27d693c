/*
 * Shows filter choices as rows with a title and a tick, and passes row taps to an
 * OnRecyclerItemClickTag callback. The checked state is read from each FilterValue on every bind.
 * The caller flips that state in its own data and then calls setList or another notify, and the
 * row colours follow on the next bind. onCreateViewHolder ignores the view type and always builds
 * the list row holder.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.FilterValue;

import java.util.List;

public class FilterDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int DATE_TYPE = 1;
    private static final int LIST_TYPE = 2;

    private Context mContext;
    private List<FilterValue> mFilterDetailsList;
    private String type;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    /**
     * The list is kept by reference, so the adapter sees the caller's later changes to isChecked.
     */
    public FilterDetailsListAdapter(List<FilterValue> filterDetailsList, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.mFilterDetailsList = filterDetailsList;
        this.type = type;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stored here because onBindViewHolder reads colours through it.
        mContext = parent.getContext();
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_list_type_view, parent, false);
            return new ListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.mTvTitle.setText(mFilterDetailsList.get(position).filterValue);
        // The position captured at bind time is reported with an empty tag. After a change that
        // moves rows without a new bind, it can refer to an older index.
        listViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerItemClickTag != null)
                    onRecyclerItemClickTag.onRowClick(view, "", position);
            }
        });
            // A checked choice gets the blue title and the selected tick. Any other choice gets
            // the mediumText colour and the plain tick, so a recycled row never keeps the last
            // item's look.
            if (mFilterDetailsList.get(position).isChecked) {
                listViewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.appBlue));
                listViewHolder.mImgTick.setImageResource(R.drawable.tick_selected);
            } else {
                listViewHolder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.mediumText));
                listViewHolder.mImgTick.setImageResource(R.drawable.tick);
            }
    }

    @Override
    public int getItemCount() {
        return mFilterDetailsList.size();
    }

    /**
     * Lets the click handler map the reported position back to its FilterValue.
     */
    public FilterValue getItem(int position) {
        return mFilterDetailsList.get(position);
    }

        /**
         * Replaces the list and redraws every row in one step.
         */
        public void setList(List<FilterValue> filterValues) {
        mFilterDetailsList = filterValues;
        notifyDataSetChanged();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgTick;
        TextView mTvTitle;

        public ListViewHolder(View itemView) {
            super(itemView);
            mImgTick = itemView.findViewById(R.id.ivTick);
            mTvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        public DateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
