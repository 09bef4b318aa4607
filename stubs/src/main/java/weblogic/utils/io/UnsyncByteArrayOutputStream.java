// Stand-in for the application server's unsynchronized byte buffer stream
// (weblogic.utils.io.UnsyncByteArrayOutputStream): a growable byte buffer without locking
// whose raw buffer can be read without a copy.
package weblogic.utils.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class UnsyncByteArrayOutputStream extends OutputStream {

    protected byte[] buf;
    protected int count;

    public UnsyncByteArrayOutputStream() {
        this(32);
    }

    public UnsyncByteArrayOutputStream(int size) {
        buf = new byte[size];
    }

    private void ensureCapacity(int min) {
        if (min > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(buf.length << 1, min));
        }
    }

    public void write(int b) {
        ensureCapacity(count + 1);
        buf[count++] = (byte) b;
    }

    public void write(byte[] b, int off, int len) {
        ensureCapacity(count + len);
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }

    public void writeTo(OutputStream out) throws IOException {
        out.write(buf, 0, count);
    }

    public void reset() {
        count = 0;
    }

    public int size() {
        return count;
    }

    /** A copy of the bytes written. */
    public byte[] toByteArray() {
        return Arrays.copyOf(buf, count);
    }

    /** The buffer itself; only the first size() bytes are content. */
    public byte[] toRawBytes() {
        return buf;
    }

    public String toString() {
        return new String(buf, 0, count);
    }

    /** The content decoded in the named charset. */
    public String toString(String charsetName) throws java.io.UnsupportedEncodingException {
        return new String(buf, 0, count, charsetName);
    }
}
