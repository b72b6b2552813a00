/*
 * Coroutine body that deletes contacts matching a name. It captures the view model and the name,
 * and when run it calls deleteContact through the ContactRepository's database and contactsDao().
 * invoke builds a fresh instance with the given continuation and runs its body at once, returning
 * Unit. create builds the same instance without running it.
 */
package viewmodel;

import kotlin.jvm.functions.Function2;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import kotlin.coroutines.Continuation;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import data.ContactRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.seldarix.flashannouncer.roomDatabase.viewmodel.MyContactsViewModel$deleteContacts$1", f = "MyContactsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteContactsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyContactsViewModel viewModel;
    public final String name;

    public DeleteContactsLambda(MyContactsViewModel viewModel, String name, Continuation<? super DeleteContactsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel=viewModel;
        this.name=name;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before any database work happens.
        ResultKt.throwOnFailure(result);
        ContactRepository contactRepository = viewModel.repository;
        // A null repository or name stops the body here, before the database is touched.
        Objects.requireNonNull(contactRepository);
        Intrinsics.checkNotNullParameter(name, "strName");
        FlashAnnouncerDatabase database = contactRepository.database;
        if (database == null) {
            // An unset database raises an uninitialized-property error; the throw null after it is
            // never reached, because that call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        database.contactsDao().deleteContact(name);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope,Object continuation) {
        DeleteContactsLambda lambda = new DeleteContactsLambda(viewModel,name,(Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        // The body contains no suspension points, so calling invokeSuspend directly finishes the
        // delete before invoke returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value,Continuation<?> continuation) {
        // The value argument is ignored; only the captured fields and the continuation carry over.
        return (Continuation<Unit>)(Continuation)new DeleteContactsLambda(viewModel,name,(Continuation)continuation);
    }
}
