/*
 * Binds a list of call recording items to RecyclerView rows, showing the number, the status, the
 * agent, a date and time range, and a play icon only when a recording URL exists. The list lives
 * in one field: setSearchResult swaps it without notifying, while add, remove, removeAt and the
 * clear methods change it and notify the RecyclerView. onCreateViewHolder stores the parent's
 * Context in mContext, which binding uses for colours and strings, so a holder must be created
 * before any row is bound. Taps on the play icon go to the callback passed to the constructor.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallRecordingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used for Displaying Call History items inside the the RecyclerView
 */
public class CallsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty; setSearchResult can replace it with any list, including null, which
     * getItemCount treats as zero rows.
     */
    private List<CallRecordingItem> mCallHistoryList = new ArrayList<>();

    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public Context mContext;

    public CallsHistoryAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Kept so onBindViewHolder can resolve colours and the NA string without a context of its
        // own.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_call_history_list_view, parent, false);

        return new CallHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Any exception while binding, such as from a null status in the comparison below, is
        // printed, and the row keeps whatever was set before it.
        try {

            final CallHistoryViewHolder historyViewHolder = ((CallHistoryViewHolder) holder);

            final CallRecordingItem callRecordingItem = mCallHistoryList.get(position);

            if (callRecordingItem != null) {

                // Hides the separator on the last row only; with 5 items, position 4 hides it and
                // positions 0 to 3 show it.
                if (mCallHistoryList.size() == position + 1) {
                    historyViewHolder.mView.setVisibility(View.GONE);
                } else {
                    historyViewHolder.mView.setVisibility(View.VISIBLE);
                }

                historyViewHolder.mTvMobileNo.setText(callRecordingItem.getPhoneNo());
                historyViewHolder.mTvStatus.setText(callRecordingItem.getCallStatus());

                // Any case of "Not Answered" gives yellow text; every other status is green.
                if (callRecordingItem.getCallStatus().equalsIgnoreCase("Not Answered")) {
                    historyViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_yellow));
                } else {
                    historyViewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.card_green));
                }

                // A null or empty agent name shows the NA string instead.
                if (TextUtils.isEmpty(callRecordingItem.getAgentName()) || callRecordingItem.getAgentName() == null) {
                    historyViewHolder.mTvAgentName.setText(mContext.getString(R.string.na));
                } else {
                    historyViewHolder.mTvAgentName.setText(callRecordingItem.getAgentName());
                }

                // Joins as "date , start - end"; a null part appears as the text "null" through
                // string concatenation.
                String dateTime = callRecordingItem.getCallDate() + " , " +
                        callRecordingItem.getCallStartTime() + " - " + callRecordingItem.getCallEndTime();

                historyViewHolder.mTvDateTime.setText(dateTime);

                if (TextUtils.isEmpty(callRecordingItem.getCallRecordingUrl())) {
                    historyViewHolder.mImgPlayAudio.setVisibility(View.GONE);
                } else {
                    historyViewHolder.mImgPlayAudio.setVisibility(View.VISIBLE);
                }

                // A new listener is set on every bind, so a recycled holder never keeps an old
                // row's listener.
                historyViewHolder.mImgPlayAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentPosition = historyViewHolder.getAdapterPosition();
                        if (CallsHistoryAdapter.this.onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION) {
                            // Sends an empty tag and the holder's current adapter position.
                            onRecyclerItemClickTag.onRowClick(v, "", currentPosition);
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list set through setSearchResult.
        return mCallHistoryList == null ? 0 : mCallHistoryList.size();
    }

    public List<CallRecordingItem> getSearchResult() {
        return mCallHistoryList;
    }

    /**
     * Replaces the reference without notifying, so the caller must refresh the RecyclerView
     * afterwards.
     */
    public void setSearchResult(List<CallRecordingItem> articleList) {
        this.mCallHistoryList = articleList;
    }

    public void add(CallRecordingItem mc) {
        mCallHistoryList.add(mc);
        // The new item is always appended, so its index is size minus one.
        notifyItemInserted(mCallHistoryList.size() - 1);
    }

    /**
     * Each item is added and notified one at a time.
     */
    public void addAll(List<CallRecordingItem> mcList) {
        for (CallRecordingItem mc : mcList) {
            add(mc);
        }
    }

    /**
     * indexOf finds the first equal item; an item not in the list is ignored.
     */
    public void remove(CallRecordingItem city) {
        int position = mCallHistoryList.indexOf(city);
        if (position > -1) {
            mCallHistoryList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Negative positions are ignored; a position past the end throws from List.remove. Both a
     * removal and a full refresh are sent.
     */
    public void removeAt(int position) {
        if (position > -1) {
            mCallHistoryList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes item 0 until none remain, sending one removal notice per item.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list in place with a single full refresh, and does nothing when it is null or
     * already empty.
     */
    public void clearItem() {
        if (mCallHistoryList != null && mCallHistoryList.size() > 0) {
            mCallHistoryList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public CallRecordingItem getItem(int position) {
        return mCallHistoryList.get(position);
    }

    public class CallHistoryViewHolder extends RecyclerView.ViewHolder {

        TextView mTvMobileNo;
        TextView mTvStatus;
        TextView mTvDateTime;
        TextView mTvAgentName;

        ImageView mImgPlayAudio;

        View mView;

        public CallHistoryViewHolder(View itemView) {
            super(itemView);

            mTvMobileNo = (TextView) itemView.findViewById(R.id.tvMobileNo);
            mTvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            mTvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
            mTvAgentName = (TextView) itemView.findViewById(R.id.tvAgentName);

            // The separator that onBindViewHolder hides on the last row.
            mView = itemView.findViewById(R.id.view);

            mImgPlayAudio = (ImageView) itemView.findViewById(R.id.ivPlayCallRecording);
        }
    }
}
