/*
 * Image table operations: insert, delete by path, and a LiveData list; ImageDaoImpl implements
 * them.
 */
package app.storage;

import androidx.lifecycle.LiveData;

import java.util.List;

import entity.ImageItem;

public interface ImageDao {

	public abstract void insertImage(final ImageItem image);

	public abstract LiveData<List<ImageItem>> getImages();

	public abstract void deleteImage(final String path);

}
