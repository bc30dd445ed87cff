/*
 * Sets whether a window's decor view fits the system windows and chooses the platform call by SDK
 * level, reading the level once.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.os.Build
import android.view.Window

// Whether the window's decor fits the system windows.

fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // The newest path is tried first: 30 and up use Window.setDecorFitsSystemWindows, and older releases
    // fall back to systemUiVisibility.
    if (sdk >= 35) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        return
    }
    if (sdk >= 30) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        return
    }
    val decorView = window.decorView
    // For example, with fits false a visibility of 0x1 becomes 0x701, and with fits true 0x701
    // goes back to 0x1.
    val systemUiVisibility = decorView.systemUiVisibility
    // Only the 0x700 bits change: fitting clears them and not fitting sets them. All other flags
    // are preserved.
    decorView.systemUiVisibility =
        if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}
