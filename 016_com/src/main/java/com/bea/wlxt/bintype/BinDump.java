/*
 * Formats a byte array as lines of text, one line per sixteen bytes, to System.out or a given
 * stream. An empty array prints nothing.
 */
package com.bea.wlxt.bintype;

import java.io.PrintStream;

/**
 * Debugging aid: prints bytes as a hex dump, sixteen to a line, each line with its offset, the
 * bytes in hex and the printable ASCII characters.
 */
public class BinDump
{
    private BinDump()
    {
    }

    public static void HexDump(byte[] data)
    {
        HexDump(data, System.out);
    }

    public static void HexDump(byte[] data, PrintStream out)
    {
        for (int line = 0; line < data.length; line += 16)
        {
            StringBuffer hex = new StringBuffer();
            StringBuffer text = new StringBuffer();
            for (int i = line; i < line + 16; i++)
            {
                if (i < data.length)
                {
                    // The mask gives 0-255, so a negative byte prints as two hex digits: byte -1
                    // prints as ff, and as a dot in the text column.
                    int b = data[i] & 0xff;
                    hex.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0xf, 16)).append(' ');
                    text.append(b >= 0x20 && b < 0x7f ? (char) b : '.');
                }
                else
                {
                    // Pads a short last line so that its text column lines up with the lines
                    // above.
                    hex.append("   ");
                }
            }
            String offset = Integer.toHexString(line);
            // The offset is zero-padded to eight hex digits, so 32 prints as 00000020.
            out.println("00000000".substring(offset.length()) + offset + "  " + hex + " " + text);
        }
    }
}
