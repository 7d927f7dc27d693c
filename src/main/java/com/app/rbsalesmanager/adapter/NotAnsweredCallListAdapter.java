/*
 * Shows a list of AutoDialerModel entries as rows holding a mobile number, a first name and a
 * type, with the localized na string shown when the first name is empty. The caller's list is kept
 * by reference, so the adapter and caller share one list. onCreateViewHolder stores the parent
 * Context in mContext, which onBindViewHolder needs for that fallback string. add, remove,
 * removeItem, clear and clearItem change the list and send RecyclerView notifications, while
 * setSearchResult swaps it without any.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.List;

public class NotAnsweredCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller: add, remove and removeItem change the list object passed to the
     * constructor or to setSearchResult.
     */
    private List<AutoDialerModel> autoDialerList;
    private OnRecyclerItemClick onRecyclerItemClick;
    private Context mContext;
    private int pos;
    private final int[] backgroundDrawables = new int[]{R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color};

    public NotAnsweredCallListAdapter(List<AutoDialerModel> autoDialerList, OnRecyclerItemClick onRecyclerItemClick) {
        this.autoDialerList = autoDialerList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stored here so onBindViewHolder can resolve R.string.na; binding relies on a holder
        // having been created first.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_auto_dialer_not_answered_cll_list_view, viewGroup, false);
        return new AutoDialerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            AutoDialerViewHolder autoDialerViewHolder = (AutoDialerViewHolder) viewHolder;
            AutoDialerModel item = autoDialerList.get(position);
            if (item != null) {
                autoDialerViewHolder.mTvCallerMobileNo.setText(item.getMobileNumber());
                // A null or empty first name shows the na string instead.
                if(TextUtils.isEmpty(item.getFirstName())){
                    autoDialerViewHolder.mTvCallerName.setText(mContext.getString(R.string.na));
                }else{
                    autoDialerViewHolder.mTvCallerName.setText(item.getFirstName());
                }
                autoDialerViewHolder.mTvCallerType.setText(item.getType());
            }
        } catch (Exception e) {
            // Binding errors are printed and swallowed, so a failing item leaves its row showing
            // earlier text.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (autoDialerList == null) ? 0 : autoDialerList.size();
    }

    public List<AutoDialerModel> getSearchResult() {
        return autoDialerList;
    }

    public void setSearchResult(List<AutoDialerModel> articleList) {
        autoDialerList = articleList;
    }

    public void add(AutoDialerModel mc) {
        autoDialerList.add(mc);
        // Notifies the new last index, e.g. growing from 5 items to 6 reports an insertion at 5.
        notifyItemInserted(autoDialerList.size() - 1);
    }

    public void addAll(List<AutoDialerModel> mcList) {
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    public void remove(AutoDialerModel city) {
        // indexOf compares with equals, so only the first matching entry is removed and an absent
        // item changes nothing.
        int position = autoDialerList.indexOf(city);
        if (position > -1) {
            autoDialerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeItem(int position){
        // Takes an index rather than an item; the index must lie within the list or remove throws,
        // and notifyItemRangeChanged then asks the rows from that index on to rebind.
        autoDialerList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,autoDialerList.size());
    }

    public void clear() {
        // Removes from the front one item at a time, each with its own removal notification.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // A null or already empty list is left alone and no notification is sent.
        if (autoDialerList != null && autoDialerList.size() > 0) {
            autoDialerList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public AutoDialerModel getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return autoDialerList.get(position);
    }

    public class AutoDialerViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType;
        View mViewLine;

        /**
         * Looks up the row's views once, when the holder is created.
         */
        public AutoDialerViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvCallerMobileNo = itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);
            mViewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
