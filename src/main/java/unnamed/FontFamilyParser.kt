/*
 * Parses a font-family XML resource into the FontFamilies holder types. parseFontFamily reads the
 * root's attributes, then either builds a provider request, loading its Base64 certificate arrays
 * through loadBase64Arrays, or collects each font child. skipElement lets both paths step past
 * elements they do not read, and each typed array is recycled once read.
 */
package unnamed

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Xml
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// androidx.core's font-family resource parsing.
object FontFamilyParser {
    // Reads a font-family resource, where event 2 is START_TAG, 1 is END_DOCUMENT and 3 is
    // END_TAG. If attributes 0, 5 and 6 are all present, the result is a
    // FontFamilyWithFallback, with defaults 1 and 500 for attributes 3 and 4. Otherwise each
    // font child becomes a FontItem, and a family with no fonts returns null.
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontFamilyHolder? {
        // Events before the root, such as text or processing instructions, are passed over;
        // reaching the end of the document first means there is no root element.
        var type: Int
        do {
            type = parser.next()
        } while (type != 2 && type != 1)
        if (type != 2) throw XmlPullParserException("No start tag found")

        // require throws XmlPullParserException unless the parser sits on a font-family start tag.
        parser.require(2, null, "font-family")
        if (parser.name != "font-family") {
            skipElement(parser)
            return null
        }

        // Every needed attribute is read before recycle, since a recycled typed array must not be
        // read again.
        val typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.b)
        val family = typedArray.getString(0)
        val auth = typedArray.getString(5)
        val query = typedArray.getString(6)
        val altQuery = typedArray.getString(2)
        val imageResId = typedArray.getResourceId(1, 0)
        // weightSeconds is passed on as the fetchStrategy.
        val weightSeconds = typedArray.getInteger(3, 1)
        val timeoutMs = typedArray.getInteger(4, 500)
        val key = typedArray.getString(7)
        typedArray.recycle()

        return if (family != null && auth != null && query != null) {
            // Child elements of this form of family are skipped without being read.
            while (parser.next() != 3) skipElement(parser)
            // Certificates come from the resource id in attribute 1; without one the id is 0 and
            // the list is empty.
            val sigs = loadBase64Arrays(resources, imageResId)
            // The fallback shares the first two fields and the certificates with the main request
            // and differs only in its query.
            val entry = if (altQuery != null) FontEntry(family, auth, altQuery, sigs) else null
            FontFamilyWithFallback(FontEntry(family, auth, query, sigs), entry, weightSeconds, timeoutMs, key)
        } else {
            val fonts = ArrayList<FontItem>()
            // Each pass leaves the parser after a whole child, so when next() returns END_TAG it
            // is the font-family's own end tag.
            while (parser.next() != 3) {
                // Text and other non-tag events between children are ignored.
                if (parser.eventType == 2) {
                    if (parser.name == "font") {
                        val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.c)
                        // Each font attribute is read from its first index when that holds a
                        // value, otherwise from the second. For example, weight comes from 8
                        // or else 1, with a default of 400.
                        val paramIdx = if (fontAttrs.hasValue(8)) 8 else 1
                        val weight = fontAttrs.getInt(paramIdx, 400)
                        val itaIdx = if (fontAttrs.hasValue(6)) 6 else 2
                        val isItalic = 1 == fontAttrs.getInt(itaIdx, 0)
                        val ttcIdx = if (fontAttrs.hasValue(9)) 9 else 3
                        val filename = fontAttrs.getString(if (fontAttrs.hasValue(7)) 7 else 4)
                        val index = fontAttrs.getInt(ttcIdx, 0)
                        val varIdx = if (fontAttrs.hasValue(5)) 5 else 0
                        val varSettings = fontAttrs.getResourceId(varIdx, 0)
                        fontAttrs.getString(varIdx)
                        fontAttrs.recycle()
                        // Consumes the font element through its end tag, skipping any nested
                        // elements, before the outer loop goes on.
                        while (parser.next() != 3) skipElement(parser)
                        fonts.add(FontItem(weight, isItalic, filename, index, varSettings))
                    } else {
                        // Other child elements are skipped whole, together with their content.
                        skipElement(parser)
                    }
                }
            }
            // Only font children count, so a family holding only other elements also returns null.
            if (fonts.isEmpty()) null else FontFamilyList(fonts.toTypedArray())
        }
    }

    // Returns one list of decoded byte arrays per string array. Resource id 0 or an empty
    // typed array gives an empty list. If the first entry has type 1
    // (TypedValue.TYPE_REFERENCE), each entry is read as a reference to its own string array,
    // and ids of 0 are skipped. Otherwise i itself is read as a single string array. Strings
    // are decoded with Base64 flag 0 (DEFAULT), which throws IllegalArgumentException on
    // malformed input.
    @JvmStatic
    fun loadBase64Arrays(resources: Resources, i: Int): List<*> {
        if (i == 0) return Collections.emptyList<Any?>()
        // The finally block recycles this array on every exit, including the early empty return
        // and a decode exception.
        val typedArray = resources.obtainTypedArray(i)
        try {
            if (typedArray.length() == 0) return Collections.emptyList<Any?>()
            val result = ArrayList<Any>()
            // Only the first entry's type is checked, and it decides how every entry is read.
            if (typedArray.getType(0) == 1) {
                repeat(typedArray.length()) {
                    val id = typedArray.getResourceId(it, 0)
                    // For example, entries referencing array A, id 0 and array B give two inner
                    // lists, one per non-zero id.
                    if (id != 0) {
                        val imageHashArray = resources.getStringArray(id)
                        val innerList = ArrayList<Any>()
                        imageHashArray.forEach { hash -> innerList.add(Base64.decode(hash, 0)) }
                        result.add(innerList)
                    }
                }
            } else {
                // This path always yields exactly one inner list.
                val imageHashArray = resources.getStringArray(i)
                val innerList = ArrayList<Any>()
                imageHashArray.forEach { hash -> innerList.add(Base64.decode(hash, 0)) }
                result.add(innerList)
            }
            return result
        } finally {
            typedArray.recycle()
        }
    }

    // Expects the parser to sit on a START_TAG. Returns once the matching END_TAG is consumed,
    // so nested elements are skipped whole.
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipElement(parser: XmlPullParser) {
        // Depth starts at 1 for the start tag already read. Starting on <a> in <a><b/></a>, <b>
        // makes the depth 2, </b> makes it 1, and </a> makes it 0, which ends the loop.
        var depth = 1
        while (depth > 0) {
            when (parser.next()) {
                // Text and other events leave the depth unchanged.
                2 -> depth++
                3 -> depth--
            }
        }
    }
}
