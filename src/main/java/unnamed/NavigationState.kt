/*
 * Holds the navigation as an immutable PageState: a stack of routes with arguments, the day range
 * and the picked zone. Every change returns a copy, which the callbacks and effects assign into a
 * state holder. Navigate, replace and back are the stack operations, and each leaves no zone
 * picked.
 */
package unnamed

/** The day a screen's history shows; back returns to Today first. */
enum class DayRange {
    Today,
    Yesterday,
}

/** A screen with its argument: a device id, or "device:episode" for an episode. */
data class RouteArgs(@JvmField val route: SettingsRoute, @JvmField val argument: String?) {
    /** The device that the route is about, or null when it names none. */
    fun deviceId(): String? {
        if (route != SettingsRoute.Device && route != SettingsRoute.Sensor && route != SettingsRoute.Episode) {
            return null
        }
        // Example: "d1:7" gives "d1", " d2 " gives "d2", and ":7" or a blank argument gives null.
        return argument?.substringBefore(':')?.trim()?.takeIf { it.isNotEmpty() }
    }
}

/** A zone that the user picked on a screen: its index of count zones. */
data class ZoneTotal(@JvmField val index: Int, @JvmField val count: Int)

/** The label key of a picked zone. */
data class ZoneLabel(@JvmField val index: Int)

/**
 * The navigation: the stack of routes (the last one shown), the day range, the picked zone, and whether
 * the shell's update prompt was answered. Top-level routes start a new stack; the others are pushed on it.
 * It is the app shell's NavState: its tab the route shown; the tab bar marks the tab of its first route that has one.
 */
data class PageState @JvmOverloads constructor(
    @JvmField val stack: List<RouteArgs>, @JvmField val dayRange: DayRange, @JvmField val selection: ZoneTotal?, @JvmField val promptAnswered: Boolean = false,
) : NavState(Navigator(stack.last().route, stack.firstNotNullOfOrNull { ShellTab.of(it.route) } ?: ShellTab.Today), stack.last().route) {
    // The constructor reads stack.last(), so a PageState needs a non-empty stack; its tab is that
    // of the first route that has one, else Today.
    fun currentRoute(): RouteArgs = stack.last()

    override fun currentEntry(): RouteArgs = currentRoute()

    /** Ready once it holds a route to show. */
    override fun isReady(): Boolean = stack.isNotEmpty()

    override fun withRoomType(route: SettingsRoute): PageState = navigate(route, null)

    // A set keeps each route once even when the stack repeats it.
    fun routes(): Set<SettingsRoute> = stack.mapTo(LinkedHashSet()) { it.route }

    fun hasHistory(): Boolean = stack.size > 1

    fun navigate(route: SettingsRoute, argument: String?): PageState {
        val next = RouteArgs(route, argument)
        // Pushing the same route twice keeps both entries, so back steps through each of them.
        return if (route in NavigationScreensKt.TopLevelRoutes) copy(stack = listOf(next), selection = null) else copy(stack = stack + next, selection = null)
    }

    // Only the top entry changes, so back still returns to the route under it; the picked zone is
    // cleared.
    fun replace(route: SettingsRoute, argument: String?): PageState = copy(stack = stack.dropLast(1) + RouteArgs(route, argument), selection = null)

    /** Back: drops the picked zone, else the top route, else returns to Today. */
    fun back(): PageState = when {
        // Example: with a picked zone on a two-route stack, two backs reach one route, and a third
        // only sets Today.
        selection != null -> copy(selection = null)
        hasHistory() -> copy(stack = stack.dropLast(1))
        else -> copy(dayRange = DayRange.Today)
    }
}

/** A route that arrived with an intent and waits to be shown: keyed by the intent's number. */
data class BannerKey(@JvmField val route: Route, @JvmField val requestId: Int)

/** The pending intent route, if any. */
data class BannerState(@JvmField val key: BannerKey?) {
    companion object {
        @JvmField val HIDDEN = BannerState(null)
    }
}
