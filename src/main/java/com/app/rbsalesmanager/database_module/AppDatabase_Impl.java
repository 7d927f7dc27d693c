/*
 * Supplies the Room database for one table, enquiry_list. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates that table and records an identity hash, then asks
 * the configured factory for the SQLite open helper. The invalidation tracker watches the same
 * table, and clearAllTables empties it inside a transaction. driverListDao lazily builds one
 * shared DAO bound to this database. The CREATE TABLE text and the column map in validateMigration
 * describe the same 27 columns and must be changed together.
 */
package com.app.rbsalesmanager.database_module;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so that the unlocked null check in driverListDao sees an instance fully published by
   * another thread under the lock.
   */
  private volatile EnquiryListDao _enquiryListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version, and the two trailing strings are the
    // identity and legacy hashes that RoomOpenHelper compares with room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // enqId is the sole primary key and is NOT NULL, count is the only other NOT NULL column,
        // and every remaining column is nullable TEXT; IF NOT EXISTS makes a rerun harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `enquiry_list` (`enqId` TEXT NOT NULL, `userName` TEXT, `appCategory` TEXT, `crossPlatfrom` TEXT, `grandCost` TEXT, `enqDate` TEXT, `enqThrough` TEXT, `favourite` TEXT, `active` TEXT, `appPlatform` TEXT, `status` TEXT, `whichCross` TEXT, `userMail` TEXT, `subject` TEXT, `message` TEXT, `statusSince` TEXT, `categoryText` TEXT, `alias` TEXT, `countryCode` TEXT, `userEmail` TEXT, `userMobile` TEXT, `enqTime` TEXT, `userComment` TEXT, `websiteSource` TEXT, `category` TEXT, `createdAt` TEXT, `count` INTEGER NOT NULL, PRIMARY KEY(`enqId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 plus INSERT OR REPLACE keeps a single master row, and its value must
        // equal the identity hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ddad84eebf93d9cf0a6b3bcb0ea2318e\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only enquiry_list is removed; room_master_table stays and createAllTables rewrites its
        // row.
        _db.execSQL("DROP TABLE IF EXISTS `enquiry_list`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when none were registered; otherwise each callback gets onCreate
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before callbacks run, so callbacks
        // see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, not-null flag and primary-key position (1 for
        // enqId, 0 elsewhere); 27 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsEnquiryList = new HashMap<String, TableInfo.Column>(27);
        _columnsEnquiryList.put("enqId", new TableInfo.Column("enqId", "TEXT", true, 1));
        _columnsEnquiryList.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsEnquiryList.put("appCategory", new TableInfo.Column("appCategory", "TEXT", false, 0));
        _columnsEnquiryList.put("crossPlatfrom", new TableInfo.Column("crossPlatfrom", "TEXT", false, 0));
        _columnsEnquiryList.put("grandCost", new TableInfo.Column("grandCost", "TEXT", false, 0));
        _columnsEnquiryList.put("enqDate", new TableInfo.Column("enqDate", "TEXT", false, 0));
        _columnsEnquiryList.put("enqThrough", new TableInfo.Column("enqThrough", "TEXT", false, 0));
        _columnsEnquiryList.put("favourite", new TableInfo.Column("favourite", "TEXT", false, 0));
        _columnsEnquiryList.put("active", new TableInfo.Column("active", "TEXT", false, 0));
        _columnsEnquiryList.put("appPlatform", new TableInfo.Column("appPlatform", "TEXT", false, 0));
        _columnsEnquiryList.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsEnquiryList.put("whichCross", new TableInfo.Column("whichCross", "TEXT", false, 0));
        _columnsEnquiryList.put("userMail", new TableInfo.Column("userMail", "TEXT", false, 0));
        _columnsEnquiryList.put("subject", new TableInfo.Column("subject", "TEXT", false, 0));
        _columnsEnquiryList.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsEnquiryList.put("statusSince", new TableInfo.Column("statusSince", "TEXT", false, 0));
        _columnsEnquiryList.put("categoryText", new TableInfo.Column("categoryText", "TEXT", false, 0));
        _columnsEnquiryList.put("alias", new TableInfo.Column("alias", "TEXT", false, 0));
        _columnsEnquiryList.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        _columnsEnquiryList.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0));
        _columnsEnquiryList.put("userMobile", new TableInfo.Column("userMobile", "TEXT", false, 0));
        _columnsEnquiryList.put("enqTime", new TableInfo.Column("enqTime", "TEXT", false, 0));
        _columnsEnquiryList.put("userComment", new TableInfo.Column("userComment", "TEXT", false, 0));
        _columnsEnquiryList.put("websiteSource", new TableInfo.Column("websiteSource", "TEXT", false, 0));
        _columnsEnquiryList.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsEnquiryList.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsEnquiryList.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so an existing table carrying either fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnquiryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnquiryList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnquiryList = new TableInfo("enquiry_list", _columnsEnquiryList, _foreignKeysEnquiryList, _indicesEnquiryList);
        final TableInfo _existingEnquiryList = TableInfo.read(_db, "enquiry_list");
        // Any added, missing or retyped column or changed nullability aborts opening, and the
        // message shows both schemas.
        if (! _infoEnquiryList.equals(_existingEnquiryList)) {
          throw new IllegalStateException("Migration didn't properly handle enquiry_list(com.app.rbsalesmanager.model.EnquiryListItem).\n"
                  + " Expected:\n" + _infoEnquiryList + "\n"
                  + " Found:\n" + _existingEnquiryList);
        }
      }
    }, "ddad84eebf93d9cf0a6b3bcb0ea2318e", "a5857d882ae88133ac638653db7eeb11");
    // Uses the database name from configuration and the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to enquiry_list trigger invalidation notifications.
    return new InvalidationTracker(this, "enquiry_list");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits only when setTransactionSuccessful is reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `enquiry_list`");
      super.setTransactionSuccessful();
    } finally {
      // Ending in finally means a failed DELETE still closes the transaction, rolled back.
      super.endTransaction();
      // A FULL checkpoint moves WAL contents into the main file; the cursor is closed at once
      // because its rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EnquiryListDao driverListDao() {
    // Fast path without the lock once created; the repeated check inside the lock stops two racing
    // threads from each building an EnquiryListDao_Impl.
    if (_enquiryListDao != null) {
      return _enquiryListDao;
    } else {
      synchronized(this) {
        if(_enquiryListDao == null) {
          _enquiryListDao = new EnquiryListDao_Impl(this);
        }
        return _enquiryListDao;
      }
    }
  }
}
