/*
 * Firebase encoder that serializes an Entry by adding its key and value to the context under two
 * protobuf-tagged descriptors.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

import encodable.Entry;
import protobuf.ProtobufTagImpl;

// Writes an Entry as a message: key is field 1, value is field 2.
public final class EntryEncoder implements ObjectEncoder<Entry> {
	/**
	 * Stateless, so one shared instance serves every encode call.
	 */
	public static final EntryEncoder INSTANCE = new EntryEncoder();
	/**
	 * Field tags must stay fixed once data is written, since protobuf readers match fields by tag
	 * number.
	 */
	public static final FieldDescriptor KEY = FieldDescriptor.builder("key").withProperty(new ProtobufTagImpl(1)).build();
	public static final FieldDescriptor VALUE = FieldDescriptor.builder("value").withProperty(new ProtobufTagImpl(2)).build();

	@Override
	public final void encode(Entry entry, ObjectEncoderContext context) throws IOException {
		context.add(KEY, entry.key);
		context.add(VALUE, entry.value);
	}
}
