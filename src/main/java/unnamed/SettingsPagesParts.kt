package unnamed

// The pieces that FloatChecks.kt's settings pages (FloatChecksSettingsPages.kt) call under their short names.

/** A removed device's clean-up notice, which the devices list shows until it is dismissed: the device's name [c] and how the clean-up went [d]. */
class l13(@JvmField val c: String?, @JvmField val d: Any)

/** The clean-up found no association of the device to remove. */
object o13

/** The clean-up marked the device's data for removal. */
object n13

/** The clean-up failed. */
object m13

/** A `when` that matched none of its branches: its group, then the error the caller throws (px1 in some screens). */
object ComposerErrors {
    @JvmStatic
    fun f(composer: Composer, key: Int, changed: Boolean): RuntimeException {
        composer.startReplaceableGroup(key)
        composer.endGroup(changed)
        return NoWhenBranchMatchedException()
    }
}

/** The clean-up notice's icon (the warning icon). */
object as5 {
    @JvmStatic
    fun w(): ImageVectorRef = getWarningIcon()
}

/** Kind 24: the clean-up notice's open action, the removed devices' page. */
class ar2(@JvmField val kind: Int, private val navigate: Function2<Any?, Any?, Any?>, private val notice: Any?) : ClickAction {
    override fun call(): Any? = navigate.invoke(SettingsRoute.RemovedDevices, null)
}

/** Kind 2: a device picked in the devices list opens its settings overview. */
class ye1(@JvmField val kind: Int, private val navigate: Function2<Any?, Any?, Any?>) : ValueTransform {
    override fun transform(obj: Any?): Any? = navigate.invoke(SettingsRoute.SettingsDeviceOverview, (obj as RoomDevice).id)
}

/** Kind 8: the devices list's clean-up notice card. */
class v5(private val notice: l13, private val actions: AccountRepository, private val navigate: Function2<Any?, Any?, Any?>, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if ((composer as Composer).shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            CleanupNotice(notice, actions, navigate, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The devices list's setup section: SettingsRowLambda's device rows (pairing, removed devices, Bluetooth pairings). */
fun jn(kind: Int, navigate: Function2<Any?, Any?, Any?>) =
    SettingsRowLambda(kind, object : ComposableFunction { override fun invoke(route: Any?, argument: Any?): Any? = navigate.invoke(route, argument) })

/** DeviceListScreen's restart block. */
class k05(
    private val devices: List<*>,
    private val actions: AccountRepository,
    private val navigate: Function2<Any?, Any?, Any?>,
    private val select: ValueTransform?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        DeviceListScreen(devices, actions, navigate, select, composer as Composer, MaskUtil.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
