/*
 * Stores and reads EnquiryListItem rows in the SQLite table enquiry_list through Room,
 * implementing EnquiryListDao. The constructor builds one adapter or statement per write operation
 * against the same RoomDatabase: an insert that ignores conflicts, an insert that replaces on
 * conflict, a delete by enqId, an update by enqId, and a delete of every row. Each public write
 * opens a transaction, runs its adapter, marks the transaction successful and ends it in a finally
 * block, so an exception leaves the batch rolled back. loadAllDrivers reads the whole table with a
 * cursor and rebuilds one EnquiryListItem per row by looking up columns by name. The column order
 * in every SQL string must match the 1-based positions used by the matching bind method.
 */
package com.app.rbsalesmanager.database_module;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.rbsalesmanager.model.EnquiryListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences the unchecked warnings raised because the adapter fields below are raw types but are
 * called with typed items and lists.
 */
@SuppressWarnings("unchecked")
public final class EnquiryListDao_Impl implements EnquiryListDao {
  /**
   * The one database that every adapter and statement in this class is created against, and that
   * supplies the transactions and cursor queries used by each method.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR IGNORE semantics, used only by the varargs insertDriverList; a row that
   * breaks a table constraint, such as a repeated key, is skipped and the stored row is kept
   * unchanged.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEnquiryListItem;

  /**
   * Insert adapter with OR REPLACE semantics, used only by the List overload of insertDriverList;
   * a conflicting stored row is removed and the new row is written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEnquiryListItem_1;

  /**
   * Delete adapter that removes one row, matched only by the item's enqId.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEnquiryListItem;

  /**
   * Update adapter that rewrites all 27 columns of the row whose enqId matches the item's enqId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEnquiryListItem;

  /**
   * Shared statement that clears the whole table; delete() acquires it and releases it for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EnquiryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnquiryListItem = new EntityInsertionAdapter<EnquiryListItem>(__db) {
      @Override
      public String createQuery() {
        // Lists 27 columns and 27 placeholders, and the list's order fixes the bind positions: for
        // example, placeholder 5 is grandCost and placeholder 27 is count.
        return "INSERT OR IGNORE INTO `enquiry_list`(`enqId`,`userName`,`appCategory`,`crossPlatfrom`,`grandCost`,`enqDate`,`enqThrough`,`favourite`,`active`,`appPlatform`,`status`,`whichCross`,`userMail`,`subject`,`message`,`statusSince`,`categoryText`,`alias`,`countryCode`,`userEmail`,`userMobile`,`enqTime`,`userComment`,`websiteSource`,`category`,`createdAt`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnquiryListItem value) {
        // Every String field follows the same pattern. A null getter result is bound with
        // bindNull, so the column stores SQL NULL, and any other value is bound as text at its
        // fixed position.
        if (value.getEnqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnqId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getAppCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppCategory());
        }
        if (value.getCrossPlatfrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrossPlatfrom());
        }
        if (value.getGrandCost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrandCost());
        }
        if (value.getEnqDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnqDate());
        }
        if (value.getEnqThrough() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnqThrough());
        }
        if (value.getFavourite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavourite());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActive());
        }
        if (value.getAppPlatform() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppPlatform());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getWhichCross() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWhichCross());
        }
        if (value.getUserMail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserMail());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getStatusSince() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusSince());
        }
        if (value.getCategoryText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryText());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlias());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryCode());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserEmail());
        }
        if (value.getUserMobile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserMobile());
        }
        if (value.getEnqTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEnqTime());
        }
        if (value.getUserComment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserComment());
        }
        if (value.getWebsiteSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWebsiteSource());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategory());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedAt());
        }
        // count has no null branch; its value is widened to long and always stored as a number, so
        // a zero count is written as 0.
        stmt.bindLong(27, value.getCount());
      }
    };
    this.__insertionAdapterOfEnquiryListItem_1 = new EntityInsertionAdapter<EnquiryListItem>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column list as the ignoring insert. OR REPLACE swaps in the whole row, so
        // any field the new item leaves null overwrites the stored value with NULL.
        return "INSERT OR REPLACE INTO `enquiry_list`(`enqId`,`userName`,`appCategory`,`crossPlatfrom`,`grandCost`,`enqDate`,`enqThrough`,`favourite`,`active`,`appPlatform`,`status`,`whichCross`,`userMail`,`subject`,`message`,`statusSince`,`categoryText`,`alias`,`countryCode`,`userEmail`,`userMobile`,`enqTime`,`userComment`,`websiteSource`,`category`,`createdAt`,`count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnquiryListItem value) {
        // Binds exactly like the ignoring insert; if a column is added or reordered, both bind
        // methods and both SQL strings must change together.
        if (value.getEnqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnqId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getAppCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppCategory());
        }
        if (value.getCrossPlatfrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrossPlatfrom());
        }
        if (value.getGrandCost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrandCost());
        }
        if (value.getEnqDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnqDate());
        }
        if (value.getEnqThrough() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnqThrough());
        }
        if (value.getFavourite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavourite());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActive());
        }
        if (value.getAppPlatform() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppPlatform());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getWhichCross() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWhichCross());
        }
        if (value.getUserMail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserMail());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getStatusSince() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusSince());
        }
        if (value.getCategoryText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryText());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlias());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryCode());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserEmail());
        }
        if (value.getUserMobile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserMobile());
        }
        if (value.getEnqTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEnqTime());
        }
        if (value.getUserComment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserComment());
        }
        if (value.getWebsiteSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWebsiteSource());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategory());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedAt());
        }
        // Same as the ignoring insert: count is widened to long and bound without a null check.
        stmt.bindLong(27, value.getCount());
      }
    };
    this.__deletionAdapterOfEnquiryListItem = new EntityDeletionOrUpdateAdapter<EnquiryListItem>(__db) {
      @Override
      public String createQuery() {
        // Only enqId is used to find the row; every other field of the item passed in is ignored.
        return "DELETE FROM `enquiry_list` WHERE `enqId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnquiryListItem value) {
        // A null enqId binds NULL, and in SQL "enqId = NULL" is never true, so a call with such an
        // item deletes nothing.
        if (value.getEnqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnqId());
        }
      }
    };
    this.__updateAdapterOfEnquiryListItem = new EntityDeletionOrUpdateAdapter<EnquiryListItem>(__db) {
      @Override
      public String createQuery() {
        // Has 28 placeholders: the 27 SET values in column order, then the WHERE key. OR ABORT
        // stops the statement on a constraint violation. Because the row is matched by the item's
        // current enqId, this path cannot change the key of an existing row. An item whose enqId
        // is "9" only ever updates the stored row "9".
        return "UPDATE OR ABORT `enquiry_list` SET `enqId` = ?,`userName` = ?,`appCategory` = ?,`crossPlatfrom` = ?,`grandCost` = ?,`enqDate` = ?,`enqThrough` = ?,`favourite` = ?,`active` = ?,`appPlatform` = ?,`status` = ?,`whichCross` = ?,`userMail` = ?,`subject` = ?,`message` = ?,`statusSince` = ?,`categoryText` = ?,`alias` = ?,`countryCode` = ?,`userEmail` = ?,`userMobile` = ?,`enqTime` = ?,`userComment` = ?,`websiteSource` = ?,`category` = ?,`createdAt` = ?,`count` = ? WHERE `enqId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnquiryListItem value) {
        // Positions 1 to 27 are bound in the same order and with the same null handling as the
        // insert adapters.
        if (value.getEnqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEnqId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getAppCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppCategory());
        }
        if (value.getCrossPlatfrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrossPlatfrom());
        }
        if (value.getGrandCost() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGrandCost());
        }
        if (value.getEnqDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnqDate());
        }
        if (value.getEnqThrough() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnqThrough());
        }
        if (value.getFavourite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavourite());
        }
        if (value.getActive() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getActive());
        }
        if (value.getAppPlatform() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppPlatform());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getWhichCross() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWhichCross());
        }
        if (value.getUserMail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserMail());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSubject());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMessage());
        }
        if (value.getStatusSince() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusSince());
        }
        if (value.getCategoryText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryText());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlias());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCountryCode());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserEmail());
        }
        if (value.getUserMobile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserMobile());
        }
        if (value.getEnqTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEnqTime());
        }
        if (value.getUserComment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUserComment());
        }
        if (value.getWebsiteSource() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getWebsiteSource());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategory());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedAt());
        }
        // count is bound at position 27 as a long, with no null branch.
        stmt.bindLong(27, value.getCount());
        // Position 28 is the WHERE key and comes from the same getEnqId call as position 1. A null
        // enqId therefore matches no row, and the update changes nothing.
        if (value.getEnqId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEnqId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so running it removes every row in the table.
        final String _query = "DELETE FROM enquiry_list";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction using the ignoring adapter. Items that conflict with
   * stored rows are dropped silently, and an empty array commits a transaction that changes
   * nothing.
   */
  @Override
  public void insertDriverList(EnquiryListItem... drivers) {
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // the items already written in this call.
      __insertionAdapterOfEnquiryListItem.insert(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the replacing adapter, so it resolves conflicts differently from the varargs overload. If
   * row "7" is stored with status "open" and an item "7" with status "closed" is inserted, the
   * varargs call keeps "open", while this call stores "closed".
   */
  @Override
  public void insertDriverList(List<EnquiryListItem> drivers) {
    __db.beginTransaction();
    try {
      // All list items are written inside one transaction, so the list is stored as a whole or not
      // at all when an exception occurs.
      __insertionAdapterOfEnquiryListItem_1.insert(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose enqId equals the item's enqId, inside its own transaction; if no
   * row matches, the call commits without any change.
   */
  @Override
  public void delete(EnquiryListItem ticketList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnquiryListItem.handle(ticketList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row matched by the item's enqId. If no row matches, nothing is
   * updated, and this method reports no error.
   */
  @Override
  public void updatePerson(EnquiryListItem driverObj) {
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but this method discards it, so callers cannot
      // tell whether a row was found.
      __updateAdapterOfEnquiryListItem.handle(driverObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction using the shared statement built in the constructor.
   */
  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and released in the finally block
    // after endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every stored enquiry. The query has no ORDER BY, so the order of the rows is whatever
   * SQLite yields.
   */
  @Override
  public List<EnquiryListItem> loadAllDrivers() {
    // The upper-case table name still matches enquiry_list, because SQLite compares identifiers
    // without regard to case.
    final String _sql = "SELECT * FROM ENQUIRY_LIST";
    // The zero means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is opened outside any explicit transaction, so a write running at the same time
    // is not excluded by this method.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved by name once, before the loop. A column missing from the
      // result throws IllegalArgumentException, so the table and these names must stay in step.
      final int _cursorIndexOfEnqId = _cursor.getColumnIndexOrThrow("enqId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfAppCategory = _cursor.getColumnIndexOrThrow("appCategory");
      final int _cursorIndexOfCrossPlatfrom = _cursor.getColumnIndexOrThrow("crossPlatfrom");
      final int _cursorIndexOfGrandCost = _cursor.getColumnIndexOrThrow("grandCost");
      final int _cursorIndexOfEnqDate = _cursor.getColumnIndexOrThrow("enqDate");
      final int _cursorIndexOfEnqThrough = _cursor.getColumnIndexOrThrow("enqThrough");
      final int _cursorIndexOfFavourite = _cursor.getColumnIndexOrThrow("favourite");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfAppPlatform = _cursor.getColumnIndexOrThrow("appPlatform");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfWhichCross = _cursor.getColumnIndexOrThrow("whichCross");
      final int _cursorIndexOfUserMail = _cursor.getColumnIndexOrThrow("userMail");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("subject");
      final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
      final int _cursorIndexOfStatusSince = _cursor.getColumnIndexOrThrow("statusSince");
      final int _cursorIndexOfCategoryText = _cursor.getColumnIndexOrThrow("categoryText");
      final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
      final int _cursorIndexOfUserEmail = _cursor.getColumnIndexOrThrow("userEmail");
      final int _cursorIndexOfUserMobile = _cursor.getColumnIndexOrThrow("userMobile");
      final int _cursorIndexOfEnqTime = _cursor.getColumnIndexOrThrow("enqTime");
      final int _cursorIndexOfUserComment = _cursor.getColumnIndexOrThrow("userComment");
      final int _cursorIndexOfWebsiteSource = _cursor.getColumnIndexOrThrow("websiteSource");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      // The list is sized to the cursor's row count. An empty table returns an empty list, never
      // null.
      final List<EnquiryListItem> _result = new ArrayList<EnquiryListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnquiryListItem _item;
        _item = new EnquiryListItem();
        final String _tmpEnqId;
        // getString returns null for a SQL NULL column, so a field written with bindNull comes
        // back as null on the item.
        _tmpEnqId = _cursor.getString(_cursorIndexOfEnqId);
        _item.setEnqId(_tmpEnqId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpAppCategory;
        _tmpAppCategory = _cursor.getString(_cursorIndexOfAppCategory);
        _item.setAppCategory(_tmpAppCategory);
        final String _tmpCrossPlatfrom;
        _tmpCrossPlatfrom = _cursor.getString(_cursorIndexOfCrossPlatfrom);
        _item.setCrossPlatfrom(_tmpCrossPlatfrom);
        final String _tmpGrandCost;
        _tmpGrandCost = _cursor.getString(_cursorIndexOfGrandCost);
        _item.setGrandCost(_tmpGrandCost);
        final String _tmpEnqDate;
        _tmpEnqDate = _cursor.getString(_cursorIndexOfEnqDate);
        _item.setEnqDate(_tmpEnqDate);
        final String _tmpEnqThrough;
        _tmpEnqThrough = _cursor.getString(_cursorIndexOfEnqThrough);
        _item.setEnqThrough(_tmpEnqThrough);
        final String _tmpFavourite;
        _tmpFavourite = _cursor.getString(_cursorIndexOfFavourite);
        _item.setFavourite(_tmpFavourite);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpAppPlatform;
        _tmpAppPlatform = _cursor.getString(_cursorIndexOfAppPlatform);
        _item.setAppPlatform(_tmpAppPlatform);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpWhichCross;
        _tmpWhichCross = _cursor.getString(_cursorIndexOfWhichCross);
        _item.setWhichCross(_tmpWhichCross);
        final String _tmpUserMail;
        _tmpUserMail = _cursor.getString(_cursorIndexOfUserMail);
        _item.setUserMail(_tmpUserMail);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final String _tmpStatusSince;
        _tmpStatusSince = _cursor.getString(_cursorIndexOfStatusSince);
        _item.setStatusSince(_tmpStatusSince);
        final String _tmpCategoryText;
        _tmpCategoryText = _cursor.getString(_cursorIndexOfCategoryText);
        _item.setCategoryText(_tmpCategoryText);
        final String _tmpAlias;
        _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        _item.setAlias(_tmpAlias);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpUserEmail;
        _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        _item.setUserEmail(_tmpUserEmail);
        final String _tmpUserMobile;
        _tmpUserMobile = _cursor.getString(_cursorIndexOfUserMobile);
        _item.setUserMobile(_tmpUserMobile);
        final String _tmpEnqTime;
        _tmpEnqTime = _cursor.getString(_cursorIndexOfEnqTime);
        _item.setEnqTime(_tmpEnqTime);
        final String _tmpUserComment;
        _tmpUserComment = _cursor.getString(_cursorIndexOfUserComment);
        _item.setUserComment(_tmpUserComment);
        final String _tmpWebsiteSource;
        _tmpWebsiteSource = _cursor.getString(_cursorIndexOfWebsiteSource);
        _item.setWebsiteSource(_tmpWebsiteSource);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final int _tmpCount;
        // count is read as an int, matching the numeric value that every writer in this class
        // binds at position 27.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      // Each row becomes a new EnquiryListItem, so changing a returned item does not touch the
      // table until it is passed to updatePerson or an insert.
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // or a setter throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
