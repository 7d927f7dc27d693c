/*
 * Shows sales enquiries in a RecyclerView, one row per EnquiryListItem, and reports row taps and
 * favourite taps to an OnRecyclerItemClickTag callback. onCreateViewHolder inflates the row and
 * stores the parent's context. The view holder constructor and onBindViewHolder both use that
 * context afterwards. Each bind maps the item's strings onto the row: country flag, name with
 * alias, status icon, source icon, a small nested list of platform icons, a cycling accent colour
 * and a category icon looked up from two parallel resource arrays. The list is held by reference
 * and changed through add, addAll, remove, clear and clearItem, which send the matching
 * RecyclerView notifications.
 */
package com.app.rbsalesmanager.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Every row uses the same layout and holder type, so the view type passed to onCreateViewHolder is
 * not looked at.
 */
public class EnquiryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder. It must be set before any holder is built or bound, because both
     * read it.
     */
    private Context mContext;
    /**
     * Starts as an empty list. setSearchResult can swap in the caller's list or null, and
     * getItemCount allows for null.
     */
    private List<EnquiryListItem> mProjectList;
    /**
     * Scratch list shared by every row. Each bind rebuilds it, and setSelectedPlatformAdapter
     * copies it before handing it on.
     */
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();
    /**
     * Accent backgrounds cycled by row position through position % 3.
     */
    private final int backgroundDrawables[] = {R.drawable.rounded_card_green_color,
            R.drawable.rounded_card_yellow_color, R.drawable.rounded_card_blue_color};
    /**
     * Obtained and recycled again inside each bind, so it holds a live TypedArray only during that
     * bind.
     */
    private TypedArray imagesTopMenu = null;
    private boolean isCategoryIcon = false;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    private boolean isLoadingAdded = false;
    public EnquiryListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mProjectList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored before the holder is built because EnquiryListViewHolder's constructor reads
        // mContext for its LayoutManager.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_enquiry_list_view, parent, false);
        return new EnquiryListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception in a bind is printed, and the rest of that row's steps are skipped. A null
        // status or source string, for example, throws inside its switch.
        try {
            final EnquiryListViewHolder enquiryListViewHolder = (EnquiryListViewHolder) holder;
            // A null entry leaves the recycled row showing whatever it showed before.
            EnquiryListItem enquiryListItem = mProjectList.get(position);
            if (enquiryListItem != null) {
                String countryCode = enquiryListItem.getCountryCode();
                // TextUtils.isEmpty covers both null and "". The code is lowercased before the
                // FlagKit lookup, so "IN" and "in" give the same flag.
                if (!TextUtils.isEmpty(countryCode))
                    enquiryListViewHolder.mIvFlag.setImageDrawable(FlagKit.INSTANCE.
                            getDrawable(enquiryListViewHolder.itemView.getContext(), countryCode.toLowerCase()));
                else
                    enquiryListViewHolder.mIvFlag.setImageDrawable(null);

                // Without an alias only the user name is shown. With one, "john" and alias "jd"
                // become "john / jd" before Utils.getCapsSentences is applied to the whole string.
                if (TextUtils.isEmpty(enquiryListItem.getAlias()))
                    enquiryListViewHolder.mTvUserName.setText(Utils.getCapsSentences(enquiryListItem.getUserName()));
                else {
                    String name = enquiryListItem.getUserName() + " / " + enquiryListItem.getAlias();
                    enquiryListViewHolder.mTvUserName.setText(Utils.getCapsSentences(name));
                }
                enquiryListViewHolder.mTvCategory.setText(enquiryListItem.getCategoryText());
                enquiryListViewHolder.mTvBudget.setText(enquiryListItem.getGrandCost());
                enquiryListViewHolder.mTvDateAndTime.setText(enquiryListItem.getEnqDate());
                // The count is joined as text, so 5 shows as "Lead Count : 5".
                enquiryListViewHolder.mCount.setText("Lead Count : "+enquiryListItem.getCount());

                // Matching is case-sensitive, so "Hot" falls to default like "none" and hides the
                // trend icon. Every case sets both visibility and image, so a recycled row keeps
                // nothing from its last item.
                switch (enquiryListItem.getStatus()) {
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
                    default:
                        changeStatusImages(enquiryListViewHolder, false, 0);
                        break;
                }

                // Matching is case-sensitive, and an unlisted source clears the icon. "email" and
                // "manual" share one icon, as do "Web Chat" and "hiring_lead_team".
                switch (enquiryListItem.getEnqThrough()) {
                    case "app":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.cost_calculator);
                        break;
                    case "cc":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_app);
                        break;
                    case "web":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_web);
                        break;
                    case "email":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "walkin":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_walkin);
                        break;
                    case "call":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_call);
                        break;
                    case "manual":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "Whatsapp":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_whatsapp);
                        break;
                    case "Web Chat":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.souece_chat_bot);
                        break;
                    case "hiring_lead_team":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.souece_chat_bot);
                        break;
                    default:
                        enquiryListViewHolder.mImgFromWhere.setImageDrawable(null);
                        break;
                }

                // Unlike the source switch above, this check ignores case. "Hiring_Lead_Team"
                // therefore gets its platform list here even though its source icon was cleared.
                if (enquiryListItem.getEnqThrough().equalsIgnoreCase("hiring_lead_team")) {
                    // INVISIBLE rather than GONE keeps the category block's space in the row
                    // layout.
                    enquiryListViewHolder.mLlCategory.setVisibility(View.INVISIBLE);
                    // The split only works on a comma followed by one space. "Android, QA" gives
                    // two entries, but "Android,QA" gives one entry that matches no case.
                    List<String> stringList = Arrays.asList(enquiryListItem.getAppPlatform().split(", "));
                    // One list object is cleared and refilled on every bind, then copied into the
                    // new platform adapter.
                    mImagesList.clear();
                    // An unknown platform reuses the previous icon (or 0 for the first entry)
                    int platformImage = 0;
                    for (int j = 0; j < stringList.size(); j++) {
                        switch (stringList.get(j)) {
                            case "Android":
                                platformImage = R.drawable.android;
                                break;
                            case "iOS":
                                platformImage = R.drawable.ios;
                                break;
                            case "React Native":
                                platformImage = R.drawable.react_native;
                                break;
                            case "QA":
                                platformImage = R.drawable.qa;
                                break;
                            case "Designer":
                                platformImage = R.drawable.designer;
                                break;
                            case "Backend":
                                platformImage = R.drawable.backend;
                                break;
                        }
                        mImagesList.add(new SelectedPlatformItem(platformImage, "small"));
                    }
                    // Non-hiring rows fill the same nested list from the cross-platform fields.
                    setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                } else {
                    // Restores the category block, which an earlier hiring_lead_team bind may have
                    // hidden on this recycled row.
                    enquiryListViewHolder.mLlCategory.setVisibility(View.VISIBLE);


                // A "yes" here wins over getWhichCross. "Native" gives Android and iOS icons, and
                // any other value gives all three icons.
                if (enquiryListItem.getCrossPlatfrom().equalsIgnoreCase("yes")) {
                    mImagesList.clear();
                    mImagesList.add(new SelectedPlatformItem(R.drawable.react_native, "small"));
                    setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                } else if (enquiryListItem.getWhichCross().equalsIgnoreCase("Native")) {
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
                }
                // Position 4 gives 4 % 3 = 1, the yellow card. Rows cycle green, yellow, blue.
                enquiryListViewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);
                // Index i in category_icon is taken as the icon for index i in
                // app_category_history, so the two arrays must stay the same length and order.
                imagesTopMenu = mContext.getResources()
                        .obtainTypedArray(R.array.category_icon);

                ArrayList<String> list = new ArrayList<>();
                List<String> stringList = Arrays.asList(mContext.getResources().getStringArray(R.array.app_category_history));
                // Names are compared ignoring case. With no match the category image is cleared.
                enquiryListViewHolder.mImgCategory.setImageDrawable(null);
                // The loop does not stop on a match, so if one name appears twice the later
                // index's icon is the one shown.
                for (int i = 0; i < stringList.size(); i++) {
                    if (stringList.get(i).equalsIgnoreCase(enquiryListItem.getAppCategory())) {
                        enquiryListViewHolder.mImgCategory.setImageResource(imagesTopMenu.getResourceId(i, -1));
                    }
                }
                // Recycled on each bind because each bind obtains a new TypedArray.
                imagesTopMenu.recycle();


                // The listener reports the holder's current adapter position. It is replaced on every
                // bind.
                enquiryListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than taken from the bind, so
                        // rows shifted by add or remove still report their current index.
                        // NO_POSITION (a holder being removed or not yet laid out) sends nothing.
                        int clickedPosition = enquiryListViewHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && clickedPosition != RecyclerView.NO_POSITION)
                            onRecyclerItemClickTag.onRowClick(view, "row_click", clickedPosition);
                    }
                });

                // Only a favourite value equal to "yes", ignoring case, shows as checked. Any
                // other value shows it unchecked.
                enquiryListViewHolder.mSparkButton.setChecked
                        (enquiryListItem.getFavourite().equalsIgnoreCase("yes"));
                enquiryListViewHolder.mSparkButton.setEventListener(new SparkEventListener() {
                    @Override
                    public void onEvent(ImageView button, boolean buttonState) {
                        // Same position lookup as the row click, tagged "fav_click" so the
                        // callback can tell the two apart.
                        int clickedPosition = enquiryListViewHolder.getAdapterPosition();
                        if (onRecyclerItemClickTag != null && clickedPosition != RecyclerView.NO_POSITION)
                            onRecyclerItemClickTag.onRowClick(button, "fav_click", clickedPosition);
                    }

                    @Override
                    public void onEventAnimationEnd(ImageView button, boolean buttonState) {

                    }

                    @Override
                    public void onEventAnimationStart(ImageView button, boolean buttonState) {

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when setSearchResult has stored null.
        return mProjectList == null ? 0 : mProjectList.size();
    }


    /**
     * Looks up every view once per inflated row, so binds only set values.
     */
    public class EnquiryListViewHolder extends RecyclerView.ViewHolder {
        TextView mTvUserName, mTvCategory, mTvBudget, mTvDateAndTime,mCount;
        ImageView mImgFromWhere, mImgTrends, mImgAndroid, mImgIos, mImgReactNative,
                mIvFlag, mImgFav, mImgCategory;
        SparkButton mSparkButton;
        View mViewLine;
        LinearLayout mLlCategory;
        private RecyclerView mRvSelectedPlatform;

        public EnquiryListViewHolder(View itemView) {
            super(itemView);
            mIvFlag = itemView.findViewById(R.id.ivFlag);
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
            mTvBudget = itemView.findViewById(R.id.tvBudget);
            mImgCategory = itemView.findViewById(R.id.ivCategory);
            mRvSelectedPlatform = itemView.findViewById(R.id.rvSelectedPlatform);
            // Each row's nested platform list scrolls horizontally. mContext is already set here
            // because onCreateViewHolder assigns it before calling this constructor.
            mRvSelectedPlatform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mImgFav = itemView.findViewById(R.id.ivFav);
            mLlCategory = itemView.findViewById(R.id.llCategory);
            mCount = itemView.findViewById(R.id.tvCount);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it bypass the
     * notifications.
     */
    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    /**
     * Stores the reference without notifying. The caller must refresh the view, and later add or
     * remove calls change the caller's list too.
     */
    public void setSearchResult(List<EnquiryListItem> mProjectList) {
        this.mProjectList = mProjectList;
    }


    /**
     * Appends and notifies at the new last index. A list of 3 grows to 4 and reports an insert at
     * index 3.
     */
    public void add(EnquiryListItem enquiryListItem) {
        this.mProjectList.add(enquiryListItem);
        notifyItemInserted(mProjectList.size() - 1);
    }

    /**
     * Calls add for each item, so there is one insert notification per item rather than one range
     * update.
     */
    public void addAll(List<EnquiryListItem> statusHistoryItems) {
        for (EnquiryListItem historyItem : statusHistoryItems) {
            add(historyItem);
        }
    }

    /**
     * indexOf uses equals and finds only the first match. An item not in the list does nothing.
     */
    public void remove(EnquiryListItem historyItem) {
        int position = mProjectList.indexOf(historyItem);
        if (position > -1) {
            mProjectList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Empties the list one row at a time through remove, sending a removal at index 0 for each
     * row. A null list gives a count of 0, so the loop does not run.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list in one step with a single full refresh. It does nothing when the list is
     * null or already empty.
     */
    public void clearItem() {
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Out-of-range positions throw IndexOutOfBoundsException from List.get.
     */
    public EnquiryListItem getItem(int position) {
        return mProjectList.get(position);
    }

    /**
     * The resource and the visibility are always set together. The "none" case, for example,
     * passes GONE with resource 0.
     */
    private void changeStatusImages(EnquiryListViewHolder enquiryListViewHolder, boolean isVisible, int drawable) {
        enquiryListViewHolder.mImgTrends.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgTrends.setImageResource(drawable);
    }

    /**
     * Each flag shows its icon with VISIBLE or removes it from the layout with GONE.
     */
    private void changeVisibilityOfPlatform(EnquiryListViewHolder enquiryListViewHolder,
                                            boolean isAndroidVisible, boolean isIosVisible,
                                            boolean isReactNativeVisible) {
        enquiryListViewHolder.mImgAndroid.setVisibility(isAndroidVisible ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgIos.setVisibility(isIosVisible ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgReactNative.setVisibility(isReactNativeVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A new adapter gets its own copy of the list on every call. The next bind's clear() on the
     * shared mImagesList then cannot change icons a row already shows.
     */
    private void setSelectedPlatformAdapter(EnquiryListViewHolder enquiryListViewHolder, ArrayList<SelectedPlatformItem> platformList) {
        SelectedPlatformListAdapter selectedPlatformListAdapter = new SelectedPlatformListAdapter(new ArrayList<>(platformList));
        enquiryListViewHolder.mRvSelectedPlatform.setAdapter(selectedPlatformListAdapter);
    }


}
