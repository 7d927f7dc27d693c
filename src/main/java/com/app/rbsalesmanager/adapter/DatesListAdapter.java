/*
 * Lists dates, each with a title and a tick image, and tracks one selected row index in
 * selPosition, where -1 means none. A tap records the row as selected and forwards it to
 * OnRecyclerItemClickTag, while addPos sets the selection from outside and refreshes every row.
 * Ticks are drawn only in onBindViewHolder, so a tap changes them on screen only after the rows
 * are rebound. The list-editing methods send one notification per added or removed item, or a
 * single full refresh in clearItem.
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
import com.app.rbsalesmanager.model.DatesItem;

import java.util.ArrayList;
import java.util.List;

public class DatesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DatesItem> mDatesList;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private Context mContext;

    /**
     * Selection is held as an index, not an item, so after a removal it refers to whatever row now
     * occupies that index; -1 matches no row, so every tick starts unselected.
     */
    private int selPosition = -1;


    //constructor
    public DatesListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        selPosition = -1;
        mDatesList = new ArrayList<>();
    }


    public class DatesListViewHolder extends RecyclerView.ViewHolder {
        //widgets
        TextView mTvDatesTitle,mTvDate;
        private ImageView mImgTick;

        public DatesListViewHolder(View itemView) {
            super(itemView);
            mTvDatesTitle = itemView.findViewById(R.id.tvDateTitle);
            mTvDate = itemView.findViewById(R.id.tvDate);
            mImgTick = itemView.findViewById(R.id.ivTick);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored each time a holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dates_list_view, parent, false);
        return new DatesListViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Binding failures are printed and the row keeps whatever was set before the failure.
        try {
            final DatesListViewHolder viewHolder = (DatesListViewHolder) holder;
            final DatesItem mItem = mDatesList.get(position);

            if (mItem != null) {
                viewHolder.mTvDatesTitle.setText(mItem.getDateTitle());
                viewHolder.mTvDate.setText(mItem.getDate());


                //Row item click
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the holder's position at tap time; a tap on a row with NO_POSITION
                        // is dropped before anything changes.
                        int currentPos = viewHolder.getAdapterPosition();
                        if (currentPos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Changed without a notification, so this row and the previously ticked
                        // one swap images only when they are next bound.
                        selPosition = currentPos;
                        if (onRecyclerItemClickTag != null) {
                            onRecyclerItemClickTag.onRowClick(view, "", currentPos);
                        }
                    }
                });


                // With selPosition 2, row 2 gets tick_selected and every other row gets tick; both
                // branches set an image because holders are reused and would otherwise keep a
                // stale tick.
                if(selPosition==position){
                    viewHolder.mImgTick.setImageResource(R.drawable.tick_selected);
                }else{
                    viewHolder.mImgTick.setImageResource(R.drawable.tick);
                }

            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Null-checked because setSearchResult can store null.
        return mDatesList == null ? 0 : mDatesList.size();
    }

    public List<DatesItem> getSearchResult() {
        return mDatesList;
    }

    public void setSearchResult(List<DatesItem> articleList) {
        // Stores the caller's list object without notifying, so rows update only after a notify
        // call.
        this.mDatesList = articleList;
    }

    //add item
    public void add(DatesItem mc) {
        mDatesList.add(mc);
        // The new item sits at size - 1 after the append.
        notifyItemInserted(mDatesList.size() - 1);
    }


    //add all item with animiton
    public void addAll(List<DatesItem> mcList) {
        for (DatesItem mc : mcList) {
            // Goes through add so each insertion is notified on its own.
            add(mc);
        }
    }


    public void addPos(int personType) {
        // The argument becomes the selected row index, and notifyDataSetChanged rebinds every row
        // so the old tick clears and the new one shows; passing -1 clears the selection.
        selPosition=personType;
        notifyDataSetChanged();
    }


    //remove item
    public void remove(DatesItem city) {
        // indexOf finds the first equal element; -1 means not present and nothing changes.
        int position = mDatesList.indexOf(city);
        if (position > -1) {
            mDatesList.remove(position);
            notifyItemRemoved(position);
        }
    }

    //clear all item
    public void clear() {
        // Removes the head one row at a time, with one notification per row, until the count is 0.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    //clear all item
    public void clearItem() {
        // One full refresh; skipped when the list is null or already empty.
        if (mDatesList != null && mDatesList.size() > 0) {
            mDatesList.clear();
            notifyDataSetChanged();
        }
    }

    //check if list is empty
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public DatesItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..size-1.
        return mDatesList.get(position);
    }
}
