/*
 * Side effects of the main screen: launched-effect blocks that refresh readings, episodes and the
 * boot, follow sign-in, apply intent routes and run the sensor search, plus click actions that
 * refresh. Each effect is a ScreenEffect whose run gets the effect's coroutine scope, and
 * refreshReadings is the shared fetch that writes each device's result into the sensor history.
 * Navigation state, the banner, notices and jobs live in state holders passed in, and the effects
 * update them by assigning value. onEachResume repeats a fetch on each resume until the effect is
 * cancelled.
 */
package unnamed

import android.content.Context
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/** An effect of the main screen: a suspend block that a launched effect runs in its scope. */
abstract class ScreenEffect : Action2 {
    abstract suspend fun run(scope: CoroutineScope)

    @kotlin.Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // A suspend lambda of one parameter is also a Function2 taking the continuation last, so
        // this call runs run(scope) on the caller's continuation.
        val block: suspend (CoroutineScope) -> Unit = { run(it) }
        return (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
    }
}

/**
 * Fetches the home's boot, then each device's samples over the last day (its history), recorded in the
 * sensor history by device id (or that it has none, or that its fetch failed).
 */
suspend fun refreshReadings(homeService: AccountRepository) {
    // A failing boot fetch is not caught here and ends the whole refresh before any device is
    // touched.
    val payload = homeService.refreshBoot().payload
    val history = EntryWriteJob(homeService.client)
    payload.devices.forEach { device ->
        val id = (device as RoomSample).id
        // Each device gets exactly one entry: its samples, an empty result when it has none, or
        // its failure, so one failing device does not stop the rest.
        val result = try {
            history.load(id, HistoryRange.Last24h).readings.let { if (it.isEmpty()) EmptyLoadResult else LoadedResult(it) }
        } catch (e: java.util.concurrent.CancellationException) {
            // Cancellation is rethrown rather than recorded, so leaving the effect stops the loop
            // instead of marking devices failed.
            throw e
        } catch (e: Exception) {
            FailedResult2(e)
        }
        homeService.sensorHistory.record(id, homeService.clock().now(), result)
    }
}

/** Runs action now and on each resume of the lifecycle, until the effect leaves. */
private suspend fun onEachResume(lifecycle: LifecycleSource?, action: suspend () -> Unit) {
    // Without a lifecycle the action runs once.
    if (lifecycle == null) return action()
    // Listens before the first run, so that a resume while it runs is not missed.
    val resumed = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)
    val remove = lifecycle.onResume { resumed.trySend(Unit) }
    try {
        action()
        // The channel is never closed, so this loop ends only when the coroutine is cancelled, and
        // finally then removes the listener.
        for (unit in resumed) action()
    } finally {
        remove.run()
    }
}

/** Applies the intent's route (kind 3): kept as the pending banner route unless this intent was handled before the screen was recreated. */
class RequestEffect(private val uiState: RouteValue, private val lastRequest: StateHolder, private val savedFlag: StateHolder, private val banner: StateHolder, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val last = lastRequest as FloatState<Any?>
        if (last.value == uiState.requestId) return
        // Read before the writes below: no request on record while the saved flag is set means the
        // screen was recreated after this intent was handled. First launch, null and false, sets
        // the banner; after recreation, null and true, it does not.
        val restored = last.value == null && savedFlag.value == true
        last.value = uiState.requestId
        (savedFlag as FloatState<Any?>).value = true
        if (!restored && uiState.route != RouteEmpty.EMPTY) {
            (banner as FloatState<Any?>).value = BannerState(BannerKey(uiState.route, uiState.requestId))
        }
    }
}

/** Shows the pending intent route once signed in. */
class BannerEffect(private val signedIn: Boolean, private val banner: StateHolder, private val pageState: StateHolder, unused: Any?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // With nothing pending, or not yet signed in, the banner stays and is shown by a later run
        // once signed in.
        val key = (banner.value as BannerState).key ?: return
        if (!signedIn) return
        val page = pageState as FloatState<PageState>
        // Deep routes first navigate to their top-level parent, so back returns there. An
        // episode's argument is device, a colon and id; a null device with id 7 gives ":7", for
        // which RouteArgs.deviceId gives null.
        page.value = when (val route = key.route) {
            is AirDestination -> page.value.navigate(SettingsRoute.Air, null)
            is RoomsDestination -> page.value.navigate(SettingsRoute.Rooms, null)
            is RoomsForDevice -> page.value.navigate(SettingsRoute.Rooms, null).navigate(SettingsRoute.Device, route.device)
            is SettingsDestination -> page.value.navigate(SettingsRoute.Today, null).navigate(SettingsRoute.Settings, null)
            is EpisodeDestination -> page.value.navigate(SettingsRoute.Today, null).navigate(SettingsRoute.Episode, (route.device ?: "") + ":" + route.id)
            is DeviceRoute -> page.value.navigate(SettingsRoute.Pairing, route.uuid.value())
            else -> page.value.navigate(SettingsRoute.Today, null)
        }
        (banner as FloatState<Any?>).value = BannerState.HIDDEN
    }
}

/** Keeps the visited routes (kind 11) to those on the stack, forgetting the scroll positions of the routes that left. */
class TrackedRoutesEffect(private val visited: MutableSet<Any?>, private val pageState: StateHolder, private val scrollState: RouteScrollState, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val routes = (pageState.value as PageState).routes()
        // The routes that left are found before retainAll and their scroll positions dropped;
        // afterwards visited equals the stack's routes.
        visited.filter { it !in routes }.forEach { scrollState.forget(it as SettingsRoute) }
        visited.retainAll(routes)
        visited.addAll(routes)
    }
}

/** Follows sign-in and sign-out: signed out, the auth routes; signed in, the route that waited, else Today. */
class AuthChangeEffect(private val homeService: AccountRepository, private val scrollState: RouteScrollState, private val visited: MutableSet<Any?>, private val pendingRoute: StateHolder, private val pageState: StateHolder, private val banner: StateHolder, unused: Any?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val page = pageState as FloatState<PageState>
        val pending = pendingRoute as FloatState<RouteArgs?>
        val current = page.value.currentRoute()
        if (homeService.authStatus() is SignedInAuth) {
            // Just signed in while still on an auth screen: a fresh start state with the waiting
            // route pushed on it, then the pending route is cleared so it opens only once.
            if (current.route in NavigationScreensKt.AuthRoutes) {
                page.value = PageStateFactory.create().let { start -> pending.value?.let { start.navigate(it.route, it.argument) } ?: start }
                pending.value = null
            }
        } else if (current.route !in NavigationScreensKt.AuthRoutes) {
            // Signed out off the auth screens: the current route waits unless it is Today, every
            // visited route's scroll is forgotten, and the stack becomes SignIn alone.
            pending.value = if (current.route == SettingsRoute.Today) null else current
            visited.forEach { scrollState.forget(it as SettingsRoute) }
            visited.clear()
            page.value = PageState(listOf(RouteArgs(SettingsRoute.SignIn, null)), DayRange.Today, null)
        }
    }
}

/** Refreshes the picked zone's room while signed in; the running refresh is kept in selectionJob and replaced by the next. */
class SelectionEffect(private val selection: ZoneTotal?, private val signedIn: Boolean, private val homeService: AccountRepository, private val selectionJob: StateHolder, private val pageState: StateHolder, unused: Any?) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val job = selectionJob as FloatState<Job?>
        // The previous refresh is cancelled before a new one starts; a null selection or a
        // signed-out user leaves no job.
        job.value?.cancel()
        job.value = if (selection != null && signedIn) {
            // The zone's room is the home's device at its index.
            val id = ScreenSupport.devices(homeService.mobileBoot()).getOrNull(selection.index)?.id
            // An index past the device list gives no id, so no loading mark is recorded, but the
            // refresh still runs.
            id?.let { homeService.sensorHistory.record(it, homeService.clock().now(), LoadingResult) }
            // A failure of the whole refresh is recorded against the picked device only.
            scope.launch { runCatching { refreshReadings(homeService) }.onFailure { e -> id?.let { homeService.sensorHistory.record(it, Instant.now(), FailedResult2(e)) } } }
        } else null
    }
}

/** Mode 0 fetches the boot and the rooms' readings, mode 1 the episodes, now and on each resume while signed in. */
class LifecycleEffect(private val lifecycle: LifecycleSource?, private val homeService: AccountRepository, unused: Any?, private val mode: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) = onEachResume(lifecycle) {
        if (homeService.authStatus() is SignedInAuth) {
            // Failures are swallowed, so the next resume still tries again.
            runCatching { if (mode == 0) refreshReadings(homeService) else homeService.refreshSituations() }
        }
    }
}

/**
 * Kind 29: the home's devices changed, so their readings are fetched again (each not loaded until
 * then); 28: the notification registration is checked again each time the screen's owner resumes.
 */
class KeyedEffect(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (kind == 28) {
            // Kind 28 rechecks the registration on each resume until the effect leaves; every
            // other kind refreshes readings.
            return onEachResume(first as LifecycleSource?) { (second as NotificationPermissionController).awaitPermissionResult() }
        }
        val homeService = second as AccountRepository
        // With no id list nothing happens; otherwise every id is marked not loaded before one
        // refresh writes the fetched results over them.
        val ids = first as List<*>? ?: return
        ids.forEach { homeService.sensorHistory.record(it as Int, homeService.clock().now(), NotLoadedResult) }
        runCatching { refreshReadings(homeService) }
    }
}

/** Fetches the boot once signed in without one; then notes whether notifications are off while the home has devices. */
class BootEffect(private val homeService: AccountRepository, private val context: Context, private val notice: StateHolder, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (homeService.authStatus() !is SignedInAuth) return
        // The cached boot is used when present; a failed fetch ends the effect and leaves the
        // notice unchanged.
        val boot = homeService.mobileBoot() ?: runCatching { homeService.refreshBoot() }.getOrNull() ?: return
        // The notice holds the status only while the home has devices and the status is Denied or
        // ChannelsSilenced; otherwise it is cleared.
        val status = NotificationPermissions.read(context)
        (notice as FloatState<Any?>).value = if (boot.payload.devices.isNotEmpty() && !status.granted) status else null
    }
}

/** Kind 4: looks for new sensors while the rooms screen is shown. */
class ServiceEffect(private val homeService: AccountRepository, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        homeService.discovery.start()
        try {
            // Suspends until the effect leaves, so the search runs exactly as long as the effect,
            // and finally cancels it on that exit.
            awaitCancellation()
        } finally {
            homeService.discovery.cancel()
        }
    }
}

/** Kind 1: fetches the rooms' readings again. */
class ScopedServiceAction(private val scope: CoroutineContextHolder, private val homeService: AccountRepository, private val kind: Int) : ClickAction {
    override fun call(): Any {
        scope.launch { runCatching { refreshReadings(homeService) } }
        return Unit
    }
}

/** Pull to refresh: the indicator shows while the boot, the readings and the episodes are fetched. */
class RefreshAction(private val scope: CoroutineContextHolder, private val homeService: AccountRepository, private val refreshing: StateHolder) : ClickAction {
    override fun call(): Any {
        val state = refreshing as FloatState<Boolean>
        state.value = true
        scope.launch {
            try {
                // Each fetch is caught on its own, so failing readings still let the episodes
                // load; finally clears the indicator even on cancellation.
                runCatching { refreshReadings(homeService) }
                runCatching { homeService.refreshSituations() }
            } finally {
                state.value = false
            }
        }
        return Unit
    }
}

/** Registers for notifications once signed in (kind 13); the result is the screen's notice. */
class PermissionSyncEffect(private val context: Context, private val homeService: AccountRepository, private val permissions: NotificationPermissionController, private val notice: StateHolder, unused: Any?, private val kind: Int) : ScreenEffect() {
    override suspend fun run(scope: CoroutineScope) {
        if (homeService.authStatus() is SignedInAuth) {
            (notice as FloatState<Any?>).value = permissions.awaitPermissionResult()
        }
    }
}
