/*
 * Gets a quote amount in the shared notes-input dialog and passes the trimmed text to the callback
 * on submit.
 */
package com.app.rbsalesmanager.custom_views;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.databinding.FragmentAddNotesBinding;

/**
 * Asks for the quote amount in USD (the interactors append " USD"). The typed amount, possibly
 * empty, goes to onButtonClick.
 */
public class CurrencyPopup {

    public interface getPopupCallBack {
        void onButtonClick(String amount);
    }

    public static void callMediaPickerPopup(Context context, final getPopupCallBack callBack) {
        final FragmentAddNotesBinding binding = FragmentAddNotesBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("Quote Amount (USD)");
        // Number input with the decimal flag lets the keyboard enter a fractional amount such as
        // 12.50; no sign flag is set.
        binding.etMessage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.cvSubmit.setOnClickListener(v -> {
            // Every submit closes the dialog before the text is handed over, whatever was typed.
            dialog.dismiss();
            callBack.onButtonClick(binding.etMessage.getText().toString().trim());
        });
    }
}
