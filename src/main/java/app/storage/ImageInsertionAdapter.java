package app.storage;

import entity.ImageItem;

import p1.o_2;

import t1.f_2;

public final class ImageInsertionAdapter extends p1.d_2 {

	@Override
	public final void d(final f_2 _stmt, final Object entity) {
		final ImageItem image = (ImageItem) entity;
		final String _tmpImagePath = image.imagePath;
		if (_tmpImagePath == null) {
			_stmt.z(1);
		} else {
			_stmt.o(1, _tmpImagePath);
		}
		// Stored as 1 or 0, which matches the nonzero test used when reading.
		final int _tmp = image.isSelected ? 1 : 0;
		_stmt.R(2, _tmp);
		_stmt.R(3, image.id);
	}

	public ImageInsertionAdapter(final o_2 database) { super(database); }

	@Override
	public final String b() {
		// nullif binds an id of 0 as NULL, and OR REPLACE overwrites a clashing row.
		return "INSERT OR REPLACE INTO `UserImagesTable` (`ImagePath`,`isSelected`,`id`) " +
				"VALUES (?,?,nullif(?, 0))";
	}

}
