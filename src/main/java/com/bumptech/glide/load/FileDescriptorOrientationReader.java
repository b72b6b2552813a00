/*
 * Reads an image's orientation from a file descriptor for one parser at a time, so
 * ImageHeaderParserChain can try several parsers on one file. Every call rewinds the shared
 * descriptor before reading and again afterwards, on failure too. That leaves the file at its
 * start for the next parser and for the caller.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Orientation reader that reads from the descriptor held by this.rewinder through a new stream per call,
 * and also passes this.arrayPool to the parser.
 */
public final class FileDescriptorOrientationReader implements ImageHeaderParserChain.OrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool arrayPool;

    public FileDescriptorOrientationReader(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.rewinder = parcelFileDescriptorRewinder;
        this.arrayPool = arrayPool;
    }

    public final int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream inputStream = null;
        int orientation;
        try {
            // Rewinding first means the parser reads from the start even if an earlier reader
            // moved the descriptor.
            inputStream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            orientation = imageHeaderParser.getOrientation(inputStream, this.arrayPool);
        } catch (Throwable th) {
            // The wrapper is null when building the stream threw, so there is nothing to release.
            if (inputStream != null) {
                inputStream.release();
            }
            // this.rewinder.rewindAndGet() is repeated on this path too before rethrowing.
            this.rewinder.rewindAndGet();
            throw th;
        }
        // Release hands the buffer back to arrayPool. The stream is not closed, because closing a
        // FileInputStream also closes the descriptor that the rewinder still holds.
        inputStream.release();
        this.rewinder.rewindAndGet();
        return orientation;
    }
}
