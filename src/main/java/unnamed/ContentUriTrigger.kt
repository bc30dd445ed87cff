package unnamed

import android.net.Uri

/** A content URI that a work request waits on, and whether a change below it counts too. */
class ContentUriTrigger(@JvmField val isTriggeredForDescendants: Boolean, @JvmField val uri: Uri)
