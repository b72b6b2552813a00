/*
 * Opens the SQLite file through the helper factory in Room's configuration and creates
 * MyContactTable and UserImagesTable when they are missing. It registers both tables with Room's
 * invalidation tracker, so observed queries refresh after writes. Each DAO is created lazily, once
 * per database object, and shares this database.
 */
package com.seldarix.flashannouncer.roomDatabase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.storage.ContactDao;
import app.storage.ContactDaoImpl;
import app.storage.ImageDao;
import app.storage.ImageDaoImpl;

/**
 * Hand-written form of the class Room's annotation processor would generate: it creates the two
 * tables and hands out the app's DAO implementations.
 */
public final class FlashAnnouncerDatabase_Impl extends FlashAnnouncerDatabase {

	/**
	 * volatile lets the unlocked null check in the getters see a DAO that another thread set under
	 * the lock.
	 */
	private volatile ContactDao _contactDao;

	private volatile ImageDao _imageDao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
		final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(final SupportSQLiteDatabase db) {
				// The id columns use AUTOINCREMENT, so SQLite assigns ids on insert and never
				// reuses the id of a deleted row.
				db.execSQL("CREATE TABLE IF NOT EXISTS `MyContactTable` (`ContactName` TEXT, `ContactNumber` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
				db.execSQL("CREATE TABLE IF NOT EXISTS `UserImagesTable` (`ImagePath` TEXT, `isSelected` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
			}

			@Override
			public void dropAllTables(final SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `MyContactTable`");
				db.execSQL("DROP TABLE IF EXISTS `UserImagesTable`");
			}

			@Override
			public void onCreate(final SupportSQLiteDatabase db) {
			}

			@Override
			public void onOpen(final SupportSQLiteDatabase db) {
				// Keeping the open database and starting the tracker here is what lets LiveData
				// queries, such as the contact list in ContactRepository, reload when a table
				// changes.
				mDatabase = db;
				internalInitInvalidationTracker(db);
			}
		}, "5d1f3c8a0b7e4c2f9a6d1e8b3c7f0a24", "5d1f3c8a0b7e4c2f9a6d1e8b3c7f0a24");
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
		return config.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// The empty maps mean no shadow tables and no views, so only the two named tables are
		// watched.
		return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "MyContactTable", "UserImagesTable");
	}

	@Override
	public void clearAllTables() {
		// Calls on the main thread are rejected. Both deletes share one transaction, so a failure
		// leaves both tables as they were.
		assertNotMainThread();
		final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
		try {
			beginTransaction();
			_db.execSQL("DELETE FROM `MyContactTable`");
			_db.execSQL("DELETE FROM `UserImagesTable`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public ContactDao contactsDao() {
		if (_contactDao == null) {
			synchronized (this) {
				if (_contactDao == null) {
					_contactDao = new ContactDaoImpl(this);
				}
			}
		}
		return _contactDao;
	}

	@Override
	public ImageDao imagesDao() {
		if (_imageDao == null) {
			synchronized (this) {
				if (_imageDao == null) {
					_imageDao = new ImageDaoImpl(this);
				}
			}
		}
		return _imageDao;
	}

}
