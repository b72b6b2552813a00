/*
 * Room entity that stores a photo's path and a selected flag; the database generates the id on
 * insert.
 */
package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A caller photo of the fake call, one row of UserImagesTable.
 */
@Entity(tableName = "UserImagesTable")
public final class ImageItem {

	@ColumnInfo(name = "ImagePath")
	public String imagePath;

	/**
	 * Room stores this as an integer column, 1 for true and 0 for false.
	 */
	@ColumnInfo(name = "isSelected")
	public boolean isSelected;

	// 0 means not stored yet; the insert binds it as NULL so SQLite picks the id.
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	public int id;

	public ImageItem(final String imagePath, final boolean isSelected) {
		this.imagePath = imagePath;
		this.isSelected = isSelected;
	}

}
