/*
 * Serves as the ObjectEncoderContext through which object encoders write protobuf wire format to
 * an OutputStream. Each add overload passes skipDefault as true and routes into encode, encodeInt
 * or encodeLong. Those take the field number from the field's Protobuf property, write a tag, then
 * the value. encode dispatches on the value's type, and nested messages go through encodeMessage,
 * which temporarily swaps out for a counting stream. Because out is mutable shared state, a writer
 * serves one encoding at a time.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

@SuppressWarnings({"RedundantSuppression", "UnusedReturnValue"})
public final class ProtoWriter implements ObjectEncoderContext {

    public final FieldContext fieldContext = new FieldContext(this);
    public static final Charset UTF8 = Charset.forName("UTF-8");

    // Descriptors with tags 1 and 2 used for the key and value of each map entry.
    public static final FieldDescriptor keyField =
            FieldDescriptor.builder("key").withProperty(
                    new ProtobufTagImpl(1)).build();
    public static final FieldDescriptor valueField =
            FieldDescriptor.builder("value").withProperty(
                    new ProtobufTagImpl(2)).build();
    public static final MapEntryEncoder mapEntryEncoder = MapEntryEncoder.INSTANCE;
    public OutputStream out;
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoWriter(
            OutputStream out,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder
    ) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // Protobuf's fixed 64-bit and 32-bit values are little-endian, so doubles and floats are laid
    // out through this buffer.
    public static ByteBuffer allocateLittleEndian(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        // skipDefault true means a zero value is omitted entirely, as in proto3.
        return encodeLong(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return encodeInt(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        // Booleans are written as varint 1 or 0, so false is omitted.
        return encodeInt(field, value ? 1 : 0, true);
    }

    @Override
    public ObjectEncoderContext add(
            FieldDescriptor field,
            Object value
    ) throws IOException {
        return encode(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return encode(field, value, true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return encode(field, value, true);
    }

    // A field named only by a string has no @Protobuf tag, so writing it throws.
    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    // The value's own fields are written into the current message.
    @Override
    public ObjectEncoderContext inline(Object value) throws IOException {
        // Only the exact class is looked up. Value encoders and the fallback are not tried.
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        objectEncoder.encode(value, this);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        return nested(FieldDescriptor.of(name));
    }

    // A nested message needs its own encoder here, so an open-ended nested context is refused.
    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not supported by protobuf encoding");
    }

    public final ObjectEncoderContext encode(
            FieldDescriptor field,
            Object value,
            boolean skipDefault
    ) throws IOException {
        if (value == null) {
            return this;
        }

        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }

            // Wire type 2 is length-delimited. For field 3 the tag is (3 << 3) | 2 = 26, which
            // fits in a single byte.
            writeVarint((getFieldNumber(field) << 3) | 2);
            byte[] encoded = charSequence.toString().getBytes(UTF8);
            // The prefix is the UTF-8 byte count, not the character count. For example, "é" is one
            // char but two bytes.
            writeVarint(encoded.length);
            out.write(encoded);
            return this;
        }

        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                // Elements use skipDefault false so zero or empty elements keep their place. The
                // list [0, 5] writes two entries, each with its own tag.
                encode(field, element, false);
            }
            return this;
        }

        if (value instanceof Map) {
            // Each map entry is written as a nested key/value message.
            for (Object o : ((Map<?, ?>) value).entrySet()) {
                @SuppressWarnings("unchecked") Map.Entry<Object, Object> entry =
                        (Map.Entry<Object, Object>) o;
                // skipDefault false keeps an entry even when its key and value would encode to
                // nothing.
                encodeMessage(mapEntryEncoder, field, entry, false);
            }
            return this;
        }

        if (value instanceof Double) {
            double v = (double) value;
            // Wire type 1, fixed 64-bit. The zero check treats -0.0 as zero, so it is skipped,
            // while NaN is written.
            if (!skipDefault || v != 0) {
                writeVarint((getFieldNumber(field) << 3) | 1);
                out.write(allocateLittleEndian(8).putDouble(v).array());
            }
            return this;
        }


        if (value instanceof Float) {
            float v = (float) value;
            if (!skipDefault || v != 0) {
                // Wire type 5, fixed 32-bit.
                writeVarint((getFieldNumber(field) << 3) | 5);
                out.write(allocateLittleEndian(4).putFloat(v).array());
            }
            return this;
        }

        // Doubles and floats were handled above, so other Number types reach here through
        // longValue. An Integer -1 becomes long -1 and is written as a ten-byte varint.
        if (value instanceof Number) {
            return encodeLong(field, ((Number) value).longValue(), skipDefault);
        }

        if (value instanceof Boolean) {
            return encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
        }

        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }

            writeVarint((getFieldNumber(field) << 3) | 2);
            writeVarint(bytes.length);
            out.write(bytes);
            return this;
        }

        // Registered object encoders are tried before value encoders, and both before the enum
        // handling below. A registered encoder therefore overrides an enum's number.
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            encodeMessage(objectEncoder, field, value, skipDefault);
            return this;
        }

        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // fieldContext is reused for every value-encoded field, so its state is reset before
            // each call.
            fieldContext.encoded = false;
            fieldContext.field = field;
            fieldContext.skipDefault = skipDefault;
            valueEncoder.encode(value, fieldContext);
            return this;
        }

        if (value instanceof ProtoEnum) {
            // ProtoEnum is checked before Enum so the declared number is used instead of the
            // ordinal. skipDefault is always true here, even inside a collection.
            return encodeInt(field, ((ProtoEnum) value).getNumber(), true);
        }

        if (value instanceof Enum<?>) {
            return encodeInt(field, ((Enum<?>) value).ordinal(), true);
        }

        // With the default fallback, this call throws.
        encodeMessage(fallbackEncoder, field, value, skipDefault);
        return this;
    }

    public final ProtoWriter encodeInt(FieldDescriptor field, int value,
                          boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }

        // Wire type 0 (varint) leaves the low three bits zero. The property must be a
        // ProtobufTagImpl, or the cast fails. A negative int goes through the 32-bit writer and
        // takes five bytes.
        writeVarint(((ProtobufTagImpl) getProtobufConfig(field)).tag << 3);
        writeVarint(value);
        return this;
    }


    public final ProtoWriter encodeLong(
            FieldDescriptor field,
            long value,
            boolean skipDefault
    ) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeVarint(((ProtobufTagImpl) getProtobufConfig(field)).tag << 3);
        writeVarintLong(value);
        return this;
    }

    // Encodes once into a counting stream to learn the length prefix, then encodes for real.
    public final <T> ProtoWriter encodeMessage(
            ObjectEncoder<T> objectEncoder,
            FieldDescriptor field,
            T value,
            boolean skipDefault
    ) throws IOException {
        long size;
        // The object encoder runs twice, once to measure and once to write. A message nested n
        // levels deep therefore has its innermost encoder run 2^n times.
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            OutputStream previous = out;
            out = countingStream;
            try {
                objectEncoder.encode(value, this);
            } finally {
                // Restored in finally, so an exception from the encoder does not leave out
                // pointing at the counting stream.
                out = previous;
            }
            size = countingStream.bytesWritten;
        }

        // An empty nested message is omitted only when defaults are skipped.
        if (skipDefault && size == 0) {
            return this;
        }

        writeVarint((getFieldNumber(field) << 3) | 2);
        writeVarintLong(size);
        objectEncoder.encode(value, this);
        return this;
    }

    public static Protobuf getProtobufConfig(FieldDescriptor field) {
        // Throws EncodingException when no Protobuf annotation is found for the field.
        Protobuf annotation = field.getProperty(Protobuf.class);
        if (annotation != null) {
            return annotation;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Same lookup as getProtobufConfig, but it returns the tag number directly.
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf annotation = field.getProperty(Protobuf.class);
        if (annotation != null) {
            return ((ProtobufTagImpl) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    // Base-128 varint: 7 bits per byte, high bit marks continuation.
    public final void writeVarint(int value) throws IOException {
        // Example with 300: the low seven bits 44 are written with the high bit set as 0xAC, then
        // 300 >>> 7 = 2 is written as 0x02. The unsigned shift ends a negative value after five
        // bytes.
        while ((value & ~0x7F) != 0L) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value & 0x7F);
    }

    public final void writeVarintLong(long value) throws IOException {
        while ((value & ~0x7FL) != 0L) {
            // Only the low seven bits matter, so narrowing to int before masking loses nothing. A
            // negative long takes ten bytes.
            out.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value & 0x7F);
    }
}
