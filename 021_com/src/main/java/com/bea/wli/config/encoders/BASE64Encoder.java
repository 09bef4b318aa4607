/*
 * Produces one unbroken base64 string, then cuts it into fixed-width lines.
 */
package com.bea.wli.config.encoders;

import java.util.Base64;

/**
 * Base64 encoder for the config framework: text in lines of at most 76 characters,
 * each ended by a line break.
 */
public class BASE64Encoder {
    private static final int LINE_LENGTH = 76;

    /** Encodes the bytes; an empty array gives an empty string. */
    public String encodeBuffer(byte[] data) {
        String encoded = Base64.getEncoder().encodeToString(data);
        // The capacity covers the text, plus one newline per full line, plus one: 100 bytes give
        // 136 characters in lines of 76 and 60, 138 characters in all.
        StringBuilder sb = new StringBuilder(encoded.length() + encoded.length() / LINE_LENGTH + 1);
        for (int i = 0; i < encoded.length(); i += LINE_LENGTH) {
            sb.append(encoded, i, Math.min(encoded.length(), i + LINE_LENGTH)).append('\n');
        }
        return sb.toString();
    }
}
