/*
 * Holds the privacy row's cached icon and two small callables: one that opens the Privacy route
 * and one that redraws PrivacyScreen with the same navigation callback.
 */
package unnamed

// The pieces that the privacy page (FloatChecksPrivacy.kt) and the settings' privacy row (ComposableBlock 13) call.

/** The privacy row's icon, built once by its first draw. */
object PanToolIconHolder {
    @JvmField var panToolIcon: ImageVectorRef? = null
}

/** Kind 5: the settings' privacy row opens the Privacy route. */
class PrivacyLambda(@JvmField val kind: Int, private val navigate: Function2<Any?, Any?, Any?>) : Callable2 {
    /**
     * kind is not read here; every call navigates to Privacy with a null second argument.
     */
    override fun call(): Any? = navigate.invoke(SettingsRoute.Privacy, null)
}

/** Kind 4: PrivacyScreen's restart block. */
class PrivacyScreenRestart(private val changed: Int, @JvmField val kind: Int, private val onNavigate: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // changed or 1 keeps every incoming flag bit and forces the lowest one on.
        PrivacyScreen(onNavigate, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}
