/*
 * Looks up string resources by name at run time. The constructor stores the Resources and the
 * package name of one known string, and getString turns a name into an id within that package and
 * reads it.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.caldevik.app.R

// The app's string resources looked up by name (FirebaseMessagingHelper's
// mode 14): first is the Resources, second the package that owns a known string resource.
class StringResourceReader(context: Context) {

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    init {
        Checks.notNull(context)
        val resources = context.resources
        first = resources
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    fun getString(name: String): String? {
        // Both casts assume the fields still hold what the constructor stored.
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when no string with that name exists in the package.
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }
}
