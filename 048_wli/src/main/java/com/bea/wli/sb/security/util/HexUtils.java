package com.bea.wli.sb.security.util;

import java.util.Arrays;

/**
 * Utilities for manipulating hexadecimal strings.
 */
public final class HexUtils {
    private HexUtils() {
        throw new RuntimeException("static-only class");
    }

    /**
     * Prevent cloning of this class.
     */
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * Organize a byte array into an array of strings of hex digits.
     * 
     * <p>
     * For example,
     * 
     * <pre>
     * group(new byte[] { (byte) 0xde, (byte) 0xad, (byte) 0xbe, (byte) 0xef }, 2, 1)
     * </pre>
     * 
     * results in
     * 
     * <pre>
     *     new String[][] { {&quot;DE&quot;, &quot;AD&quot;}, {&quot;BE&quot;, &quot;EF&quot;} }
     * </pre>
     * 
     * </p>
     * 
     * @param bytes
     *            the byte array.
     * @param numColumns
     *            the number of columns to group bytes into.
     * @param groupLength
     *            the number of bytes in each group (padding with space
     *            characters if necessary). Must be positive.
     * @return a two-dimensional array of strings, where each string is
     *         a run of <code>2 * groupLength</code> hexadecimal digits.
     */
    public static String[][] group(byte[] bytes, int numColumns, int groupLength) {
        if (groupLength <= 0) throw new IllegalArgumentException();
        
        // Example: 5 bytes with groupLength 2 and numColumns 2 give 3 groups in 2 rows, and row 2
        // holds one half-filled group and one "" cell. An empty input gives a zero-row array.
        int numGroups = (int) Math.ceil((double) bytes.length / (double) groupLength);
        int numRows = (int) Math.ceil((double) numGroups / (double) numColumns);
        String[][] a = new String[numRows][numColumns];
        int offset = 0;
        for (int i = 0; i < numRows; i++) {
            for (int j = 0; j < numColumns; j++) {
                a[i][j] = bytesToHex(bytes, offset, groupLength);
                offset += groupLength;
            }
        }
        return a;
    }

    private static String bytesToHex(byte[] bytes, int offset, int length) {
        if (offset < 0 || length <= 0 || bytes == null) throw new IllegalArgumentException();
        // Cells wholly past the end are "", while a partly filled final group keeps its full width
        // with trailing spaces.
        if (offset >= bytes.length) return ""; // past the end: empty cell

        char[] c = new char[length * 2];
        // Pre-filling with spaces keeps every nonempty cell at 2 * length characters even when
        // fewer bytes remain.
        Arrays.fill(c, ' '); // pad
        for (int i = 0; i < Math.min(length, bytes.length - offset); i++) {
            byte b = bytes[offset + i];
            // Masking before the shift drops the sign extension of the byte, keeping both indexes
            // in 0..15; 0xDE gives hi 13 ('D') and lo 14 ('E').
            int hi = (b & 0xf0) >> 4;
            int lo = (b & 0xf);
            c[2 * i] = hexChars[hi];
            c[2 * i + 1] = hexChars[lo];
        }
        return new String(c);
    }

    private final static char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
        'F' };

    /**
     * Perform fast conversion to an array of hexadecimal digits.
     * 
     * @param bytes
     *            the <code>byte</code>s to convert.
     * @return an array of hexadecimal digits (String representation of <code>bytes</code>).
     */
    public static char[] toHex(byte[] bytes) {
        int len = bytes.length;
        // Output is always twice the input length; an empty array gives an empty char array.
        char[] c = new char[len * 2];
        for (int i = 0; i < len; i++) {
            byte b = bytes[i];
            int hi = (b & 0xf0) >> 4;
            int lo = (b & 0xf);
            c[2 * i] = hexChars[hi];
            c[2 * i + 1] = hexChars[lo];
        }
        return c;
    }
}
