/*
 * Binds a Contact's fields into an insert-or-replace on MyContactTable, run by
 * ContactDaoImpl.insertContact.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Contact;

public final class ContactInsertionAdapter extends EntityInsertionAdapter<Contact> {

	@Override
	public final void bind(final SupportSQLiteStatement _stmt, final Contact contact) {
		// Indexes 1 to 3 follow the column order in createQuery; a null string is bound as SQL
		// NULL.
		final String _tmpContactName = contact.contactName;
		if (_tmpContactName == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, _tmpContactName);
		}
		final String _tmpContactNumber = contact.contactNumber;
		if (_tmpContactNumber == null) {
			_stmt.bindNull(2);
		} else {
			_stmt.bindString(2, _tmpContactNumber);
		}
		_stmt.bindLong(3, contact.id);
	}

	public ContactInsertionAdapter(final RoomDatabase database) { super(database); }

	@Override
	public final String createQuery() {
		// nullif makes an id of 0 go in as NULL rather than 0; OR REPLACE swaps out any row that
		// clashes on a unique column.
		return "INSERT OR REPLACE INTO `MyContactTable` (`ContactName`,`ContactNumber`,`id`) "
				+ "VALUES (?,?,nullif(?, 0))";
	}

}
