/*
 * Result types of FontFamilyParser: a font-family resource parses either to a provider request
 * with an optional fallback or to a list of fonts. Both sit under one sealed interface, so callers
 * can handle each case with an exhaustive when.
 */
package unnamed

import com.caldevik.app.R

// A font family read from its resource by FontFamilyParser: fetched from a font provider, or a list of font files.
sealed interface FontFamilyHolder

// A font provider request: its authority, package, query and certificate lists.
class FontEntry(@JvmField val authority: String, @JvmField val packageName: String, @JvmField val query: String, @JvmField val certificates: List<*>)

// A provider family: its request, a fallback-query request, fetch strategy and timeout (ms), and a system family name.
class FontFamilyWithFallback(
    @JvmField val request: FontEntry,
    @JvmField val fallbackRequest: FontEntry?,
    @JvmField val fetchStrategy: Int,
    @JvmField val timeoutMs: Int,
    @JvmField val systemFontFamilyName: String?,
) : FontFamilyHolder

// One <font> of a family: weight, italic, variation settings, collection index and font resource id.
class FontItem(@JvmField val weight: Int, @JvmField val italic: Boolean, @JvmField val variationSettings: String?, @JvmField val ttcIndex: Int, @JvmField val resourceId: Int)

/**
 * A family given by its own font files, in the order they appear; the parser returns null rather
 * than an empty array.
 */
class FontFamilyList(@JvmField val entries: Array<FontItem>) : FontFamilyHolder

// The attribute sets of <font-family> (b) and <font> (c).
object FontFamilyAttrs {
    @JvmField val b: IntArray = R.styleable.FontFamily
    @JvmField val c: IntArray = R.styleable.FontFamilyFont
}
