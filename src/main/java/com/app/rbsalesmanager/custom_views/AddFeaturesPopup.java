/*
 * Shows the shared notes-input dialog, retitled for a feature, and passes the trimmed text to the
 * callback once it is not empty.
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
 * Asks for one feature of the requirement; the typed feature goes to onButtonClick.
 */
public class AddFeaturesPopup {

    public interface getPopupCallBack {
        void onButtonClick(String inputText);
    }

    public static void callMediaPickerPopup(final Context context, final getPopupCallBack callBack) {
        final FragmentAddNotesBinding binding = FragmentAddNotesBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("Add Feature");
        binding.etMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // show() builds and displays the dialog at once. The submit listener is attached right
        // after, on the same thread, so no tap can arrive before it.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        binding.cvSubmit.setOnClickListener(v -> {
            String feature = binding.etMessage.getText().toString().trim();
            // Input that is blank or only spaces leaves the dialog open with an error on the
            // field, so the callback only ever gets non-empty text.
            if (TextUtils.isEmpty(feature)) {
                binding.etMessage.setError(context.getString(R.string.please_add_feature));
                return;
            }
            dialog.dismiss();
            callBack.onButtonClick(feature);
        });
    }
}
