// Stand-in for the commercial SSH library's SimpleASNWriter: writes ASN.1 DER tags and
// length-prefixed values into a byte buffer.
package com.sshtools.util;

import java.io.ByteArrayOutputStream;

public class SimpleASNWriter {

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public void writeByte(int b) {
        data.write(b);
    }

    /** Writes the DER length of the value, then the value. */
    public void writeData(byte[] value) {
        int len = value.length;
        if (len < 0x80) {
            data.write(len);
        } else {
            int bytes = len > 0xFFFFFF ? 4 : len > 0xFFFF ? 3 : len > 0xFF ? 2 : 1;
            data.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                data.write((len >>> (8 * i)) & 0xFF);
            }
        }
        data.write(value, 0, len);
    }

    public byte[] toByteArray() {
        return data.toByteArray();
    }
}
