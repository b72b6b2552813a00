package app.storage;

import entity.Contact;

import p1.o_2;

import t1.f_2;

public final class ContactInsertionAdapter extends p1.d_2 {

	@Override
	public final void d(final f_2 _stmt, final Object entity) {
		final Contact contact = (Contact) entity;
		final String _tmpContactName = contact.contactName;
		if (_tmpContactName == null) {
			_stmt.z(1);
		} else {
			_stmt.o(1, _tmpContactName);
		}
		final String _tmpMyContactNum = contact.contactNumber;
		if (_tmpMyContactNum == null) {
			_stmt.z(2);
		} else {
			_stmt.o(2, _tmpMyContactNum);
		}
		_stmt.R(3, contact.id);
	}

	public ContactInsertionAdapter(final o_2 database) { super(database); }

	@Override
	public final String b() {
		// nullif binds an id of 0 as NULL, and OR REPLACE overwrites any row that clashes on a
		// unique key.
		return "INSERT OR REPLACE INTO `MyContactTable` (`ContactName`,`ContactNumber`,`id`) "
				+ "VALUES (?,?,nullif(?, 0))";
	}

}
