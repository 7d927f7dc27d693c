/*
 * Checks the Room DAO round trip for enquiries. Three enquiry records from the stub server are
 * converted with Gson, inserted, then one is updated and one deleted. Reading back must give two
 * rows, with the update kept and the deleted row gone, and the no-argument delete must empty the
 * table. Every DAO call runs on a single-thread executor, and get() waits for each batch, so the
 * batches run in order and failures surface in the test.
 */
package com.app.rbsalesmanager.database_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.rbsalesmanager.TestServers;
import com.app.rbsalesmanager.model.EnquiryListItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class EnquiryListDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachesEnquiriesAndKeepsUpdatesAndDeletes() throws Exception {
        List<EnquiryListItem> leads = new ArrayList<>();
        // subList(0, 3) needs at least three enquiry records on the server.
        for (JsonObject e : TestServers.start().records("enquiries").subList(0, 3)) leads.add(new Gson().fromJson(e, EnquiryListItem.class));
        EnquiryListDao dao = AppDatabase.getInstance(context).driverListDao();
        // Room refuses the main thread, as on a phone.
        ExecutorService io = Executors.newSingleThreadExecutor();

        io.submit(() -> {
            dao.insertDriverList(leads);
            leads.get(0).setStatus("won");
            dao.updatePerson(leads.get(0));
            dao.delete(leads.get(1));
        }).get();
        List<EnquiryListItem> cached = io.submit(dao::loadAllDrivers).get();
        assertEquals(2, cached.size());
        // Rows are matched by enquiry id, so the order the DAO returns them in does not matter.
        EnquiryListItem first = cached.stream().filter(c -> c.getEnqId().equals(leads.get(0).getEnqId())).findFirst().get();
        assertEquals("won", first.getStatus());
        // Fields that were not updated survive the round trip unchanged.
        assertEquals(leads.get(0).getUserName(), first.getUserName());
        assertEquals(leads.get(0).getCount(), first.getCount());
        assertTrue(cached.stream().noneMatch(c -> c.getEnqId().equals(leads.get(1).getEnqId())));

        // The no-argument delete clears every row.
        io.submit(() -> dao.delete()).get();
        assertEquals(0, io.submit(dao::loadAllDrivers).get().size());
    }
}
