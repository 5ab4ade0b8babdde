package common;

/**
 * Start-up work the opening screen runs while no messaging token is stored: the same token request
 * the splash screen makes (startup.AppInitializer).
 */
public final class AppInitializer {

    private AppInitializer() {}

    public static void init() {
        startup.AppInitializer.initialize();
    }
}
