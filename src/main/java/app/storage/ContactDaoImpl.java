/*
 * Runs the contact table's SQL on a Room database. Inserts go through ContactInsertionAdapter,
 * deletes through the shared ContactDeleteQuery, and getContacts returns LiveData that Room's
 * invalidation tracker reruns whenever MyContactTable changes. Each write runs in its own
 * transaction that commits only if the statement succeeds, and the shared delete statement is
 * handed back in a finally block so a failure does not keep it.
 */
package app.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Contact;

public final class ContactDaoImpl implements ContactDao {

	public final RoomDatabase database;

	public final ContactInsertionAdapter insertAdapter;

	public final ContactDeleteQuery deleteAdapter;

	@Override
	public LiveData<List<Contact>> getContacts() {
		final String _sql = "SELECT * from MyContactTable order by contactName desc";
		// Acquired once and reused by every rerun of the callable; it goes back to Room's pool
		// only in finalize.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return database.getInvalidationTracker().createLiveData(new String[]{"MyContactTable"}, new Callable<List<Contact>>() {
			@Override
			public List<Contact> call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					// Resolved once per run, before the loop, and throws if a column is missing.
					final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactName");
					final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactNumber");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _item_contactName;
						// A NULL column stays null instead of being read as a string.
						if (_cursor.isNull(_cursorIndexOfContactName)) {
							_item_contactName = null;
						} else {
							_item_contactName = _cursor.getString(_cursorIndexOfContactName);
						}
						final String _item_contactNumber;
						if (_cursor.isNull(_cursorIndexOfContactNumber)) {
							_item_contactNumber = null;
						} else {
							_item_contactNumber = _cursor.getString(_cursorIndexOfContactNumber);
						}
						final Contact _item = new Contact(_item_contactName,_item_contactNumber);
						_item.id = _cursor.getInt(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed even when reading throws, so each rerun frees its cursor.
					_cursor.close();
				}
			}

			@Override
			public final void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public void deleteContact(String name) {
		database.assertNotSuspendingTransaction();
		// The statement is acquired before the transaction and released only after the transaction
		// ends, on success or failure.
		final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
		int _argIndex = 1;
		_stmt.bindString(_argIndex, name);
		database.beginTransaction();
		try {
			// Removes every row whose ContactName equals the argument, so rows sharing that name
			// all go at once.
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAdapter.release(_stmt);
		}
	}

	@Override
	public void insertContact(Contact contact) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertAdapter.insert(contact);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	public ContactDaoImpl(final RoomDatabase that) {
		this.database = that;
		this.insertAdapter = new ContactInsertionAdapter(that);
		this.deleteAdapter = new ContactDeleteQuery(that);
	}

}
