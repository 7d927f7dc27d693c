package com.app.rbsalesmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.ReplacementServer;

/**
 * Starts the replacement server once for all tests and points the app's backends at it.
 */
public final class TestServers {

    private static ReplacementServer server;

    public static synchronized ReplacementServer start() throws Exception {
        if (server == null) {
            // Retrofit hands its answers to the main thread only where it sees Android's VM, as
            // on a phone: let it see that VM once, while it picks its platform.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            new retrofit2.Retrofit.Builder();
            System.setProperty("java.vm.name", vm);
            server = ReplacementServer.start(Integer.getInteger("port", 0));
            System.setProperty("rbsalesmanager.server", server.base());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no dialog shows, so no answer of this test reaches the next. */
    public static void idleUntilNoDialogShows() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /**
     * Opens the screen's drawer, taps its "Add Action" row, and submits the message in the dialog
     * once the dialog's user list has arrived; waits until the dialog closes.
     */
    public static void addActionFromDrawer(FragmentActivity activity, int row, String message) throws InterruptedException {
        activity.findViewById(R.id.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.drawerList)).findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddActionDialogFragment).findFirst().get()).getDialog();
        TextView user = dialog.findViewById(R.id.tvUserName);
        idleUntil(() -> user.getText().length() > 0);
        ((EditText) dialog.findViewById(R.id.etMessage)).setText(message);
        dialog.findViewById(R.id.cvSubmit).performClick();
        idleUntil(() -> !dialog.isShowing());
    }
}
