package app.core;

import encodable.Entry;
import encodable.Settings;

public abstract class TypeRegistry {

	/* Holds the encoder set up for this type and the types it contains. */

	public final static j9.h_2 registry;

	static {
		// Each type is paired with its encoder, and the registry is built once, when the class
		// loads.
		j9.h_2.a_2 builder = new j9.h_2.a_2();
		builder.a(TypeRegistry.class, RegistryEncoder.INSTANCE);
		builder.a(Settings.class, SettingsEncoder.INSTANCE);
		builder.a(Entry.class, EntryEncoder.INSTANCE);
		registry = builder.b();
	}

	public abstract Settings getSettings();

}
