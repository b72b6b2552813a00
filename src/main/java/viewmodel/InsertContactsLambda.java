/*
 * Coroutine body that adds a contact unless its name already appears in the captured list. A match
 * is recorded in the repository's shared contactExists flag, and contactsDao().insertContact runs
 * only while that flag is clear. invoke and create copy the captured view model, contact, name and
 * list onto a new instance with the given continuation; invoke also runs the body immediately and
 * returns Unit.
 */
package viewmodel;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import entity.Contact;

import data.ContactRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.seldarix.flashannouncer.roomDatabase.viewmodel.MyContactsViewModel$insertContacts$1", f = "MyContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertContactsLambda extends SuspendLambda implements Function2<Object, Object, Object> {


    public final MyContactsViewModel viewModel;
    public final Contact contact;
    public final String name;
    public final List<Contact> contacts;

    public InsertContactsLambda(MyContactsViewModel viewModel,Contact contact,String name, List<Contact> contacts,Continuation<? super InsertContactsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel=viewModel;
        this.contact=contact;
        this.name=name;
        this.contacts=contacts;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the list is scanned.
        ResultKt.throwOnFailure(result);

        ContactRepository contactRepository = viewModel.repository;
        Objects.requireNonNull(contactRepository);
        Intrinsics.checkNotNullParameter(contact, "myContactsModel");
        Intrinsics.checkNotNullParameter(name, "strName");
        // A null list throws here, so the scan below never receives null.
        Intrinsics.checkNotNull(contacts);
        // a contact whose name is already in the list is not stored again
        for (Contact item : contacts) {
            if (Intrinsics.areEqual(name, item.contactName)) {
                // The loop only ever sets the flag, so a single match among many entries is enough
                // to block the insert.
                contactRepository.contactExists = true;
            }
        }
        // Example: list names ["Ann", "Bob"] with name "Bob" set the flag, so nothing is inserted;
        // name "Cy" leaves it false and the contact is stored.
        if (!contactRepository.contactExists) {
            FlashAnnouncerDatabase database = contactRepository.database;
            if (database == null) {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
            database.contactsDao().insertContact(contact);
            Log.e("tagAddData", "Contact: Contact saved");
        } else {
            Log.e("tagAddData", "Contact: Contact already saved");
            // The flag lives on the repository rather than in this call, so clearing it here
            // leaves it false for the next insert.
            contactRepository.contactExists = false;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope,Object continuation) {
        InsertContactsLambda lambda = new InsertContactsLambda(viewModel,contact,name,contacts,(Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value,Continuation<?> continuation) {
        // The value argument is ignored; the captured contact, name and list carry over.
        return (Continuation<Unit>)(Continuation)new InsertContactsLambda(viewModel,contact,name,contacts,(Continuation)continuation);
    }
}
