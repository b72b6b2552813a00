/*
 * Gives the view model Room access to the contact table. The database comes from Koin, and the
 * contact list is a LiveData created once, on first use.
 */
package data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import java.util.List;

import entity.Contact;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.java.KoinJavaComponent;

/**
 * The announcer contact list in Room (MyContactTable). The view model's insert and delete lambdas
 * work on database and contactExists directly.
 */
public final class ContactRepository {

	public FlashAnnouncerDatabase database;

	public boolean contactExists;

	public final Lazy<LiveData<List<Contact>>> allContacts;

	public ContactRepository(Application application) {
		// The one database of the running app, from di.appModule.
		this.database = KoinJavaComponent.get(FlashAnnouncerDatabase.class);
		// Room's LiveData query runs when observed and runs again after changes to MyContactTable.
		this.allContacts = LazyKt.lazy(() -> database.contactsDao().getContacts());
	}

}
