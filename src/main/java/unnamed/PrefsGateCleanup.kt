/*
 * Removes migrated keys from a preferences file, deletes the file once it is empty, and empties
 * the gate's key list only after a successful commit.
 */
package unnamed

// The clean-up of a migrated preferences file (PrefsGate).
suspend fun migratePrefsKeys(holder: unnamed.PrefsGate): Unit {
    // Reading prefsLazy.value loads the preferences if they are not loaded yet.
    val editor = (holder.prefsLazy.value as android.content.SharedPreferences).edit()
    val keys = holder.requiredKeys
    // A null key list clears every entry in the file rather than removing only chosen keys.
    if (keys == null) {
        editor.clear()
    } else {
        for (key in keys) {
            editor.remove(key)
        }
    }
    // On a failed commit the key list is kept, so the same keys remain listed for the next run.
    if (!editor.commit()) {
        unnamed.Logger2.logError("Unable to delete migrated keys from SharedPreferences.")
        return
    }
    // Once the file holds no entries, the file itself is deleted, but only when a context is
    // available.
    if ((holder.prefsLazy.value as android.content.SharedPreferences).all.isEmpty()) {
        val context = holder.context
        if (context != null) {
            unnamed.MaskUtil.deletePreferences(context, holder.prefsName)
        }
    }
    // After this the gate's list is empty, so a later run removes no keys.
    keys?.clear()
}
