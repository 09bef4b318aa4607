// Stand-in for the application server's hex helper (weblogic.utils.Hex): writes bytes as hexadecimal digits;
// only the member this project calls.
package weblogic.utils;

public final class Hex {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private Hex() {
    }

    /** The first len bytes as two upper-case hex digits each, preceded by "0x" when withPrefix is set. */
    public static String asHex(byte[] bytes, int len, boolean withPrefix) {
        StringBuilder sb = new StringBuilder(len * 2 + 2);
        if (withPrefix) sb.append("0x");
        for (int i = 0; i < len; i++) {
            sb.append(DIGITS[(bytes[i] >> 4) & 0xF]).append(DIGITS[bytes[i] & 0xF]);
        }
        return sb.toString();
    }
}
