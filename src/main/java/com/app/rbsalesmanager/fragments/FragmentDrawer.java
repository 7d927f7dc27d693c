/*
 * Builds the navigation drawer's content: a header with the stored user's name, mobile number and
 * profile picture, and a list of menu rows whose titles and icons are chosen by the stored role.
 * onCreate picks the two parallel resource arrays, onCreateView fills the views and the adapter,
 * and setUp must then be called with the drawer layout so that row and header taps can close the
 * drawer. setDrawerListener must also be called before any tap, since both click paths call the
 * listener without a null check. A notification count can be pushed into the adapter once the view
 * exists.
 */
package com.app.rbsalesmanager.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.adapter.NavigationDrawerAdapter;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClick;
import com.app.rbsalesmanager.model.NavigationDrawerItem;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends BaseFragment implements View.OnClickListener {

    /**
     * Row titles; index i pairs with entry i of imagesTopMenu. Both stay null when the stored role
     * matches none of the known cases.
     */
    private String[] titlesTopMenu = null;
    /**
     * Typed array of icon resources; it holds resources that onDestroy releases with recycle.
     */
    private TypedArray imagesTopMenu = null;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private View containerView;
    private FragmentDrawerListener drawerListener;
    private NavigationDrawerAdapter mAdapter;
    private RecyclerView recyclerView;
    private TextView mTvName;
    private RelativeLayout mRlHeader;
    private Context mContext;
    private String notificationCount;
    private String imageUrl;
    private ImageView mImgProfile;
    private TextView mTvMobileNumber;
    private String profilePic;
    /**
     * Ensures broadCastNewMessage is registered at most once and unregistered only while
     * registered.
     */
    private boolean receiverRegistered = false;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    /**
     * Unlike the overload that takes a count, this one only registers the receiver for the
     * TRIGGER_NOTIFICATION_COUNT action, and calls after the first do nothing; mContext must
     * already be set by onCreate.
     */
    public void setNotificationCount(){
        if (!receiverRegistered) {
            mContext.registerReceiver(broadCastNewMessage,new IntentFilter("TRIGGER_NOTIFICATION_COUNT"));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // hence the flag check.
            mContext.unregisterReceiver(broadCastNewMessage);
            receiverRegistered = false;
        }
        if (imagesTopMenu != null) {
            imagesTopMenu.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so that the preference reads in onCreate and later in setUserData have a
        // context.
        mContext = getActivity();

        // menu entries depend on the stored user role
        if (getActivity() != null) {
            String roleType = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE");
            // Example: role "sales_team" selects the sales arrays, a missing or empty role falls
            // back to the admin arrays, and an unrecognised role such as "manager" leaves both
            // arrays null, which gives an empty menu.
            if (roleType != null && !TextUtils.isEmpty(roleType)) {
                switch (roleType) {
                    case "sales_team_admin":
                        titlesTopMenu = getActivity().getResources().getStringArray(R.array.nav_title);
                        imagesTopMenu = getActivity().getResources().obtainTypedArray(R.array.nav_icon);
                        break;
                    case "sales_team":
                        titlesTopMenu = getActivity().getResources().getStringArray(R.array.nav_title_sales);
                        imagesTopMenu = getActivity().getResources().obtainTypedArray(R.array.nav_icon_sales);
                        break;
                    case "sales_team_recruiter":
                        titlesTopMenu = getActivity().getResources().getStringArray(R.array.nav_title_recruiter);
                        imagesTopMenu = getActivity().getResources().obtainTypedArray(R.array.nav_icon_recruiter);
                        break;
                }
            } else {
                titlesTopMenu = getActivity().getResources().getStringArray(R.array.nav_title);
                imagesTopMenu = getActivity().getResources().obtainTypedArray(R.array.nav_icon);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating view layout
        View v = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // Views must be looked up before the listener, user data and adapter steps touch them.
        initView(v);
        initListener();
        setUserData();
        bindDataToAdapter();
        return v;
    }

    @Override
    public void initView(View mRootView) {
        recyclerView = mRootView.findViewById(R.id.drawerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTvName = mRootView.findViewById(R.id.tvUserName);
        mTvMobileNumber = mRootView.findViewById(R.id.tvUserMobileNumber);
        mRlHeader = mRootView.findViewById(R.id.nav_header_container);
        mImgProfile = mRootView.findViewById(R.id.ivUserProfile);
    }

    @Override
    public void initListener() {
        mRlHeader.setOnClickListener(this);
    }

    private void setUserData() {
        String name = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME");
        mTvName.setText(name);
        String mProfilePic = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_PROFILE_PIC");
        GlideManager.setGlideImageProfile(mContext, mProfilePic, mImgProfile);
        String mPhoneNumber = PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO");
        mTvMobileNumber.setText(mPhoneNumber);
    }

    private void bindDataToAdapter() {
        // The count is whatever was stored earlier, so it is null until
        // setNotificationCount(String) has run.
        mAdapter = new NavigationDrawerAdapter(getDrawerData(), getActivity(), notificationCount, new OnRecyclerItemClick() {
            @Override
            public void onRowClick(View v, int position) {

                // drawerListener is set only by setDrawerListener, and mDrawerLayout and
                // containerView only by setUp.
                drawerListener.onDrawerItemSelected(v, position);
                mDrawerLayout.closeDrawer(containerView);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    private List<NavigationDrawerItem> getDrawerData() {
        List<NavigationDrawerItem> data = new ArrayList<>();
        // Without the role arrays the drawer shows no rows rather than failing.
        if (titlesTopMenu == null || imagesTopMenu == null) {
            return data;
        }
        // The row count follows the titles array; a title whose icon entry is not a resource
        // reference gets -1 as its icon id.
        for (int i = 0; i < titlesTopMenu.length; i++) {
            NavigationDrawerItem mItem = new NavigationDrawerItem(titlesTopMenu[i], imagesTopMenu.getResourceId(i, -1), false);
            data.add(mItem);
        }
        return data;
    }

    /**
     * fragmentId names the view in the host activity that holds this fragment; closeDrawer later
     * closes that view.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        if (getActivity() != null) {
            containerView = getActivity().findViewById(fragmentId);
            mDrawerLayout = drawerLayout;
            (mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                // Opening and closing the drawer both ask the activity to rebuild its options
                // menu.
                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    if (getActivity() != null){
                        getActivity().invalidateOptionsMenu();
                    }
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    super.onDrawerClosed(drawerView);
                    if (getActivity() != null){
                        getActivity().invalidateOptionsMenu();
                    }
                }

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);
                }
            }).setDrawerIndicatorEnabled(false);
            // setDrawerIndicatorEnabled(false) above hides the toggle's drawer icon, but the
            // toggle is still added as a listener so its open and close callbacks run.
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            // syncState is posted so that it runs after the drawer layout has been laid out and
            // has restored its open state.
            mDrawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    mDrawerToggle.syncState();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_header_container:
                // Header taps go through the same listener as rows and report the fixed position
                // 9.
                drawerListener.onDrawerItemSelected(v, 9);
                mDrawerLayout.closeDrawer(containerView);
                break;
        }
    }

    /**
     * Needs mAdapter, so it works only after onCreateView has run; every row is redrawn to show
     * the new count.
     */
    public void setNotificationCount(String emailCount) {
        notificationCount = emailCount;
        mAdapter.setNotificationData(notificationCount);
        mAdapter.notifyDataSetChanged();
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Receives the tapped view and its row position, or 9 for the header.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    private BroadcastReceiver broadCastNewMessage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

}
