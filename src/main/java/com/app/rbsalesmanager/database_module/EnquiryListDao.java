/*
 * Declares the operations on enquiry_list: reading all rows, inserting one or many EnquiryListItem
 * rows, updating or deleting one by primary key, and clearing the table.
 */
package com.app.rbsalesmanager.database_module;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.app.rbsalesmanager.model.EnquiryListItem;

import java.util.List;

@Dao
public interface EnquiryListDao {
    @Query("SELECT * FROM enquiry_list")
    List<EnquiryListItem> loadAllDrivers();
    /**
     * With no conflict strategy given, inserting an existing enqId aborts.
     */
    @Insert
    void insertDriverList(EnquiryListItem... users);

    @Insert
    void insertDriverList(List<EnquiryListItem> enquiryListItemsList);

    @Update
    public void updatePerson(EnquiryListItem users);

    @Delete
    void delete(EnquiryListItem user);
    /**
     * Clears every row, unlike the entity delete above, which matches by enqId.
     */
    @Query("DELETE FROM enquiry_list")
    void delete();

}
