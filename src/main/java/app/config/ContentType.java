/*
 * Renaming a constant changes the key its stored statuses are read under.
 */
package app.config;

/**
 * The kinds of paid content whose purchase status the app keeps per item, under
 * "PAID_STATUS_" + the kind's name in the preferences.
 */
public enum ContentType {
    Course,
    TestSeries
}
