/*
 * Keeps one NotificationPermissionController per AccountRepository in the controller class's
 * shared instances map. The controller is built on the first request from the account's session
 * client, two context holders, the device name, the push installation id and a fresh coroutine
 * scope. Later calls with the same key return the cached controller and ignore the context they
 * pass.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The notification permission controller of each account (ComposeUtil.getOrCreateCache hands it on). */
object PermissionControllers {
    @JvmStatic
    fun createPermissionController(key: AccountRepository, context: Context): NotificationPermissionController {
        val instances = NotificationPermissionController.instances
        // The lookup and the insert happen under the map's lock, so concurrent callers with one
        // key get the same controller.
        return synchronized(instances) {
            var cached = instances.get(key)
            if (cached == null) {
                val client = RemoteSessionClient(key)
                val registrar = PushTokenRegistrar
                val applicationContext = context.applicationContext
                // The controller's holder wraps the application context, while the status
                // provider's holder wraps the context exactly as passed.
                val appContext = AppContextHolder(applicationContext, 1)
                val statusProvider = NotificationStatusProvider(AppContextHolder(context, 0))
                // Manufacturer and model are joined with a space and trimmed.
                val deviceName = StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString()
                // Fetched inside the lock, so other callers wait while it runs.
                val token = registrar.getInstallationId(context)
                // With a supervisor job, one child coroutine's failure does not cancel the scope's
                // other children.
                val job = SupervisorJob()
                // The scope uses a supervisor job and the immediate main dispatcher.
                val scope = CoroutineScope(job + Dispatchers.Main.immediate)
                val created = NotificationPermissionController(client, appContext, statusProvider, deviceName, scope, token)
                instances.put(key, created)
                cached = created
            }
            cached as NotificationPermissionController
        }
    }
}
