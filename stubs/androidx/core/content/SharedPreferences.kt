/*
 * The action's edits share one editor; apply writes them asynchronously, commit synchronously.
 */
package androidx.core.content

import android.content.SharedPreferences

/** Stand-in for androidx core-ktx's SharedPreferences.edit (Google's Maven can't be had here): runs the edits, then applies or commits them. */
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
