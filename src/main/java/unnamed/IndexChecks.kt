/*
 * Index and range checks that build IndexOutOfBoundsException messages with LenientFormat; with
 * JvmMultifileClass these functions join the FloatChecks class shared with other files of that
 * name. checkPositionIndexes uses badPositionIndex to pick which bound to blame.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

// Index and position checks with their messages.

/**
 * Returns normally when 0 <= index < size. A negative index is reported before size is looked at,
 * and index >= size throws IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // For example, index 5 with size 5 yields the less-than-size message, while index -1 yields
    // the negative message whatever the size.
    if (index >= 0) {
        // A negative size with a non-negative index goes to CoroutineErrors.fail instead of
        // building a message.
        if (size < 0) {
            CoroutineErrors.fail(FloatUtil.withPrefix(size, "negative size: "))
            return
        }
        message = LenientFormat.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = LenientFormat.formatTemplate("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Valid when 0 <= start <= end <= size. The message blames start when it lies outside 0..size,
    // otherwise end when it lies outside 0..size, otherwise their order. For example, start 3, end
    // 1, size 5 reports end below start.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    LenientFormat.formatTemplate("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            },
        )
    }
}

fun badPositionIndex(index: Int, size: Int, desc: String): String? {
    // A negative index is reported before any comparison with size.
    if (index < 0) {
        return LenientFormat.formatTemplate("%s (%s) must not be negative", desc, index)
    }
    // A negative size with a non-negative index goes to CoroutineErrors.fail, and null is returned
    // after it.
    if (size >= 0) {
        return LenientFormat.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    CoroutineErrors.fail(FloatUtil.withPrefix(size, "negative size: "))
    return null
}
