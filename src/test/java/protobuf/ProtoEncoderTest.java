/*
 * Checks ProtoEncoder output byte for byte, first through the app's TypeRegistry for Settings and
 * Entry. It then uses a builder holding one hand-written ObjectEncoder for the local Message
 * class. field() gives each descriptor a ProtobufTagImpl carrying its tag number, bytes() turns
 * int literals into bytes, and encode() collects what the encoder writes. It also checks two
 * failures: a nested value and a root value that have no registered encoder.
 */
package protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.core.TypeRegistry;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import encodable.Entry;
import encodable.Settings;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class ProtoEncoderTest {
    static FieldDescriptor field(int tag) {
        // The descriptor name is f plus the tag, for example f5; the number itself travels as the
        // ProtobufTagImpl property.
        return FieldDescriptor.builder("f" + tag).withProperty(new ProtobufTagImpl(tag)).build();
    }

    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        // The cast keeps the low eight bits, so a value above 127 becomes a negative byte with the
        // same bit pattern, as the expected arrays need.
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    static byte[] encode(ProtoEncoder encoder, Object o) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode(o, out);
        return out.toByteArray();
    }

    static final class Message {
        /**
         * Left null for the first encode and set to a plain Object for the second; MESSAGE writes
         * it as field 7.
         */
        Object nested;
    }

    // field 1 int 300, 2 long -1, 3 int 0 (skipped), 4 double 1.0, 5 map {"x": 1}, 6 true, 7 nested
    static final ObjectEncoder<Message> MESSAGE = (m, ctx) -> ctx.add(field(1), 300).add(field(2), -1L)
            .add(field(3), 0).add(field(4), 1.0d).add(field(5), Collections.singletonMap("x", 1))
            .add(field(6), true).add(field(7), m.nested);

    @Test
    public void encodesRegistrySettingsAsNestedRepeatedMessages() throws Exception {
        Settings settings = new Settings(Arrays.asList(new Entry("a", "b"), new Entry("k", "")));
        // entries (field 1, length 6 and 3) each hold key "a"/"k" (field 1) and value "b" (field 2);
        // the empty value is skipped.
        assertArrayEquals(bytes(0x0A, 6, 0x0A, 1, 'a', 0x12, 1, 'b', 0x0A, 3, 0x0A, 1, 'k'),
                encode(TypeRegistry.registry, settings));
    }

    @Test
    public void encodesScalarsMapsAndFallsBackForUnknownTypes() throws Exception {
        ProtoEncoder.Builder builder = new ProtoEncoder.Builder();
        // Only Message is registered, so the int, long, double, boolean, string and map values in
        // MESSAGE are written by the encoder itself.
        builder.registerEncoder(Message.class, MESSAGE);
        ProtoEncoder encoder = builder.build();
        // nested is still null here, and this encode still succeeds.
        Message m = new Message();
        assertArrayEquals(bytes(0x08, 0xAC, 0x02,
                0x10, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01,
                0x21, 0, 0, 0, 0, 0, 0, 0xF0, 0x3F,
                0x2A, 5, 0x0A, 1, 'x', 0x10, 1,
                0x30, 1), encode(encoder, m));
        // A plain Object has no registered encoder, so the nested field fails with the same
        // message that ThrowingEncoderTest expects.
        m.nested = new Object();
        try {
            encode(encoder, m);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Object", e.getMessage());
        }
        try {
            // The root value goes through a separate lookup with its own message: No encoder for
            // class, not Couldn't find encoder.
            encode(encoder, "no encoder for the root");
            fail();
        } catch (EncodingException e) {
            assertEquals("No encoder for class java.lang.String", e.getMessage());
        }
    }
}
