/*
 * Shows prospect counts per channel on six cards, and opens a prospect list filtered by the
 * channel of the tapped card. On every resume the presenter asks for phone-book counts; that reply
 * fills the call, WhatsApp, mobile-chat and web-chat counters and also starts a to-do count
 * request. A second path begins at getProspectListEmail and chains requests: the email list, then
 * the phone list, then three chat channels one after another, with the temp field tracking which
 * reply comes next. Counters filled from list replies show "99+" above 99 items. IVR and
 * subscriber results only appear as toasts.
 */
package com.app.rbsalesmanager.activities.manage_prospect_new;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.prospect_list_as_per_type.ProspectListAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;

public class ManageProspectNew extends BaseActivity implements View.OnClickListener, ManageProspectsViewNew {
    private Context mContext;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private ManageProspectsPresenterNew mPresenter;
    private ArrayList<EnquiryListItem> mProspectArrayList;
    private CustomProgressDialog mProgress;
    private final String category = "all";
    private TextView mTvEmailCount, mTvCallCount, mTvWhatsAppCount, mTvWebCount, mTvCCCount, mTvWalkIn;
    /**
     * Names the chat channel whose reply getProspectListPhoneWhatsApp expects next. It is reset to
     * "Whatsapp" on each resume and set to the empty string after Mobile Chat. While it is empty,
     * further replies match no case.
     */
    private String temp = "Whatsapp";
    private CardView cvEmail, cvCall, cvWhatsapp, cvWeb, cvCC, cvWalkIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_prospect_new);

        mContext = this;
        // This activity is the presenter's view, so presenter results come back through the
        // ManageProspectsViewNew methods below.
        mPresenter = new ManageProspectsPresenterNew(this, new ManageProspectsInteractorNew());

        // initView must run before initListener, because the listeners are attached to the views
        // that initView looks up.
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter icons are hidden, and the menu icon is turned into
        // a back arrow.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);

        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.manage_prospects));
        mTvEmailCount = findViewById(R.id.tvEmailCount);
        mTvCallCount = findViewById(R.id.tvCallCount);
        mTvWhatsAppCount = findViewById(R.id.tvWhatsAppCount);
        mTvWebCount = findViewById(R.id.tvWebCount);
        mTvCCCount = findViewById(R.id.tvCCCount);
        mTvWalkIn = findViewById(R.id.tvWalkInCount);
        cvEmail = findViewById(R.id.cvEmail);
        cvCall = findViewById(R.id.cvCall);
        cvWhatsapp = findViewById(R.id.cvWhatsApp);
        cvWeb = findViewById(R.id.cvWeb);
        cvCC = findViewById(R.id.cvCC);
        cvWalkIn = findViewById(R.id.cvWalkIn);
        mProspectArrayList = new ArrayList<>();
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        cvEmail.setOnClickListener(this);
        cvCall.setOnClickListener(this);
        cvWhatsapp.setOnClickListener(this);
        cvWeb.setOnClickListener(this);
        cvCC.setOnClickListener(this);
        cvWalkIn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each card opens ProspectListAsPerTypeActivity with a "type" extra. The WhatsApp, Web
        // Chat and Mobile Chat values match the channel strings used for the counts below, while
        // email and call are lower case.
        Intent mIntent = new Intent(mContext, ProspectListAsPerTypeActivity.class);
        switch (v.getId()) {

            // The menu icon, shown as a back arrow by initView, closes this screen.
            case R.id.iv_menu:
                finish();
                break;

            case R.id.cvEmail:
                mIntent.putExtra("type", "email");
                startActivity(mIntent);
                break;

            case R.id.cvCall:
                mIntent.putExtra("type", "call");
                startActivity(mIntent);
                break;

            case R.id.cvWhatsApp:
                mIntent.putExtra("type", "Whatsapp");
                startActivity(mIntent);
                break;

            case R.id.cvWeb:
                mIntent.putExtra("type", "Web Chat");
                startActivity(mIntent);
                break;

            case R.id.cvCC:
                mIntent.putExtra("type", "Mobile Chat");
                startActivity(mIntent);
                break;

            case R.id.cvWalkIn:
                mIntent.putExtra("type", "Walk in");
                startActivity(mIntent);
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points the chat-channel chain back at its first step, so a chain that stopped partway on
        // an earlier visit doesn't leave temp in the middle of the sequence.
        temp = "Whatsapp";
        if (mPresenter != null) {
            // An exception from starting the count request is printed and swallowed, so the resume
            // still completes.
            try {
                mPresenter.callGetPhoneBookProspectCountApi(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // A transparent window shows only the dialog's own content. Making it non-cancelable stops
        // the back key from dismissing it while a request is in progress.
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null) {
            if (mProgress.isShowing()) {
                // hide keeps the same dialog instance so showProgress can reuse it. Only onDestroy
                // dismisses it.
                mProgress.hide();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog doesn't outlive the activity's window.
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getProspectListEmail(Object mResponse) {
        // The email counter changes only for status 200. With a null response, another status or a
        // cast failure, the label keeps its old text, but the phone list request at the end still
        // runs.
        if (mResponse != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
                if (mainResponse.getStatus() == 200) {
                    if (mainResponse.getEnquiryList() != null) {
                        if (mainResponse.getEnquiryList().size() > 0) {
                            // For example, 150 items shows "99+", 42 items shows "42", and an
                            // empty or null list shows "0".
                            mTvEmailCount.setText(mainResponse.getEnquiryList().size() > 99 ? "99+" : "" + mainResponse.getEnquiryList().size());
                        } else {
                            mTvEmailCount.setText("0");
                        }

                    } else {
                        mTvEmailCount.setText("0");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Continues the chain with the phone list for category "all", whatever happened above.
        mPresenter.callProspectListPhoneApi(mContext, "all");
    }

    @Override
    public void getProspectListPhone(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) mResponse;

                // No status check here, so any non-null response of the right type updates the
                // call counter with the same 99+ cap.
                if (mainResponse.getEnquiryList() != null) {
                    if (mainResponse.getEnquiryList().size() > 0) {
                        mTvCallCount.setText(mainResponse.getEnquiryList().size() > 99 ? "99+" : "" + mainResponse.getEnquiryList().size());
                    } else {
                        mTvCallCount.setText("0");
                    }

                } else {
                    mTvCallCount.setText("0");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Starts the chat-channel sequence with Whatsapp. getProspectListPhoneWhatsApp sorts each
        // reply by the current value of temp, which onResume set to "Whatsapp".
        mPresenter.callProspectListPhoneWhatsAppApi(mContext, "all", "Whatsapp");
    }

    @Override
    public void getProspectListPhoneWhatsApp(Object mResponse) {
        // A null response or an exception stops the chain, because the next request is only sent
        // inside a matched case.
        if (mResponse != null) {
            try {
                CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
                // channels are counted one after another: Whatsapp, then Web Chat, then Mobile Chat
                switch (temp) {
                    //Whatsapp
                    case "Whatsapp":
                        if (mainResponse.getEnquiryList() != null) {
                            if (mainResponse.getEnquiryList().size() > 0) {
                                mTvWhatsAppCount.setText(mainResponse.getEnquiryList().size() > 99 ? "99+" : "" + mainResponse.getEnquiryList().size());
                            } else {
                                mTvWhatsAppCount.setText("0");
                            }

                        } else {
                            mTvWhatsAppCount.setText("0");
                        }

                        // temp is moved forward before the next request, so that reply is read as
                        // the Web Chat count.
                        temp = "Web Chat";
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, "all", "Web Chat");
                        break;

                    //Web Chat
                    case "Web Chat":
                        if (mainResponse.getEnquiryList() != null) {
                            if (mainResponse.getEnquiryList().size() > 0) {
                                mTvWebCount.setText(mainResponse.getEnquiryList().size() > 99 ? "99+" : "" + mainResponse.getEnquiryList().size());
                            } else {
                                mTvWebCount.setText("0");
                            }
                        } else {
                            mTvWebCount.setText("0");
                        }

                        //call next web api
                        temp = "Mobile Chat";
                        mPresenter.callProspectListPhoneWhatsAppApi(mContext, "all", "Mobile Chat");
                        break;


                    //Mobile Chat
                    case "Mobile Chat":
                        if (mainResponse.getEnquiryList() != null) {
                            if (mainResponse.getEnquiryList().size() > 0) {
                                mTvCCCount.setText(mainResponse.getEnquiryList().size() > 99 ? "99+" : "" + mainResponse.getEnquiryList().size());
                            } else {
                                mTvCCCount.setText("0");
                            }

                        } else {
                            mTvCCCount.setText("0");
                        }

                        // An empty temp ends the sequence and no further request is sent.
                        temp = "";
                        break;

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getIVRCallData(Object mResponse) {
        if (mResponse != null) {
            try {
                IVRCommonResponse ivrCommonResponse = (IVRCommonResponse) mResponse;
                // Both outcomes show the status text itself as a toast. A null status would throw
                // a NullPointerException, which is caught and printed.
                if (ivrCommonResponse.getStatus().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, ivrCommonResponse.getStatus());
                } else {//failed
                    ToastManager.getInstance().showLongToast(mContext, ivrCommonResponse.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makeIvrCallData(Object mResponse) {
        if (mResponse != null) {
            try {
                CommonMainResponse response = (CommonMainResponse) mResponse;
                // Same pattern as above, but using the response message instead of the status.
                if (response.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                } else {//failed
                    ToastManager.getInstance().showLongToast(mContext, response.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markProspectAsSubscriber(Object mResponse) {

        if (mResponse != null) {
            // There is no try/catch here, unlike the list handlers. The server's message is shown
            // as a toast whatever the status.
            CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
            if (mainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            }
        }
    }

    @Override
    public void markProspectAsSubscriberPhone(Object mResponse) {
        if (mResponse != null) {
            // Same handling as markProspectAsSubscriber, for the phone-based variant.
            CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
            if (mainResponse.getStatus() == 200) {
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            } else {
                ToastManager.getInstance().showLongToast(mContext, mainResponse.getMessage());
            }
        }
    }

    @Override
    public void getPhoneBookProspectCount(Object mResponse) {
        // The to-do count request starts before this response is parsed, so it runs even if the
        // response is null or malformed.
        if (mPresenter != null) {
            mPresenter.callGetTodoCount(mContext);
        }
        try {
            if (mResponse != null) {
                CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
                // Counts are shown as returned, with no 99+ cap. For example, a call count of 150
                // shows "150". The email counter is not touched here.
                mTvCallCount.setText(String.valueOf(mainResponse.getCallCount()));
                mTvWhatsAppCount.setText(String.valueOf(mainResponse.getWhatsappCount()));
                mTvCCCount.setText(String.valueOf(mainResponse.getMobileChatCount()));
                mTvWebCount.setText(String.valueOf(mainResponse.getWebChatCount()));
            } else {
                mTvCallCount.setText("0");
                mTvWhatsAppCount.setText("0");
                mTvCCCount.setText("0");
                mTvWebCount.setText("0");
            }
        } catch (Exception e) {
            // Any failure while reading the response resets all four counters to "0".
            e.printStackTrace();
            mTvCallCount.setText("0");
            mTvWhatsAppCount.setText("0");
            mTvCCCount.setText("0");
            mTvWebCount.setText("0");
        }
    }

    @Override
    public void getEmailProspectCount(Object mResponse) {
        try {
            if (mResponse != null) {
                CommonMainResponse mainResponse = (CommonMainResponse) mResponse;
                // The email counter is filled from getProspect. A null response or a failure shows
                // "0".
                mTvEmailCount.setText(String.valueOf(mainResponse.getProspect()));
            } else {
                mTvEmailCount.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mTvEmailCount.setText("0");
        }
    }
}
