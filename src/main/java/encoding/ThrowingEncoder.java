package encoding;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.ObjectEncoder;

/**
 * Shared fallback encoder: encoding any object always throws, naming its canonical class. A null
 * object fails with a NullPointerException instead.
 */
public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override public final void encode(Object obj, Object context) {
        EncoderContext encoderContext = (EncoderContext) context;
        EncoderDefaults.DefaultEncoder defaultEncoder = EncoderDefaults.DEFAULT_ENCODER;
        throw new EncodingException(androidx.activity.b_2.a("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
