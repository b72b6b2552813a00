/*
 * View model that builds a ContactRepository from the application and exposes its contacts as
 * LiveData. The LiveData is read from repository.allContacts once, at construction. The contact
 * coroutine bodies reach the repository through the repository field.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import entity.Contact;

import data.ContactRepository;

public final class MyContactsViewModel extends ViewModel {

    public final ContactRepository repository;

    public final LiveData<List<Contact>> contactsLiveData;

    public MyContactsViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        repository = new ContactRepository(application);


        contactsLiveData = repository.allContacts.getValue();

    }
}
