/*
 * Lists call recordings as rows showing the date, a trimmed start-to-end time and a generated
 * label. Each row has a play button that hands the recording URL and the row position to the tag
 * click callback. Until addAll is first called, isLoading types every position as a loading row,
 * which has nothing to bind. addAll turns that flag off before inserting, and nothing here turns
 * it back on. Because the flag is off first, the insert notices from addAll already use the
 * recording layout. Items added with add alone before that point render as loading rows.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallRecordingItem;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.ArrayList;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private List<CallRecordingItem> mCallRecordingist;

    public static final int ITEM = 0;
    public static final int LOADING = 1;
    /**
     * Decides the type of every row at once rather than per position; it starts true and only
     * addAll changes it.
     */
    private boolean isLoading = true;

    public AudioListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        mCallRecordingist = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        mContext = parent.getContext();

        switch (viewType) {
            case ITEM:
                viewHolder = new AudioListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_of_audio_list_new_view, parent, false));
                break;
            case LOADING:
                viewHolder = new LoadingVH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_loading_view, parent, false));

                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {

            switch (getItemViewType(position)) {

                case ITEM:

                    final AudioListViewHolder viewHolder = (AudioListViewHolder) holder;

                    // The recording list is read only on this path; loading rows never look at
                    // their item.
                    final CallRecordingItem callRecordingItem = mCallRecordingist.get(position);
                    if (callRecordingItem != null) {

                        String mStartTimeStr=callRecordingItem.getCallStartTime();
                        String mEndTimeStr=callRecordingItem.getCallEndTime();
                        // Cuts each time at its first ".", so "10:15:30.500" shows as "10:15:30",
                        // and a time without one is left whole. A null time throws, and the catch
                        // below leaves the row partly bound.
                        if(mStartTimeStr.contains(".") || mEndTimeStr.contains(".")) {

                            String sStartTime=mStartTimeStr.contains(".") ? mStartTimeStr.substring(0,mStartTimeStr.indexOf(".")) : mStartTimeStr;
                            String sEndTime=mEndTimeStr.contains(".") ? mEndTimeStr.substring(0,mEndTimeStr.indexOf(".")) : mEndTimeStr;
                            viewHolder.mTvTime.setText(sStartTime + " - " + sEndTime);
                        }
                        else
                            viewHolder.mTvTime.setText(mStartTimeStr + " - " + mEndTimeStr);

                        viewHolder.mTvDate.setText(callRecordingItem.getCallDate());

                        // The label joins the call date reformatted from yyyy-MM-dd to yyyyMMdd,
                        // the start time from hh:mm:ss to hhmm, and the 1-based position, so the
                        // third row ends in "_3". The start time passed here is the untrimmed
                        // value, fractional part included.
                        String date=DateFormatUtility.changeDateFormatByTimeZone(callRecordingItem.getCallDate(),  "yyyy-MM-dd","yyyyMMdd")
                                +"_"+DateFormatUtility.changeDateFormatByTimeZone(callRecordingItem.getCallStartTime(),"hh:mm:ss","hhmm")+"_"+ (position+1);
                        viewHolder.mTvUrlName.setText(date);

                        // The listener keeps this bind's recording URL and position, so a row that
                        // has moved reports its old position until it is rebound.
                        viewHolder.mImgPlayAudio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (onRecyclerItemClickTag != null) {
                                    onRecyclerItemClickTag.onRowClick(v, callRecordingItem.getCallRecordingUrl(),position);

                                }

                            }
                        });


                    }

                    break;

                case LOADING:
//Do nothing
                    break;
            }
        }
        catch (Exception e)
        {e.printStackTrace();}
    }

    @Override
    public int getItemCount() {
        return mCallRecordingist == null ? 0 : mCallRecordingist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, so before addAll even a filled list shows only loading rows.
        return isLoading ? LOADING : ITEM;
    }

    //get the list of items.
    public List<CallRecordingItem> getSearchResult() {
        return mCallRecordingist;
    }

    //set the list of items.
    public void setSearchResult(List<CallRecordingItem> articleList) {
        mCallRecordingist = articleList;
    }

    //add item to list
    public void add(CallRecordingItem mc) {
        mCallRecordingist.add(mc);
        notifyItemInserted(mCallRecordingist.size() - 1);
    }

    //add all list to list
    public void addAll(List<CallRecordingItem> mcList) {
        // Cleared before the loop so each insert notice binds as a recording row; a null mcList
        // throws after the flag is already off.
        isLoading=false;
        for (CallRecordingItem mc : mcList) {
            add(mc);
        }
    }

    //remove item from list
    public void remove(CallRecordingItem city) {
        // Matches by equals and removes only the first match; an absent item is ignored and no
        // notice is sent.
        int position = mCallRecordingist.indexOf(city);
        if (position > -1) {
            mCallRecordingist.remove(position);
            notifyItemRemoved(position);
        }
    }


    //clear all the list items
    public void clear() {
        // Sends one removal notice per item at position 0; neither clearing method resets
        // isLoading, so rows added afterwards still show as recordings.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }


    //clear all the list items
    public void clearItem() {
        // Clears in one step with a full refresh; a null or empty list is left alone and no notice
        // is sent.
        if (mCallRecordingist != null && mCallRecordingist.size() > 0) {
            mCallRecordingist.clear();
            notifyDataSetChanged();
        }

    }


    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    //return the item of the particular list
    public CallRecordingItem getItem(int position) {
        return mCallRecordingist.get(position);
    }

    //initialize the views
    public class AudioListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvUrlName,mTvDate,mTvTime;
        ImageView mImgPlayAudio;

        public AudioListViewHolder(View itemView) {
            super(itemView);

            mTvUrlName = itemView.findViewById(R.id.tvUrlName);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mTvTime = itemView.findViewById(R.id.tvTime);

            mImgPlayAudio = itemView.findViewById(R.id.ivPlayCallRecording);


        }
    }

    /**
     * Holds only the inflated loading layout; the LOADING branch of onBindViewHolder binds nothing
     * to it.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder {
        LoadingVH(View itemView) {
            super(itemView);
        }
    }
}
