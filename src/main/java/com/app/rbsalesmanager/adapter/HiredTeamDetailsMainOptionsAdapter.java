/*
 * Shows HiredTeamItem groups, each row holding a title, an icon picked from the title, and a
 * nested vertical list of that group's team entries. Items arrive through add and addAll, which
 * notify per insertion, and clearItem empties them with one full refresh. Each bind builds a fresh
 * HiredTeamDetailsOptionsAdapter for the row's inner RecyclerView and fills it from the item's
 * team list. As a result, inner adapters are never shared between outer rows.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.HiredTeamItem;

import java.util.ArrayList;
import java.util.List;

public class HiredTeamDetailsMainOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder before the holder is built, because the holder constructor uses it
     * to make the inner list's layout manager.
     */
    private Context mContext;
    private ArrayList<HiredTeamItem> hiredTeamList = new ArrayList<>();
    /**
     * Always the inner adapter of the most recently bound row; every bind replaces it.
     */
    private HiredTeamDetailsOptionsAdapter hiredTeamDetailsOptionsAdapter;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;

    public HiredTeamDetailsMainOptionsAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay before the holder is created below, or the LinearLayoutManager would get the
        // context from an earlier call, or null on the first one.
        mContext = parent.getContext();
        return new HireADeveloperOptionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hire_developer_main_options_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            final HiredTeamItem item = hiredTeamList.get(position);
            // A null item is skipped, leaving the recycled row with whatever it showed last.
            if (item != null) {
                HireADeveloperOptionsViewHolder mHolder = (HireADeveloperOptionsViewHolder) holder;

                mHolder.mTvTitle.setText(item.getHiredTeamTitle());

                // Titles are matched exactly and case-sensitively, for example "ios" in lower
                // case. A title not listed clears the image view. A null title throws
                // here, and the catch below logs it.
                switch (item.getHiredTeamTitle()) {

                    case "Android":
                        mHolder.mImgLogo.setImageResource(R.drawable.android_white_logo);
                        break;
                    case "ios":
                        mHolder.mImgLogo.setImageResource(R.drawable.apple_white);
                        break;
                    case "QA":
                        mHolder.mImgLogo.setImageResource(R.drawable.qa_white);
                        break;
                    case "Designer":
                        mHolder.mImgLogo.setImageResource(R.drawable.desighner_white);
                        break;
                    case "React Native":
                        mHolder.mImgLogo.setImageResource(R.drawable.ic_reactnative_white);
                        break;
                    case "Backend":
                        mHolder.mImgLogo.setImageResource(R.drawable.backend_white);
                        break;
                    default:
                        mHolder.mImgLogo.setImageDrawable(null);
                        break;
                }

                // Runs before the fill below, so the entries go into this row's new, empty inner
                // adapter rather than the previous row's.
                setAdapter(mHolder);

                // A null or empty team list leaves the new inner list empty.
                if (item.getTeamList() != null && item.getTeamList().size() > 0) {
                    if (hiredTeamDetailsOptionsAdapter != null) {
                        hiredTeamDetailsOptionsAdapter.addAll(item.getTeamList());
                    }
                }

                mHolder.mLlDropDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        } catch (Exception e) {
            // Errors are only printed, and the row keeps whatever was set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if (hiredTeamList != null && hiredTeamList.size() > 0) {
            return hiredTeamList.size();
        } else {
            return 0;
        }
    }

    class HireADeveloperOptionsViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLlDropDown;
        TextView mTvTitle;
        ImageView mImgDropDown, mImgLogo;
        RecyclerView mRvHiredTeamList;

        public HireADeveloperOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlDropDown = itemView.findViewById(R.id.llDropDown);
            mTvTitle = itemView.findViewById(R.id.tvTitle);
            mImgDropDown = itemView.findViewById(R.id.ivDropDownArrow);
            mImgLogo = itemView.findViewById(R.id.ivIcon);
            mRvHiredTeamList = itemView.findViewById(R.id.rvHiredTeamList);
            // mContext here is the outer adapter's field, set just before this constructor runs.
            mRvHiredTeamList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
    }

    /**
     * Appends and notifies one insertion at the new last index, for example index 3 when the list
     * held 3 items.
     */
    public void add(HiredTeamItem item) {
        hiredTeamList.add(item);
        notifyItemInserted(hiredTeamList.size() - 1);
    }

    /**
     * Adds one at a time, so a list of n items sends n insertion notices.
     */
    public void addAll(List<HiredTeamItem> hiredTeamList) {
        for (HiredTeamItem hiredTeamItem : hiredTeamList) {
            add(hiredTeamItem);
        }
    }

    /**
     * Notifies only when something was actually removed.
     */
    public void clearItem() {
        if (hiredTeamList != null) {
            if (hiredTeamList.size() > 0) {
                hiredTeamList.clear();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the shared field with a new adapter and attaches it to this row's inner list.
     */
    private void setAdapter(HireADeveloperOptionsViewHolder mHolder) {
        hiredTeamDetailsOptionsAdapter = new HiredTeamDetailsOptionsAdapter(new OnRecyclerItemClickTag() {
            @Override
            public void onRowClick(View v, String tag, int position) {

            }
        });
        mHolder.mRvHiredTeamList.setAdapter(hiredTeamDetailsOptionsAdapter);
    }
}
