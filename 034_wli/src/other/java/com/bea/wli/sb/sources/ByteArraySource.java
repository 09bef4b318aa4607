/*
 * Exposes a byte array as a Source, streaming or writing it unchanged; transform options are
 * ignored, and a null array is treated as an empty source.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Wraps an array of bytes as a Source.
 */
public class ByteArraySource implements Source {

    /**
     * Held by reference as given to the constructor, so later changes to the array appear in the
     * output.
     */
    private final byte[] _bytes;

    public ByteArraySource(byte[] bytes) {
        _bytes = bytes;
    }

    public byte[] getBytes() {
        return _bytes;
    }

    public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {

        if (_bytes != null) {
            return new ByteArrayInputStream(_bytes);
        }
        else {
            return null;
        }
    }

    public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {

        if (_bytes != null) {
            out.write(_bytes);
        }
    }

}
