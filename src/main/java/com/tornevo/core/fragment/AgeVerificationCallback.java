/*
 * Two callbacks, confirmed or declined, each handed the AlertDialog that raised it.
 */
package com.tornevo.core.fragment;

public interface AgeVerificationCallback {
    void onAgeConfirmed(androidx.appcompat.app.AlertDialog dialog);
    void onAgeDeclined(androidx.appcompat.app.AlertDialog dialog);
}
