/*
 * Two passes share one failures list. The first loads each binding class found in the databinding
 * source folder by reflection and calls its static inflate. The second inflates, by resource id,
 * each layout file whose derived binding name the first pass did not see. Failures are collected
 * rather than thrown, so one run reports every broken layout. Both folders are resolved against
 * the working directory.
 */
package com.app.rbsalesmanager.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.rbsalesmanager.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Every layout inflates under the app's theme: through its binding class (which throws on a missing
 * view) where it has one, by its R.layout id otherwise. The host is a FragmentActivity, as for the
 * app's own screens, so fragment tags inflate.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * A relative path: if the folder is not found from the working directory, list() returns null
     * and the loop throws.
     */
    private static final File LAYOUTS = new File("src/main/res/layout");
    private static final File BINDINGS = new File("src/main/java/com/app/rbsalesmanager/databinding");

    private LayoutInflater inflater;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the window, so layout attributes resolve against
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        inflater = activity.getLayoutInflater();
    }

    @Test
    public void everyLayoutInflates() {
        List<String> failures = new ArrayList<>();
        TreeSet<String> bindings = new TreeSet<>();
        for (String file : BINDINGS.list()) {
            // For example, "ActivityMainBinding.java" gives the class name "ActivityMainBinding".
            String name = file.replace(".java", "");
            bindings.add(name);
            try {
                Class<?> binding = Class.forName("com.app.rbsalesmanager.databinding." + name);
                // Tries the three-argument inflate first, with attach false, because ordinary
                // roots have it.
                try {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException mergeRoot) {
                    // A <merge> root has only inflate(inflater, parent): it always attaches.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
            } catch (Throwable e) {
                // Catching Throwable turns class-loading errors and inflation exceptions alike
                // into reported failures.
                failures.add(name + ": " + describe(e));
            }
        }
        for (String file : LAYOUTS.list()) {
            String layout = file.replace(".xml", "");
            // Layouts already inflated through their binding are skipped.
            if (bindings.contains(bindingName(layout))) {
                continue;
            }
            try {
                // The id is read from R.layout by reflection. A file with no matching field fails
                // with NoSuchFieldException and is reported.
                int id = R.layout.class.getField(layout).getInt(null);
                // attach true: the way a <merge> root must be inflated; the same for any other root.
                inflater.inflate(id, new FrameLayout(activity), true);
            } catch (Throwable e) {
                failures.add(layout + ": " + describe(e));
            }
        }
        // The message gives the failure count, then one line per failure.
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Builds the generated class name from a layout name. For example, "activity_main" splits into
     * "activity" and "main", which become "ActivityMain", plus "Binding".
     */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    /**
     * Walks the cause chain and skips the InvocationTargetException wrappers that reflection adds,
     * so the real error shows. Each link is written as "SimpleName: message | ".
     */
    private static String describe(Throwable e) {
        StringBuilder text = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof InvocationTargetException) {
                continue;
            }
            text.append(t.getClass().getSimpleName()).append(": ").append(t.getMessage()).append(" | ");
        }
        return text.toString();
    }
}
