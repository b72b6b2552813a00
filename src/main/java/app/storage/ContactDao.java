/*
 * Contact table operations: insert, delete by name, and a LiveData list; ContactDaoImpl implements
 * them.
 */
package app.storage;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.Contact;

public interface ContactDao {

	public abstract void insertContact(final Contact contact);

	public abstract LiveData<List<Contact>> getContacts();

	public abstract void deleteContact(final String name);

}
