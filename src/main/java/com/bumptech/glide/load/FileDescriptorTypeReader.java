/*
 * Finds an image's type from a file descriptor, asking one parser per call on behalf of
 * ImageHeaderParserChain. The shared descriptor is rewound before the pooled stream opens and
 * again once the parser returns or throws. So every parser in the chain reads the same bytes from
 * the start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Type reader that reads the header straight from the descriptor held by this.rewinder, opening a new
 * stream for each parser it is given.
 */
public final class FileDescriptorTypeReader implements ImageHeaderParserChain.TypeReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorTypeReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    public final ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream inputStream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            // Unlike the orientation reader, only the stream goes to getType, and arrayPool serves
            // only as the source of the stream's buffer.
            inputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            imageType = imageHeaderParser.getType(inputStream);
        } catch (Throwable th) {
            // The wrapper is still null if building the stream threw, so there is nothing to
            // release.
            if (inputStream != null) {
                inputStream.release();
            }
            // this.rewinder.rewindAndGet() runs again on failure, just as on success, before the error propagates.
            this.rewinder.rewindAndGet();
            throw th;
        }
        // The buffer returns to arrayPool but the FileInputStream is left open, because closing it
        // would also close the descriptor owned by rewinder.
        inputStream.release();
        this.rewinder.rewindAndGet();
        return imageType;
    }
}
