/*
 * Encodes Settings by adding its entries under one protobuf-tagged descriptor. The context encodes
 * each element with whatever encoder it has for the element's type.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import encodable.Settings;
import protobuf.ProtobufTagImpl;

// Writes Settings as a message: each entry is a repeated field 1.
public final class SettingsEncoder implements ObjectEncoder<Settings> {
	/**
	 * Stateless singleton shared by every encode call.
	 */
	public static final SettingsEncoder INSTANCE = new SettingsEncoder();
	public static final FieldDescriptor ENTRIES = FieldDescriptor.builder("entries").withProperty(new ProtobufTagImpl(1)).build();

	@Override
	public final void encode(Settings settings, ObjectEncoderContext context) throws IOException {
		context.add(ENTRIES, settings.entries);
	}
}
