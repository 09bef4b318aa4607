// Stand-in for the application server's XML output stream: a sink of XML events (or of all the
// events of an input stream) written as XML text or into a DOM node.
package weblogic.xml.stream;

import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface XMLOutputStream {
  void add(XMLEvent event) throws XMLStreamException;

  void add(XMLInputStream events) throws XMLStreamException;

  void flush() throws XMLStreamException;

  void close() throws XMLStreamException;

  /** Closes the stream; with flush, what is buffered is written first. */
  void close(boolean flush) throws XMLStreamException;
}
