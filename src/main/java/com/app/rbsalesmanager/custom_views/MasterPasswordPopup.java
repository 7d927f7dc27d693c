/*
 * Reuses the notes-input dialog to get a password and passes it, trimmed and non-empty, to the
 * callback.
 */
package com.app.rbsalesmanager.custom_views;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.databinding.FragmentAddNotesBinding;

/**
 * Asks for the master password that deleting a lead needs. The typed password goes to
 * onButtonClick; the server checks it.
 */
public class MasterPasswordPopup {

    public interface getPopupCallBack {
        void onButtonClick(String password);
    }

    public static void callMediaPickerPopup(final Context context, final getPopupCallBack callBack) {
        final FragmentAddNotesBinding binding = FragmentAddNotesBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("Master Password");
        // The password variation masks the typed characters on screen.
        binding.etMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.cvSubmit.setOnClickListener(v -> {
            // Trimming drops leading and trailing spaces, so a password typed with them is sent
            // without them.
            String password = binding.etMessage.getText().toString().trim();
            // An empty entry sets an error and returns, which leaves the dialog open for another
            // try.
            if (TextUtils.isEmpty(password)) {
                binding.etMessage.setError(context.getString(R.string.please_enter_password));
                return;
            }
            dialog.dismiss();
            callBack.onButtonClick(password);
        });
    }
}
