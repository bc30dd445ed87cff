/*
 * Builds messages that never fail because of a bad argument. formatTemplate walks the template
 * once and splices safeToString of each argument into the %s markers in turn. safeToString logs a
 * toString that throws an Exception and returns a bracketed description in its place. No state is
 * kept between calls.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger

/** Lenient "%s" message formatting. */
object LenientFormat {
    /**
     * Replaces each "%s" in order with the next argument via safeToString. Placeholders left
     * without an argument stay literal, and surplus arguments are appended in brackets.
     * Example: "a %s b %s" with 1 gives "a 1 b %s", and "x %s" with 1, 2, 3 gives "x 1 [2,
     * 3]".
     */
    @JvmStatic
    fun formatTemplate(template: String, vararg args: Any?): String {
        // Reserves 16 characters per argument as a first guess; the builder grows past that if
        // needed.
        val builder: StringBuilder = StringBuilder(template.length + args.size * 16)
        // argIndex counts the arguments used so far, and templateStart always points just past the
        // last %s consumed.
        var argIndex: Int = 0
        var templateStart: Int = 0
        while (argIndex < args.size) {
            // The search runs over the template, not the builder, so a "%s" inside an argument's
            // text is never replaced.
            val placeholderStart: Int = template.indexOf("%s", templateStart)
            // When no markers are left, the remaining arguments go to the bracketed tail below.
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(safeToString(args[argIndex]))
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2
            argIndex++
        }
        // Copies the template after the last marker used, so any unfilled %s is kept literally.
        builder.append(template, templateStart, template.length)
        if (argIndex < args.size) {
            // The first extra argument is preceded by " [" and each later one by ", ".
            var separator: String = " ["
            while (argIndex < args.size) {
                builder.append(separator)
                builder.append(safeToString(args[argIndex]))
                argIndex++
                separator = ", "
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * A throwing toString never escapes as an Exception. Null gives "null", and a failing call
     * yields "<Name@hash threw ExceptionName>" built from the fully qualified class name and
     * the identity hash. Throwables that are not Exceptions still propagate.
     */
    @JvmStatic
    fun safeToString(o: Any?): String {
        // Null is handled without calling anything on the object.
        if (o == null) {
            return "null"
        }
        try {
            return o.toString()
        } catch (the: Exception) {
            val simpleName: String = o.javaClass.name
            // The identity hash is used because the object's own hashCode could throw as well.
            val hex: String = Integer.toHexString(System.identityHashCode(o))
            val objectToString: String =
                FloatUtil.buildWith(StringBuilder(simpleName.length + 1 + hex.length),
                    simpleName, "@", hex)
            // The failure is logged at WARNING with the exception attached before the
            // placeholder text is returned.
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING,
                "com.google.common.base.Strings", "lenientToString",
                "Exception during lenientFormat for " + objectToString, the)
            // The result looks like <a.B@1f threw java.lang.IllegalStateException>.
            val exceptionName: String = the.javaClass.name
            // The 8 counts "<" and " threw ", and the final 1 is the closing ">".
            val builder: StringBuilder = StringBuilder(objectToString.length + 8 + exceptionName.length + 1)
            StringBuilders.appendAll(builder, "<", objectToString, " threw ", exceptionName)
            return builder.append(">").toString()
        }
    }
}
