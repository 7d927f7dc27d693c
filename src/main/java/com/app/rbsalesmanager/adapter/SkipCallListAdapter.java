/*
 * Shows a list of auto-dialer contacts, one row per AutoDialerModel, with mobile number, first
 * name and type. Its list operations pair each change with the matching RecyclerView notify call.
 * The adapter keeps the list reference it is given, so edits through add or remove also change the
 * caller's list, and setSearchResult swaps that list without notifying. The context used for the
 * name fallback is captured when a row view is created, which always happens before that row is
 * bound.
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

public class SkipCallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int backgroundDrawables[] = {
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color,
    };
    
    private int pos;
    private Context mContext;

    private OnRecyclerItemClick onRecyclerItemClick;

    private List<AutoDialerModel> autoDialerList;

    public SkipCallListAdapter(List<AutoDialerModel> mTaskList, OnRecyclerItemClick onRecyclerItemClick) {
        // Keeps the given list itself rather than a copy.
        this.autoDialerList = mTaskList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Captured here because onBindViewHolder needs a Context for the fallback name string and
        // receives none.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_not_skip_call_list_view, parent, false);
        holder = new AutoDialerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Any failure while binding, such as a holder of another type, is printed and leaves the
        // row showing what it last held.
        try {
            final AutoDialerViewHolder autoDialerHolder = (AutoDialerViewHolder) holder;
            AutoDialerModel model = autoDialerList.get(position);
            if (model != null) {

                autoDialerHolder.mTvCallerMobileNo.setText(model.getMobileNumber());
                // An empty or null first name shows the na string instead of a blank.
                if (TextUtils.isEmpty(model.getFirstName())) {
                    autoDialerHolder.mTvCallerName.setText(mContext.getString(R.string.na));
                } else {
                    autoDialerHolder.mTvCallerName.setText(model.getFirstName());
                }
                autoDialerHolder.mTvCallerType.setText(model.getType());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return autoDialerList == null ? 0 : autoDialerList.size();
    }

    public List<AutoDialerModel> getSearchResult() {
        return autoDialerList;
    }

    public void setSearchResult(List<AutoDialerModel> articleList) {
        // Swaps the backing list without a notify call, so the rows change on screen only after
        // the caller notifies.
        this.autoDialerList = articleList;
    }

    public void add(AutoDialerModel mc) {
        autoDialerList.add(mc);
        // The appended item sits at size minus one, e.g. index 3 once a fourth item is added.
        notifyItemInserted(autoDialerList.size() - 1);
    }

    public void addAll(List<AutoDialerModel> mcList) {
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    public void remove(AutoDialerModel city) {
        // indexOf finds the first element equal to the argument; -1 means absent and nothing
        // changes.
        int position = autoDialerList.indexOf(city);
        if (position > -1) {
            autoDialerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeItem(int position) {
        autoDialerList.remove(position);
        notifyItemRemoved(position);
        // Rows from the removed position onward shift up by one, so they are marked changed to
        // rebind with their new positions.
        notifyItemRangeChanged(position, autoDialerList.size());
    }

    public void clear() {
        // Removes index 0 until empty, issuing one removal notice per item; clearItem does the
        // same with a single full refresh.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Skips the refresh when the list is null or already empty.
        if (autoDialerList != null && autoDialerList.size() > 0) {
            autoDialerList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public AutoDialerModel getItem(int position) {
        return autoDialerList.get(position);
    }

    public class AutoDialerViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType;
        View mViewLine;

        public AutoDialerViewHolder(View itemView) {
            super(itemView);

            mTvCallerMobileNo = (TextView) itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = (TextView) itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = (TextView) itemView.findViewById(R.id.tvCallerType);
            mViewLine = (View) itemView.findViewById(R.id.view_line);
        }
    }
}
