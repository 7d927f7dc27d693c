/*
 * Shows answered auto-dialer calls as rows of mobile number, first name and call type. The list
 * reference passed to the constructor is stored as given, so the add, remove and clear helpers
 * change the caller's list in place and then send the matching change notice. onCreateViewHolder
 * keeps the parent's context, and RecyclerView always creates a holder before binding it, so
 * onBindViewHolder can use that context for the fallback name. setSearchResult only swaps the list
 * reference and sends no notice, so the caller must refresh the view.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.List;

public class AnsweredCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnRecyclerItemClick onRecyclerItemClick;
    private List<AutoDialerModel> autoDialerList;
    private int pos;

    private final int[] backgroundDrawables = new int[]{
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color
    };


    /**
     * A null list shows zero rows but makes add and remove throw.
     */
    public AnsweredCallListAdapter(List<AutoDialerModel> autoDialerList, OnRecyclerItemClick onRecyclerItemClick) {
        this.autoDialerList = autoDialerList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new AutoDialerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_answered_cll_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a failed cast or an out-of-range position, is
        // printed, and the row keeps whatever its recycled views last showed.
        try {

            final AutoDialerViewHolder viewHolder = (AutoDialerViewHolder) holder;
            AutoDialerModel autoDialerModel = autoDialerList.get(position);

            if (autoDialerModel != null) {

                viewHolder.mTvCallerMobileNo.setText(autoDialerModel.getMobileNumber());


                // TextUtils.isEmpty treats both null and "" as missing, so either one shows the na
                // string instead of a blank name.
                if (TextUtils.isEmpty(autoDialerModel.getFirstName())) {
                    viewHolder.mTvCallerName.setText(mContext.getString(R.string.na));
                } else {
                    viewHolder.mTvCallerName.setText(autoDialerModel.getFirstName());
                }

                viewHolder.mTvCallerType.setText(autoDialerModel.getType());

            }

        }
        catch (Exception e)
        {e.printStackTrace();}
    }

    @Override
    public int getItemCount() {
        return autoDialerList == null ? 0 : autoDialerList.size();
    }

    //get the list of items.
    public List<AutoDialerModel> getSearchResult()
    {
        return autoDialerList;
    }

    //set the list of items.
    public void setSearchResult(List<AutoDialerModel> articleList)
    {
        autoDialerList = articleList;
    }

    //add item to list
    public void add(AutoDialerModel mc) {
        autoDialerList.add(mc);
        // Notifies an insert at the new last index, so adding to a list of 4 items animates row 4.
        notifyItemInserted(autoDialerList.size() - 1);

    }

    //add all list to list
    public void addAll(List<AutoDialerModel> mcList) {
        // Each item sends its own insert notice; a null mcList throws before anything is added.
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    //remove item from list
    public void remove(AutoDialerModel city) {
        // indexOf matches by equals, so only the first equal item is removed; an absent item is
        // ignored and no notice is sent.
        int position = autoDialerList.indexOf(city);
        if (position > -1) {
            autoDialerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //remove item by position from list
    public void removeItem(int position) {
        // Unlike remove, a bad position throws here; the range notice rebinds the rows that moved
        // up after the removed one.
        autoDialerList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, autoDialerList.size());
    }

    //clear all the list items
    public void clear() {
        // Removes from the front one row at a time, so 3 items produce three removal notices, all
        // at position 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    //clear all the list items
    public void clearItem() {
        // Clears in one step with a full refresh; a null or already empty list is left alone and
        // no notice is sent.
        if (autoDialerList != null && autoDialerList.size() > 0) {
            autoDialerList.clear();
            notifyDataSetChanged();
        }

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    //return the item of the particular list
    public AutoDialerModel getItem(int position) {
        return autoDialerList.get(position);
    }

    //initialize the views
    public class AutoDialerViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo,mTvCallerName,mTvCallerType;
        View mViewLine;

        public AutoDialerViewHolder(View itemView) {
            super(itemView);

            mTvCallerMobileNo = itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);
            mViewLine=itemView.findViewById(R.id.view_line);
        }
    }


}
