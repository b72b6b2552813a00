package app.storage;

import android.database.Cursor;

import androidx.activity.a0_2;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.Contact;

import p1.o_2;
import p1.q;

import t1.f_2;

import z.d_2;

public final class ContactDaoImpl implements ContactDao {

	public final o_2 database;

	public final ContactInsertionAdapter insertAdapter;

	public final ContactDeleteQuery deleteAdapter;

	@Override
	public LiveData<List<Contact>> getContacts() {
		// Names sort descending, so "Zoe" comes before "Adam".
		final String _sql = "SELECT * from MyContactTable order by contactName desc";
		final q _statement = q.r(_sql, 0);
		return database.e.b(new String[]{"MyContactTable"}, new Callable<List<Contact>>() {
			@Override
			public List<Contact> call() throws Exception {
				final Cursor _cursor = d_2.g(database, _statement);
				try {
					// Column positions are looked up once per query, not per row. These names must
					// match the table's columns.
					final int _cursorIndexOfContactName = a0_2.v(_cursor, "ContactName");
					final int _cursorIndexOfContactNumber = a0_2.v(_cursor, "ContactNumber");
					final int _cursorIndexOfId = a0_2.v(_cursor, "id");
					final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _item_contactName;
						// A NULL column stays null in the Contact rather than becoming an empty
						// string.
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
						// The id is set after construction because the constructor takes only the
						// name and number.
						_item.id = _cursor.getInt(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed in finally so the cursor is released even if mapping a row throws.
					_cursor.close();
				}
			}

			@Override
			public final void finalize() {
				_statement.v();
			}
		});
	}

	@Override
	public void deleteContact(String name) {
		database.b();
		final f_2 _stmt = deleteAdapter.a();
		int _argIndex = 1;
		_stmt.o(_argIndex, name);
		database.c();
		try {
			_stmt.s();
			database.q();
		} finally {
			database.n();
			deleteAdapter.c(_stmt);
		}
	}

	@Override
	public void insertContact(Contact contact) {
		database.b();
		database.c();
		try {
			insertAdapter.e(contact);
			database.q();
		} finally {
			database.n();
		}
	}

	public ContactDaoImpl(final o_2 that) {
		this.database = that;
		this.insertAdapter = new ContactInsertionAdapter(that);
		this.deleteAdapter = new ContactDeleteQuery(that);
	}

}
