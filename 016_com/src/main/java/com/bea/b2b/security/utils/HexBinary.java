/*
 * A stateless static helper for decoding hex text.
 */
package com.bea.b2b.security.utils;

/**
 * Hex text (xsd:hexBinary) to bytes: two hex digits a byte, either case.
 */
public class HexBinary {

    /**
     * The bytes the hex text stands for; IllegalArgumentException for an odd length or a
     * character that is not a hex digit.
     */
    public static byte[] decode(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits: " + hex.length());
        }
        // Example: "0aFF" gives two bytes, 0x0a and 0xff (-1 as a Java byte). An empty string
        // gives an empty array.
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                // The message gives the index in the string of the bad character; when both digits
                // of a pair are bad, the high one is reported.
                throw new IllegalArgumentException("not a hex digit at " + (hi < 0 ? 2 * i : 2 * i + 1));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
