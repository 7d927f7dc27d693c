/*
 * A dialpad screen for building a phone number, either by tapping digit and plus cards or by
 * picking a contact's phone number, and for sending that number as a call request. Every tap goes
 * through onClick, which edits the text field at its cursor, opens the contacts picker after a
 * READ_CONTACTS check, or hands a number starting with '+' to the presenter. The presenter reports
 * back through the InternationalCallNewView methods, which show and hide the progress dialog and
 * show the result or an error as a toast. A popup menu on the toolbar opens
 * InternationalCallAsPerTypeActivity with a "type" extra that names the chosen call list.
 */
package com.app.rbsalesmanager.activities.international_call_new;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.international_calls_as_per_type.InternationalCallAsPerTypeActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Arrays;

public class InternationalCallNewActivity extends BaseActivity implements View.OnClickListener, MenuItem.OnMenuItemClickListener, InternationalCallNewView {
    /**
     * Request code for the READ_CONTACTS prompt, which onRequestPermissionsResult matches so that
     * a grant resumes fetchDataFromContacts.
     */
    private static final int CONTACT_REQUEST_CODE = 1000;
    /**
     * Built in onCreate with a new interactor; onClick checks it for null before placing a call.
     */
    private InternationalCallNewPresenter mPresenter;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle;
    private EditText etContact;
    private CardView cvFromContacts, cvNo1, cvNo2, cvNo3, cvNo4, cvNo5, cvNo6, cvNo7,
            cvNo8, cvNo9, cvNo0, cvNoPlus;
    private ImageView ivRemoveNumber, ivCall;
    private ImageView mImgFilter;
    private Context mContext;
    private CustomProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_call_new);
        mContext = this;

        /**
         * LINKING VIEW AND PRESENTER
         */
        mPresenter = new InternationalCallNewPresenter(this, new InternationalCallNewInteractor());

        // initView must run before initListener, because the listeners are set on the fields that
        // initView fills. initProgress creates the dialog that showProgress and hideProgress use
        // later.
        initView();
        initListener();
        initProgress();
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);

        mImgFilter = findViewById(R.id.ivFilter);
        mImgFilter.setImageResource(R.drawable.ic_option_24);
        mImgFilter.setVisibility(View.VISIBLE);

        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.international_call));

        etContact = findViewById(R.id.etContact);
        ivRemoveNumber = findViewById(R.id.ivRemoveNumber);

        // The field gets its text only from the dial cards and contact picking, so the system
        // keyboard is kept from opening while a cursor can still be placed for insertion.
        disableSoftInputFromAppearing(etContact);

        // Clears the translucent status flag and lets the window draw the status bar, so the
        // international_primary colour takes effect.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.international_primary));

        cvFromContacts = findViewById(R.id.cvFromContacts);

        cvNo1 = findViewById(R.id.cvNo1);
        cvNo2 = findViewById(R.id.cvNo2);
        cvNo3 = findViewById(R.id.cvNo3);

        cvNo4 = findViewById(R.id.cvNo4);
        cvNo5 = findViewById(R.id.cvNo5);
        cvNo6 = findViewById(R.id.cvNo6);

        cvNo7 = findViewById(R.id.cvNo7);
        cvNo8 = findViewById(R.id.cvNo8);
        cvNo9 = findViewById(R.id.cvNo9);

        cvNo0 = findViewById(R.id.cvNo0);
        cvNoPlus = findViewById(R.id.cvNoPlus);

        ivCall = findViewById(R.id.ivCall);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        mImgFilter.setOnClickListener(this);
        cvFromContacts.setOnClickListener(this);
        ivRemoveNumber.setOnClickListener(this);
        // A long press on the delete icon empties the whole number and puts the cursor at the
        // start, while a short press removes one character in onClick.
        ivRemoveNumber.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                etContact.setText("");
                etContact.setSelection(0);
                return true;
            }
        });

        cvNo1.setOnClickListener(this);
        cvNo2.setOnClickListener(this);
        cvNo3.setOnClickListener(this);

        cvNo4.setOnClickListener(this);
        cvNo5.setOnClickListener(this);
        cvNo6.setOnClickListener(this);

        cvNo7.setOnClickListener(this);
        cvNo8.setOnClickListener(this);
        cvNo9.setOnClickListener(this);

        cvNo0.setOnClickListener(this);
        cvNoPlus.setOnClickListener(this);
        ivCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_menu:
                finish();
                break;

            case R.id.ivFilter:
                // The menu is built again on each tap of the option icon, and its choices go to
                // onMenuItemClick.
                PopupMenu popupMenuCallType = new PopupMenu(mContext, mImgFilter);
                popupMenuCallType.getMenuInflater().inflate(R.menu.international_call_menu, popupMenuCallType.getMenu());
                popupMenuCallType.show();

                //adding click listener
                popupMenuCallType.setOnMenuItemClickListener(this::onMenuItemClick);
                break;

            case R.id.ivCall:
                // Only a non-empty trimmed number whose first character is '+' is sent:
                // "+15550100" goes to the presenter, while "15550100" shows the invalid-number
                // toast.
                if (!TextUtils.isEmpty(etContact.getText()) && mPresenter != null) {
                    if (etContact.getText().toString().trim().charAt(0) == '+')
                        mPresenter.makeInternationalCallApi(mContext, etContact.getText().toString().trim());
                    else
                        Toast.makeText(mContext, "Please enter valid number", Toast.LENGTH_SHORT).show();

                }

                break;

            case R.id.ivRemoveNumber:
                // Removes the character just before the cursor. With "+123" and the cursor after
                // "2" (position 3), index 2 is deleted, giving "+13" with the cursor at 2. A
                // cursor at 0 has nothing before it, so the method returns with no change.
                int pos = etContact.getSelectionEnd();
                if (pos != 0) {
                    String number =
                            !TextUtils.isEmpty(etContact.getText().toString()) ?
                                    etContact.getText().toString() : "";

                    int pos1 = etContact.getSelectionEnd(); // to get cursor position
                    StringBuilder newText = new StringBuilder(number);
                    newText.deleteCharAt(pos1 - 1);

                    String result = newText.toString();
                    etContact.setText(result);
                    etContact.setSelection(pos1 - 1);
                } else
                    return;
                break;

            case R.id.cvFromContacts:
                // fetchDataFromContacts asks for the contacts permission itself when it is
                // missing.
                fetchDataFromContacts();
                break;

            // Each number card inserts its single character at the cursor through
            // insertNumberIntoEditText.
            case R.id.cvNo1:
                insertNumberIntoEditText("1");
                break;

            case R.id.cvNo2:
                insertNumberIntoEditText("2");
                break;

            case R.id.cvNo3:
                insertNumberIntoEditText("3");
                break;

            case R.id.cvNo4:
                insertNumberIntoEditText("4");
                break;

            case R.id.cvNo5:
                insertNumberIntoEditText("5");
                break;

            case R.id.cvNo6:
                insertNumberIntoEditText("6");
                break;

            case R.id.cvNo7:
                insertNumberIntoEditText("7");
                break;

            case R.id.cvNo8:
                insertNumberIntoEditText("8");
                break;

            case R.id.cvNo9:
                insertNumberIntoEditText("9");
                break;

            case R.id.cvNo0:
                insertNumberIntoEditText("0");
                break;

            case R.id.cvNoPlus:
                insertNumberIntoEditText("+");
                break;

            default:
                break;
        }
    }

    @Override
    public void initProgress() {
        // The dialog has a transparent background and cannot be cancelled by the user, so it stays
        // up until hideProgress dismisses it.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // The presenter calls this just before starting the request; the null check covers a call
        // made before initProgress.
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses the dialog only while it is showing, so a repeated call does nothing.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        // Shows the presenter's error text, which is the no-internet string or the interactor's
        // failure message, as a long toast.
        ToastManager
                .getInstance()
                .showLongToast(mContext, message);
    }

    @Override
    public void internationalCallResponse(Object responseObj) {

        // Any non-null response counts as success here, and its content is not read.
        if (responseObj != null) {
            try {
                ToastManager.getInstance().showLongToast(mContext, "success");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each of the five items opens the same screen with a different "type" extra string; any
        // other item id starts nothing.
        Intent intent = new Intent(InternationalCallNewActivity.this, InternationalCallAsPerTypeActivity.class);
        switch (item.getItemId()) {
            case R.id.answeredCall:
                intent.putExtra("type", "answered calls");
                startActivity(intent);
                break;
            case R.id.notAnsweredCall:
                intent.putExtra("type", "not answered calls");
                startActivity(intent);
                break;
            case R.id.assignedCall:
                intent.putExtra("type", "assigned calls");
                startActivity(intent);
                break;
            case R.id.inboundCall:
                intent.putExtra("type", "inbound calls");
                startActivity(intent);
                break;
            case R.id.outboundCall:
                intent.putExtra("type", "outbound calls");
                startActivity(intent);
                break;
        }
        return false;
    }

    /**
     * Static so that it works on any EditText: focus no longer raises the keyboard, and the text
     * stays selectable so a cursor position exists for the dial cards.
     */
    public static void disableSoftInputFromAppearing(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
        editText.setTextIsSelectable(true);
    }

    public void insertNumberIntoEditText(String number) {
        // Inserts at the cursor rather than appending. For example, "2" into "+14" with the cursor
        // at 2 gives "+124" with the cursor at 3, just after the new character. An empty field
        // simply takes the character, with the cursor at 1.
        String oldStr = etContact.getText().toString();
        int cursorPosition = etContact.getSelectionEnd(); // to get cursor position

        if (!TextUtils.isEmpty(etContact.getText().toString())) {
            StringBuilder newStr = new StringBuilder(oldStr);
            newStr.insert(cursorPosition, number);

            String newStrPresent = newStr.toString();
            etContact.setText(newStrPresent);
            etContact.setSelection(cursorPosition + 1);
        } else {
            etContact.setText(number);
            etContact.setSelection(1);
        }
    }

    private void accessContactPermission() {
        // Asks only when the permission is missing; the answer arrives in
        // onRequestPermissionsResult.
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    CONTACT_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Exactly one granted result restarts the contact pick. Any other result, including an
        // empty array from an interrupted prompt, shows the denied toast.
        if (requestCode == CONTACT_REQUEST_CODE) {
            if (grantResults.length == 1 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED)
                fetchDataFromContacts();
            else
                Toast.makeText(this, "Permission denied!",
                        Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchDataFromContacts() {
        // With the permission, this opens the system picker limited to phone entries, using
        // request code 8666, which onActivityResult checks. Without it, it requests the
        // permission, and a grant calls this method again.
        int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            accessContactPermission();
        else {
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 8666);
            } catch (Exception e) {
                // If launching the picker throws, the screen finishes and restarts itself with its
                // own intent.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a picker result with RESULT_OK is read; a cancelled pick leaves the field
        // unchanged.
        if (requestCode == 8666 && resultCode == RESULT_OK) {
            Cursor cursor = null;
            try {
                Uri uri = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

                // Queries the picked phone row for its number column alone and reads only the
                // first row.
                cursor = getContentResolver().query(uri, projection, null, null, null);
                cursor.moveToFirst();

                int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                // Everything except digits and '+' is removed, so "+1 555-0100" becomes "+15550100"
                // before the '+' check made at call time.
                String number = cursor.getString(column).replaceAll("[^0-9+]", "");

                ArrayList<String> countryCodeList =
                        new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.CountryCodes)));

                Log.i("number1", number.replaceAll("\\s+", ""));

                // The picked number replaces whatever was typed, and the cursor goes to its end so
                // further digits are appended.
                etContact.setText(number);
                etContact.setSelection(number.length());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closed here whether the number was read or an exception skipped the rest.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
