// Stand-in for the commercial SSH library's Base64 decoder (com.maverick.crypto.encoders), handing on to java.util.Base64.
package com.maverick.crypto.encoders;

public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String data) {
        return java.util.Base64.getMimeDecoder().decode(data.trim());
    }
}
