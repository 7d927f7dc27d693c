/*
 * Checks that saving the categories list and then the sales user list through PreferencesData
 * leaves both readable. In other words, the second save must not overwrite the first. Both lists
 * are written before either is read back, and the results are compared item by item.
 */
package com.app.rbsalesmanager.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.app.rbsalesmanager.model.CategoriesItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferencesDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void categoriesAndTheSalesUserListSavedOneAfterTheOtherBothSurvive() {
        PreferencesData prefs = PreferencesData.getInstance();
        // As the Home tab keeps the categories answer and a screen with an assignee picker the users answer.
        prefs.setCategoriesList(context, new ArrayList<>(Arrays.asList(new CategoriesItem("E-commerce", "ecommerce"), new CategoriesItem("Suggestion", "Suggestion"))));
        // The user list is parsed from JSON with Gson, so SalesManagerList is filled through its
        // Gson field mapping rather than a constructor.
        ArrayList<SalesManagerList> users = new Gson().fromJson("[{\"user_id\":\"2\",\"user_name\":\"Sam Sales\",\"user_mobile\":\"9800000002\"}]",
                new TypeToken<ArrayList<SalesManagerList>>() { }.getType());
        prefs.setSalesUserList(context, users);

        // Read only after both writes. Item order is kept, so index 0 is the first category saved.
        ArrayList<CategoriesItem> categories = prefs.getCategoriesList(context);
        assertEquals(2, categories.size());
        assertEquals("ecommerce", categories.get(0).getValue());
        assertEquals("Suggestion", categories.get(1).getText());
        assertEquals(1, prefs.getSalesUserList(context).size());
        assertEquals("Sam Sales", prefs.getSalesUserList(context).get(0).getUserName());
    }
}
