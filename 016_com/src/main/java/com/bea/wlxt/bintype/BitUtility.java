/*
 * Holds one static byte operation, nibble swapping; the private constructor prevents instances.
 */
package com.bea.wlxt.bintype;

/**
 * Bit operations of the binary data types.
 */
public class BitUtility
{
    private BitUtility()
    {
    }

    /** The byte with its high and low nibbles exchanged (0x12 gives 0x21). */
    public static byte swapNibbles(byte b)
    {
        return (byte) (((b & 0x0f) << 4) | ((b & 0xf0) >>> 4));
    }
}
