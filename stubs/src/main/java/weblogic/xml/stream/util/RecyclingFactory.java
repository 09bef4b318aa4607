// Stand-in for the application server's recycling XML input stream factory: gives the event
// stream of a byte stream (remove) and takes streams back when done (add), closing them.
package weblogic.xml.stream.util;

import java.io.InputStream;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import weblogic.xml.stream.XMLInputStreamFactory;

public class RecyclingFactory {
  private final XMLInputStreamFactory factory = XMLInputStreamFactory.newInstance();

  public XMLInputStream remove(InputStream in) throws XMLStreamException {
    return factory.newInputStream(in);
  }

  public void add(XMLInputStream stream) throws XMLStreamException {
    stream.close();
  }
}
