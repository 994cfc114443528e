/*
 * Holds decoded bitmaps for Volley's ImageLoader in an LruCache keyed by URL. The least recently
 * used bitmaps are evicted once their total size passes the limit, and both the limit and the
 * sizes are in kilobytes so the two compare.
 */
package feed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory cache for Volley's ImageLoader: the most recently used bitmaps, up to an eighth of the
 * heap, sized in kilobytes.
 */
public class ImageMemoryCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public ImageMemoryCache() {
        // With a 256 MB heap: 268,435,456 / 1024 / 8 = 32,768 KB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // A 100×100 ARGB_8888 bitmap has 40,000 bytes and counts as 39 KB; integer division rounds
        // down, so bitmaps under 1 KB count as 0.
        return value.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
