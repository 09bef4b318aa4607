/*
 * A static-only utility with a private constructor.
 */
package com.bea.b2b.utils;

import com.bea.eci.logging.Debug;

import java.io.PrintStream;

/**
 * Printing helpers of the B2B runtime: stack traces of caught exceptions to the debug log,
 * and byte buffers (keys, digests, signatures) as hex dumps for debug messages.
 */
public final class PrintUtils {
    private PrintUtils() {
    }

    /** Prints the stack trace to the debug stream. */
    public static void stackTrace(Throwable t) {
        stackTrace(t, Debug.getStream());
    }

    public static void stackTrace(Throwable t, PrintStream out) {
        // A null throwable prints nothing.
        if (t != null) t.printStackTrace(out);
    }

    /** The bytes as hex, 16 to a line: offset, the hex values, then the printable characters. */
    public static String printBuffer(byte[] buf) {
        if (buf == null) return "null";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i += 16) {
            StringBuffer chars = new StringBuffer();
            // OR-ing with 0x10000 forces a leading digit that substring(1) drops, giving four hex
            // digits. For example, offset 32 becomes 0x10020, which gives "0020".
            sb.append(Integer.toHexString(0x10000 | i).substring(1)).append(": ");
            for (int j = i; j < i + 16; j++) {
                if (j < buf.length) {
                    // The same trick yields two digits per byte: byte -1 masks to 0xff, becomes
                    // 0x1ff, and gives "ff".
                    sb.append(Integer.toHexString(0x100 | (buf[j] & 0xff)).substring(1)).append(' ');
                    // Only bytes 0x20 to 0x7e are shown as characters. Control bytes and bytes
                    // with the high bit set, which are negative in Java, become '.'.
                    chars.append(buf[j] >= 0x20 && buf[j] < 0x7f ? (char) buf[j] : '.');
                } else {
                    // Each missing byte on a short last line is padded with three spaces, so the
                    // character column lines up.
                    sb.append("   ");
                }
            }
            sb.append(' ').append(chars).append('\n');
        }
        return sb.toString();
    }
}
