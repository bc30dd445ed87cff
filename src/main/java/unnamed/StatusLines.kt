/*
 * Parses an HTTP or ICY status line into okhttp's StatusLine of protocol, code and message, and
 * rejects any malformed line with a ProtocolException that quotes the whole line. The file
 * compiles into the shared facade class FloatChecks, so Java callers reach parseStatusLine through
 * that name. The StatusLine built here is okhttp's internal type, not unnamed.StatusLine.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import java.net.ProtocolException
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

// An HTTP status line parsed.

/**
 * Accepts "HTTP/1.0", "HTTP/1.1" and "ICY" status lines. "HTTP/1.1 200 OK" gives HTTP_1_1, 200 and
 * "OK". "ICY 200 OK" keeps HTTP_1_0. "HTTP/1.1 404" gives an empty message.
 */
@Throws(ProtocolException::class)
fun parseStatusLine(statusLine: String): StatusLine {
    // Only an "HTTP/1.1" prefix changes this, so ICY lines and "HTTP/1.0" both report HTTP_1_0.
    var protocol = Protocol.HTTP_1_0
    val codeStart: Int
    if (statusLine.startsWith("HTTP/1.")) {
        // Nine is the length of "HTTP/1.x " with its space, so the code begins right after it.
        codeStart = 9
        // The length check runs first so that reading index 8 here, and index 7 below, cannot go
        // out of range.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Any minor digit other than 0 or 1, such as "HTTP/1.2", is rejected.
        val minorVersion = statusLine[7] - '0'
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocol = Protocol.HTTP_1_1
        }
    } else {
        if (!statusLine.startsWith("ICY ")) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Four skips "ICY ", so in "ICY 200 OK" the code spans indices 4 to 6.
        codeStart = 4
    }
    // The code is exactly three characters; a line that ends inside them is rejected.
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code =
        try {
            // A non-numeric code such as "2x0" surfaces as a ProtocolException, never as a
            // NumberFormatException.
            Integer.parseInt(statusLine.substring(codeStart, codeEnd))
        } catch (e: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
    val message: String
    // Text after the code must start with a space. That space is skipped, so the message begins at
    // codeStart + 4.
    if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // For "HTTP/1.1 200 OK", codeStart is 9 and codeEnd is 12, so the message is the substring
        // from 13, which is "OK".
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return StatusLine(protocol, code, message)
}
