/*
 * Runs a list of image header parsers over one source until one of them recognises it, either for
 * orientation or for image type. A source is a stream, a ByteBuffer or one of the file descriptor
 * readers in this package. Every parser must see the source from the same starting point, so
 * streams are marked and reset, the buffer is rewound, and the descriptor readers rewind
 * themselves around each parser. A parser that throws ends the search with its exception.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Each helper asks the parsers in list order and returns the first definite answer: the first
 * orientation other than -1, or the first type other than UNKNOWN. An empty list gives -1 or
 * UNKNOWN.
 */
public final class ImageHeaderParserChain {

    /**
     * Marker type with no methods, so getType casts it to FileDescriptorTypeReader to reach the
     * parser call.
     */
    public interface TypeReader {
    }

    public interface OrientationReader {
    }

    /**
     * Example: with parsers A, B and C, where A gives -1 and B gives 6, A reads and the stream is
     * reset to the mark. B then reads from the same start and 6 is returned, and C is never asked.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gets the not-found value instead of an exception.
        if (inputStream == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream markableStream = inputStream;
        // Every parser must start from the same position, so a stream without mark support is
        // wrapped for the mark and reset below.
        if (!inputStream.markSupported()) {
            markableStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 = 5 * 1024 * 1024 bytes. A parser that reads past this may leave reset unable to
        // return to the mark.
        markableStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            int orientation;
            try {
                orientation = imageHeaderParser.getOrientation(markableStream, arrayPool);
            } finally {
                // Reset runs even when a parser throws. The exception still propagates, and later
                // parsers are not tried.
                markableStream.reset();
            }
            // A parser that gives -1 only could not tell, so the search moves on with the stream
            // already reset.
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Each parser gets a fresh stream from the reader, so an empty list never touches the
     * descriptor and returns -1 at once.
     */
    public static int getOrientation(List<ImageHeaderParser> list, OrientationReader orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            // OrientationReader declares no method, so the reader is cast to the concrete class. Any other
            // implementation throws ClassCastException here.
            int orientation = ((FileDescriptorOrientationReader) orientationReader).getOrientationAndRewind(imageHeaderParser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream markableStream = inputStream;
        // Same wrapping and 5 MB mark as getOrientation, for the same reason.
        if (!inputStream.markSupported()) {
            markableStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        markableStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(markableStream);
            } finally {
                markableStream.reset();
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * No wrapper or mark is needed here, since a ByteBuffer can be rewound at any time. Rewinding
     * also hands the buffer back to the caller at its start.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(byteBuffer);
            } finally {
                // Rewound after every parser, even one that throws, so each parser and the caller
                // see the same position.
                ByteBufferUtil.rewind(byteBuffer);
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, TypeReader typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The reader opens its own stream per parser, so no mark or reset happens here. Only
            // FileDescriptorTypeReader passes the cast.
            ImageHeaderParser.ImageType imageType = ((FileDescriptorTypeReader) typeReader).getTypeAndRewind(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
