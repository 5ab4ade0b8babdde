/*
 * Each extension calls write with depth 2, which skips write and the extension itself; a null
 * receiver string logs only the caller's location.
 */
package logging

import android.util.Log

/*
 * Kotlin log calls on a value: each writes one logcat line with the value, naming its caller the
 * way DebugLog does; nothing leaves the device.
 */

fun String?.logDebug() = DebugLog.write(Log.DEBUG, this, 2)

fun String?.logInfo() = DebugLog.write(Log.INFO, this, 2)

fun Throwable.logError() = DebugLog.write(Log.ERROR, toString(), 2)
