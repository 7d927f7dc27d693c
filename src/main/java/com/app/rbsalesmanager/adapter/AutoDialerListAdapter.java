/*
 * Shows a list of auto-dialer contacts in a RecyclerView, one row per AutoDialerModel with its
 * mobile number, first name or a not-available string, type and a shift icon. The adapter owns a
 * mutable list that starts empty. add, addAll, remove, removeItem, clear and clearItem change that
 * list and send the matching RecyclerView change notices, while setSearchResult swaps the list
 * without any notice. onCreateViewHolder must run before binding because it captures the Context
 * that binding uses for the fallback name.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.AutoDialerModel;

import java.util.ArrayList;
import java.util.List;

public class AutoDialerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<AutoDialerModel> autoDialerList;
    private OnRecyclerItemClick onRecyclerItemClick;
    private int pos;
    private final int[] backgroundDrawables = {
            R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color,
    };

    public AutoDialerListAdapter(OnRecyclerItemClick onRecyclerItemClick ) {
        autoDialerList = new ArrayList<>();
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which needs it to load the not-available string; RecyclerView
        // creates a holder before it binds one.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_auto_dialer_list_new_view, parent, false);
        return new AutoDialerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding, such as a bad cast or index, is printed, and the row keeps
        // whatever it showed before.
        try {
            final AutoDialerViewHolder mHolder = (AutoDialerViewHolder) holder;
            final AutoDialerModel autoDialerModel = autoDialerList.get(position);

            // A null entry skips every setter, so a recycled row keeps the previous item's text
            // and icon.
            if(autoDialerModel!=null){
                mHolder.mTvCallerMobileNo.setText(autoDialerModel.getMobileNumber());

                if(TextUtils.isEmpty(autoDialerModel.getFirstName())){
                    mHolder.mTvCallerName.setText(mContext.getString(R.string.na));
                }else{
                    mHolder.mTvCallerName.setText(autoDialerModel.getFirstName());
                }

                mHolder.mTvCallerType.setText(autoDialerModel.getType());

                // recycled rows may have hidden the icon for an unknown shift
                mHolder.mIvShiftTime.setVisibility(View.VISIBLE);

                // The shift names must match exactly, including case. Any other value hides the
                // icon. A null value also hides the icon.
                switch (autoDialerModel.getAssignFor() == null ? "" : autoDialerModel.getAssignFor()) {
                    case "Morning":
                        mHolder.mIvShiftTime.setImageDrawable(AppCompatResources.getDrawable(mHolder.itemView.getContext(), R.drawable.morning_shift));
                        break;
                    case "Evening":
                        mHolder.mIvShiftTime.setImageDrawable(AppCompatResources.getDrawable(mHolder.itemView.getContext(), R.drawable.evening_shift));
                        break;
                    case "Weekend":
                        mHolder.mIvShiftTime.setImageDrawable(AppCompatResources.getDrawable(mHolder.itemView.getContext(), R.drawable.weekend_shift));
                        break;
                    default:
                        mHolder.mIvShiftTime.setVisibility(View.GONE);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // setSearchResult can store null, so the count falls back to 0 instead of throwing.
        if (autoDialerList == null) {
            return 0;
        }
        return autoDialerList.size();
    }

    public List<AutoDialerModel> getSearchResult() {
        return autoDialerList;
    }

    /**
     * Replaces the list reference without notifying RecyclerView, so the caller must refresh the
     * view; later add and remove calls change this same list.
     */
    public void setSearchResult(List<AutoDialerModel> articleList) {
        autoDialerList = articleList;
    }

    public void add(AutoDialerModel mc) {
        autoDialerList.add(mc);
        // The new item sits at the last index: a list of 3 grows to 4, and index 3 is announced.
        notifyItemInserted(autoDialerList.size() - 1);
    }

    public void addAll(List<AutoDialerModel> mcList) {
        // Each item is inserted and announced one at a time, so 5 items give 5 insert notices.
        for (AutoDialerModel mc : mcList) {
            add(mc);
        }
    }

    public void remove(AutoDialerModel city) {
        // indexOf uses equals, so only the first matching entry is removed; no match gives -1, and
        // nothing happens.
        int position = autoDialerList.indexOf(city);
        if (position > -1) {
            autoDialerList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to size-1, before any notice
        // is sent.
        autoDialerList.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from the removed slot onward so their positions refresh; removing index 1
        // from 5 items leaves 4 and calls range(1, 4).
        notifyItemRangeChanged(position, autoDialerList.size());
    }

    public void clear() {
        // Removes the head one item at a time, each with its own removal notice; getItemCount
        // guards a null list, which makes this a no-op then.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // Sends a single full-refresh notice instead of one per item; a null or empty list sends
        // nothing.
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

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them.
     */
    public class AutoDialerViewHolder extends RecyclerView.ViewHolder {

        TextView mTvCallerMobileNo, mTvCallerName,  mTvCallerType;
        View mViewLine;
        ImageView mIvShiftTime;

        public AutoDialerViewHolder(View itemView) {
            super(itemView);

            mTvCallerMobileNo = (TextView) itemView.findViewById(R.id.tvCallerMobileNo);
            mTvCallerName = (TextView) itemView.findViewById(R.id.tvCallerName);
            mTvCallerType = (TextView) itemView.findViewById(R.id.tvCallerType);
            mViewLine = (View) itemView.findViewById(R.id.view_line);
            mIvShiftTime = (ImageView) itemView.findViewById(R.id.ivShiftTime);

        }
    }

}
