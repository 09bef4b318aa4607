// Stand-in for the application server's MIME parse callback (weblogic.xml.saaj.mime4j.SimpleContentHandler):
// for each leaf entity the parser calls headers() with its header block, then bodyDecoded() with
// its body, transfer-decoded.
package weblogic.xml.saaj.mime4j;

import java.io.IOException;
import java.io.InputStream;

import weblogic.xml.saaj.mime4j.message.Header;

public abstract class SimpleContentHandler {

  public abstract void headers(Header header);

  /** Returns false to stop parsing after this body. */
  public abstract boolean bodyDecoded(BodyDescriptor bd, InputStream is) throws IOException;
}
