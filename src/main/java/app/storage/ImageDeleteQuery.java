/*
 * Shared delete statement for ImageDaoImpl.deleteImage; the image path binds to its only
 * placeholder.
 */
package app.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ImageDeleteQuery extends SharedSQLiteStatement {

	public ImageDeleteQuery(final RoomDatabase database) { super(database); }

	@Override
	public final String createQuery() { return "DELETE FROM UserImagesTable WHERE ImagePath = ?"; }

}
