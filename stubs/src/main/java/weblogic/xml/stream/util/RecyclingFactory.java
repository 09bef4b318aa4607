// Stand-in for the application server's recycling XML input stream factory: gives the event
// stream of a byte stream (remove) and takes streams back when done (add), closing them.
package weblogic.xml.stream.util;

import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import weblogic.xml.stream.XMLInputStreamFactory;

public class RecyclingFactory {
  private final XMLInputStreamFactory factory = XMLInputStreamFactory.newInstance();

  public XMLInputStream remove(InputStream in) throws XMLStreamException {
    return factory.newInputStream(in);
  }

  /** The event stream of a character stream; the caller's reader stays open (the caller closes it). */
  public XMLInputStream remove(Reader in) throws XMLStreamException {
    return factory.newInputStream(new java.io.FilterReader(in) {
      public void close() {
      }
    });
  }

  public void add(XMLInputStream stream) throws XMLStreamException {
    stream.close();
  }
}
