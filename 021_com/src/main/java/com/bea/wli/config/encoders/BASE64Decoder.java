/*
 * Decodes base64 text through the JDK MIME decoder after stripping all whitespace.
 */
package com.bea.wli.config.encoders;

import java.io.IOException;
import java.util.Base64;

/**
 * Base64 decoder for the config framework. Line breaks and other white space in the
 * text are ignored.
 */
public class BASE64Decoder {

    /** @throws IOException if the text is not valid base64 */
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            // Wraps the JDK's unchecked error in IOException, keeping it as the cause, so callers
            // handle one checked type.
            throw new IOException("Invalid base64 data: " + e.getMessage(), e);
        }
    }
}
