package protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Each call to encode builds a new ProtoWriter, so no writer state carries over between calls.
 */
public final class ProtoEncoder {

    public final Map<Class<?>, g9.d_2<?>> objectEncoders;
    public final Map<Class<?>, g9.f_2<?>> valueEncoders;
    public final g9.d_2<Object> fallbackEncoder;

    public ProtoEncoder(Map<Class<?>, g9.d_2<?>> objectEncoders, Map<Class<?>, g9.f_2<?>> valueEncoders, g9.d_2<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public static final class Builder implements h9.a_2 {

        public final HashMap objectEncoders;
        public final HashMap valueEncoders;
        public UnknownTypeEncoder fallbackEncoder;

        public Builder() {
            this.objectEncoders = new HashMap();
            this.valueEncoders = new HashMap();
            this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
        }

        @Override
        public final h9.a_2 a(Class clazz, g9.d_2 encoder) {
            // Registering an object encoder drops any value encoder for the same class, so a class
            // maps to only one kind.
            this.objectEncoders.put(clazz, encoder);
            this.valueEncoders.remove(clazz);
            return this;
        }

        /**
         * The maps are copied, so later registrations on the builder do not change an encoder that
         * was already built.
         */
        public final ProtoEncoder build() {
            return new ProtoEncoder(
                    new HashMap(this.objectEncoders),
                    new HashMap(this.valueEncoders),

                    this.fallbackEncoder);
        }

    }

    public final void encode(Object o, OutputStream outputStream) throws IOException {
        ProtoWriter protoWriter = new ProtoWriter(outputStream, this.objectEncoders,
                this.valueEncoders, this.fallbackEncoder);
        // A null root writes nothing. The root's exact class needs an object encoder, because
        // value encoders and the fallback are not consulted here.
        if (o != null) {
            var obd = (g9.d_2<Object>) this.objectEncoders.get(o.getClass());
            if (obd != null) {
                obd.a(o, protoWriter);
            } else {
                throw new g9.b_2("No encoder for " + o.getClass());
            }
        }
    }

}
