/*
 * Holds one shared list of contacts that mirrors the database table through a LiveData observer,
 * so readers use the list without running a query.
 */
package repository;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import java.util.ArrayList;

import entity.Contact;

import org.koin.java.KoinJavaComponent;

/**
 * In-memory copy of the announcer list (MyContactTable), read synchronously when a call comes in.
 */
public final class ContactsRepository {

    public static final ContactsRepository instance = new ContactsRepository();

    public final ArrayList<Contact> contacts = new ArrayList<>();

    /**
     * Keeps contacts equal to the table from now on. Call it once on the main thread, after Koin
     * has started.
     */
    public final void follow() {
        FlashAnnouncerDatabase database = KoinJavaComponent.get(FlashAnnouncerDatabase.class);
        // The observer has no lifecycle owner and is not stored, so it stays registered for the
        // whole process; each emission replaces the full content with clear and then addAll, and
        // calling follow twice adds a second observer doing the same work.
        database.contactsDao().getContacts().observeForever(list -> {
            contacts.clear();
            contacts.addAll(list);
        });
    }
}
