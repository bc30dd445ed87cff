/*
 * Callback adapters handed to the screens, each forwarding a tap, event or result to a navigate
 * function, the PageState kept in a state holder, or the permission controller. Most carry a kind
 * number that picks the behaviour, and a kind they don't know throws. Stack changes all go through
 * PageState's navigate, replace and back, so these classes only choose the route and its argument.
 */
package unnamed

/** Kind 5: hands the screen's events on to onEvent. */
class CallbackWrapper(private val onEvent: Action1, private val kind: Int) : Action1 {
    override fun invoke(event: Any?): Any? = onEvent.invoke(event)
}

/** Opens a fixed route: 16 the Bluetooth pairings, 17 and 18 pairing a new sensor (from Today and from the rooms). */
class NavigateAction(private val kind: Int, private val navigate: Action2) : ClickAction {
    /**
     * Kinds 17 and 18 open the same pairing route with no argument; any other kind throws
     * IllegalStateException.
     */
    override fun call(): Any? = when (kind) {
        16 -> navigate.invoke(SettingsRoute.BluetoothPairings, null)
        17, 18 -> navigate.invoke(SettingsRoute.Pairing, null)
        else -> error("Unknown navigate action $kind")
    }
}

/**
 * Kind 1: Today's actions, MappingFunction under the name the navigation gives it: its payload
 * commands go to onEvent (the screen's event callback), its routes to navigate.
 */
class NavigateWithCallback(onEvent: Action1, navigate: Action2, kind: Int) : Action1 {
    /**
     * The route half is wrapped as a ComposableFunction so MappingFunction can call navigate; each
     * action is handed to dispatch.transform as is.
     */
    private val dispatch = MappingFunction(onEvent, object : ComposableFunction { override fun invoke(route: Any?, argument: Any?): Any? = navigate.invoke(route, argument) }, kind)

    override fun invoke(action: Any?): Any? = dispatch.transform(action)
}

/** Opens the device (kinds 4, 5 and 6: from the summary, the rooms and a device's rooms). */
class RouteCallback(private val kind: Int, private val navigate: Action2) : Action1 {
    /**
     * toString turns whatever id the list passes, such as an Int, into the Device route's string
     * argument.
     */
    override fun invoke(deviceId: Any?): Any? = navigate.invoke(SettingsRoute.Device, deviceId.toString())
}

/**
 * 21: pairing is done: back, then the paired device if there is one; 22: the route's argument
 * replaced; 23: the permission prompt of the controller goes through the launcher while the effect lasts;
 * 9 (a tap, call): a nearby sensor picked, its id handed to the list's callback.
 */
class BoundCallback(private val kind: Int, private val first: Any?, private val second: Any?) : Action1, ClickAction {
    /**
     * Kind 9's tap: first must be the list's ValueTransform and second the NearbyDevice, else the
     * casts throw ClassCastException.
     */
    override fun call(): Any? = (first as ValueTransform).transform((second as NearbyDevice).id)

    override fun invoke(value: Any?): Any? = when (kind) {
        21 -> {
            (second as ClickAction).call()
            // Back runs first, so the device route is pushed onto the popped stack; a null value
            // leaves only the back step.
            if (value != null) (first as Action2).invoke(SettingsRoute.Device, value.toString()) else Unit
        }
        22 -> (first as Action2).invoke(second, value)
        23 -> (first as NotificationPermissionController).let { controller ->
            controller.prompter = Prompter(second as ResultLauncher)
            // Disposing the effect clears the prompter, so the controller stops using this
            // screen's launcher once the screen leaves.
            DisposableEffectResult { controller.prompter = null }
        }
        else -> error("Unknown callback $kind")
    }
}

/** Kind 1: navigates to the route with its argument. */
class NavigateAdapter(private val kind: Int, private val navigate: Action2) : Action2 {
    override fun invoke(route: Any?, argument: Any?): Any? = navigate.invoke(route, argument)
}

/** 8 navigates to the route, 9 replaces the shown route. */
class PageStateUpdater(private val pageState: StateHolder, private val kind: Int) : Action2 {
    override fun invoke(route: Any?, argument: Any?): Any {
        val state = pageState as FloatState<PageState>
        // Kind 8 pushes, or starts a new stack for a top-level route; every other kind swaps the
        // shown route. Both clear the picked zone.
        state.value = if (kind == 8) state.value.navigate(route as SettingsRoute, argument as String?) else state.value.replace(route as SettingsRoute, argument as String?)
        return Unit
    }
}

/**
 * Kind 3: a screen's event: a picked zone (null drops it), another day range, or a payload of Today's actions (the
 * default opens the rooms, a text the device of that id, clearing drops the picked zone); any other is logged.
 */
class PageStateCallback(private val pageState: StateHolder, private val kind: Int) : Action1 {
    override fun invoke(event: Any?): Any {
        val state = pageState as FloatState<PageState>
        state.value = when (event) {
            is DayRange -> state.value.copy(dayRange = event)
            // A null event or ClearPayload is not a ZoneTotal, so the as? cast sets the selection
            // to null; a ZoneTotal becomes the selection.
            null, is ZoneTotal, ClearPayload -> state.value.copy(selection = event as? ZoneTotal)
            DefaultPayload -> state.value.navigate(SettingsRoute.Rooms, null)
            is TextPayload -> state.value.navigate(SettingsRoute.Device, event.text)
            else -> state.value.also { Logger2.logUnexpected() }
        }
        return Unit
    }
}

/** 15: back in the navigation; 16: the flag cleared (the dialog dismissed). */
class StateAction(private val state: StateHolder, private val kind: Int) : ClickAction {
    override fun call(): Any {
        // Kind 15 pops through PageState.back; any other kind treats state as a Boolean flag and
        // sets it false.
        if (kind == 15) {
            (state as FloatState<PageState>).value = (state.value as PageState).back()
        } else {
            (state as FloatState<Boolean>).value = false
        }
        return Unit
    }
}

/** Kind 8: the navigation's state, starting at initial. */
class InitialPageState(private val kind: Int, private val initial: PageState) : ClickAction {
    /**
     * Each call builds a new mutable state seeded with initial.
     */
    override fun call(): Any = StateFactory.mutableStateOf(initial)
}

/** Re-reads the notification status each time the screen's owner resumes (kind 19), while the effect lasts. */
class PermissionObserver(private val context: android.content.Context, private val lifecycle: LifecycleSource?, private val status: StateHolder, private val kind: Int) : Action1 {
    override fun invoke(scope: Any?): Any {
        // Without a lifecycle no listener is registered; with one, the status is written only on
        // later resumes, not when the effect starts.
        val remove = lifecycle?.onResume { (status as FloatState<Any?>).value = NotificationPermissions.read(context) }
        return DisposableEffectResult { remove?.run() }
    }
}

/** Kind 18: the system prompt's answer recorded by the permission controller. */
class PermissionResultHandler(private val kind: Int, private val permissions: NotificationPermissionController) : Action1 {
    override fun invoke(granted: Any?): Any {
        // Only a Boolean true counts as granted; false, null or any other value records Denied.
        permissions.recordResult(if (granted == true) PermissionResult.Granted else PermissionResult.Denied)
        return Unit
    }
}
