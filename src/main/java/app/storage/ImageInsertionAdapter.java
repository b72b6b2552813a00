/*
 * Binds an ImageItem's fields into an insert-or-replace on UserImagesTable, run by
 * ImageDaoImpl.insertImage.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ImageItem;

public final class ImageInsertionAdapter extends EntityInsertionAdapter<ImageItem> {

	@Override
	public final void bind(final SupportSQLiteStatement _stmt, final ImageItem image) {
		final String _tmpImagePath = image.imagePath;
		if (_tmpImagePath == null) {
			_stmt.bindNull(1);
		} else {
			_stmt.bindString(1, _tmpImagePath);
		}
		// The boolean goes in as 1 or 0, which getImages reads back by testing for nonzero.
		final int _tmp = image.isSelected ? 1 : 0;
		_stmt.bindLong(2, _tmp);
		_stmt.bindLong(3, image.id);
	}

	public ImageInsertionAdapter(final RoomDatabase database) { super(database); }

	@Override
	public final String createQuery() {
		// nullif makes an id of 0 go in as NULL rather than 0; OR REPLACE swaps out any row that
		// clashes on a unique column.
		return "INSERT OR REPLACE INTO `UserImagesTable` (`ImagePath`,`isSelected`,`id`) " +
				"VALUES (?,?,nullif(?, 0))";
	}

}
