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
public final class c_2 {

    public interface b_2 {
    }

    public interface a_2 {
    }

    public static int a(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        // A null stream gets the not-found value instead of an exception.
        if (inputStream == null) {
            return -1;
        }
        InputStream inputStream2 = inputStream;
        // Every parser must start from the same position, so a stream without mark support is
        // wrapped for the mark and reset below.
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // 5242880 = 5 * 1024 * 1024 bytes. A parser that reads past this may leave reset unable to
        // return to the mark.
        inputStream2.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            int orientation;
            try {
                orientation = imageHeaderParser.getOrientation(inputStream2, arrayPool);
            } finally {
                // Reset runs even when a parser throws. The exception still propagates, and later
                // parsers are not tried.
                inputStream2.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static int b(List<ImageHeaderParser> list, a_2 orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            // a_2 declares no method, so the reader is cast to the concrete class. Any other
            // implementation throws ClassCastException here.
            int orientation = ((com.bumptech.glide.load.b_2) orientationReader).a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream inputStream2 = inputStream;
        if (!inputStream.markSupported()) {
            inputStream2 = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream2.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            ImageHeaderParser.ImageType imageType;
            try {
                imageType = imageHeaderParser.getType(inputStream2);
            } finally {
                inputStream2.reset();
            }
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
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

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> list, b_2 typeReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType imageType = ((com.bumptech.glide.load.a_2) typeReader).a(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
