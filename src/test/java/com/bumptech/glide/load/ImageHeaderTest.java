/*
 * Checks that ImageHeaderParserChain offers the same image data, from its first byte, to each
 * parser in list order. A first parser that reads ahead and knows nothing sits before the default
 * parser. Correct types and orientation therefore prove that the chain resets the position between
 * parsers. The inputs cover unmarkable and markable streams, a ByteBuffer, unknown bytes and a
 * null stream.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageHeaderTest {
    /**
     * The default parser is expected to type this as PNG and to give -1 for its orientation.
     */
    static final byte[] PNG = bytes(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
    static final byte[] GIF = bytes('G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0);
    // SOI, then an APP1 "Exif" segment: big-endian TIFF header, one IFD entry orientation (0x0112) = 6.
    static final byte[] JPEG = bytes(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
            'M', 'M', 0, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);

    /**
     * Narrows each int to a byte so that 0xFF and other values above 127 can be listed; the cast
     * keeps the low eight bits, so 0xFF becomes -1.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    // A stream without mark support, so ImageHeaderParserChain has to wrap it.
    static InputStream stream(byte[] data) {
        return new SequenceInputStream(new ByteArrayInputStream(data), new ByteArrayInputStream(new byte[0]));
    }

    // Reads a few bytes and knows nothing: the next parser must still see the header from the start.
    static final ImageHeaderParser CONSUMING = new ImageHeaderParser() {
        // Both stream overloads consume four bytes before giving up, so the default parser after
        // it only succeeds if the chain restores the stream's start.
        public ImageType getType(InputStream is) throws java.io.IOException { is.read(new byte[4]); return ImageType.UNKNOWN; }
        // getInt moves the buffer's position on by four, so the JPEG check below passes only if
        // the next parser still starts at position 0.
        public ImageType getType(ByteBuffer bb) { bb.getInt(); return ImageType.UNKNOWN; }
        public int getOrientation(InputStream is, ArrayPool pool) throws java.io.IOException { is.read(new byte[4]); return -1; }
        public int getOrientation(ByteBuffer bb, ArrayPool pool) { return -1; }
    };

    @Test
    public void recognisesTypesAndExifOrientation() throws Exception {
        List<ImageHeaderParser> parsers = Arrays.asList(CONSUMING, new DefaultImageHeaderParser());
        ArrayPool pool = new LruArrayPool();
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserChain.getType(parsers, stream(PNG), pool));
        assertEquals(ImageHeaderParser.ImageType.GIF, ImageHeaderParserChain.getType(parsers, new ByteArrayInputStream(GIF), pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaderParserChain.getType(parsers, ByteBuffer.wrap(JPEG)));
        assertEquals(6, ImageHeaderParserChain.getOrientation(parsers, stream(JPEG), pool));
        assertEquals(-1, ImageHeaderParserChain.getOrientation(parsers, stream(PNG), pool));
        // Six bytes that match no signature make every parser answer UNKNOWN, and the chain must
        // return that rather than throw.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderParserChain.getType(parsers, stream(bytes(1, 2, 3, 4, 5, 6)), pool));
        // A null stream must yield -1 rather than an exception.
        assertEquals(-1, ImageHeaderParserChain.getOrientation(parsers, null, pool));
    }
}
