/*
 * Presents notifications in six swipeable tabs, each backed by a category fragment, and also holds
 * a RecyclerView and presenter for one combined notification list. onCreate finds the views,
 * attaches the list adapter and listeners, then setViewPagerAdapter fills the pager and swaps in
 * custom tab label views. A page listener keeps exactly the selected tab label blue by recoloring
 * the old and new tabs. As the NotificationView, the activity receives progress, error and list
 * callbacks from NotificationPresenter, and shows either the list or a no-data message depending
 * on the response.
 */
package com.app.rbsalesmanager.activities.notification_listing;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.adapter.NotificationListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.CustomViewPager;
import com.app.rbsalesmanager.fragments.notifications_enquiry.NotificationEnquiryFragment;
import com.app.rbsalesmanager.fragments.notifications_frequent_call.NotificationFrequentCallFragment;
import com.app.rbsalesmanager.fragments.notifications_leads.NotificationLeadFragment;
import com.app.rbsalesmanager.fragments.notifications_live_call.NotificationLiveCallFragment;
import com.app.rbsalesmanager.fragments.notifications_scheduled_meeting.NotificationScheduledMeetingFragment;
import com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg.NotificationWaInComingMsgFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationActivity extends BaseActivity implements OnRecyclerItemClickTag, NotificationView, View.OnClickListener {

    private Context mContext;

    /**
     * Built with this activity as its view; results come back through the NotificationView methods
     * below.
     */
    private NotificationPresenter mPresenter;
    /**
     * Created only in initProgress, so it stays null until that runs; showProgress and
     * hideProgress check for this.
     */
    private CustomProgressDialog mProgress;

    private ImageView mImgBack;
    private NotificationListAdapter notificationListAdapter;
    private RecyclerView mRvNotificationListing;
    private TextView mTvDataNotFound;
    private TextView mTvToolbarTitle;


    /**
     * Custom tab labels in pager order: one Leads, two Enquiry, three Live Call, four Frequent
     * Call, five WhatsApp incoming message, six Scheduled Meeting. They stay null until
     * createTabIcons runs.
     */
    private TextView tabOne;
    private TextView tabTwo;
    private TextView tabThree;
    private TextView tabFour;
    private TextView tabFive;
    private TextView tabSix;
    /**
     * Index of the highlighted tab; createTabIcons sets it to 0 to match the Leads tab, which
     * starts out blue.
     */
    private int currentPos;
    private TabLayout mTabLayout;
    private CustomViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        mContext = this;
        mPresenter = new NotificationPresenter(this, new NotificationInteractor());

        // initView must come first, because setAdapter and initListener use the views it finds.
        // setViewPagerAdapter comes last, because createTabIcons needs the tabs that the pager
        // adapter creates.
        initView();
        setAdapter();
        initListener();

        setViewPagerAdapter();

    }

    @Override
    protected void initView() {
        View mIvLogo = findViewById(R.id.ivLogo);
        mIvLogo.setVisibility(View.GONE);

        View mIvFilter = findViewById(R.id.ivFilter);
        mIvFilter.setVisibility(View.GONE);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getResources().getString(R.string.notifications));

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvDataNotFound = findViewById(R.id.tvNoDataFound);

        mRvNotificationListing = findViewById(R.id.rvNotificationList);
        // Vertical, non-reversed layout for the combined notification list.
        mRvNotificationListing.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));


        mViewPager = findViewById(R.id.viewpager);
        mTabLayout = findViewById(R.id.tabs);
        // The link is made before the adapter exists; TabLayout rebuilds its tabs when the pager's
        // adapter is set later, taking each tab's text from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setSwipeable(true);

        // Keeps one page on each side of the current one alive. With the adapter's
        // resume-only-current behavior, only the visible fragment is resumed.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Example: swiping from Leads (0) to Live Call (2) grays tab 0 through
                // deselectTabSize, turns tab 2 blue through changeTabSize, then records 2.
                // Selecting the page that is already current changes nothing.
                if (currentPos != position) {
                    deselectTabSize(currentPos);
                    changeTabSize(position);
                    currentPos = position;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setAdapter() {
        // The adapter receives this activity, whose onRowClick does nothing; getNotificationList
        // fills the adapter through addAll.
        notificationListAdapter = new NotificationListAdapter(this);
        mRvNotificationListing.setAdapter(notificationListAdapter);
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window background leaves only the dialog's own layout visible, and
        // setCancelable(false) stops back presses or outside touches from closing it.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Does nothing if initProgress has not been called.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss() keeps the dialog instance so a later showProgress can reuse it.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getNotificationList(Object response) {
        // A null response is ignored and the list and no-data views keep their current state.
        if (response == null)
            return;
        try {
            // A response of any other type throws ClassCastException here, which the catch below
            // only prints.
            CommonMainResponse mResponse = (CommonMainResponse) response;
            // Only status 200 counts as success; any other status shows the response's message as
            // a toast and leaves the views as they are.
            if (mResponse.getStatus() == 200) {
                // A non-empty list shows the RecyclerView and hides the no-data text; a null or
                // empty list does the reverse.
                if (mResponse.getNotificationsList() != null && mResponse.getNotificationsList().size() > 0) {
                    mRvNotificationListing.setVisibility(View.VISIBLE);
                    mTvDataNotFound.setVisibility(View.GONE);
                    if (notificationListAdapter != null)
                        notificationListAdapter.addAll(mResponse.getNotificationsList());
                } else {
                    mRvNotificationListing.setVisibility(View.GONE);
                    mTvDataNotFound.setVisibility(View.VISIBLE);
                }
            } else {
                ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        int ids = view.getId();
        if (ids == R.id.iv_menu) {
            finish();
        }
    }

    /**
     * Restores the gray label color of the tab at position. The tab is identified by comparing its
     * title with the string resources rather than by index, so these resources must match the
     * titles given in setViewPagerAdapter. A missing tab gives an empty title, which matches no
     * branch. The typeface is bold in both states, so only color marks the selection.
     */
    private void deselectTabSize(int position) {
        final String pos;
        if (mTabLayout.getTabAt(position) != null) {
            // The cast relies on the tab text coming from getPageTitle, which returns the String
            // stored by addFrag.
            pos = (String) mTabLayout.getTabAt(position).getText();
        } else {
            pos = "";
        }

        // pos is null only when the tab exists but has no text; a missing tab gives an empty
        // string instead.
        if (pos != null) {
            if (pos.equals(getString(R.string.leads))) {
                tabOne.setTextColor(getResources().getColor(R.color.mediumText));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);

            } else if (pos.equals(getString(R.string.enquiry))) {
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
                tabTwo.setTextColor(getResources().getColor(R.color.mediumText));

            } else if (pos.equals(getString(R.string.live_call))) {
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
                tabThree.setTextColor(getResources().getColor(R.color.mediumText));
            } else if (pos.equals(getString(R.string.frequent_call))) {
                tabFour.setTextColor(getResources().getColor(R.color.mediumText));
                tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);


            } else if (pos.equals(getString(R.string.whatsapp_incoming_message))) {
                tabFive.setTextColor(getResources().getColor(R.color.mediumText));
                tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);


            } else if (pos.equals(getString(R.string.scheduled_meeting))) {

                tabSix.setTypeface(tabSix.getTypeface(), Typeface.BOLD);
                tabSix.setTextColor(getResources().getColor(R.color.mediumText));

            }
        }

    }

    /**
     * Mirror of deselectTabSize: it matches the tab's title the same way and paints that label
     * appBlue.
     */
    private void changeTabSize(int position) {
        final String pos;

        if (mTabLayout.getTabAt(position) != null) {
            pos = (String) mTabLayout.getTabAt(position).getText();
        } else {
            pos = "";
        }


        if (pos != null) {
            if (pos.equals(getString(R.string.leads))) {
                tabOne.setTextColor(getResources().getColor(R.color.appBlue));
                tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);

            } else if (pos.equals(getString(R.string.enquiry))) {
                tabTwo.setTextColor(getResources().getColor(R.color.appBlue));
                tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);

            } else if (pos.equals(getString(R.string.live_call))) {
                tabThree.setTextColor(getResources().getColor(R.color.appBlue));
                tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
            } else if (pos.equals(getString(R.string.frequent_call))) {
                tabFour.setTextColor(getResources().getColor(R.color.appBlue));
                tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);

            } else if (pos.equals(getString(R.string.whatsapp_incoming_message))) {
                tabFive.setTextColor(getResources().getColor(R.color.appBlue));
                tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);


            } else if (pos.equals(getString(R.string.scheduled_meeting))) {
                tabSix.setTextColor(getResources().getColor(R.color.appBlue));
                tabSix.setTypeface(tabSix.getTypeface(), Typeface.BOLD);

            }
        }


    }

    /**
     * Must run after the pager adapter is set, because tabs 0 to 5 exist only from then on;
     * requireNonNull throws if any of them is missing. Each tab gets an inflated custom_tab
     * TextView with its title, a tag equal to one of the category keys, and bold text. Only Leads
     * starts blue, which matches currentPos 0.
     */
    private void createTabIcons() {
        currentPos = 0;

        // Inflated without a parent; setCustomView then places the view in the tab.
        tabOne = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabOne.setText(getString(R.string.leads));
        tabOne.setTag("Leads");
        tabOne.setTypeface(tabOne.getTypeface(), Typeface.BOLD);
        tabOne.setTextColor(getResources().getColor(R.color.appBlue));
        Objects.requireNonNull(mTabLayout.getTabAt(0)).setCustomView(tabOne);

        tabTwo = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabTwo.setText(getString(R.string.enquiry));
        tabTwo.setTag("Enquiry");
        tabTwo.setTypeface(tabTwo.getTypeface(), Typeface.BOLD);
        tabTwo.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(1)).setCustomView(tabTwo);

        tabThree = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabThree.setText(getString(R.string.live_call));
        tabThree.setTag("Live Call");
        tabThree.setTypeface(tabThree.getTypeface(), Typeface.BOLD);
        tabThree.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(2)).setCustomView(tabThree);

        tabFour = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabFour.setText(getString(R.string.frequent_call));
        tabFour.setTag("Frequent Call");
        tabFour.setTypeface(tabFour.getTypeface(), Typeface.BOLD);
        tabFour.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(3)).setCustomView(tabFour);

        tabFive = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabFive.setText(getString(R.string.whatsapp_incoming_message));
        tabFive.setTag("Whatsapp Incoming Message");
        tabFive.setTypeface(tabFive.getTypeface(), Typeface.BOLD);
        tabFive.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(4)).setCustomView(tabFive);

        tabSix = (TextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        tabSix.setText(getString(R.string.scheduled_meeting));
        tabSix.setTag("Scheduled Meeting");
        tabSix.setTypeface(tabSix.getTypeface(), Typeface.BOLD);
        tabSix.setTextColor(getResources().getColor(R.color.mediumText));
        Objects.requireNonNull(mTabLayout.getTabAt(5)).setCustomView(tabSix);

    }

    /**
     * The order of the addFrag calls fixes the tab indices 0 to 5 that createTabIcons assumes.
     * Each title here is also what the tab-highlight methods compare against the string resources.
     */
    private void setViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new NotificationLeadFragment(), getString(R.string.leads));
        adapter.addFrag(new NotificationEnquiryFragment(), getString(R.string.enquiry));
        adapter.addFrag(new NotificationLiveCallFragment(), getString(R.string.live_call));
        adapter.addFrag(new NotificationFrequentCallFragment(), getString(R.string.frequent_call));
        adapter.addFrag(new NotificationWaInComingMsgFragment(), getString(R.string.whatsapp_incoming_message));
        adapter.addFrag(new NotificationScheduledMeetingFragment(), getString(R.string.scheduled_meeting));
        mViewPager.setAdapter(adapter);


        createTabIcons();
    }

    /**
     * Row clicks from the list adapter arrive here and have no effect.
     */
    @Override
    public void onRowClick(View view, String tag, int position) {

    }


    /**
     * Keeps fragments and titles in two parallel lists that addFrag extends together, so index i
     * in each list describes page i.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            // With this behavior, only the current page's fragment reaches RESUMED, and the other
            // pages stay STARTED.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance added in setViewPagerAdapter; FragmentPagerAdapter calls
            // getItem only when no fragment for that position is attached yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
