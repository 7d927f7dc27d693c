/*
 * Reuses the notes-input dialog layout, retitled, to get a lead alias and pass it trimmed to the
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
 * Asks for an alias name for the lead; the typed name goes to onAliasButtonClick.
 */
public class AddLeadAliasNamePopup {

    public interface getAliasPopupCallBack {
        void onAliasButtonClick(String aliasName);
    }

    public static void callLeadAliasNamePopup(final Context context, final getAliasPopupCallBack callBack) {
        final FragmentAddNotesBinding binding = FragmentAddNotesBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("Alias Name");
        // Word capitalisation makes the keyboard start each word of the name with a capital
        // letter.
        binding.etMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.cvSubmit.setOnClickListener(v -> {
            String aliasName = binding.etMessage.getText().toString().trim();
            // Input that trims to nothing shows the error and keeps the dialog open; only a
            // non-empty name closes it and reaches the callback.
            if (TextUtils.isEmpty(aliasName)) {
                binding.etMessage.setError(context.getString(R.string.please_enter_name));
                return;
            }
            // The dialog is closed before the callback runs, so anything the callback opens does
            // not appear under this dialog.
            dialog.dismiss();
            callBack.onAliasButtonClick(aliasName);
        });
    }
}
