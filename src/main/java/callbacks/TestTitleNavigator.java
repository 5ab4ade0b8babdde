/*
 * One navigation call that carries the series' paid status as a string.
 */
package callbacks;

/**
 * Opens the test titles of the selected test series; the argument is "0" for a series still to
 * be bought and "1" otherwise.
 */
public interface TestTitleNavigator {
    void moveToTestTitleFragment(String paidStatus);
}
