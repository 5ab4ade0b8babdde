// Stand-in for devlomi's record-view (not the real library): written from this app's callers.
// Asked before a recording starts.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
