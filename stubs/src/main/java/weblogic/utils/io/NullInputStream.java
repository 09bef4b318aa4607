// Stand-in for the application server's weblogic.utils.io.NullInputStream: an input stream with
// no content (always at its end).
package weblogic.utils.io;

import java.io.InputStream;

public class NullInputStream extends InputStream {
    public int read() {
        return -1;
    }
}
