package com.app.rbsalesmanager.place_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.rbsalesmanager.databinding.AkBottomSheetViewBinding;

/**
 * Bottom sheet of the place picker screen, holding the ak_bottom_sheet_view card and its
 * place-chosen button.
 */
public class CurrentPlaceSelectionBottomSheet extends CoordinatorLayout {

    public CurrentPlaceSelectionBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
        AkBottomSheetViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
