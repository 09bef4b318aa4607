// Stand-in for the application server's namespace-aware XML output stream
// weblogic.xml.security.utils.NamespaceAwareXOS (its XML security library): passes events on to
// another XML output stream, writing the elements and attributes of a namespace bound with
// addPrefix under that prefix, and declaring the prefix on each outermost element; an element of
// any other namespace that has no prefix gets that namespace declared as the default namespace
// where the default in scope differs.
package weblogic.xml.security.utils;

import java.util.HashMap;
import java.util.Map;
import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import weblogic.xml.stream.XMLOutputStream;
import weblogic.xml.stream.events.AttributeImpl;
import weblogic.xml.stream.events.EndElementEvent;
import weblogic.xml.stream.events.Name;
import weblogic.xml.stream.events.StartElementEvent;

public class NamespaceAwareXOS implements NSOutputStream {
  private final XMLOutputStream out;
  private final Map<String, String> prefixes = new HashMap<String, String>();
  private int depth;
  private final java.util.ArrayDeque<String> defaults = new java.util.ArrayDeque<String>();

  public NamespaceAwareXOS(XMLOutputStream out) {
    this.out = out;
  }

  public void addPrefix(String namespaceUri, String prefix) {
    prefixes.put(namespaceUri, prefix);
  }

  private XMLName rename(XMLName n) {
    String p = n.getNamespaceUri() == null ? null : prefixes.get(n.getNamespaceUri());
    return p == null ? n : new Name(n.getNamespaceUri(), n.getLocalName(), p);
  }

  public void add(XMLEvent event) throws XMLStreamException {
    if (event.getType() == XMLEvent.START_ELEMENT) {
      StartElement s = (StartElement) event;
      StartElementEvent e = new StartElementEvent(rename(s.getName()));
      for (AttributeIterator i = s.getNamespaces(); i.hasNext();) {
        e.addNamespace(i.next());
      }
      if (depth == 0) {
        for (Map.Entry<String, String> b : prefixes.entrySet()) {
          e.addNamespace(new AttributeImpl(new Name(null, b.getValue(), "xmlns"), b.getKey()));
        }
      }
      String inScope = defaults.isEmpty() ? "" : defaults.peek();
      String uri = e.getName().getNamespaceUri() == null ? "" : e.getName().getNamespaceUri();
      String prefix = e.getName().getPrefix();
      if ((prefix == null || prefix.length() == 0) && !uri.equals(inScope)) {
        e.addNamespace(new AttributeImpl(new Name(null, "xmlns", null), uri));
        inScope = uri;
      }
      defaults.push(inScope);
      for (AttributeIterator i = s.getAttributes(); i.hasNext();) {
        Attribute a = i.next();
        e.addAttribute(new AttributeImpl(rename(a.getName()), a.getValue(), a.getType()));
      }
      depth++;
      out.add(e);
    } else if (event.getType() == XMLEvent.END_ELEMENT) {
      depth--;
      defaults.poll();
      out.add(new EndElementEvent(rename(event.getName())));
    } else {
      out.add(event);
    }
  }

  public void add(XMLInputStream events) throws XMLStreamException {
    while (events.hasNext()) {
      XMLEvent e = events.next();
      if (e == null) {
        break;
      }
      add(e);
    }
  }

  public void flush() throws XMLStreamException {
    out.flush();
  }

  public void close() throws XMLStreamException {
    out.close();
  }

  public void close(boolean flush) throws XMLStreamException {
    out.close(flush);
  }
}
