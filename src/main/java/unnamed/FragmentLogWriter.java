/*
 * A Writer that gathers characters and sends each finished line to the debug log under the
 * FragmentManager tag; flush and close both emit any unfinished line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class FragmentLogWriter extends Writer {
    public final StringBuilder buffer;
    public final String tag;

    public FragmentLogWriter() {
        this.buffer = new StringBuilder(128);
        this.tag = "FragmentManager";
    }

    /**
     * An empty buffer logs nothing, so blank lines and repeated flushes add no log entries; the
     * buffer is emptied after each emit.
     */
    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] cArr, int i, int i2) {
        // A newline is never stored but triggers the emit, so writing "ab\ncd" logs "ab" and keeps
        // "cd" until the next newline or flush.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
