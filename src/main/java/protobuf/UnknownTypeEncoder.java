package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Default fallback that always throws, so unregistered types fail loudly.
 */
public final class UnknownTypeEncoder implements ObjectEncoder {
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public void encode(Object o, Object o2) {
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }


}
