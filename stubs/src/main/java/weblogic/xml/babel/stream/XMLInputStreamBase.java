// Stand-in for the application server's base of XML input streams (weblogic.xml.babel.stream):
// a subclass parses some input at a time into events that it queues (add/addFirst) from
// parseSome(); this class serves the queue as an org.apache.xmlbeans.xml.stream.XMLInputStream.
package weblogic.xml.babel.stream;

import java.io.Reader;

import org.apache.xmlbeans.xml.stream.ReferenceResolver;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.xml.sax.InputSource;

import weblogic.utils.collections.CircularQueue;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.events.NullEvent;

public abstract class XMLInputStreamBase implements XMLInputStream {
  protected CircularQueue elementQ = new CircularQueue(8);
  protected boolean open;
  private ReferenceResolver referenceResolver;

  /** Parses more input, queueing its events; false when no input is left. */
  protected abstract boolean parseSome() throws XMLStreamException;

  public abstract void open(InputSource inputSource) throws XMLStreamException;

  public abstract void openValidating(InputSource inputSource) throws XMLStreamException;

  public abstract void open(InputSource inputSource, ElementFactory factory, boolean validate)
      throws XMLStreamException;

  public abstract void recycle(Reader reader) throws XMLStreamException;

  public boolean add(Object event) {
    return elementQ.add(event);
  }

  public boolean addFirst(Object event) {
    elementQ.addFirst(event);
    return true;
  }

  public XMLEvent next() throws XMLStreamException {
    if (elementQ.isEmpty() && !parseSome())
      return new NullEvent();
    if (elementQ.isEmpty())
      return next();
    return (XMLEvent) elementQ.remove();
  }

  public XMLEvent peek() throws XMLStreamException {
    if (elementQ.isEmpty() && !parseSome())
      return new NullEvent();
    return (XMLEvent) elementQ.peek();
  }

  public boolean hasNext() throws XMLStreamException {
    return !elementQ.isEmpty() || parseSome();
  }

  public void skip() throws XMLStreamException {
    next();
  }

  public void skipElement() throws XMLStreamException {
    XMLEvent e = next();
    if (!e.isStartElement())
      return;
    for (int depth = 1; depth > 0 && hasNext(); ) {
      e = next();
      depth += e.isStartElement() ? 1 : e.isEndElement() ? -1 : 0;
    }
  }

  public boolean skip(int type) throws XMLStreamException {
    while (hasNext()) {
      if ((peek().getType() & type) != 0)
        return true;
      next();
    }
    return false;
  }

  public boolean skip(XMLName name) throws XMLStreamException {
    while (hasNext()) {
      XMLEvent e = peek();
      if (e.hasName() && e.getName().getLocalName().equals(name.getLocalName()))
        return true;
      next();
    }
    return false;
  }

  public boolean skip(XMLName name, int type) throws XMLStreamException {
    while (hasNext()) {
      XMLEvent e = peek();
      if ((e.getType() & type) != 0 && e.hasName()
          && e.getName().getLocalName().equals(name.getLocalName()))
        return true;
      next();
    }
    return false;
  }

  /** The events of the next element (start to end) as a stream of their own. */
  public XMLInputStream getSubStream() throws XMLStreamException {
    final java.util.List<XMLEvent> events = new java.util.ArrayList<XMLEvent>();
    XMLEvent e = next();
    events.add(e);
    if (e.isStartElement())
      for (int depth = 1; depth > 0 && hasNext(); ) {
        e = next();
        events.add(e);
        depth += e.isStartElement() ? 1 : e.isEndElement() ? -1 : 0;
      }
    return new XMLInputStreamBase() {
      private int pos;
      protected boolean parseSome() {
        if (pos >= events.size())
          return false;
        add(events.get(pos++));
        return true;
      }
      public void open(InputSource s) throws XMLStreamException { refuse(); }
      public void openValidating(InputSource s) throws XMLStreamException { refuse(); }
      public void open(InputSource s, ElementFactory f, boolean v) throws XMLStreamException { refuse(); }
      public void recycle(Reader r) throws XMLStreamException { refuse(); }
      public void close() { }
    };
  }

  private static void refuse() throws XMLStreamException {
    throw new XMLStreamException("A sub-stream reads no other input");
  }

  public ReferenceResolver getReferenceResolver() {
    return referenceResolver;
  }

  public void setReferenceResolver(ReferenceResolver resolver) {
    referenceResolver = resolver;
  }
}
