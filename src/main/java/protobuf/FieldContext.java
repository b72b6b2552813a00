/*
 * Lets a Firebase ValueEncoder write one scalar into a protobuf stream. Each add overload first
 * checks single use, then passes the value to the ProtoWriter with the current field and
 * skipDefault, so both must be set before an encoder runs. encoded is only ever set to true here,
 * so the flag has to be cleared elsewhere before the context can hold another value.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Context handed to a value encoder: the one value it adds is written by the writer under field,
 * with the writer's skipDefault rule.
 */
public final class FieldContext implements ValueEncoderContext {
    public boolean encoded = false;
    public FieldDescriptor field;
    public boolean skipDefault = false;
    public final ProtoWriter writer;

    public FieldContext(ProtoWriter protoWriter) {
        this.writer = protoWriter;
    }

    // A value encoder may add only one value.
    public final void checkNotUsed() {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so a write that throws IOException still leaves the
        // context marked as used.
        this.encoded = true;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        this.writer.encode(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        this.writer.encode(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        this.writer.encode(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        // int and boolean values go through encodeInt and long values through encodeLong, while
        // strings, floats, doubles and byte arrays share the overloaded encode.
        this.writer.encodeInt(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        this.writer.encodeLong(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        // A boolean is written as the int 1 or 0, so false takes the same skipDefault rule as an
        // int 0.
        this.writer.encodeInt(this.field, value ? 1 : 0, this.skipDefault);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] value) throws IOException {
        checkNotUsed();
        this.writer.encode(this.field, value, this.skipDefault);
        return this;
    }
}
