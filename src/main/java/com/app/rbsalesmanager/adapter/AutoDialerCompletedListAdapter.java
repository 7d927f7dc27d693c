package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits finished auto-dialer calls into answered, not answered and skipped rows. Each kind has
 * its own layout and header label.
 */
public class AutoDialerCompletedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private List<AutoDialerModel> mAutoDialerCompletedList;

    /**
     * These count the binds so far for each type. Only the first bind of each type shows its
     * header label.
     */
    private int answeredCallCount = 0;
    private int notAnsweredCallCount = 0;
    private int skipCallCount = 0;

    /**
     * The types start at 1, so 0 never matches. Any value other than these three gives a null
     * holder.
     */
    private static final int ANSWERED_CALL_TYPE = 1;
    private static final int NOT_ANSWERED_CALL_TYPE = 2;
    private static final int SKIP_CALL_TYPE = 3;

    public AutoDialerCompletedListAdapter(Context context, OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.mContext = context;
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        mAutoDialerCompletedList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        try {
            // Replaces the context given to the constructor with the parent's context.
            mContext = parent.getContext();

            switch (viewType) {
                case ANSWERED_CALL_TYPE:
                    viewHolder = new AnsweredCallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_answered_cll_list_view, parent, false));
                    break;

                case NOT_ANSWERED_CALL_TYPE:
                    viewHolder = new NotAnsweredCallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_not_answered_cll_list_view, parent, false));
                    break;

                case SKIP_CALL_TYPE:
                    viewHolder = new SkipCallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_not_skip_call_list_view, parent, false));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // Fetched before the type switch, so every branch reads the same item.
            AutoDialerModel autoDialerModel = mAutoDialerCompletedList.get(position);
            int itemViewType = getItemViewType(position);

            switch (itemViewType) {
                case ANSWERED_CALL_TYPE:

                    final AnsweredCallViewHolder answeredCallViewHolder = (AnsweredCallViewHolder) holder;
                    // The label shows only while no answered row has yet been bound by this
                    // adapter. Every later bind hides it, including a rebind of the same row after
                    // scrolling, and nothing in this class resets the count.
                    if (answeredCallCount == 0) {
                        answeredCallViewHolder.mLblAnsweredCall.setVisibility(View.VISIBLE);
                    } else {
                        answeredCallViewHolder.mLblAnsweredCall.setVisibility(View.GONE);
                    }

                    // This counts binds, not distinct rows, so binding the same row twice adds 2.
                    answeredCallCount = answeredCallCount + 1;

                    answeredCallViewHolder.mTvCallerMobileNo.setText(autoDialerModel.getMobileNumber());
                    answeredCallViewHolder.mTvCallerName.setText(autoDialerModel.getFirstName());

                    answeredCallViewHolder.mTvCallerType.setText(autoDialerModel.getType());

                    break;

                case NOT_ANSWERED_CALL_TYPE:

                    final NotAnsweredCallViewHolder notAnsweredCallViewHolder = (NotAnsweredCallViewHolder) holder;
                    // Same rule for not-answered rows, using their own counter.
                    if (notAnsweredCallCount == 0) {
                        notAnsweredCallViewHolder.mLblNotAnsweredCall.setVisibility(View.VISIBLE);
                    } else {
                        notAnsweredCallViewHolder.mLblNotAnsweredCall.setVisibility(View.GONE);
                    }

                    notAnsweredCallCount = notAnsweredCallCount + 1;

                    notAnsweredCallViewHolder.mTvCallerMobileNo.setText(autoDialerModel.getMobileNumber());
                    notAnsweredCallViewHolder.mTvCallerName.setText(autoDialerModel.getFirstName());

                    notAnsweredCallViewHolder.mTvCallerType.setText(autoDialerModel.getType());

                    break;

                case SKIP_CALL_TYPE:

                    final SkipCallViewHolder skipCallViewHolder = (SkipCallViewHolder) holder;
                    // Same rule for skipped rows, using their own counter.
                    if (skipCallCount == 0) {
                        skipCallViewHolder.mLblSkipCall.setVisibility(View.VISIBLE);
                    } else {
                        skipCallViewHolder.mLblSkipCall.setVisibility(View.GONE);
                    }

                    skipCallCount = skipCallCount + 1;

                    skipCallViewHolder.mTvCallerMobileNo.setText(autoDialerModel.getMobileNumber());
                    skipCallViewHolder.mTvCallerName.setText(autoDialerModel.getFirstName());

                    skipCallViewHolder.mTvCallerType.setText(autoDialerModel.getType());

                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike clearItem, so the list must never be null.
        return mAutoDialerCompletedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The call status must not be null, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so any other text, including
        // an empty one, counts as answered.
        String callStatus = mAutoDialerCompletedList.get(position).getCallStatus();
        int viewType;
        switch (callStatus) {
            case "Not Answered":
                viewType = NOT_ANSWERED_CALL_TYPE;
                break;
            case "Skip Call":
                viewType = SKIP_CALL_TYPE;
                break;
            default:
                viewType = ANSWERED_CALL_TYPE;
        }
        return viewType;
    }

    //get the list of items.
    public List<AutoDialerModel> getSearchResult() {
        return mAutoDialerCompletedList;
    }

    //set the list of items.
    public void setSearchResult(List<AutoDialerModel> articleList) {
        // Keeps the caller's list without notifying. Passing null makes getItemCount throw.
        mAutoDialerCompletedList = articleList;
    }

    //add item to list
    public void add(AutoDialerModel mc) {
        mAutoDialerCompletedList.add(mc);
        // This is the index of the new last row. A list of 5 grows to 6 and row 5 is reported as
        // inserted.
        notifyItemInserted(mAutoDialerCompletedList.size() - 1);
    }

    //add item to top of list
    public void addAtTop(AutoDialerModel mc) {
        mAutoDialerCompletedList.add(0, mc);
        notifyItemRangeChanged(0, mAutoDialerCompletedList.size());
    }

    //add all list to list
    public void addAll(List<AutoDialerModel> mcList) {
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    //remove item from list
    public void remove(AutoDialerModel city) {
        int position = mAutoDialerCompletedList.indexOf(city);
        if (position > -1) {
            mAutoDialerCompletedList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //remove item by position from list
    public void removeItem(int position) {
        mAutoDialerCompletedList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position on. Each rebind also advances the header
        // counters.
        notifyItemRangeChanged(position, mAutoDialerCompletedList.size());
    }

    //clear all the list items
    public void clear() {
        while (getItemCount() > 0) {
            // Removes one row per pass, each with its own notification, and leaves the header
            // counters unchanged.
            remove(getItem(0));
        }
    }

    //clear all the list items
    public void clearItem() {
        if (mAutoDialerCompletedList != null && mAutoDialerCompletedList.size() > 0) {
            mAutoDialerCompletedList.clear();
            notifyDataSetChanged();
        }

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    //return the item of the particular list
    public AutoDialerModel getItem(int position) {
        return mAutoDialerCompletedList.get(position);
    }

    //initialize the views
    public class AnsweredCallViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType;
        TextView mLblAnsweredCall;

        public AnsweredCallViewHolder(View itemView) {
            super(itemView);

            mLblAnsweredCall = itemView.findViewById(R.id.lblAnsweredCall);
            mTvCallerMobileNo = itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);

        }
    }

    public class NotAnsweredCallViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType;
        TextView mLblNotAnsweredCall;

        public NotAnsweredCallViewHolder(View itemView) {
            super(itemView);

            mLblNotAnsweredCall = itemView.findViewById(R.id.lblNotAnsweredCall);
            mTvCallerMobileNo = itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);

        }
    }

    public class SkipCallViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo, mTvCallerName, mTvCallerType;
        TextView mLblSkipCall;

        public SkipCallViewHolder(View itemView) {
            super(itemView);

            // Each layout has its own label id, so each holder finds only its own header.
            mLblSkipCall = itemView.findViewById(R.id.lblSkipCall);
            mTvCallerMobileNo = itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = itemView.findViewById(R.id.tvCallerType);

        }
    }

}
