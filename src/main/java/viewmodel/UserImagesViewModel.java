/*
 * View model for stored images. It builds an ImageRepository from the application, exposes the
 * image list read from allImages at construction, and launches image inserts on the IO dispatcher
 * in viewModelScope. Each insert runs an InsertImagesLambda, which reads the enclosing repository
 * and inserts through imagesDao() unless the path is already listed.
 */
package viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;

import entity.ImageItem;

import data.ImageRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserImagesViewModel extends ViewModel {

    public final ImageRepository repository;
    public final LiveData<List<ImageItem>> imagesLiveData;

    public UserImagesViewModel(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        repository = new ImageRepository(application);


        // getValue is read once here into a final field, so imagesLiveData keeps whatever
        // allImages yields at construction.
        imagesLiveData = repository.allImages.getValue();
    }

    /**
     * Returns right after launching; the catch here sees only errors raised while starting the
     * coroutine, not errors thrown inside its body.
     */
    public final void insertImage(String path,List<ImageItem> images,ImageItem image) {

        try {

            // A null continuation is passed because launch supplies the completion through create
            // when it starts the body.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this),Dispatchers.getIO(),CoroutineStart.DEFAULT,new InsertImagesLambda(images,path,image,null));
        } catch(Exception e) {
            Log.e("ImageViewModel","ImageAdd_Error::"+e);

        }
    }

    /**
     * Inner, not static, so the body can reach the enclosing view model's repository; each new
     * instance copies the captured list, path and image.
     */
    @DebugMetadata(c = "com.seldarix.flashannouncer.roomDatabase.viewmodel.UserImagesViewModel$insertImages$1", f = "UserImagesViewModel.kt", l = {}, m = "invokeSuspend")
    public final class InsertImagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {

        private final List<ImageItem> images;
        private final String path;
        private final ImageItem image;

        public InsertImagesLambda(List<ImageItem> images, String path, ImageItem image, Continuation<? super InsertImagesLambda> continuation) {
            super(2, (Continuation) continuation);
            this.images = images;
            this.path = path;
            this.image = image;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);

            ImageRepository imageRepository = repository;
            Objects.requireNonNull(imageRepository);
            Intrinsics.checkNotNullParameter(image, "userImagesModel");
            Intrinsics.checkNotNullParameter(path, "strPath");
            // Failures in the duplicate check or the insert are logged and swallowed; the
            // coroutine still completes with Unit.
            // The flag lives on the shared repository, so inserts check and reset it one at a time.
            synchronized (imageRepository) {
                try {
                    Intrinsics.checkNotNull(images);
                    // an image whose path is already in the list is not stored again
                    for (ImageItem item : images) {
                        if (Intrinsics.areEqual(path, item.imagePath)) {
                            // Any match sets the flag, and later non-matching items do not clear
                            // it.
                            imageRepository.imageExists = true;
                        }
                    }
                    if (!imageRepository.imageExists) {
                        FlashAnnouncerDatabase database = imageRepository.database;
                        if (database == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("database");
                            throw null;
                        }
                        database.imagesDao().insertImage(image);
                        Log.e("tagAddData", "image saved");
                    } else {
                        Log.e("tagAddData", "image is already saved");
                        // Clearing the flag inside the lock readies it for the next insert.
                        // Example: path "/a.png" with list paths ["/a.png"] logs already saved,
                        // leaves the database untouched and ends with the flag false.
                        imageRepository.imageExists = false;
                    }
                } catch (Exception e) {
                    Log.e("tagAddData", "image add error::" + e);
                }
            }

            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object coroutineScope,Object continuation) {
            InsertImagesLambda lambda = new InsertImagesLambda(images,path,image,(Continuation)continuation);
            Unit unit = Unit.INSTANCE;
            // invoke runs the copied body to completion before returning Unit, because the body
            // never suspends.
            lambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object value,Continuation<?> continuation) {
            return (Continuation<Unit>)(Continuation)new InsertImagesLambda(images,path,image,(Continuation)continuation);
        }
    }
}
