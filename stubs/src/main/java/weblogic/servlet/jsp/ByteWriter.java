// Stand-in for the application server's ByteWriter (weblogic.servlet.jsp.ByteWriter): a JSP writer that can
// take a text block already encoded to bytes.
package weblogic.servlet.jsp;

import java.io.IOException;

public interface ByteWriter {

  void write(byte[] bytes, String text) throws IOException;
}
