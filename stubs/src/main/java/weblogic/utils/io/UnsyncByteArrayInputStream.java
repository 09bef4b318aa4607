// Stand-in for the application server's unsynchronized byte array input stream
// (weblogic.utils.io.UnsyncByteArrayInputStream): reads a byte array without locking.
package weblogic.utils.io;

import java.io.InputStream;

public class UnsyncByteArrayInputStream extends InputStream {

    protected byte[] buf;
    protected int pos;
    protected int mark;
    protected int count;

    public UnsyncByteArrayInputStream(byte[] buf) {
        this(buf, 0, buf.length);
    }

    public UnsyncByteArrayInputStream(byte[] buf, int offset, int length) {
        this.buf = buf;
        this.pos = offset;
        this.mark = offset;
        this.count = Math.min(offset + length, buf.length);
    }

    public int read() {
        return pos < count ? (buf[pos++] & 0xff) : -1;
    }

    public int read(byte[] b, int off, int len) {
        if (pos >= count) {
            return len == 0 ? 0 : -1;
        }
        int n = Math.min(len, count - pos);
        System.arraycopy(buf, pos, b, off, n);
        pos += n;
        return n;
    }

    public long skip(long n) {
        long k = Math.max(0, Math.min(n, count - pos));
        pos += (int) k;
        return k;
    }

    public int available() {
        return count - pos;
    }

    public boolean markSupported() {
        return true;
    }

    public void mark(int readlimit) {
        mark = pos;
    }

    public void reset() {
        pos = mark;
    }
}
