package brameno.library.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class FrescoUtil {

    /**
     * Fetches and decodes the image through Fresco's pipeline; the subscriber is called on the
     * UI thread.
     */
    public static void loadImage(Uri uri, BaseBitmapDataSubscriber subscriber) {
        // Null caller context.
        final DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        // The executor calls the subscriber on the UI thread, at once if already there.
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * A copy of the decoded bitmap for the url if it is in Fresco's bitmap memory cache, else
     * null.
     */
    public static Bitmap getBitmapFromCache(String url) {
        // An empty url never hits the cache.
        if (TextUtils.isEmpty(url)) return null;
        final ImagePipeline pipeline = Fresco.getImagePipeline();
        // The key is built the same way as for a load, so both paths find the same entry.
        final CacheKey cacheKey = pipeline.getCacheKey(ImageRequest.fromUri(url), null);
        // Only looks in memory; it never starts a fetch.
        final CloseableReference<CloseableImage> reference = pipeline.getCachedImage(cacheKey);
        if (reference == null) return null;
        try {
            final CloseableImage image = reference.get();
            if (image instanceof CloseableBitmap) {
                final Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                // The cached bitmap goes back to the pool once the reference is closed.
                final Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                // An immutable copy owned by the caller, still valid after the reference is
                // closed.
                return bitmap.copy(config, false);
            }
            // Cached images that are not plain bitmaps give null.
            return null;
        } finally {
            // Runs on every path so the cache entry's reference is released.
            CloseableReference.closeSafely(reference);
        }
    }
}
