/*
 * Seven abstract methods that every implementer of an extending listener must write, covering the
 * wait dialog, logout, a no-result layout, a result dialog with a link, free purchase and test
 * title navigation.
 */
package screencallbacks;

/**
 * Callbacks that CourseAndTestSeriesAdapter, CustomViewModel, DashboardViewModel and others send to ChromeUpdateClickListener, TelegramLinkListener, CourseActionListener3 and others.
 */
public interface BaseScreenCallback {
    void addedFreePurchase();
    void checkResult(String title, String message, int type, String link);
    void dismissPleaseWaitDialog();
    void logout();
    void moveToTestTitleFragment(String paidStatus);
    void setLayoutForNoResult(String msg);
    void showPleaseWaitDialog();
}
