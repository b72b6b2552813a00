/*
 * Encodes a map entry as a nested message with two fields through the Firebase encoder context,
 * using the key and value field descriptors held as statics on ProtoWriter.
 */
package protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Writes one map entry as a message: the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements ObjectEncoder<Map.Entry<Object, Object>> {
    /**
     * The encoder holds no state, so the single shared instance serves every entry.
     */
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Map.Entry<Object, Object> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtoWriter.keyField, entry.getKey());
        context.add(ProtoWriter.valueField, entry.getValue());
    }
}
