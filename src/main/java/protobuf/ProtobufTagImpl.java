/*
 * Builds a Protobuf annotation value with a chosen tag, for places that need the annotation as an
 * object instead of one written in source.
 */
package protobuf;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

/**
 * A @Protobuf(tag = n) value made at run time, with the default int encoding.
 */
public final class ProtobufTagImpl implements Protobuf {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final Protobuf.IntEncoding intEncoding() {
        // Always DEFAULT, so a value built here never asks for signed or fixed int encoding.
        return Protobuf.IntEncoding.DEFAULT;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        // Reports Protobuf.class, so the object is treated as that annotation type.
        return Protobuf.class;
    }
}
