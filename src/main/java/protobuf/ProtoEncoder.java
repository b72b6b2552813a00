/*
 * Encodes a root object into protobuf wire format using per-class encoders. Builder collects
 * ObjectEncoder and ValueEncoder registrations and keeps each class in at most one of the two
 * maps. build copies both maps, so later registrations do not affect an encoder already built.
 * encode makes a fresh ProtoWriter for each call, finds the root object's encoder, and lets it
 * write fields through that writer.
 */
package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

public final class ProtoEncoder {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoEncoder(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class Builder implements EncoderConfig {

        public final HashMap objectEncoders;
        public final HashMap valueEncoders;
        public UnknownTypeEncoder fallbackEncoder;

        public Builder() {
            this.objectEncoders = new HashMap();
            this.valueEncoders = new HashMap();
            // The default fallback throws for any type that reaches it.
            this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
        }

        @Override
        public final EncoderConfig registerEncoder(Class clazz, ObjectEncoder encoder) {
            this.objectEncoders.put(clazz, encoder);
            // Registering one kind of encoder removes the other kind for the same class, so the
            // later registration wins.
            this.valueEncoders.remove(clazz);
            return this;
        }

        @Override
        public final EncoderConfig registerEncoder(Class clazz, ValueEncoder encoder) {
            this.valueEncoders.put(clazz, encoder);
            this.objectEncoders.remove(clazz);
            return this;
        }

        public final ProtoEncoder build() {
            return new ProtoEncoder(
                    new HashMap(this.objectEncoders),
                    new HashMap(this.valueEncoders),

                    this.fallbackEncoder);
        }

    }

    public final void encode(Object value, OutputStream outputStream) throws IOException {
        ProtoWriter protoWriter = new ProtoWriter(outputStream, this.objectEncoders,
                this.valueEncoders, this.fallbackEncoder);
        // A null root writes nothing.
        if (value != null) {
            // The lookup uses the exact runtime class, so a subclass of a registered class is not
            // found. Value encoders and the fallback are not consulted for the root.
            var objectEncoder = (ObjectEncoder<Object>) this.objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                objectEncoder.encode(value, protoWriter);
            } else {
                throw new EncodingException("No encoder for " + value.getClass());
            }
        }
    }

}
