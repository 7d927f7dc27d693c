/*
 * Shows scheduled meetings as cards with date, time, client name, email, phone, source, notes,
 * subject and a stripe color picked by position. The adapter starts with its own empty list.
 * Callers either append with add and addAll, which send item notifications, or swap in a whole
 * list with setSearchResult, which sends none. The removal helpers find items by equality and
 * notify per item, while clearItem refreshes the whole list at once.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.ScheduledMeetingItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;

import java.util.ArrayList;
import java.util.List;

public class MeetingScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced outright by setSearchResult; getItemCount treats a null list as empty.
     */
    private List<ScheduledMeetingItem> mScheduledMeetingList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;
    private final int[] backgroundDrawables =
            new int[]{R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();

    public MeetingScheduleListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        mScheduledMeetingList = new ArrayList<>();
    }

    public class MeetingScheduleViewHolder extends RecyclerView.ViewHolder {
        TextView mTvClientName;
        TextView mTvClientPhoneNo;
        TextView mTvClientEmail;
        TextView mTvCallTime, mTvCallDate, mTvSubject;
        TextView mTvSource;
        TextView mTvNotes;

        View mViewLine;

        public MeetingScheduleViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);

            mTvCallDate = itemView.findViewById(R.id.tvName);
            mTvCallTime = itemView.findViewById(R.id.tvTime);

            mTvClientName = itemView.findViewById(R.id.tvClientName);
            mTvClientEmail = itemView.findViewById(R.id.tvClientEmail);
            mTvClientPhoneNo = itemView.findViewById(R.id.tvClientPhone);

            mTvSource = itemView.findViewById(R.id.tvSource);
            mTvSubject = itemView.findViewById(R.id.tvSubject);
            mTvNotes = itemView.findViewById(R.id.tvNote);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured when a holder is created, from the parent's Context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_meeting_schedule_list_view, parent, false);
        return new MeetingScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Exceptions during binding are printed and swallowed, and the row keeps what was set
        // before the failure.
        try {
            final RecyclerView.ViewHolder finalHolder = holder;
            final MeetingScheduleViewHolder prospectHolder = (MeetingScheduleViewHolder) finalHolder;

            ScheduledMeetingItem scheduledMeeting = mScheduledMeetingList.get(position);
            // A null entry binds nothing.
            if (scheduledMeeting != null) {
                prospectHolder.mTvCallDate.setText(scheduledMeeting.getCallDate());
                prospectHolder.mTvCallTime.setText(scheduledMeeting.getCallTime());

                prospectHolder.mTvClientName.setText(scheduledMeeting.getClientName());
                prospectHolder.mTvClientEmail.setText(scheduledMeeting.getClientEmail());
                prospectHolder.mTvClientPhoneNo.setText(scheduledMeeting.getMobileNo());

                prospectHolder.mTvSource.setText(scheduledMeeting.getSource());
                prospectHolder.mTvNotes.setText(scheduledMeeting.getNotes());

                // For example, position 5 gives 5 % 3 = 2, the blue card.
                prospectHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

                prospectHolder.mTvSubject.setText(scheduledMeeting.getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mScheduledMeetingList == null ? 0 : mScheduledMeetingList.size();
    }

    public List<ScheduledMeetingItem> getSearchResult() {
        // Returns the adapter's own list reference, so changes made through it alter what the
        // adapter shows without sending any notification.
        return mScheduledMeetingList;
    }

    public void setSearchResult(List<ScheduledMeetingItem> articleList) {
        // Stores the reference without notifying, so the caller must call a notify method
        // afterwards for rows to refresh; from then on the adapter shares the caller's list.
        mScheduledMeetingList = articleList;
    }

    public void add(ScheduledMeetingItem mc) {
        mScheduledMeetingList.add(mc);
        // Appends and notifies the last index; with four items, a fifth is notified at position 4.
        notifyItemInserted(mScheduledMeetingList.size() - 1);
    }

    public void addAll(List<ScheduledMeetingItem> mcList) {
        for (ScheduledMeetingItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(ScheduledMeetingItem city) {
        // Only the first equal item is removed; an item not in the list is ignored and sends no
        // notification.
        int position = mScheduledMeetingList.indexOf(city);
        if (position > -1) {
            mScheduledMeetingList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Drains from the head, with one removal notification per item.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Clears in one step with a full refresh; a null or empty list is left as it is.
        if (mScheduledMeetingList != null && mScheduledMeetingList.size() > 0) {
            mScheduledMeetingList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public ScheduledMeetingItem getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException, as List.get does.
        return mScheduledMeetingList.get(position);
    }
}
