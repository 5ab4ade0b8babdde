/*
 * The network choices for downloads: any network, or Wi-Fi only.
 */
package downloads;

/**
 * Which networks CardRowBinding may download on.
 */
public enum NetworkMode {
    ALL,
    WIFI_ONLY
}
