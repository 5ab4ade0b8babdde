/*
 * Callback told whether the READ_CONTACTS permission request was granted or denied.
 */
package com.tornevo.core.utils;

public interface ContactsPermissionCallback {
    void onPermissionGranted();
    void onPermissionDenied();
}
