// Stand-in for the application server's XML output stream (weblogic.xml.babel.stream): writes
// XML events as XML text to a character stream, or builds them as nodes under a DOM node.
package weblogic.xml.babel.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.ProcessingInstruction;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.xml.stream.XMLOutputStream;

public class XMLOutputStreamBase implements XMLOutputStream {
  private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

  private final Writer out;
  private final Document document;
  private final ArrayDeque<Node> parents = new ArrayDeque<Node>();
  private final ArrayDeque<String> names = new ArrayDeque<String>();
  private boolean startTagOpen;

  /** Writes XML text. */
  public XMLOutputStreamBase(Writer out) {
    this.out = out;
    this.document = null;
  }

  /** Appends the nodes to parent, a node of the document. */
  public XMLOutputStreamBase(Document document, Node parent) {
    this.out = null;
    this.document = document;
    parents.push(parent);
  }

  public void add(XMLInputStream events) throws XMLStreamException {
    while (events.hasNext()) {
      XMLEvent e = events.next();
      if (e == null)
        break;
      add(e);
    }
  }

  public void add(XMLEvent e) throws XMLStreamException {
    try {
      if (out != null)
        write(e);
      else
        build(e);
    } catch (IOException x) {
      throw new XMLStreamException(x.getMessage(), x);
    }
  }

  private static String qname(XMLName n) {
    String p = n.getPrefix();
    return p == null || p.length() == 0 ? n.getLocalName() : p + ":" + n.getLocalName();
  }

  private static String nsAttribute(XMLName n) {
    if ("xmlns".equals(n.getPrefix()))
      return "xmlns:" + n.getLocalName();
    if ("xmlns".equals(n.getLocalName()) || n.getLocalName() == null || n.getLocalName().length() == 0)
      return "xmlns";
    return "xmlns:" + n.getLocalName();
  }

  private void closeStartTag() throws IOException {
    if (startTagOpen) {
      out.write('>');
      startTagOpen = false;
    }
  }

  private void write(XMLEvent e) throws IOException {
    switch (e.getType()) {
      case XMLEvent.START_ELEMENT: {
        closeStartTag();
        StartElement s = (StartElement) e;
        String name = qname(s.getName());
        out.write("<" + name);
        for (AttributeIterator i = s.getNamespaces(); i.hasNext(); ) {
          Attribute a = i.next();
          out.write(" " + nsAttribute(a.getName()) + "=\"" + escape(a.getValue(), true) + "\"");
        }
        for (AttributeIterator i = s.getAttributes(); i.hasNext(); ) {
          Attribute a = i.next();
          out.write(" " + qname(a.getName()) + "=\"" + escape(a.getValue(), true) + "\"");
        }
        names.push(name);
        startTagOpen = true;
        break;
      }
      case XMLEvent.END_ELEMENT:
        closeStartTag();
        out.write("</" + names.pop() + ">");
        break;
      case XMLEvent.CHARACTER_DATA:
      case XMLEvent.SPACE:
        closeStartTag();
        out.write(escape(((CharacterData) e).getContent(), false));
        break;
      case XMLEvent.COMMENT:
        closeStartTag();
        out.write("<!--" + ((CharacterData) e).getContent() + "-->");
        break;
      case XMLEvent.PROCESSING_INSTRUCTION: {
        closeStartTag();
        ProcessingInstruction pi = (ProcessingInstruction) e;
        out.write("<?" + pi.getTarget() + (pi.getData() == null ? "" : " " + pi.getData()) + "?>");
        break;
      }
      default:
        break;
    }
  }

  private void build(XMLEvent e) {
    Node parent = parents.peek();
    switch (e.getType()) {
      case XMLEvent.START_ELEMENT: {
        StartElement s = (StartElement) e;
        XMLName n = s.getName();
        String uri = n.getNamespaceUri() == null || n.getNamespaceUri().length() == 0 ? null
            : n.getNamespaceUri();
        Element el = document.createElementNS(uri, qname(n));
        for (AttributeIterator i = s.getNamespaces(); i.hasNext(); ) {
          Attribute a = i.next();
          el.setAttributeNS(XMLNS, nsAttribute(a.getName()), a.getValue());
        }
        for (AttributeIterator i = s.getAttributes(); i.hasNext(); ) {
          Attribute a = i.next();
          String au = a.getName().getNamespaceUri();
          el.setAttributeNS(au == null || au.length() == 0 ? null : au, qname(a.getName()),
              a.getValue());
        }
        parent.appendChild(el);
        parents.push(el);
        break;
      }
      case XMLEvent.END_ELEMENT:
        parents.pop();
        break;
      case XMLEvent.CHARACTER_DATA:
      case XMLEvent.SPACE:
        if (parent.getNodeType() != Node.DOCUMENT_NODE)
          parent.appendChild(document.createTextNode(((CharacterData) e).getContent()));
        break;
      case XMLEvent.COMMENT:
        parent.appendChild(document.createComment(((CharacterData) e).getContent()));
        break;
      case XMLEvent.PROCESSING_INSTRUCTION: {
        ProcessingInstruction pi = (ProcessingInstruction) e;
        parent.appendChild(document.createProcessingInstruction(pi.getTarget(), pi.getData()));
        break;
      }
      default:
        break;
    }
  }

  private static String escape(String s, boolean attribute) {
    if (s == null)
      return "";
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append(attribute ? "&quot;" : "\""); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  public void flush() throws XMLStreamException {
    try {
      if (out != null) {
        closeStartTag();
        out.flush();
      }
    } catch (IOException x) {
      throw new XMLStreamException(x.getMessage(), x);
    }
  }

  public void close() throws XMLStreamException {
    flush();
  }

  public void close(boolean flush) throws XMLStreamException {
    if (flush)
      flush();
  }
}
