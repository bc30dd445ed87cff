/*
 * Supplies the particle card with its pieces. ParticleLayer and AqiScale give the layers and the
 * PM2.5 bands. The ValueTransform classes set semantics and draw a selected segment. The restart
 * classes compose a card piece again with its saved arguments, passing its flags with bit 0 set to
 * MaskUtil.updateChangedFlags. PollenPanel writes one line for each pollen type, or a single
 * no-value line when the panel is hidden.
 */
package unnamed

import com.caldevik.app.R
import java.time.Instant
import kotlin.jvm.functions.Function2

// The pieces that the outdoor particle card (ComposeUiHelpers.particleCard, its PM2.5 panel,
// layer selector, gauge, scale and source lines) calls and no file holds, written plainly from its calls.

/** The card's layers: the PM2.5 panel and the pollen panel, in the selector's order. */
enum class ParticleLayer {
    Pm25,
    Pollen;

    companion object {
        /**
         * JvmField lets Java callers read the list as a plain static field.
         */
        @JvmField
        val ENTRIES = EnumEntryList(values())
    }
}

/** The PM2.5 scale of the card: its bands (AirQualityUtils' thresholds), a band's color and its word. */
object AqiScale {
    @JvmField
    val BREAKPOINTS: DoubleArray = AirQualityUtils.PM25_THRESHOLDS

    @JvmStatic
    fun colorFor(band: Int): Int? = AirQualityUtils.colorForBand(band)

    @JvmStatic
    fun labelFor(band: Int): Int? = AirQualityUtils.BAND_WORD_RES_IDS.getOrNull(band)
}

/** A semantics block that gives its node [text] as its description (kinds 12 to 15: the scale, the value card, the selector). */
class DescriptionSemantics(@JvmField val kind: Int, private val text: String) : ValueTransform {
    /**
     * The receiver must be a SemanticsReceiver, or the cast throws ClassCastException.
     */
    override fun transform(receiver: Any?): Any {
        SemanticsHelpers.setContentDescription(receiver as SemanticsReceiver, text)
        return Unit
    }
}

/** A semantics block that marks its node a heading (the card's title). */
class HeadingSemantics(@JvmField val kind: Int) : ValueTransform {
    override fun transform(receiver: Any?): Any {
        (receiver as SemanticsReceiver).record("Heading", Unit)
        return Unit
    }
}

/** Draws a selector segment's background in [color] while it is [selected]. */
class SelectionDraw(private val color: Long, private val selected: Boolean) : ValueTransform {
    override fun transform(scope: Any?): Any {
        // An unselected segment draws nothing, so whatever lies beneath shows through.
        if (selected) {
            val draw = scope as DrawScope
            // Fills the scope's whole size, starting from its origin.
            draw.drawRect(color, 0L, draw.size, 0L)
        }
        return Unit
    }
}

/** The space that pushes a row's children apart: a weight of 1. */
object FlexibleSpace {
    @JvmStatic
    fun create(): Modifier = LayoutWeight(1.0f, true)
}

/** A spacer under the name the card's scale calls it by (see Spacers). */
object CoordinateHostUtil {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
}

/** A box over [modifier] whose content is drawn in its scope. */
object Layouts {
    @JvmStatic
    fun boxWithContent(modifier: Modifier, alignment: Any?, content: ComposableFunction3, composer: Composer, changed: Int) {
        // The content receives the shared box scope and the inner composer passed by
        // ModifierContentAlt.
        ModifierContentAlt.invoke(modifier, { inner: Any?, _: Any? -> content.invoke(BoxScopeInstance, inner, 0) }, composer, changed)
    }
}

/** Kind 1: the particle gauge's content: a gauge of the reading's share of the scale ([value], 0 to 1) in [color]. */
class GaugeContent(@JvmField val kind: Int, private val color: Long, private val value: Float?) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // The share is scaled to a percentage: 0.42 becomes 42, and a null value draws as 0.
        MessageRenderer.gauge((value ?: 0f) * 100f, color, null, null, null, null, composer as Composer, 0, 4 or 8 or 16 or 32)
        return Unit
    }
}

/** The remembered state of the card's layer, made from its initial value (kind 24). */
class InitialValueLambda(@JvmField val kind: Int, private val initial: Any?) : Callable2 {
    /**
     * Each call makes a new mutable state from the initial value, so the state is kept only if the
     * caller remembers the result.
     */
    override fun call(): Any = StateFactory.mutableStateOf(initial)
}

/** Formats the card's observation times. */
class TimeFormatter(private val formatter: java.time.format.DateTimeFormatter) {
    /**
     * The formatter must carry a time zone for any date or time field, because java.time cannot
     * format such fields of an Instant without one.
     */
    fun format(instant: Instant): String = formatter.format(instant)
}

/** Composes the particle gauge again with the same arguments. */
class GaugeRestart(private val value: Float?, private val color: Long, private val modifier: Modifier, private val flags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Bit 0 is set on the saved flags before they are passed on, as in every restart class
        // below.
        ComposeUiHelpers.particleGauge(value, color, modifier, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Kind 5: composes the layer selector again with the same arguments. */
class SelectorRestart(private val flags: Int, @JvmField val kind: Int, private val layer: ParticleLayer, private val onSelect: ValueTransform) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeUiHelpers.particleLayerSelector(layer, onSelect, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Kind 1: composes the particle scale again with the same arguments. */
class ScaleRestart(private val modifier: Modifier, private val flags: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeUiHelpers.particleScale(modifier, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Composes the PM2.5 panel again with the same arguments. */
class ReadingRestart(private val reading: ParticleLensPresentation, private val color: Long, private val flags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeUiHelpers.pm25Panel(reading, color, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Kind 12: composes the particle source lines again with the same arguments. */
class ItemRestart(private val flags: Int, @JvmField val kind: Int, private val reading: ParticleLensPresentation, private val modifier: Modifier) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        ComposeUiHelpers.particleSourceInfo(reading, modifier, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Kind 18: composes the particle card again with the same arguments. */
class MultiArgLambda(
    private val reading: ParticleLensPresentation, private val pollen: PollenPresentation, private val modifier: Modifier, private val layer: ParticleLayer,
    private val flags: Int, @JvmField val kind: Int, tracked: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Passes the saved reading, pollen, modifier and layer back to particleCard unchanged.
        ComposeUiHelpers.particleCard(reading, pollen, modifier, layer, composer as Composer, MaskUtil.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** The card's pollen panel, in plain form: each type's level, or that none is recent. */
object PollenPanel {
    /**
     * Indexed by the pollen type's ordinal, so the order here (tree, grass, weed) must follow that
     * enum's order.
     */
    private val TYPE_NAMES = intArrayOf(R.string.today_outdoor_fit_pollen_tree, R.string.today_outdoor_fit_pollen_grass, R.string.today_outdoor_fit_pollen_weed)
    /**
     * Indexed by the level's ordinal, so ordinal 0 shows no data, 1 not in season and 2 measured;
     * a larger ordinal throws.
     */
    private val LEVEL_WORDS = intArrayOf(R.string.air_pollen_no_data, R.string.air_pollen_not_in_season, R.string.air_pollen_measured)

    @JvmStatic
    fun render(pollen: PollenPresentation, composer: Composer) {
        // The group key differs by branch, 1 when visible and 0 when not, so the two branches'
        // contents stay apart when visibility flips.
        composer.startReplaceableGroup(if (pollen.visible) 1 else 0)
        if (pollen.visible) {
            for (level in pollen.levels) {
                // Every entry of levels must be a PollenTypeLevel, or the cast throws.
                val typeLevel = level as PollenTypeLevel
                ScreenSupport.text(R.string.air_pollen_level, arrayOf(StringResolver.stringResource(TYPE_NAMES[typeLevel.type.ordinal], composer),
                    StringResolver.stringResource(LEVEL_WORDS[typeLevel.level.ordinal], composer)), composer)
            }
        } else {
            ScreenSupport.text(R.string.air_pollen_no_value, arrayOf(), composer)
        }
        composer.endGroup(false)
    }
}
