package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Type reader that reads the header straight from the descriptor held by this.a, opening a new
 * stream for each parser it is given.
 */
public final class a_2 implements c_2.b_2 {
    public final ParcelFileDescriptorRewinder a;
    public final ArrayPool b;

    public a_2(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool arrayPool) {
        this.a = parcelFileDescriptorRewinder;
        this.b = arrayPool;
    }

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream bufferedInputStreamWrapper = null;
        ImageHeaderParser.ImageType imageType;
        try {
            bufferedInputStreamWrapper = new RecyclableBufferedInputStream(new FileInputStream(this.a.rewindAndGet().getFileDescriptor()), this.b);
            imageType = imageHeaderParser.getType(bufferedInputStreamWrapper);
        } catch (Throwable th) {
            // The wrapper is still null if building the stream threw, so there is nothing to
            // release.
            if (bufferedInputStreamWrapper != null) {
                bufferedInputStreamWrapper.release();
            }
            // this.a.rewindAndGet() runs again on failure, just as on success, before the error propagates.
            this.a.rewindAndGet();
            throw th;
        }
        bufferedInputStreamWrapper.release();
        this.a.rewindAndGet();
        return imageType;
    }
}
