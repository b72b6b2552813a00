package app.storage;

import p1.o_2;
import p1.u_2;

public final class ContactDeleteQuery extends u_2 {

	public ContactDeleteQuery(final o_2 database) { super(database); }

	@Override
	public final String b() { return "DELETE FROM MyContactTable WHERE ContactName = ?"; }

}
