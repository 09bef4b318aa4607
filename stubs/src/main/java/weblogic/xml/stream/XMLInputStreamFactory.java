// Stand-in for the application server's XML input stream factory: the event stream of a
// document read from a byte or character stream, a file or a DOM node, optionally filtered;
// hands on to xmlbeans, which parses the document and gives its events.
package weblogic.xml.stream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.ElementFilter;
import org.apache.xmlbeans.xml.stream.ReferenceResolver;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public class XMLInputStreamFactory {
  protected XMLInputStreamFactory() {
  }

  public static XMLInputStreamFactory newInstance() {
    return new XMLInputStreamFactory();
  }

  private static XmlOptions options() {
    return new XmlOptions().setLoadLineNumbers();
  }

  public XMLInputStream newInputStream(InputStream in) throws XMLStreamException {
    try {
      return XmlObject.Factory.parse(in, options()).newXMLInputStream();
    } catch (XmlException e) {
      throw new XMLStreamException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XMLStreamException(e.getMessage(), e);
    }
  }

  public XMLInputStream newInputStream(Reader in) throws XMLStreamException {
    try {
      return XmlObject.Factory.parse(in, options()).newXMLInputStream();
    } catch (XmlException e) {
      throw new XMLStreamException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XMLStreamException(e.getMessage(), e);
    }
  }

  public XMLInputStream newInputStream(File file) throws XMLStreamException {
    try {
      return XmlObject.Factory.parse(file, options()).newXMLInputStream();
    } catch (XmlException e) {
      throw new XMLStreamException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XMLStreamException(e.getMessage(), e);
    }
  }

  public XMLInputStream newInputStream(Node node) throws XMLStreamException {
    try {
      return XmlObject.Factory.parse(node, options()).newXMLInputStream();
    } catch (XmlException e) {
      throw new XMLStreamException(e.getMessage(), e);
    }
  }

  /** The events of the document that the filter accepts. */
  public XMLInputStream newInputStream(InputStream in, ElementFilter filter)
      throws XMLStreamException {
    return filter(newInputStream(in), filter);
  }

  public XMLInputStream newInputStream(Reader in, ElementFilter filter)
      throws XMLStreamException {
    return filter(newInputStream(in), filter);
  }

  private static XMLInputStream filter(final XMLInputStream in, final ElementFilter filter) {
    return new XMLInputStream() {
      private XMLEvent peeked;

      private XMLEvent fetch() throws XMLStreamException {
        if (peeked == null)
          while (in.hasNext()) {
            XMLEvent e = in.next();
            if (filter.accept(e)) {
              peeked = e;
              break;
            }
          }
        return peeked;
      }

      public XMLEvent next() throws XMLStreamException {
        XMLEvent e = fetch();
        peeked = null;
        return e;
      }

      public boolean hasNext() throws XMLStreamException { return fetch() != null; }
      public void skip() throws XMLStreamException { next(); }
      public void skipElement() throws XMLStreamException {
        XMLEvent e = next();
        if (e == null || !e.isStartElement())
          return;
        for (int depth = 1; depth > 0 && (e = next()) != null; )
          depth += e.isStartElement() ? 1 : e.isEndElement() ? -1 : 0;
      }
      public XMLEvent peek() throws XMLStreamException { return fetch(); }
      public boolean skip(int type) throws XMLStreamException {
        for (XMLEvent e; (e = fetch()) != null; next())
          if ((e.getType() & type) != 0)
            return true;
        return false;
      }
      public boolean skip(XMLName name) throws XMLStreamException {
        for (XMLEvent e; (e = fetch()) != null; next())
          if (e.hasName() && e.getName().getLocalName().equals(name.getLocalName()))
            return true;
        return false;
      }
      public boolean skip(XMLName name, int type) throws XMLStreamException {
        for (XMLEvent e; (e = fetch()) != null; next())
          if ((e.getType() & type) != 0 && e.hasName()
              && e.getName().getLocalName().equals(name.getLocalName()))
            return true;
        return false;
      }
      public XMLInputStream getSubStream() throws XMLStreamException {
        throw new XMLStreamException("A filtered stream has no sub-streams");
      }
      public void close() throws XMLStreamException { in.close(); }
      public ReferenceResolver getReferenceResolver() { return in.getReferenceResolver(); }
      public void setReferenceResolver(ReferenceResolver r) { in.setReferenceResolver(r); }
    };
  }
}
