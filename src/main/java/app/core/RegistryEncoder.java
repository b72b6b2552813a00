/*
 * Encodes a TypeRegistry by adding its settings under one protobuf-tagged descriptor. The context
 * encodes that value with whatever encoder it has for the value's type.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import protobuf.ProtobufTagImpl;

// Writes a TypeRegistry as a message: its settings are field 1.
public final class RegistryEncoder implements ObjectEncoder<TypeRegistry> {
	/**
	 * Stateless singleton shared by every encode call.
	 */
	public static final RegistryEncoder INSTANCE = new RegistryEncoder();
	public static final FieldDescriptor SETTINGS = FieldDescriptor.builder("settings").withProperty(new ProtobufTagImpl(1)).build();

	@Override
	public final void encode(TypeRegistry typeRegistry, ObjectEncoderContext context) throws IOException {
		context.add(SETTINGS, typeRegistry.getSettings());
	}
}
