/*
 * ProtoWriter uses this to measure a nested message's size before writing the real bytes.
 * bytesWritten adds up across all write calls and is never reset.
 */
package protobuf;

import java.io.OutputStream;

// Discards all output and only counts how many bytes were written.
public final class CountingOutputStream extends OutputStream {
    public long bytesWritten = 0;

    @Override
    public void write(int oneByte) {
        bytesWritten++;
    }

    @Override
    public void write(byte[] buffer) {
        bytesWritten += buffer.length;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        // The last check catches int overflow. For example, offset 1 with length Integer.MAX_VALUE
        // wraps to a negative sum, which the earlier comparison alone would accept.
        if (
                offset >= 0 && offset <= buffer.length && length >= 0 &&
                        (offset + length) <= buffer.length && (offset + length) >= 0
        ) {
            bytesWritten += length;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
