package com.app.rbsalesmanager.database_module;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.app.rbsalesmanager.model.EnquiryListItem;

/**
 * Local Room database holding the enquiry_list table. Room's processor is not run: the matching
 * AppDatabase_Impl is kept by hand, so a change to the entity or the version must be made there
 * too.
 */
@Database(entities = {EnquiryListItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "enquiry_list";
    private static volatile AppDatabase sInstance;

    /**
     * One instance per process, built on the application context.
     */
    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract EnquiryListDao driverListDao();
}
