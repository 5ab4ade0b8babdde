/*
 * One no-argument hook; nothing is passed in, so the screen must already hold the data.
 */
package listeners;

/**
 * Callbacks implemented by TestSeriesCategoriesFragment.
 */
public interface MyTestCallback {
    void setMyTest();
}
