/*
 * Coroutine body that removes stored images by path. It captures the view model and the path, and
 * when run it looks up the view model's ImageRepository database and calls imagesDao().deleteImage
 * with that path. invoke copies the captured values onto a new instance with the given
 * continuation and runs its body immediately. create only builds that copy.
 */
package viewmodel;

import kotlin.jvm.functions.Function2;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import kotlin.coroutines.Continuation;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;
import kotlin.Unit;

import data.ImageRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.seldarix.flashannouncer.roomDatabase.viewmodel.UserImagesViewModel$deleteImages$1", f = "UserImagesViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteImagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserImagesViewModel viewModel;
    public final String path;

    public DeleteImagesLambda(UserImagesViewModel viewModel, String path, Continuation<? super DeleteImagesLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel=viewModel;
        this.path=path;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so no delete is attempted.
        ResultKt.throwOnFailure(result);
        ImageRepository imageRepository = viewModel.repository;
        Objects.requireNonNull(imageRepository);
        // The repository and path must be non-null; either check throws before the database is
        // read.
        Intrinsics.checkNotNullParameter(path, "strPath");
        FlashAnnouncerDatabase database = imageRepository.database;
        if (database == null) {
            // This always throws when the database is unset, so the throw null that follows only
            // ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        database.imagesDao().deleteImage(path);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope,Object continuation) {
        DeleteImagesLambda lambda = new DeleteImagesLambda(viewModel,path,(Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        // The delete completes synchronously inside this call, since the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value,Continuation<?> continuation) {
        // The value argument is ignored; only the captured fields and the continuation carry over.
        return (Continuation<Unit>)(Continuation)new DeleteImagesLambda(viewModel,path,(Continuation)continuation);
    }
}
