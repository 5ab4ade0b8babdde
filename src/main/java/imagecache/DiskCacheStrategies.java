/*
 * Gives one Glide disk cache strategy, AUTOMATIC, under six constant names, so every image load
 * uses the same caching whichever name it picks.
 */
package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The Glide disk cache strategies the image loads use. Each is Glide's own automatic strategy,
 * which keeps remote images as fetched and local ones as decoded.
 */
public final class DiskCacheStrategies {
    /**
     * All six constants hold the same object, so changing only one would make image loads cache
     * differently depending on the name each load uses.
     */
    public static final DiskCacheStrategy AUTOMATIC = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy IMAGE_STRATEGY = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy AUTO = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy defaultStrategy = DiskCacheStrategy.AUTOMATIC;

    private DiskCacheStrategies() {}
}
