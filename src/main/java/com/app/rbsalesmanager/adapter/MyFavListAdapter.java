/*
 * Turns a list of EnquiryListItem into favourite-enquiry rows, each with a flag, a name, category,
 * budget, date, lead count, a status icon, a source icon, a category icon and a nested horizontal
 * list of platform icons. onCreateViewHolder stores the parent's Context in mContext before it
 * builds the holder, and both the holder constructor and onBindViewHolder read that field, so
 * binding depends on a holder having been created first. Taps on a row or on its favourite icon go
 * to the OnRecyclerItemClickTag with the tag "row_click" or "fav_click" and the holder's adapter
 * position at the time of the tap. add, addAll, remove, clear and clearItem change the backing
 * list and send the matching RecyclerView notifications, while setSearchResult replaces the list
 * and sends none.
 */
package com.app.rbsalesmanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.SelectedPlatformItem;
import com.app.rbsalesmanager.utils.Utils;
import com.murgupluoglu.flagkit.FlagKit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFavListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, empty after construction so add works at once; after setSearchResult it is the
     * caller's own list object, so add and remove change that object directly.
     */
    private List<EnquiryListItem> mProjectList;
    /**
     * Null until the first onCreateViewHolder call, then reassigned on every call from the
     * parent's Context.
     */
    private Context mContext;
    private OnRecyclerItemClickTag onRecyclerItemClickTag;
    /**
     * Scratch list shared by every bind: it is cleared and refilled for each row, then copied into
     * that row's nested adapter.
     */
    private ArrayList<SelectedPlatformItem> mImagesList = new ArrayList<>();
    /**
     * Accent card backgrounds chosen by row position modulo their count of three.
     */
    private final int[] backgroundDrawables = new int[]{R.drawable.rounded_card_green_color, R.drawable.rounded_card_yellow_color,
            R.drawable.rounded_card_blue_color};
    /**
     * Valid only during one bind, where it is obtained from resources and recycled after the
     * category lookup.
     */
    private TypedArray imagesTopMenu = null;

    /**
     * The listener may be null, in which case both click handlers do nothing.
     */
    public MyFavListAdapter(OnRecyclerItemClickTag onRecyclerItemClickTag) {
        this.onRecyclerItemClickTag = onRecyclerItemClickTag;
        this.mProjectList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Must be assigned before the holder is constructed, because the EnquiryListViewHolder
        // constructor passes mContext to its LinearLayoutManager.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_enquiry_list_view, viewGroup, false);
        return new EnquiryListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while binding is printed and swallowed, so the row can be left
        // partly bound with values from its earlier use.
        try {
            EnquiryListViewHolder enquiryListViewHolder = (EnquiryListViewHolder) holder;
            EnquiryListItem item = mProjectList.get(position);

            // A null entry skips all binding, so a recycled row keeps whatever it last showed.
            if (item != null) {

                String countryCode = item.getCountryCode();
                if (!TextUtils.isEmpty(countryCode)) {
                    // FlagKit receives the lower-cased code, e.g. "IN" becomes "in"; a null or
                    // empty code clears the flag so a recycled row does not keep an old one.
                    Drawable flag = FlagKit.INSTANCE.getDrawable(enquiryListViewHolder.itemView.getContext(), countryCode.toLowerCase());
                    enquiryListViewHolder.mIvFlag.setImageDrawable(flag);
                } else {
                    enquiryListViewHolder.mIvFlag.setImageDrawable(null);
                }

                // Without an alias only the name is shown; otherwise the name and alias are joined
                // as "name / alias" and Utils.getCapsSentences is applied to the joined string.
                if (TextUtils.isEmpty(item.getAlias())) {
                    enquiryListViewHolder.mTvUserName.setText(Utils.getCapsSentences(item.getUserName()));
                } else {
                    String username = Utils.getCapsSentences(item.getUserName() + " / " + item.getAlias());
                    enquiryListViewHolder.mTvUserName.setText(username);
                }


                enquiryListViewHolder.mTvCategory.setText(item.getAppCategory());
                enquiryListViewHolder.mTvBudget.setText(item.getGrandCost());
                enquiryListViewHolder.mTvDateAndTime.setText(item.getEnqDate());
                // Fixed English prefix followed by the raw count.
                enquiryListViewHolder.mCount.setText("Lead Count : " + item.getCount());

                int status;
                // Status strings match exactly, case included; "hot" to "won" become codes 1 to 5,
                // while "none" gives 0 and anything else gives -1.
                switch (item.getStatus()) {
                    case "hot":
                        status = 1;
                        break;
                    case "cold":
                        status = 2;
                        break;
                    case "warm":
                        status = 3;
                        break;
                    case "unqualified":
                        status = 4;
                        break;
                    case "won":
                        status = 5;
                        break;
                    case "none":
                        status = 0;
                        break;
                    default:
                        status = -1;
                }


                // Codes 1 to 5 show their active icon in mImgTrends, while 0 and -1 both hide it
                // with GONE so it takes no space.
                switch (status) {
                    case 1:
                        changeStatusImages(enquiryListViewHolder, true, R.drawable.hot_active);
                        break;
                    case 2:
                        changeStatusImages(enquiryListViewHolder, true, R.drawable.cold_active);

                        break;
                    case 3:
                        changeStatusImages(enquiryListViewHolder, true, R.drawable.warm_active);
                        break;
                    case 4:
                        changeStatusImages(enquiryListViewHolder, true, R.drawable.not_qualified_active);

                        break;
                    case 5:
                        changeStatusImages(enquiryListViewHolder, true, R.drawable.won);

                        break;
                    case 0:
                    default:
                        changeStatusImages(enquiryListViewHolder, false, 0);

                        break;
                }


                // Source values must match exactly, case included. An unmatched source clears
                // mImgFromWhere.
                switch (item.getEnqThrough()) {
                    case "web":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_web);
                        break;
                    case "Whatsapp":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_whatsapp);
                        break;
                    case "app":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.cost_calculator);
                        break;
                    case "call":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_call);
                        break;
                    case "walkin":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_walkin);
                        break;
                    case "manual":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "email":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_email);
                        break;
                    case "cc":
                        enquiryListViewHolder.mImgFromWhere.setImageResource(R.drawable.source_app);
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



                // This check ignores case, unlike the source switch above, so any casing of
                // hiring_lead_team takes this branch; the category row is made INVISIBLE, keeping
                // its space in the layout.
                if (item.getEnqThrough().equalsIgnoreCase("hiring_lead_team")) {
                    enquiryListViewHolder.mLlCategory.setVisibility(View.INVISIBLE);

                    // getAppPlatform is split on comma plus space, so "Android, QA" gives two
                    // tokens and a value without that separator gives one.
                    List<String> appPlatformList = Arrays.asList(item.getAppPlatform().split(", "));


                    // Cleared first because mImagesList still holds the icons of the previously
                    // bound row.
                    mImagesList.clear();
                    // An unknown platform reuses the previous icon
                    int icon = 0;
                    // Each token adds exactly one entry, e.g. "Android, Foo, iOS" gives android,
                    // android, ios; if the first token is unknown its entry carries 0.
                    for (int index = 0; index < appPlatformList.size(); index++) {
                        switch (appPlatformList.get(index)) {
                            case "Android":
                                icon = R.drawable.android;
                                break;
                            case "iOS":
                                icon = R.drawable.ios;
                                break;
                            case "React Native":
                                icon = R.drawable.react_native;
                                break;
                            case "QA":
                                icon = R.drawable.qa;
                                break;
                            case "Designer":
                                icon = R.drawable.designer;
                                break;
                            case "Backend":
                                icon = R.drawable.backend;
                                break;
                        }

                        mImagesList.add(new SelectedPlatformItem(icon, "small"));
                    }

                    setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);


                } else {

                    // Other sources restore the category row that a hiring row may have hidden on
                    // this recycled view.
                    enquiryListViewHolder.mLlCategory.setVisibility(View.VISIBLE);

                    // The icon set is fixed by two flags: cross-platform "yes" gives React Native
                    // only, otherwise getWhichCross "Native" gives Android and iOS, and any other
                    // value gives all three.
                    if (item.getCrossPlatfrom().equalsIgnoreCase("yes")) {
                        mImagesList.clear();
                        mImagesList.add(new SelectedPlatformItem(R.drawable.react_native, "small"));
                        setSelectedPlatformAdapter(enquiryListViewHolder, mImagesList);
                    } else {
                        if (item.getWhichCross().equalsIgnoreCase("Native")) {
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

                }


                // Cycles green, yellow and blue by position, e.g. position 4 takes index 4 % 3 =
                // 1, the yellow card.
                enquiryListViewHolder.mViewLine.setBackgroundResource(backgroundDrawables[position % 3]);

                // The icon array and app_category_history are read in parallel, so entry i of one
                // must match entry i of the other. No match clears the image, and several
                // matches leave the last one.
                imagesTopMenu = mContext.getResources().obtainTypedArray(R.array.category_icon);
                List<String> temp = new ArrayList<>();
                List<String> appCategoryList = Arrays.asList(mContext.getResources().getStringArray(R.array.app_category_history));
                enquiryListViewHolder.mImgCategory.setImageDrawable(null);
                for (int index = 0; index < appCategoryList.size(); index++) {
                    if (appCategoryList.get(index).equalsIgnoreCase(item.getAppCategory())) {
                        // getResourceId returns the fallback -1 when the entry at this index holds
                        // no resource.
                        enquiryListViewHolder.mImgCategory.setImageResource(imagesTopMenu.getResourceId(index, -1));
                    }
                }
                // Recycled on every bind; reading imagesTopMenu after this point is not allowed by
                // TypedArray.
                imagesTopMenu.recycle();


                // The listener reports the holder's current adapter position with the tag
                // "row_click"; the favourite icon below uses "fav_click".
                enquiryListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at tap time rather than captured during bind, so it
                        // stays correct after inserts or removals; NO_POSITION, which appears
                        // while the row is being removed or laid out, is ignored.
                        int current = enquiryListViewHolder.getAdapterPosition();
                        if (MyFavListAdapter.this.onRecyclerItemClickTag != null && current != RecyclerView.NO_POSITION) {
                            MyFavListAdapter.this.onRecyclerItemClickTag.onRowClick(view, "row_click", current);
                        }
                    }
                });


                // Any casing of "yes" shows the selected favourite icon, and every other value
                // shows the unselected one.
                if (item.getFavourite().equalsIgnoreCase("yes")) {
                    enquiryListViewHolder.mImgFav.setImageResource(R.drawable.fav_selected);
                } else {
                    enquiryListViewHolder.mImgFav.setImageResource(R.drawable.fav_unselected);
                }

                // Replaces the listener set during this holder's previous bind, so each holder
                // keeps exactly one favourite handler.
                enquiryListViewHolder.mImgFav.setOnClickListener(v -> {
                    int current = enquiryListViewHolder.getAdapterPosition();
                    if (MyFavListAdapter.this.onRecyclerItemClickTag != null && current != RecyclerView.NO_POSITION) {
                        MyFavListAdapter.this.onRecyclerItemClickTag.onRowClick(v, "fav_click", current);
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // A null list, possible after setSearchResult(null), counts as zero rows.
        return (mProjectList == null) ? 0 : mProjectList.size();
    }

    /**
     * Returns the live backing list, so changes made through it bypass the adapter's
     * notifications.
     */
    public List<EnquiryListItem> getSearchResult() {
        return mProjectList;
    }

    /**
     * Sends no notification, so the caller must refresh the RecyclerView after swapping lists; add
     * and remove require a non-null list.
     */
    public void setSearchResult(List<EnquiryListItem> articleList) {
        mProjectList = articleList;
    }

    public void add(EnquiryListItem mc) {
        mProjectList.add(mc);
        // Notifies the new last index, e.g. growing from 3 items to 4 reports an insertion at 3.
        notifyItemInserted(mProjectList.size() - 1);
    }

    public void addAll(List<EnquiryListItem> mcList) {
        // Sends one insertion notification per item rather than a single range.
        for (EnquiryListItem mc : mcList) {
            add(mc);
        }
    }

    public void remove(EnquiryListItem city) {
        // indexOf compares with equals, so only the first matching entry is removed and an absent
        // item changes nothing.
        int position = mProjectList.indexOf(city);
        if (position > -1) {
            mProjectList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // Removes from the front one item at a time, each with its own removal notification;
        // clearItem empties the list with one notifyDataSetChanged instead.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public void clearItem() {
        // A null or already empty list is left alone and no notification is sent.
        if (mProjectList != null && mProjectList.size() > 0) {
            mProjectList.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public EnquiryListItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return mProjectList.get(position);
    }


    /**
     * Looks up the row's views once; for this list the spark button is always hidden and the
     * favourite icon always shown.
     */
    public class EnquiryListViewHolder extends RecyclerView.ViewHolder {

        TextView mTvUserName, mTvCategory, mTvDateAndTime, mTvBudget, mCount;
        ImageView mImgAndroid, mImgIos, mImgReactNative, mImgTrends, mImgFromWhere, mIvFlag, mImgCategory, mImgFav;
        SparkButton mSparkButton;
        View mViewLine;
        private RecyclerView mRvSelectedPlatform;
        LinearLayout mLlCategory;

        public EnquiryListViewHolder(@NonNull View itemView) {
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
            mIvFlag = itemView.findViewById(R.id.ivFlag);
            mImgCategory = itemView.findViewById(R.id.ivCategory);
            mRvSelectedPlatform = itemView.findViewById(R.id.rvSelectedPlatform);
            // Reads the outer adapter's mContext, which onCreateViewHolder assigns just before
            // constructing this holder.
            mRvSelectedPlatform.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            mCount = itemView.findViewById(R.id.tvCount);
            mLlCategory = itemView.findViewById(R.id.llCategory);
        }
    }

    private void changeStatusImages(EnquiryListViewHolder enquiryListViewHolder, boolean isVisible, int icon) {
        enquiryListViewHolder.mImgTrends.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgTrends.setImageResource(icon);
    }

    /**
     * Shows or hides the three fixed platform image views independently of one another.
     */
    private void changeVisibilityOfPlatform(EnquiryListViewHolder enquiryListViewHolder, boolean android, boolean ios, boolean reactNative) {
        enquiryListViewHolder.mImgAndroid.setVisibility(android ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgIos.setVisibility(ios ? View.VISIBLE : View.GONE);
        enquiryListViewHolder.mImgReactNative.setVisibility(reactNative ? View.VISIBLE : View.GONE);
    }

    private void setSelectedPlatformAdapter(EnquiryListViewHolder enquiryListViewHolder, ArrayList<SelectedPlatformItem> selectedImagesList) {
        // The nested adapter gets a copy of the list, so clearing mImagesList on the next bind
        // does not change rows already bound.
        SelectedPlatformListAdapter selectedPlatformListAdapter = new SelectedPlatformListAdapter(new ArrayList<>(selectedImagesList));
        enquiryListViewHolder.mRvSelectedPlatform.setAdapter(selectedPlatformListAdapter);
    }
}
