/*
 * ObjectEncoder that never encodes: every call throws an EncodingException naming the value's
 * canonical class name, so any type registered with it fails to encode.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override public final void encode(Object obj, Object context) {
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw new EncodingException(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
