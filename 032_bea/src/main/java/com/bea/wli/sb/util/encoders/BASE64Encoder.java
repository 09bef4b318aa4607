/*
 * Splits the input into 57-byte groups and encodes each group with java.util.Base64 as one line
 * that ends in a newline. The string and byte-array forms share one loop, and the stream form
 * first gathers full groups through readLine.
 */
package com.bea.wli.sb.util.encoders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Base64 encoder used for message tracing and attachment inlining: writes the encoding in lines
 * of at most 76 characters, each ended by a line break.
 */
public class BASE64Encoder {
    private static final int LINE_LENGTH = 76;
    /** 57 input bytes give one full 76-character line. */
    private static final int BYTES_PER_LINE = LINE_LENGTH / 4 * 3;

    public String encodeBuffer(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encodeBuffer(data, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Empty input yields an empty string; the ASCII output reads the same under any
        // ASCII-compatible default charset.
        return out.toString();
    }

    public void encodeBuffer(byte[] data, OutputStream out) throws IOException {
        // Since 57 is a multiple of 3, only the last line can carry = padding. For example, 100
        // bytes give one 76-character line, then 43 bytes that become 60 characters ending in ==.
        for (int i = 0; i < data.length; i += BYTES_PER_LINE) {
            int len = Math.min(BYTES_PER_LINE, data.length - i);
            byte[] chunk = new byte[len];
            System.arraycopy(data, i, chunk, 0, len);
            out.write(Base64.getEncoder().encode(chunk));
            out.write('\n');
        }
    }

    public void encodeBuffer(InputStream in, OutputStream out) throws IOException {
        byte[] line = new byte[BYTES_PER_LINE];
        int filled;
        while ((filled = readLine(in, line)) > 0) {
            byte[] chunk = line;
            if (filled < line.length) {
                chunk = new byte[filled];
                System.arraycopy(line, 0, chunk, 0, filled);
            }
            out.write(Base64.getEncoder().encode(chunk));
            out.write('\n');
            // A short group can only come from the end of input, so it is the last line. When the
            // length is an exact multiple of 57, the next readLine returns 0 and ends the loop
            // instead.
            if (filled < line.length) {
                break;
            }
        }
    }

    private static int readLine(InputStream in, byte[] buf) throws IOException {
        int filled = 0;
        while (filled < buf.length) {
            int n = in.read(buf, filled, buf.length - filled);
            if (n < 0) {
                break;
            }
            filled += n;
        }
        return filled;
    }
}
