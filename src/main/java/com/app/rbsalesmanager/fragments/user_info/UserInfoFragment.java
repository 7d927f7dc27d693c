/*
 * Shows the contact details of the user attached to an enquiry and, when the address is tapped,
 * opens map directions from the device's current position to that user's stored coordinates. The
 * tap runs a chain of checks in order: GPS enabled, location permission, network, then a location
 * fix and the directions chooser. Permission and GPS callbacks only refresh the stored position;
 * the directions intent is started solely from the address tap.
 */
package com.app.rbsalesmanager.fragments.user_info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.UserDetails;
import com.app.rbsalesmanager.utils.GPSTracker;
import com.app.rbsalesmanager.utils.GpsDetector;
import com.app.rbsalesmanager.utils.PermissionUtility;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

public class UserInfoFragment extends BaseFragment implements View.OnClickListener, GpsDetector.GpsStatusDetectorCallBack {

    /**
     * Bundle key under which newInstance stores the enquiry and onCreate reads it back.
     */
    private static final String ARG_ENQUIRY_DETAILS = "enquiry_details";

    private EnquiryDetailsItem enquiryDetailsItem;

    private TextView mTvUserName, mTvPhoneNumber, mTvEmail, mTvCountry, mTvAddress;

    //----get current location for map---//
    private GpsDetector mGpsStatusDetector;
    private Context mContext;
    /**
     * Device position from the last successful fix; both stay 0.0 until getNewLocation obtains
     * one.
     */
    private double latitude;
    private double longitude;
    private GPSTracker gpsTracker;
    /**
     * Set to true in onViewCreated and checked in onGpsSettingStatus before a location is fetched.
     */
    private boolean isValidateClick;

    /**
     * The enquiry travels in the arguments bundle, so it must be Serializable and is restored when
     * the system recreates the fragment.
     */
    public static UserInfoFragment newInstance(EnquiryDetailsItem enquiryDetailsItem) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ENQUIRY_DETAILS, enquiryDetailsItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // setUserInfoData expects this to be non-null, so the fragment has to be built through
            // newInstance.
            enquiryDetailsItem = (EnquiryDetailsItem) getArguments().getSerializable(ARG_ENQUIRY_DETAILS);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        // The detector is handed this fragment as its GpsStatusDetectorCallBack.
        mGpsStatusDetector = new GpsDetector(this);
        isValidateClick = true;
        // Views must be found before listeners are attached and data is filled in, since both use
        // the TextView fields.
        initView(view);
        initListener();
        setUserInfoData();
    }

    @Override
    public void initView(View view) {
        mTvUserName = view.findViewById(R.id.tvUserName);
        mTvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
        mTvEmail = view.findViewById(R.id.tvEmail);
        mTvCountry = view.findViewById(R.id.tvCountry);
        mTvAddress = view.findViewById(R.id.tvAddress);
    }

    @Override
    public void initListener() {
        mTvAddress.setOnClickListener(this);
    }


    private void setUserInfoData() {
        UserDetails userDetails = enquiryDetailsItem.getUserDetails();
        mTvUserName.setText(userDetails.getUserName());
        mTvPhoneNumber.setText(userDetails.getUserMobile());
        mTvEmail.setText(userDetails.getUserEmail());
        mTvCountry.setText(userDetails.getUserCountry());
        mTvAddress.setText(userDetails.getUserAddress());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddress:
                try {
                    if (getActivity() != null) {
                        // Each gate stops the chain if it fails: GPS off asks the detector to
                        // prompt, a false permission check skips the rest, and no network does
                        // nothing.
                        if (!mGpsStatusDetector.isGpsEnabled(getActivity())) {
                            //GPS is not enable on your device.
                            mGpsStatusDetector.checkGpsStatus();
                        } else if (PermissionUtility.checkLocationPermissionFromFragment(this)) {
                            //Location Permission is already granted.
                            if (Utils.isConnected(mContext)) {
                                //method for get lat long of google.
                                getNewLocation();
                                //Method for check if direction is available or not
                                goToDirection();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the chain is only printed, so the tap then has no visible
                    // effect.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // location permission request code
        if (requestCode == 2564) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (PermissionUtility.checkLocationPermissionFromFragment(this)) {
                    getNewLocation();
                } else {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_location_permission));
                }
            } else {
                // permission has been disabled
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_grant_permission_manually));
            }
        }
    }

    //======== CALL BACK FROM HERE when gps alert is shown and user has enabled the location (GPS) from all options========//
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes only the request and result codes to the detector; the returned Intent is not
        // used.
        mGpsStatusDetector.checkOnActivityResult(requestCode, resultCode);
    }



    /*
     * method for getting current location of user.
     */
    public void getNewLocation() {
        this.gpsTracker = new GPSTracker(mContext);
        // When no fix is available the previous latitude and longitude are kept and a settings
        // prompt is shown instead.
        if (this.gpsTracker.canGetLocation()) {
            this.latitude = this.gpsTracker.getLatitude();
            this.longitude = this.gpsTracker.getLongitude();
        } else {
            this.gpsTracker.showSettingsAlert();
        }
    }

    /*
     * method for going direction from source to destination.
     */
    private void goToDirection() {
        // Both stored coordinates must be present; otherwise a toast is shown and no intent is
        // started.
        if (enquiryDetailsItem.getUserDetails().getLongitude() != null && enquiryDetailsItem.getUserDetails().getLatitude() != null) {
            // Source and destination are latitude,longitude pairs, e.g. device at 12.5, 77.1 and
            // user at 13.0, 80.2 give saddr=12.5,77.1&daddr=13.0,80.2.
            String userAddress = "http://maps.google.com/maps?f=d&hl=en"
                    + "&saddr=" + latitude + "," + longitude
                    + "&daddr=" + enquiryDetailsItem.getUserDetails().getLatitude() + ","
                    + enquiryDetailsItem.getUserDetails().getLongitude();
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(userAddress));
            // The chooser lets the user pick any app that handles the map link.
            startActivity(Intent.createChooser(intent, "Select an application"));
        } else {
            ToastManager.getInstance().showLongToast(mContext, "No Address to navigate");
        }
    }

    //=== CALL BACK FROM HERE when gps alert is shown ===//

    @Override
    public void onGpsSettingStatus(boolean enabled) {
        // Only refreshes the stored position; directions open only after another tap on the
        // address.
        if (enabled && isValidateClick) {
            //Gps location is enabled and Get location.
            if (PermissionUtility.checkLocationPermissionFromFragment(this)) {
                getNewLocation();
            }
        }
    }

    @Override
    public void onGpsAlertCanceledByUser() {
        //GPS alert is show to user but denied by user.
    }
}
