/*
 * Shared delete statement for ContactDaoImpl.deleteContact; the contact name binds to its only
 * placeholder.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContactDeleteQuery extends SharedSQLiteStatement {

	public ContactDeleteQuery(final RoomDatabase database) { super(database); }

	@Override
	public final String createQuery() { return "DELETE FROM MyContactTable WHERE ContactName = ?"; }

}
