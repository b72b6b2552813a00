package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import pool.ArrayPool;
import stream.BufferedInputStreamWrapper;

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
        BufferedInputStreamWrapper bufferedInputStreamWrapper = null;
        int orientation;
        try {
            bufferedInputStreamWrapper = new BufferedInputStreamWrapper(new FileInputStream(this.a.a().getFileDescriptor()), this.b);
            orientation = imageHeaderParser.b(bufferedInputStreamWrapper, this.b);
        } catch (Throwable th) {
            // The wrapper is null when building the stream threw, so there is nothing to release.
            if (bufferedInputStreamWrapper != null) {
                bufferedInputStreamWrapper.release();
            }
            // this.a.a() is repeated on this path too before rethrowing.
            this.a.a();
            throw th;
        }
        bufferedInputStreamWrapper.release();
        this.a.a();
        return orientation;
    }
}
