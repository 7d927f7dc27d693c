/*
 * Lists auto-dialer call report rows in a RecyclerView. Each AutoDialerModel shows a name ("NA"
 * when empty), mobile number and type, and either a call-again or a play-recording icon chosen by
 * call status. Taps on those icons go to the OnRecyclerItemClickTag callback with a tag naming the
 * icon and the row's current position. The row list starts empty and is changed through add,
 * addAll, remove, clear and clearItem, each of which sends RecyclerView notices, while
 * setSearchResult replaces it silently. The view type reads LOADING until the first addAll call
 * and ITEM after, but every type is inflated into the same row holder.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.ArrayList;
import java.util.List;

public class AutoDialerReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * addAll clears this, and nothing here sets it back, so the view type flips from LOADING to
     * ITEM only once per adapter.
     */
    private boolean isLoading = true;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public static final int ITEM = 0;
    public static final int LOADING = 1;

    private boolean isFromInboundOrOutBound = false;
    private List<AutoDialerModel> mCallRecordingist;

    public AutoDialerReportListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mCallRecordingist = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: both LOADING and ITEM rows get the same layout and holder, which
        // the cast in onBindViewHolder relies on.
        mContext = parent.getContext();
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_auto_dialer_report_list_new_view, parent, false);
        return new AudioListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, including the null-status case, is printed, and the rest of
        // the row is left as it was.
        try {
            final AudioListViewHolder mHolder = (AudioListViewHolder) holder;
            AutoDialerModel callRecording = mCallRecordingist.get(position);

            if(callRecording!=null){
                if(TextUtils.isEmpty(callRecording.getFirstName())){
                    // The fallback name here is a literal, not a string resource, so it does not
                    // depend on mContext.
                    mHolder.mTvUserName.setText("NA");
                }else{
                    mHolder.mTvUserName.setText(callRecording.getFirstName());
                }

                mHolder.mTvPhoneNo.setText(callRecording.getMobileNumber());

                mHolder.mTvCallerType.setText(callRecording.getType());

                // Statuses must match exactly. "Answered" with a non-empty recording URL shows
                // play and hides call-again. "Answered" with no URL, and any unlisted status,
                // show call-again and hide play. A null status throws, and the catch absorbs it.
                mHolder.mImgCallAgain.setVisibility(View.VISIBLE);
                mHolder.mImgPlayAudio.setVisibility(View.GONE);
                switch (callRecording.getCallStatus()) {
                    case "Answered":
                        if(!TextUtils.isEmpty(callRecording.getCallRecordingUrl())){
                            mHolder.mImgCallAgain.setVisibility(View.GONE);
                            mHolder.mImgPlayAudio.setVisibility(View.VISIBLE);
                        }
                        break;
                    // These two statuses hide both icons, so such a row offers no tap action.
                    case "Reassigned":
                    case "Not Answered":
                        mHolder.mImgCallAgain.setVisibility(View.GONE);
                        mHolder.mImgPlayAudio.setVisibility(View.GONE);
                        break;
                }

                // The listeners are replaced on every bind. Each one reads the holder's current
                // position and passes a tag so the callback knows which icon was tapped:
                // "call_back_click" or "call_click".
                mHolder.mImgCallAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = mHolder.getAdapterPosition();
                        // getAdapterPosition is NO_POSITION while the holder is detached or its
                        // update is pending, and the guard drops the tap then; a null callback
                        // also drops it.
                        if (onRecyclerItemClickTag != null && pos != RecyclerView.NO_POSITION)
                            onRecyclerItemClickTag.onRowClick(view, "call_back_click", pos);
                    }
                });

                mHolder.mImgPlayAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = mHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && pos != RecyclerView.NO_POSITION)
                            onRecyclerItemClickTag.onRowClick(view, "call_click", pos);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list stored through setSearchResult.
        if (mCallRecordingist == null) {
            return 0;
        }
        return mCallRecordingist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives the same answer for every position. Before addAll it is LOADING even for real
        // rows. For example, calling add alone keeps LOADING, and addAll with an empty list
        // switches to ITEM.
        return (isLoading == true) ? LOADING : ITEM;
    }

    public List<AutoDialerModel> getSearchResult() {
        return mCallRecordingist;
    }

    /**
     * Swaps the list with no notice and leaves isLoading unchanged, so the caller must refresh the
     * view.
     */
    public void setSearchResult(List<AutoDialerModel> articleList) {
        mCallRecordingist = articleList;
    }

    public void add(AutoDialerModel mc) {
        mCallRecordingist.add(mc);
        // Announces the new last index, which is size minus one after the add.
        notifyItemInserted(mCallRecordingist.size() - 1);
    }

    public void addAll(List<AutoDialerModel> mcList) {
        // Flips before the loop, so even an empty list switches the view type to ITEM.
        isLoading = false;
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    public void remove(AutoDialerModel city) {
        // Matches by equals and removes only the first equal entry; -1 means no match and no
        // change.
        int position = mCallRecordingist.indexOf(city);
        if (position > -1) {
            mCallRecordingist.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Each pass removes index 0 with its own notice, since indexOf finds the head itself
        // first; a null list ends the loop at once.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Sends one full refresh for the whole list; nothing is sent when the list is null or
        // already empty.
        if (mCallRecordingist != null && mCallRecordingist.size() > 0) {
            mCallRecordingist.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public AutoDialerModel getItem(int position) {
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

    /**
     * Finds every row view once at creation; binding reads only the name, phone, type and the two
     * action icons.
     */
    public class AudioListViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvPhoneNo, mTvUserName, mTvCallerType, mTvStatus, mTvCallStartTime, mTvCallEndTime, mTvCallDate;
        ImageView mImgPlayAudio, mImgCallAgain, mIvShiftTime;
        LinearLayout llStatus, llCallStartTime, llCallEndTime, llCallDate;

        public AudioListViewHolder(View itemView) {
            super(itemView);
            mTvPhoneNo = (TextView) itemView.findViewById(R.id.tvPhoneNo);
            mTvUserName = (TextView) itemView.findViewById(R.id.tvUserName);
            mTvCallerType = (TextView) itemView.findViewById(R.id.tvCallerType);
            mImgPlayAudio = (ImageView) itemView.findViewById(R.id.ivPlayCallRecording);
            mTvCallStartTime = (TextView) itemView.findViewById(R.id.tvCallStartTime);
            mTvCallEndTime = (TextView) itemView.findViewById(R.id.tvCallEndTime);
            mTvCallDate = (TextView) itemView.findViewById(R.id.tvCallDate);
            mTvStatus = (TextView) itemView.findViewById(R.id.tvStatus);
            mImgCallAgain = (ImageView) itemView.findViewById(R.id.ivCallAgain);
            llStatus = (LinearLayout) itemView.findViewById(R.id.llStatus);
            llCallStartTime = (LinearLayout) itemView.findViewById(R.id.llCallStartTime);
            llCallEndTime = (LinearLayout) itemView.findViewById(R.id.llCallEndTime);
            llCallDate = (LinearLayout) itemView.findViewById(R.id.llCallDate);

        }
    }
}
