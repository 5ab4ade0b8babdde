// Stand-in for devlomi's record-view (not the real library): written from this app's callers.
// Told when the user starts a recording by holding the RecordButton, and how it ended: released
// (finish), released within a second, or slid away (cancel).
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTimeMillis);

    void onLessThanSecond();
}
