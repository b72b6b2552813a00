/*
 * Room entity for a saved contact: the name and number are stored as given, and the database
 * generates the id on insert.
 */
package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact of the announcer list, one row of MyContactTable.
 */
@Entity(tableName = "MyContactTable")
public final class Contact {

	@ColumnInfo(name = "ContactName")
	public String contactName;

	@ColumnInfo(name = "ContactNumber")
	public String contactNumber;

	// 0 means not stored yet; the insert binds it as NULL so SQLite picks the id.
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "id")
	public int id;

	/**
	 * Takes only the name and number; Room fills id when it reads rows back.
	 */
	public Contact(final String contactName, final String contactNumber) {
		this.contactName = contactName;
		this.contactNumber = contactNumber;
	}

}
