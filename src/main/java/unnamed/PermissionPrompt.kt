/*
 * Drives the runtime permission request for pairing. A PermissionLauncher answers at once when
 * everything is already granted; otherwise it records itself against its activity and asks the
 * system, and deliver hands the answer back to the launcher that asked. PermissionPrompts picks
 * the Bluetooth permission set for the API level, checks grants, and chooses between asking again
 * and opening the app's settings. The activity has to forward its onRequestPermissionsResult to
 * deliver, or onResult never runs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.util.WeakHashMap

// The pairing's Bluetooth permission prompt (GoogleSignInAction 1 and 2): what a choice does, the system's prompt
// asked from the activity, and the app's settings once the system no longer asks.

/**
 * What a choice of the prompt does, by ordinal: ask, search again (asking again or opening the settings first), retry or
 * re-enter the Wi-Fi, go on. Its values are the pairing failure screen's (ResultKt.kt's pairingFailureState), in the order
 * that file first names them, which is the order the prompt's variants switch on.
 */
enum class PermissionPromptAction { GrantPermissions, Rescan, RepairPairing, ReenterWifi, RetryClaim }

/** PermissionPromptAction, as the pairing failure screen names it. */
typealias ValueCategoryEnum = PermissionPromptAction

/** The prompt's choice that the pairing screen offers: its action and the action's label. */
class PermissionPrompt(@JvmField val action: PermissionPromptAction, @JvmField val label: Int)

/** Asks the system for permissions from [activity]; [onResult] learns whether all were granted once the activity has the answer. */
class PermissionLauncher(@JvmField val activity: Activity, private val onResult: (Boolean) -> Unit) {
    fun launch(permissions: Array<String>) {
        // When everything is already granted, onResult(true) runs synchronously and nothing is
        // recorded or requested.
        if (PermissionPrompts.granted(activity, permissions)) {
            onResult(true)
            return
        }
        // Recorded before the request so that deliver can find it. A second launch from the same
        // activity before the answer replaces this entry, and the first callback then never runs.
        waiting[activity] = this
        activity.requestPermissions(permissions, REQUEST_CODE)
    }

    companion object {
        /**
         * deliver ignores results with any other code, so the activity's other permission requests
         * pass through.
         */
        const val REQUEST_CODE = 0x5042
        private val waiting = WeakHashMap<Activity, PermissionLauncher>()

        /** The system's answer to [activity]'s request (its onRequestPermissionsResult), handed to the launcher that asked. */
        @JvmStatic
        fun deliver(activity: Activity, requestCode: Int, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // remove makes delivery one-shot: a repeated answer finds no launcher and is dropped.
            val launcher = waiting.remove(activity) ?: return
            // An empty result array counts as refused, and [GRANTED, DENIED] also gives false.
            launcher.onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}

object PermissionPrompts {
    /** The runtime permissions that the pairing's scan and link need (before Android 12, the scan's location). */
    @JvmStatic
    fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 31) arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        else arrayOf("android.permission.ACCESS_FINE_LOCATION")

    @JvmStatic
    fun granted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks again while the system still shows its prompt (not refused yet, granted meanwhile, or a rationale to show);
     * once the system refuses for good, opens the app's settings, where the user allows them.
     */
    @JvmStatic
    fun requestOrOpenSettings(driver: PermissionLauncher, permissions: Array<String>, context: Context, controller: WifiPairingController, refused: LoadingFlag<Any?>) {
        // A null refused also asks again. With refused true, nothing granted and no rationale to
        // show, the call falls through to the settings screen.
        if (refused.value != true || granted(context, permissions) || permissions.any { driver.activity.shouldShowRequestPermissionRationale(it) }) {
            driver.launch(permissions)
            return
        }
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context; the package URI
        // opens this app's details page.
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
