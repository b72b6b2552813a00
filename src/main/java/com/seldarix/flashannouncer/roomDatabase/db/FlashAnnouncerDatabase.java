/*
 * Declares the schema Room works from, two entity tables at version 1, and the DAO getters the
 * rest of the app uses for contacts and photos.
 */
package com.seldarix.flashannouncer.roomDatabase.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.storage.ContactDao;
import app.storage.ImageDao;

import entity.Contact;
import entity.ImageItem;

/**
 * The app's Room database: the announcer contacts and the fake-caller photos. di.appModule builds
 * the one instance (Room finds FlashAnnouncerDatabase_Impl by name).
 */
@Database(entities = {Contact.class, ImageItem.class}, version = 1, exportSchema = false)
public abstract class FlashAnnouncerDatabase extends RoomDatabase {

	public static final String NAME = "FlashAnnouncerDatabase";

	// Implemented in FlashAnnouncerDatabase_Impl, which builds each DAO once.
	public abstract ContactDao contactsDao();

	public abstract ImageDao imagesDao();

}
