/*
 * Feeds a RecyclerView of enquiry rows that can be searched by user name and can show a loading
 * footer while more rows are paged in. Two lists are kept: mProjectList holds every item added,
 * and filterList holds what is on screen, so each displayed position indexes filterList. Binding
 * fills a row from one EnquiryListItem, mapping status, source and platform strings to icons and a
 * nested platform list, and reports row and favourite taps through the OnRecyclerItemClickTag
 * callback. The Context captured in onCreateViewHolder is reused by the view holder, the category
 * icon lookup and filter, which publishes its result on the UI thread only once that Context is
 * set.
 */
package com.app.rbsalesmanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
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
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkButton;
import com.app.rbsalesmanager.custom_views.spark_fav_button.SparkEventListener;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.utils.Utils;
import com.murgupluoglu.flagkit.FlagKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnqualifiedStatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; they are the only two types the adapter creates.
     */
    public static final int ITEM = 0;
    public static final int LOADING = 1;
    /**
     * Scratch list of platform icons, cleared and refilled on every bind, so it never holds more
     * than one row's icons; setSelectedPlatformAdapter copies it before handing it to a nested
     * adapter.
     */
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();
    /**
     * True while the last item of mProjectList is the empty placeholder added by addLoadingFooter.
     */
    private boolean isLoadingAdded = false;
    /**
     * Row accent drawables, chosen by position modulo the array length in onBindViewHolder.
     */
    private final int[] backgroundDrawables = {R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color};
    /**
     * Full list of every item added, in insertion order; click callbacks report indexes into this
     * list.
     */
    private List<EnquiryListItem> mProjectList;
    /**
     * Items currently displayed; getItemCount and onBindViewHolder read this list, and filter
     * replaces it.
     */
    private List<EnquiryListItem> filterList;
    /**
     * Obtained from resources on each bind and recycled right after use, so it holds a usable
     * array only inside onBindViewHolder.
     */
    private TypedArray imagesTopMenu = null;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Set from the parent in onCreateViewHolder; stays null until the first row is created.
     */
    private Context mContext;


    /**
     * Both lists start empty so add and getItemCount work before any data arrives.
     */
    public UnqualifiedStatusListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        mProjectList = new ArrayList<>();
        filterList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must run before a view holder is built, because the EnquiryListViewHolder constructor
        // passes mContext to its LinearLayoutManager.
        mContext = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case ITEM:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_status_wise_list_view, parent, false);
                viewHolder = new EnquiryListViewHolder(itemView);
                break;
            case LOADING:
                View loadingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_loading_view, parent, false);
                viewHolder = new LoadingVH(loadingView);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as a null status or source string reaching a switch,
        // is caught and printed, leaving the row with whatever it was bound with up to that point.
        try {
            switch (getItemViewType(position)) {
                case ITEM:
                    final EnquiryListViewHolder enquiryListViewHolder = (EnquiryListViewHolder) holder;
                    // Rows are read from filterList, so a position here is a filtered position,
                    // not an index into mProjectList.
                    EnquiryListItem model = filterList.get(position);
                    if (model != null) {
                        //Set country flag
                        String countryCode = model.getCountryCode();
                        // Flag drawables are looked up by the lower-cased country code; an empty
                        // or null code clears the flag so a recycled row does not keep another
                        // enquiry's flag.
                        if (!TextUtils.isEmpty(countryCode)) {
                            enquiryListViewHolder.mIvFlag.setImageDrawable(FlagKit.INSTANCE.
                                    getDrawable(enquiryListViewHolder.itemView.getContext(), countryCode.toLowerCase()));
                        } else {
                            enquiryListViewHolder.mIvFlag.setImageDrawable(null);
                        }
                        //Set user name
                        enquiryListViewHolder.mTvUserName.setText(Utils.getCapsSentences(model.getUserName()));
                        //Set app category
                        enquiryListViewHolder.mTvCategory.setText(model.getAppCategory());
                        //Set budget
                        enquiryListViewHolder.mTvBudget.setText(model.getGrandCost());
                        //Set date
                        enquiryListViewHolder.mTvDateAndTime.setText(model.getEnqDate());

                        //Set trends image according status
                        switch (model.getStatus()) {
                            // "none" hides the trend icon and sets resource 0; a status not listed
                            // here leaves the icon as it was from this holder's previous bind.
                            case "none":
                                changeStatusImages(enquiryListViewHolder, false, 0);
                                break;
                            case "hot":
                                changeStatusImages(enquiryListViewHolder, true, R.drawable.hot_active);
                                break;
                            case "cold":
                                changeStatusImages(enquiryListViewHolder, true, R.drawable.cold_active);
                                break;
                            case "warm":
                                changeStatusImages(enquiryListViewHolder, true, R.drawable.warm_active);
                                break;
                            case "unqualified":
                                changeStatusImages(enquiryListViewHolder, true, R.drawable.not_qualified_active);
                                break;
                            case "won":
                                changeStatusImages(enquiryListViewHolder, true, R.drawable.won);
                                break;
                        }
                        //Set Image According Source
                        switch (model.getEnqThrough()) {
                            // Source strings are matched case-sensitively, so "Whatsapp" and "Web
                            // Chat" must arrive with exactly this casing; an unlisted source
                            // leaves the previous icon in place.
                            case "web":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_web);
                                break;
                            case "email":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                                break;
                            case "cc":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_app);
                                break;
                            case "app":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.cost_calculator);
                                break;
                            case "manual":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                                break;
                            case "walkin":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_walkin);
                                break;
                            case "Whatsapp":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_whatsapp);
                                break;
                            case "call":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_call);
                                break;
                            case "Web Chat":
                                enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.souece_chat_bot);
                                break;
                        }
                        //Set Image According Platform
                        if (model.getCrossPlatfrom().equalsIgnoreCase("yes")) {
                            mImagesList.clear();
                            mImagesList.add(new SelectedPlatformItem(R.drawable.react_native, "small"));
                            setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                        } else if (model.getWhichCross().equalsIgnoreCase("Native")) {
                            mImagesList.clear();
                            mImagesList.add(new SelectedPlatformItem(R.drawable.android, "small"));
                            mImagesList.add(new SelectedPlatformItem(R.drawable.ios, "small"));
                            setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                        } else {
                            mImagesList.clear();
                            mImagesList.add(new SelectedPlatformItem(R.drawable.android, "small"));
                            mImagesList.add(new SelectedPlatformItem(R.drawable.ios, "small"));
                            mImagesList.add(new SelectedPlatformItem(R.drawable.react_native, "small"));
                            setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                        }


                        //Change view line color
                        int backgroundDrawableResourceId = backgroundDrawables[position % backgroundDrawables.length];
                        enquiryListViewHolder.mViewLine.setBackgroundResource(backgroundDrawableResourceId);

                        enquiryListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The holder's current position is read at tap time rather than
                                // captured at bind time, so moves and removals after binding still
                                // resolve to the right row.
                                int currentPosition = enquiryListViewHolder.getAdapterPosition();
                                if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION)
                                    onRecyclerItemClickTag.onRowClick(v, "row_click", mProjectList.indexOf(filterList.get(currentPosition)));
                            }
                        });
                        // When the proposal was shared, its shared date is shown wrapped in
                        // parentheses and the proposal block is made visible; otherwise the block
                        // is removed from layout.
                        if (model.getProposalShared().getShared().equalsIgnoreCase("yes")) {
                            enquiryListViewHolder.mTvProposalSent.setText("(" + model.getProposalShared().getSharedDate() + ")");
                            enquiryListViewHolder.mLlProposal.setVisibility(View.VISIBLE);
                        } else {
                            enquiryListViewHolder.mLlProposal.setVisibility(View.GONE);
                        }
                        if (model.getFavourite().equalsIgnoreCase("yes")) {
                            enquiryListViewHolder.mImgFav.setImageResource(R.drawable.fav_selected);
                        } else {
                            enquiryListViewHolder.mImgFav.setImageResource(R.drawable.fav_unselected);
                        }
                        enquiryListViewHolder.mTvSince.setText(model.getStatusSince());
                        // The SparkButton is hidden in the view holder, but its checked state is
                        // still kept in step with the favourite flag that drives mImgFav.
                        enquiryListViewHolder.mSparkButton.setChecked(model.getFavourite().equalsIgnoreCase("yes"));
                        imagesTopMenu = mContext.getResources().obtainTypedArray(R.array.category_icon);
                        List<String> appCategory = new ArrayList<>();
                        List<String> items = Arrays.asList(mContext.getResources().getStringArray(R.array.app_category_history));
                        // Entry i of app_category_history pairs with icon i of category_icon, so
                        // both arrays must stay in the same order. When no entry matches, the
                        // icon is cleared. A missing icon id resolves to -1.
                        enquiryListViewHolder.mImgCategory.setImageDrawable(null);
                        // The loop does not stop at the first match, so if several entries equal
                        // the category ignoring case, the last one's icon is shown.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).equalsIgnoreCase(model.getAppCategory())) {
                                enquiryListViewHolder.mImgCategory.setImageResource(imagesTopMenu.getResourceId(i, -1));
                            }

                        }
                        // Recycling returns the TypedArray to the resources pool; it must not be
                        // read after this, which is why a fresh one is obtained on each bind.
                        imagesTopMenu.recycle();
                        enquiryListViewHolder.mSparkButton.setEventListener(new SparkEventListener() {
                            @Override
                            public void onEvent(ImageView button, boolean buttonState) {
                                int currentPosition = enquiryListViewHolder.getAdapterPosition();
                                if (onRecyclerItemClickTag != null && currentPosition != RecyclerView.NO_POSITION)
                                    onRecyclerItemClickTag.onRowClick(button, "fav_click", currentPosition);
                            }

                            @Override
                            public void onEventAnimationEnd(ImageView button, boolean buttonState) {
                            }

                            @Override
                            public void onEventAnimationStart(ImageView button, boolean buttonState) {

                            }
                        });
                    }
                    break;
                case LOADING:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows filterList, so only filtered items are shown.
        return (filterList == null) ? 0 : filterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The loading type is chosen by comparing against the last index of mProjectList; for
        // example with 10 items and the footer added, position 9 is the loading row.
        return (position == mProjectList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Returns the live full list, not a copy, so callers' changes reach the adapter directly.
     */
    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    /**
     * Replaces only the full-list reference; filterList and the display are not updated until
     * filter or another change runs.
     */
    public void setSearchResult(List<EnquiryListItem> mProjectList) {
        this.mProjectList = mProjectList;
    }

    /**
     * Appends to both lists and notifies the insert at the last index of mProjectList.
     */
    public void add(EnquiryListItem obj) {
        mProjectList.add(obj);
        filterList.add(obj);
        notifyItemInserted(mProjectList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> moveResults) {
        for (EnquiryListItem result : moveResults) {
            add(result);
        }
    }

    /**
     * The position for the removal notice is the item's index in mProjectList, while filterList
     * drops it by equality; an item not in mProjectList is ignored.
     */
    public void remove(EnquiryListItem city) {
        int position = mProjectList.indexOf(city);
        if (position > -1) {
            mProjectList.remove(position);
            filterList.remove(city);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes items one at a time, each with its own removal notice, then clears mProjectList for
     * anything left.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
        mProjectList.clear();
    }

    /**
     * Clears both lists with a single full refresh, and only when mProjectList has items; the
     * loading flag is reset either way.
     */
    public void clearItem() {
        isLoadingAdded = false;
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            filterList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The footer is an empty EnquiryListItem appended to both lists; setting the flag first makes
     * getItemViewType treat that last position as the loading row.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new EnquiryListItem());
    }

    public void removeLoadingFooter() {
        // Expects the footer to be the last item of mProjectList; with an empty list, getItem(-1)
        // throws.
        int position = mProjectList.size() - 1;
        EnquiryListItem items = getItem(position);
        if (items != null && isLoadingAdded) {
            isLoadingAdded = false;
            // The footer is found in filterList by its last matching index, and the removal notice
            // uses that filterList position.
            int filterPosition = filterList.lastIndexOf(items);
            mProjectList.remove(position);
            if (filterPosition > -1) {
                filterList.remove(filterPosition);
                notifyItemRemoved(filterPosition);
            }
        }
    }

    public EnquiryListItem getItem(int position) {
        // Indexes mProjectList, not filterList, so positions passed in are full-list positions.
        return mProjectList.get(position);
    }


    public void filter(final String query) {
        //Filter on a background thread, then refresh on the UI thread
        final List<EnquiryListItem> source = new ArrayList<>(mProjectList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<EnquiryListItem> result = new ArrayList<>();
                // An empty or null query shows every item; otherwise an item matches when its user
                // name contains the query ignoring case, and items with no name never match.
                if (TextUtils.isEmpty(query)) {
                    result.addAll(source);
                } else {
                    for (EnquiryListItem itemModel : source) {
                        if (itemModel.getUserName() != null && itemModel.getUserName().toLowerCase().contains(query.toLowerCase())) {
                            result.add(itemModel);
                        }
                    }
                }
                if (mContext != null) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            filterList = result;
                            notifyDataSetChanged();

                        }
                    });
                } else {
                    // With no Context yet, no rows exist, so the list is assigned here without a
                    // refresh.
                    filterList = result;
                }

            }
        }).start();
    }

    protected class LoadingVH extends RecyclerView.ViewHolder {
        LoadingVH(View itemView) {
            super(itemView);
        }
    }


    /**
     * Looks up every row view once per inflated row; the SparkButton starts hidden and the
     * favourite image visible.
     */
    public class EnquiryListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRvSelectedPlatform;
        View mViewLine;
        TextView mTvUserName, mTvCategory, mTvDateAndTime, mTvBudget, mTvSince, mTvProposalSent;
        ImageView mImgFromWhere, mImgTrends, mImgAndroid, mImgIos, mImgReactNative, mImgFav, mImgCategory, mIvFlag;
        SparkButton mSparkButton;
        LinearLayout mLlProposal;

        public EnquiryListViewHolder(View itemView) {
            super(itemView);
            mViewLine = itemView.findViewById(R.id.view_line);
            mTvUserName = itemView.findViewById(R.id.tvName);
            mTvCategory = itemView.findViewById(R.id.tvCategory);
            mTvDateAndTime = itemView.findViewById(R.id.tvDate);
            mImgFromWhere = itemView.findViewById(R.id.ivFromWhere);
            mImgTrends = itemView.findViewById(R.id.ivTrend);
            mImgAndroid = itemView.findViewById(R.id.ivAndroid);
            mImgIos = itemView.findViewById(R.id.ivIos);
            mImgReactNative = itemView.findViewById(R.id.ivReactNative);
            mSparkButton = itemView.findViewById(R.id.sparkButton);
            mSparkButton.setVisibility(View.GONE);
            mTvBudget = itemView.findViewById(R.id.tvBudget);
            mImgFav = itemView.findViewById(R.id.ivFav);
            mImgFav.setVisibility(View.VISIBLE);
            mTvSince = itemView.findViewById(R.id.tvSince);
            mImgCategory = itemView.findViewById(R.id.ivCategory);
            mTvProposalSent = itemView.findViewById(R.id.tvProposalSent);
            mLlProposal = itemView.findViewById(R.id.llProposal);
            mIvFlag = itemView.findViewById(R.id.ivFlag);
            mRvSelectedPlatform =  itemView.findViewById(R.id.rvSelectedPlatform);
            // The nested platform list scrolls horizontally and depends on mContext having been
            // set just before this holder was created.
            mRvSelectedPlatform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
    }




    /**
     * Visibility and image are set together; a hidden icon gets resource 0.
     */
    private void changeStatusImages(EnquiryListViewHolder holder, boolean isVisible, int image) {
        holder.mImgTrends.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        holder.mImgTrends.setImageResource(image);
    }

    /**
     * Shows or hides each of the three fixed platform icons independently.
     */
    private void changeVisibilityOfPlatform(EnquiryListViewHolder holder, boolean isAndroidVisible, boolean isIosVisible, boolean isReactNativeVisible) {
        holder.mImgAndroid.setVisibility((isAndroidVisible) ? View.VISIBLE : View.GONE);
        holder.mImgIos.setVisibility((isIosVisible) ? View.VISIBLE : View.GONE);
        holder.mImgReactNative.setVisibility((isReactNativeVisible) ? View.VISIBLE : View.GONE);
    }

    private void setSelectedPlatformAdapter(EnquiryListViewHolder holder, ArrayList<SelectedPlatformItem> imagesList) {
        // The list is copied so the nested adapter keeps its own icons after mImagesList is
        // cleared for the next row.
        SelectedPlatformListAdapter allImagesListAdapter = new SelectedPlatformListAdapter(new ArrayList<SelectedPlatformItem>(imagesList));
        holder.mRvSelectedPlatform.setAdapter(allImagesListAdapter);
    }

}
