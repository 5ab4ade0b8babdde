package downloads;

/**
 * Which networks AppCacheManager may download on.
 */
public enum NetworkMode {
    ALL,
    WIFI_ONLY
}
