/*
 * Gives access to stored fake-caller images: it takes the app's Room database from Koin and
 * exposes the image list as LiveData whose query runs only on first use.
 */
package data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.seldarix.flashannouncer.roomDatabase.db.FlashAnnouncerDatabase;

import java.util.List;

import entity.ImageItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.java.KoinJavaComponent;

/**
 * The fake-caller photos in Room (UserImagesTable). The view model's insert and delete lambdas
 * work on database and imageExists directly.
 */
public final class ImageRepository {

	public FlashAnnouncerDatabase database;

	public boolean imageExists;

	public final Lazy<LiveData<List<ImageItem>>> allImages;

	public ImageRepository(Application application) {
		// The one database of the running app, from di.appModule.
		this.database = KoinJavaComponent.get(FlashAnnouncerDatabase.class);
		// The lambda reads the database field when allImages is first evaluated, not at
		// construction.
		this.allImages = LazyKt.lazy(() -> database.imagesDao().getImages());
	}

}
