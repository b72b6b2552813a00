package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Orientation reader that reads from the descriptor held by this.a through a new stream per call,
 * and also passes this.b to the parser.
 */
public final class b_2 implements c_2.a_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public b_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream bufferedInputStreamWrapper = null;
        int orientation;
        try {
            bufferedInputStreamWrapper = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            orientation = imageHeaderParser.getOrientation(bufferedInputStreamWrapper, this.b);
        } catch (Throwable th) {
            // The wrapper is null when building the stream threw, so there is nothing to release.
            if (bufferedInputStreamWrapper != null) {
                bufferedInputStreamWrapper.release();
            }
            // this.a.rewindAndGet() is repeated on this path too before rethrowing.
            this.a.rewindAndGet();
            throw th;
        }
        bufferedInputStreamWrapper.release();
        this.a.rewindAndGet();
        return orientation;
    }
}
