package app.core;

import encodable.Entry;
import encodable.Settings;
import protobuf.ProtoEncoder;

public abstract class TypeRegistry {

	/* Holds the encoder set up for this type and the types it contains. */

	public final static ProtoEncoder registry;

	static {
		// Each type is paired with its encoder, and the registry is built once, when the class
		// loads.
		ProtoEncoder.Builder builder = new ProtoEncoder.Builder();
		builder.registerEncoder(TypeRegistry.class, RegistryEncoder.INSTANCE);
		builder.registerEncoder(Settings.class, SettingsEncoder.INSTANCE);
		builder.registerEncoder(Entry.class, EntryEncoder.INSTANCE);
		registry = builder.build();
	}

	public abstract Settings getSettings();

}
