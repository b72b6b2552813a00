package app.storage;

import android.database.Cursor;

import androidx.activity.a0_2;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entity.ImageItem;

import p1.o_2;
import p1.q;

import t1.f_2;

import z.d_2;

public final class ImageDaoImpl implements ImageDao {

	public final o_2 database;

	public final ImageInsertionAdapter insertAdapter;

	public final ImageDeleteQuery deleteAdapter;

	@Override
	public LiveData<List<ImageItem>> getImages() {
		// Paths sort descending, so "/b.png" comes before "/a.png".
		final String _sql = "SELECT * from UserImagesTable order by imagePath desc";
		final q _statement = q.r(_sql, 0);
		return database.e.b(new String[]{"UserImagesTable"}, new Callable<List<ImageItem>>() {
			@Override
			public List<ImageItem> call() throws Exception {
				final Cursor _cursor = d_2.g(database, _statement);
				try {
					// Column positions are looked up once per query. These names must match the
					// table's columns.
					final int _cursorIndexOfImagePath = a0_2.v(_cursor, "ImagePath");
					final int _cursorIndexOfIsSelected = a0_2.v(_cursor, "isSelected");
					final int _cursorIndexOfId = a0_2.v(_cursor, "id");
					final List<ImageItem> _result = new ArrayList<ImageItem>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final String _item_imagePath;
						if (_cursor.isNull(_cursorIndexOfImagePath)) {
							_item_imagePath = null;
						} else {
							_item_imagePath = _cursor.getString(_cursorIndexOfImagePath);
						}
						// isSelected is stored as an integer, and any nonzero value reads as true;
						// for example, 2 gives true.
						final boolean _item_isSelected;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsSelected);
						_item_isSelected = _tmp != 0;
						final ImageItem _item = new ImageItem(_item_imagePath, _item_isSelected);
						// The id is set after construction because the constructor takes only the
						// path and flag.
						_item.id = _cursor.getInt(_cursorIndexOfId);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed in finally so the cursor is released even if mapping a row throws.
					_cursor.close();
				}
			}

			@Override
			public final void finalize() {
				_statement.v();
			}
		});
	}

	@Override
	public void insertImage(ImageItem image) {
		database.b();
		database.c();
		try {
			insertAdapter.e(image);
			database.q();
		} finally {
			database.n();
		}
	}

	@Override
	public void deleteImage(String path) {
		database.b();
		final f_2 _stmt = deleteAdapter.a();
		int _argIndex = 1;
		_stmt.o(_argIndex, path);
		database.c();
		try {
			_stmt.s();
			database.q();
		} finally {
			database.n();
			deleteAdapter.c(_stmt);
		}
	}

	public ImageDaoImpl(final o_2 that) {
		this.database = that;
		this.insertAdapter = new ImageInsertionAdapter(that);
		this.deleteAdapter = new ImageDeleteQuery(that);
	}

}
