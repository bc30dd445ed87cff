/*
 * Holds small composable lambdas and one-call helpers for CommonUi's notice card, repair section
 * and device confirmation dialog. The restart blocks call the same CommonUi function again with
 * the stored changed value, 1 ORed in and passed through MaskUtil.updateChangedFlags. The content
 * lambdas emit text and buttons through ScreenSupport. UiKit and CoroutineSupport forward to
 * BorderBrush and DialogComposables.
 */
package unnamed

// The lambdas and helpers that CommonUi's maintenance pieces (noticeCard, repairSection, confirmDeviceDialog) call under the
// names they give them, held nowhere else.

/** Kind 1: a notice card's content: its title and text, then its action; kind 2: noticeCard's restart block. */
class NoticeLambda(
    private val title: String,
    private val body: String,
    private val action: String,
    private val onAction: Callback0,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Puts onAction and action into the primary constructor's order and starts changed at 0.
     */
    constructor(title: String, body: String, onAction: Callback0, action: String, kind: Int) : this(title, body, action, onAction, 0, kind)

    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        // Only kind 2 restarts noticeCard; every other kind, 1 included, draws the card's content.
        if (kind == 2) {
            CommonUi.noticeCard(title, body, action, onAction, composer, MaskUtil.updateChangedFlags(changed or 1))
        } else if (composer.shouldExecute((flags as Int) and 1, (flags and 3) != 2)) {
            ScreenSupport.text(title, composer)
            ScreenSupport.text(body, composer)
            ScreenSupport.button(action, onAction, composer)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The borders some composables ask UiKit for: a solid one of a width and colour (BorderBrush.solid). */
object UiKit {
    /**
     * Returns BorderBrush.solid with the same width and colour, adding nothing.
     */
    @JvmStatic
    fun border(width: Float, color: Long): OutlineStroke = BorderBrush.solid(width, color)
}

/** Kind 1: the repair row's action: the phone's Bluetooth pairings, for the sensor at [address] (the route's argument). */
class RepairAction(private val onOpen: Callback2, private val address: String, @JvmField val kind: Int) : Callback0 {
    /**
     * Every call opens SettingsRoute.BluetoothPairings with the stored address as its argument,
     * whatever kind holds.
     */
    override fun call(): Any? = onOpen.invoke(SettingsRoute.BluetoothPairings, address)
}

/** Kind 17: repairSection's restart block. */
class RepairRestart(private val changed: Int, @JvmField val kind: Int, private val controller: ConnectionController, private val onOpen: Callback2) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Calls repairSection again with the same controller and onOpen, and the stored changed
        // value with 1 ORed in.
        CommonUi.repairSection(controller, onOpen, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The maintenance confirmation's confirm button: the command's button label ([label]), which confirms it. */
class ConfirmButtonContent(private val onConfirm: Callback0, private val label: Int, private val confirmation: MaintenanceConfirmation) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // label is a string resource id resolved on each composition; pressing the button calls
        // onConfirm.
        ScreenSupport.button(StringResolver.stringResource(label, composer as Composer), onConfirm, composer)
        return Unit
    }
}

/** Kind 2: the maintenance confirmation's cancel button, which dismisses it. */
class DismissButtonContent(private val onDismiss: Callback0, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Draws an enabled text button that calls onDismiss, with ComposeContentLambda(5) as its
        // content.
        ComposableLambdaFactory.textButton(onDismiss, null, true, null, null, null, ComposeContentLambda(5), composer as Composer, 0, 2)
        return Unit
    }
}

/** The maintenance confirmation's title, [title], for [target]. */
class DialogTitleContent(private val title: Int, private val target: MaintenanceTargetSnapshot) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // title is passed as a resource id with an empty argument array.
        ScreenSupport.text(title, arrayOf<Any?>(), composer as Composer)
        return Unit
    }
}

/** Kind 11: a dialog's text. */
class TextContent(@JvmField val kind: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ScreenSupport.text(text, composer as Composer)
        return Unit
    }
}

/** Kind 5: confirmDeviceDialog's restart block. */
class IndexedLambda(
    private val confirmation: MaintenanceConfirmation,
    private val firmwareVersion: String,
    private val onConfirm: Callback0,
    private val onDismiss: Callback0,
    private val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Re-enters confirmDeviceDialog with the same confirmation, firmware version and
        // callbacks, and the stored changed value with 1 ORed in.
        CommonUi.confirmDeviceDialog(confirmation, firmwareVersion, onConfirm, onDismiss, composer as Composer, MaskUtil.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Dialogs as CommonUi's maintenance confirmation shows them (DialogComposables.alertDialog): its title and text before its icon. */
object CoroutineSupport {
    /**
     * Forwards every argument unchanged but reorders three: callers give title, text and icon,
     * while DialogComposables.alertDialog takes icon, title and text.
     */
    @JvmStatic
    fun alertDialog(onDismiss: Callable2, confirm: MemoizedLambda, modifier: Modifier?, dismiss: MemoizedLambda, title: MemoizedLambda, text: MemoizedLambda,
                    icon: MemoizedLambda?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: Composer,
                    changed: Int, defaults: Int) =
        DialogComposables.alertDialog(onDismiss, confirm, modifier, dismiss, icon, title, text, containerColor, iconColor, titleColor, textColor, properties,
            composer, changed, defaults)
}
