/*
 * Shows ActivityLog entries as message-and-timestamp rows and offers helpers to append, remove and
 * clear entries with the matching RecyclerView notifications. A loading flag starts true and is
 * cleared by the first addAll call. getItemViewType reports LOADING or ITEM from that flag, but
 * onCreateViewHolder ignores the view type and always inflates the same message row. The adapter
 * changes the list it was given, so the caller shares that list.
 */
package com.app.rbsalesmanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.ActivityLog;
import com.app.rbsalesmanager.utils.Utils;

import java.util.List;

public class ActivityLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ActivityLog> activityLogList;

    public static final int ITEM = 0;
    public static final int LOADING = 1;

    private boolean isLoading = true;

    public ActivityLogAdapter(List<ActivityLog> activityLogList) {
        this.activityLogList = activityLogList;
    }


    public class ActivityViewHolder extends RecyclerView.ViewHolder {

        TextView tvMsg, tvDate;


        public ActivityViewHolder(View itemView) {
            super(itemView);

            tvMsg = itemView.findViewById(R.id.tvMsg);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity_log_msg_view, parent, false);
        ActivityViewHolder activityViewHolder = new ActivityViewHolder(view);
        return activityViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
        ActivityLog activityLog = activityLogList.get(position);

        activityViewHolder.tvMsg.setText(activityLog.getText());

        // Only the first 19 characters of the date are kept before formatting; a null or shorter
        // string throws here, and this method has no catch.
        String releaseDate = activityLog.getDate();
        releaseDate = releaseDate.substring(0, 19);
        activityViewHolder.tvDate.setText(Utils.getActivityLogDateTimeFormatted(releaseDate));
    }

    @Override
    public int getItemCount() {
        return activityLogList == null ? 0 : activityLogList != null && activityLogList.size() > 0 ? activityLogList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The flag applies to every position at once, not to single rows.
        return (isLoading) ? LOADING : ITEM;
    }

    public void add(ActivityLog mc) {
        activityLogList.add(mc);
        notifyItemInserted(activityLogList.size() - 1);
    }

    public void addAll(List<ActivityLog> mcList) {
        // Items are inserted one at a time, each with its own insert notification; with 2 items
        // already shown and 3 added, inserts are reported at 2, 3 and 4.
        isLoading = false;
        for (ActivityLog mc : mcList) {
            add(mc);
        }
    }

    public void remove(ActivityLog city) {
        // indexOf uses equals, so only the first matching entry is removed; an item that is not in
        // the list changes nothing.
        int position = activityLogList.indexOf(city);
        if (position > -1) {
            activityLogList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes index 0 until the list is empty, sending one removal notification per item;
        // clearItem does the same in one step with a full refresh.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        if (null != activityLogList && activityLogList.size() > 0) {
            activityLogList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public ActivityLog getItem(int position) {
        return activityLogList.get(position);
    }


}
