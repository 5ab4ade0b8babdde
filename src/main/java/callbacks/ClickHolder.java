package callbacks;

/**
 * The callback kept for one request code in platform.CallbackRegistry.
 */
public final class ClickHolder {
    public final int requestCode;

    public ClickHolder(int requestCode) {
        this.requestCode = requestCode;
    }
}
