/*
 * Runs the image table's SQL on a Room database. Inserts go through ImageInsertionAdapter, deletes
 * through the shared ImageDeleteQuery, and getImages returns LiveData that Room's invalidation
 * tracker reruns whenever UserImagesTable changes. Each write runs in its own transaction that
 * commits only if the statement succeeds, and the shared delete statement is handed back in a
 * finally block.
 */
package app.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ImageItem;

public final class ImageDaoImpl implements ImageDao {

	public final RoomDatabase database;

	public final ImageInsertionAdapter insertAdapter;

	public final ImageDeleteQuery deleteAdapter;

	@Override
	public LiveData<List<ImageItem>> getImages() {
		final String _sql = "SELECT * from UserImagesTable order by imagePath desc";
		// Acquired once and reused by every rerun of the callable; it returns to Room's pool only
		// in finalize.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return database.getInvalidationTracker().createLiveData(new String[]{"UserImagesTable"}, new Callable<List<ImageItem>>() {
			@Override
			public List<ImageItem> call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ImagePath");
					// Resolved once per run, before the loop, and throws if a column is missing.
					final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _item_imagePath;
						if (_cursor.isNull(_cursorIndexOfImagePath)) {
							_item_imagePath = null;
						} else {
							_item_imagePath = _cursor.getString(_cursorIndexOfImagePath);
						}
						final boolean _item_isSelected;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsSelected);
						// isSelected is stored as an integer: 1 reads as true, 0 as false, and any
						// other nonzero value also as true.
						_item_isSelected = _tmp != 0;
						final ImageItem _item = new ImageItem(_item_imagePath, _item_isSelected);
						_item.id = _cursor.getInt(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public final void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public void insertImage(ImageItem image) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			insertAdapter.insert(image);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void deleteImage(String path) {
		database.assertNotSuspendingTransaction();
		// The statement is acquired before the transaction and released only after the transaction
		// ends, on success or failure.
		final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
		int _argIndex = 1;
		_stmt.bindString(_argIndex, path);
		database.beginTransaction();
		try {
			// Removes every row whose ImagePath equals the argument exactly.
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			deleteAdapter.release(_stmt);
		}
	}

	public ImageDaoImpl(final RoomDatabase that) {
		this.database = that;
		this.insertAdapter = new ImageInsertionAdapter(that);
		this.deleteAdapter = new ImageDeleteQuery(that);
	}

}
