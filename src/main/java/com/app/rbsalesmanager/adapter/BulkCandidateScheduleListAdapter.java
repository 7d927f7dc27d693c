/*
 * Shows bulk candidate meeting schedules in a RecyclerView. Each CandidateScheduleList row shows a
 * user name ("NA" when empty), phone number, meeting date and meeting time, the last two formatted
 * through Utils. A tap anywhere on a row sends "row_click" and the row's current position to the
 * OnRecyclerItemClickTag callback. The list starts empty and changes through add, addAll, remove,
 * clear and clearItem with matching RecyclerView notices, while setSearchResult replaces it
 * silently. The view type switches from LOADING to ITEM on the first addAll, though all types
 * share one layout and holder.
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
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CandidateScheduleList;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BulkCandidateScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private boolean isLoading = true;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public static final int ITEM = 0;
    public static final int LOADING = 1;

    private boolean isFromInboundOrOutBound = false;
    private List<CandidateScheduleList> mCallRecordingist;

    public BulkCandidateScheduleListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mCallRecordingist = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same schedule row, so the holder cast in binding matches
        // whatever type was asked for.
        mContext = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bulk_candidate_schedule_list, parent, false);
        return new AudioListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Exceptions from the cast, the list lookup or the date formatting are printed, and the
        // row keeps its previous content.
        try {
            final AudioListViewHolder mHolder = (AudioListViewHolder) holder;
            CandidateScheduleList callRecording = mCallRecordingist.get(position);

            if(callRecording!=null){
                if(TextUtils.isEmpty(callRecording.getUserName())){
                    mHolder.tvUserName.setText("NA");
                }else{
                    mHolder.tvUserName.setText(callRecording.getUserName());
                }

                // String.valueOf turns the phone value into text before it is shown.
                mHolder.tvPhoneNo.setText(String.valueOf(callRecording.getPhoneNumber()));
                mHolder.tvMeetingDate.setText(Utils.getDateForated(callRecording.getMeetingDay()));

                // A null meeting time skips formatting and yields an empty string.
                String callStartTime = callRecording.getMeetingTime() !=null?Utils.getDateTimeForated(callRecording.getMeetingTime()):"";
                // A null result from formatting skips the setter and leaves the old time showing;
                // an empty result writes "".
                if(callStartTime!=null){
                    mHolder.tvMeetingTime.setText(!TextUtils.isEmpty(callStartTime) ? callStartTime:"");
                }

                // The listener reports the holder's current adapter position.
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int currentPosition = mHolder.getAdapterPosition();
                        // A detached holder reports NO_POSITION, and the tap is ignored then, as
                        // it is when there is no callback.
                        if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION)
                            onRecyclerItemClickTag.onRowClick(view, "row_click", currentPosition);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setSearchResult counts as 0 rows.
        if (mCallRecordingist == null) {
            return 0;
        }
        return mCallRecordingist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns LOADING for all rows until addAll runs, then ITEM for all rows.
        return (isLoading == true) ? LOADING : ITEM;
    }

    public List<CandidateScheduleList> getSearchResult() {
        return mCallRecordingist;
    }

    public void setSearchResult(List<CandidateScheduleList> articleList) {
        mCallRecordingist = articleList;
    }

    public void add(CandidateScheduleList mc) {
        mCallRecordingist.add(mc);
        // The inserted row is at the new last index, for example index 2 when the list grows from
        // 2 to 3 items.
        notifyItemInserted(mCallRecordingist.size() - 1);
    }

    public void addAll(List<CandidateScheduleList> mcList) {
        // Set before the loop, so an empty mcList still ends the loading state.
        isLoading = false;
        for (CandidateScheduleList mc : mcList) {
            add(mc);
        }
    }

    public void remove(CandidateScheduleList city) {
        // Uses equals through indexOf and removes only the first match; -1 leaves the list and the
        // view untouched.
        int position = mCallRecordingist.indexOf(city);
        if (position > -1) {
            mCallRecordingist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes from the head with one removal notice per row until none remain.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Clears in one step with a full refresh; a null or empty list sends nothing.
        if (mCallRecordingist != null && mCallRecordingist.size() > 0) {
            mCallRecordingist.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public CandidateScheduleList getItem(int position) {
        return mCallRecordingist.get(position);
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        private TextView mTvPhoneNo, mTvUserName, mTvCallerType;

        LoadingVH(View itemView) {
            super(itemView);
        }
    }

    public void setFromInboundOrOntBound(boolean fromInboundOrOntBound) {
        isFromInboundOrOutBound = fromInboundOrOntBound;
    }

    public class AudioListViewHolder extends RecyclerView.ViewHolder {
        /**
         * The four text views are found once when the holder is built and reused on every bind.
         */
        private TextView tvUserName, tvPhoneNo, tvMeetingDate, tvMeetingTime;

        public AudioListViewHolder(View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            tvPhoneNo = (TextView) itemView.findViewById(R.id.tvPhoneNo);
            tvMeetingDate = (TextView) itemView.findViewById(R.id.tvMeetingDate);
            tvMeetingTime = (TextView) itemView.findViewById(R.id.tvMeetingTime);
        }
    }
}
