package com.app.rbsalesmanager.custom_views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.interfaces.OnPopupItemClick;

import java.util.List;

/**
 * Pick-one list popup. The picked row comes back as onButtonClick(tag, value, position), where
 * tag is the caller's string telling its popups apart and position indexes the given list.
 */
public class SelectCategoryPopup {

    public interface getPopupCallBack extends OnPopupItemClick {
    }

    public static void callSelectCategoryPopup(Context context, final List<String> list, final String tag, final getPopupCallBack callBack) {
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    callBack.onButtonClick(tag, list.get(which), which);
                })
                .show();
    }
}
