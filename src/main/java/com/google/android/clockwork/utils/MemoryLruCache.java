package com.google.android.clockwork.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A least-recently-used (LRU) cache of {@link Bitmap}s, indexed by {@link String}s.
 *
 * This cache evicts entries once the total size of the bitmaps it contains exceeds a certain
 * threshold.
 */
final class MemoryLruCache extends LruCache<String, Bitmap> {

    /**
     * maxSize is in KiB, the unit sizeOf returns.
     */
    MemoryLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected final int sizeOf(String key, Bitmap bitmap) {
        int bytes = bitmap.getByteCount();
        // Bitmaps under 1 KiB cost 0 and never count toward the limit.
        return bytes / 1024;  // Converts the size to KiB for the purposes of assigning a cost.
    }

}
