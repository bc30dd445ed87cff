/*
 * Each function here stands alone and keeps no state. They are compiled into the multifile Java
 * class FloatChecks, so Java callers reach them as its static methods.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

// Thread id, socket error, URL opening and parenthesized matching.

fun currentThreadId(): Long = Thread.currentThread().id

fun matchesParenthesized(
    value: String,
    fallback: String,
): Boolean {
    // An exact match succeeds without any parenthesis check.
    if (value == fallback) return true
    // Without this check, an empty value would get past the loop and throw at substring(1, -1).
    if (value.isEmpty()) return false

    // Otherwise value must be a single parenthesized group: it starts with '(' and depth first
    // returns to 0 at its last character. "(abc)" and "( abc )" match fallback "abc". "(a)(b)"
    // fails because depth reaches 0 at index 2.
    var depth = 0
    value.forEachIndexed { index, char ->
        if (index == 0 && char != '(') return false
        if (char == '(') {
            depth += 1
        } else if (char == ')') {
            depth -= 1
            if (depth == 0 && index != value.lastIndex) return false
        }
    }

    // Only the outer pair is stripped, so "((abc))" matches "(abc)", not "abc". An unbalanced
    // "(abc" ends with depth 1 and fails.
    return depth == 0 && value.substring(1, value.lastIndex).trim() == fallback
}

fun isSocketNameError(e: AssertionError): Boolean {
    val message = e.message
    // Both a cause and a message are required; an AssertionError with the text but no cause
    // returns false.
    return if (e.cause != null && message != null) {
        // contains finds the text anywhere in the message and is case-sensitive.
        message.contains("getsockname failed")
    } else {
        false
    }
}

fun openUrl(
    context: Context,
    url: String,
) {
    // Every Throwable from startActivity is dropped, so a URL no installed app can open does
    // nothing.
    try {
        // The action string is the value of Intent.ACTION_VIEW. Uri.parse does not validate its
        // input, so a malformed URL reaches startActivity, and any failure there is dropped as
        // well.
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
    } catch (_: Throwable) {
    }
}
