/*
 * Shows filter entries as rows of key text and tracks one selected row, drawn white while the rest
 * are light grey. A row click reports the row to the listener, moves the selection there and
 * redraws every row. The list passed in is held as given and edited in place by the add and remove
 * methods, each sending the matching RecyclerView notice. setSearchResult swaps the list without
 * any notice.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.FilterItem;

import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Captured from the parent in onCreateViewHolder, so it is set before any bind reads colours
     * from it.
     */
    private Context mContext;

    private List<FilterItem> mFilterList;
    /**
     * Index of the selected row; it starts at 0, so the first row is drawn as selected before any
     * click.
     */
    private int pos;

    public FilterListAdapter(List<FilterItem> mFilterList,OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.mFilterList = mFilterList;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_list_view, parent, false);
        return new FilterListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            FilterListViewHolder mHolder = (FilterListViewHolder) holder;
            mHolder.mTvFilterTitle.setText(mFilterList.get(position).key);
            // The position is captured at bind time, so rows must be rebound whenever positions
            // shift, as remove and removeItem request.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerItemClickTag != null) {
                        onRecyclerItemClickTag.onRowClick(v, "",position);
                    }
                    pos = position;
                    // Redraws all rows because both the old and the new selected row need new
                    // colours.
                    notifyDataSetChanged();
                }
            });

            // Both branches set a colour because a recycled holder may still carry the other
            // state.
            if (pos == position) {
                mHolder.mLlBackground.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                mHolder.mLlBackground.setBackgroundColor(mContext.getResources().getColor(R.color.lightGrey));
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the row keeps whatever was set before it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mFilterList == null ? 0 : mFilterList.size();
    }

    public List<FilterItem> getSearchResult() {
        return mFilterList;
    }

    public void setSearchResult(List<FilterItem> articleList) {
        this.mFilterList = articleList;
    }

    public void add(FilterItem item) {
        mFilterList.add(item);
        notifyItemInserted(mFilterList.size() - 1);
    }

    public void addAll(List<FilterItem> mFilterList) {
        for (FilterItem filterItem : mFilterList) {
            add(filterItem);
        }
    }

    public void remove(FilterItem item) {
        // indexOf finds the first equal item, so with duplicates only the earliest is removed, and
        // a missing item changes nothing.
        int position = mFilterList.indexOf(item);
        if (position > -1) {
            mFilterList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mFilterList.size());
        }
    }
    public void removeItem(int pos) {
        mFilterList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, mFilterList.size());
    }

    public void clear() {
        // Removes from the front one row at a time and sends one removal notice per row, unlike
        // clearItem, which empties the list and sends one full refresh.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }
    public void clearItem() {
        if (mFilterList != null) {
            if (mFilterList.size() > 0) {
                mFilterList.clear();
                notifyDataSetChanged();
            }
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public FilterItem getItem(int position) {
        return mFilterList.get(position);
    }

    public class FilterListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvFilterTitle;
        LinearLayout mLlBackground;

        public FilterListViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvFilterTitle = itemView.findViewById(R.id.tvFilterTitle);
            mLlBackground = itemView.findViewById(R.id.llBackground);
        }
    }
}
