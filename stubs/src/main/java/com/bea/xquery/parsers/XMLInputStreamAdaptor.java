// Stand-in for the older XQuery engine's XML parser adaptor: the token stream (see
// com.bea.xquery.tokens.Token) of an XML document read from a character stream (setReader,
// parsed with javax.xml.stream) or from an org.apache.xmlbeans.xml.stream.XMLInputStream.
package com.bea.xquery.parsers;

import java.io.Reader;
import java.util.ArrayDeque;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.AttributeIterator;
import org.apache.xmlbeans.xml.stream.CharacterData;
import org.apache.xmlbeans.xml.stream.ProcessingInstruction;
import org.apache.xmlbeans.xml.stream.StartElement;
import org.apache.xmlbeans.xml.stream.XMLEvent;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLName;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

import com.bea.xquery.iterators.GenericIterator;
import com.bea.xquery.schema.Constants;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.xdbc.Context;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public class XMLInputStreamAdaptor extends GenericIterator {
  private Reader reader;
  private XMLStreamReader stax;
  private XMLInputStream events;
  /** Tokens made from one event and not yet served. */
  private final ArrayDeque<Token> pending = new ArrayDeque<Token>();

  public XMLInputStreamAdaptor() {
    this(null, null);
  }

  private XMLInputStreamAdaptor(XMLInputStream events, Context context) {
    super(context);
    this.events = events;
  }

  /** The token stream of the events of an xmlbeans XML input stream. */
  public static TokenIterator getTokenIterator(XMLInputStream events) {
    return new XMLInputStreamAdaptor(events, null);
  }

  public static TokenIterator getTokenIterator(XMLInputStream events, Context context) {
    return new XMLInputStreamAdaptor(events, context);
  }

  /** Reads the document from this character stream when opened. */
  public void setReader(Reader reader) {
    this.reader = reader;
  }

  public void open() throws XQueryException {
    super.open();
    pending.clear();
    if (reader != null) {
      try {
        XMLInputFactory f = XMLInputFactory.newInstance();
        f.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
        stax = f.createXMLStreamReader(reader);
        pending.add(TokenFactory.createBeginDocument(null,
            TokenFactory.createString(stax.getEncoding() != null ? stax.getEncoding() : "UTF-8")));
      } catch (javax.xml.stream.XMLStreamException e) {
        throw new XQuerySystemException("Failed to parse the XML input", e);
      }
    }
  }

  public void close() throws XQueryException {
    try {
      if (stax != null)
        stax.close();
      if (events != null)
        events.close();
    } catch (Exception e) {
      throw new XQuerySystemException("Failed to close the XML input", e);
    } finally {
      super.close();
    }
  }

  protected Token fetchNext() throws XQueryException {
    try {
      while (pending.isEmpty()) {
        if (stax != null) {
          if (!readStax())
            return null;
        } else if (events != null) {
          if (!events.hasNext())
            return null;
          read(events.next());
        } else {
          return null;
        }
      }
      return pending.poll();
    } catch (XMLStreamException e) {
      throw new XQuerySystemException("Failed to read the XML input", e);
    } catch (javax.xml.stream.XMLStreamException e) {
      throw new XQuerySystemException("Failed to parse the XML input", e);
    }
  }

  private static QNameToken qname(String local, String uri) {
    return TokenFactory.createQName(local, uri);
  }

  private void attribute(QNameToken name, String value) {
    pending.add(TokenFactory.createBeginAttribute(name, Constants.QName.ANYSIMPLETYPE));
    pending.add(TokenFactory.createPCData(value));
    pending.add(TokenFactory.createEndAttribute());
  }

  private void text(String s) {
    if (s != null && s.length() > 0)
      pending.add(TokenFactory.createText(TokenFactory.createPCData(s)));
  }

  /** False at the end of the document. */
  private boolean readStax() throws javax.xml.stream.XMLStreamException {
    if (!stax.hasNext())
      return false;
    int e = stax.next();
    switch (e) {
      case XMLStreamConstants.START_ELEMENT:
        pending.add(TokenFactory.createBeginElement(
            qname(stax.getLocalName(), stax.getNamespaceURI()), Constants.QName.ANYTYPE));
        for (int i = 0; i < stax.getNamespaceCount(); i++) {
          String p = stax.getNamespacePrefix(i);
          pending.add(TokenFactory.createNamespace(
              qname(p == null ? "" : p, stax.getNamespaceURI(i))));
        }
        for (int i = 0; i < stax.getAttributeCount(); i++)
          attribute(qname(stax.getAttributeLocalName(i), stax.getAttributeNamespace(i)),
              stax.getAttributeValue(i));
        break;
      case XMLStreamConstants.END_ELEMENT:
        pending.add(TokenFactory.createEndElement());
        break;
      case XMLStreamConstants.CHARACTERS:
      case XMLStreamConstants.CDATA:
      case XMLStreamConstants.SPACE:
        text(stax.getText());
        break;
      case XMLStreamConstants.COMMENT:
        pending.add(TokenFactory.createComment(TokenFactory.createPCData(stax.getText())));
        break;
      case XMLStreamConstants.PROCESSING_INSTRUCTION:
        pending.add(TokenFactory.createPI(qname(stax.getPITarget(), null),
            TokenFactory.createPCData(stax.getPIData() == null ? "" : stax.getPIData())));
        break;
      case XMLStreamConstants.END_DOCUMENT:
        pending.add(TokenFactory.createEndDocument());
        break;
      default:
        break;
    }
    return true;
  }

  private void read(XMLEvent e) {
    switch (e.getType()) {
      case XMLEvent.START_DOCUMENT:
        pending.add(TokenFactory.createBeginDocument(null, TokenFactory.createString("UTF-8")));
        break;
      case XMLEvent.END_DOCUMENT:
        pending.add(TokenFactory.createEndDocument());
        break;
      case XMLEvent.START_ELEMENT: {
        StartElement s = (StartElement) e;
        XMLName n = s.getName();
        pending.add(TokenFactory.createBeginElement(qname(n.getLocalName(), n.getNamespaceUri()),
            Constants.QName.ANYTYPE));
        // the declarations made on this element: xmlns:p (prefix p) or xmlns (default)
        for (AttributeIterator a = s.getNamespaces(); a.hasNext(); ) {
          Attribute at = a.next();
          XMLName an = at.getName();
          String prefix = "xmlns".equals(an.getPrefix()) ? an.getLocalName() : "";
          pending.add(TokenFactory.createNamespace(qname(prefix, at.getValue())));
        }
        for (AttributeIterator a = s.getAttributes(); a.hasNext(); ) {
          Attribute at = a.next();
          attribute(qname(at.getName().getLocalName(), at.getName().getNamespaceUri()),
              at.getValue());
        }
        break;
      }
      case XMLEvent.END_ELEMENT:
        pending.add(TokenFactory.createEndElement());
        break;
      case XMLEvent.CHARACTER_DATA:
      case XMLEvent.SPACE:
        text(((CharacterData) e).getContent());
        break;
      case XMLEvent.COMMENT:
        pending.add(TokenFactory.createComment(
            TokenFactory.createPCData(String.valueOf(((CharacterData) e).getContent()))));
        break;
      case XMLEvent.PROCESSING_INSTRUCTION: {
        ProcessingInstruction pi = (ProcessingInstruction) e;
        pending.add(TokenFactory.createPI(qname(pi.getTarget(), null),
            TokenFactory.createPCData(pi.getData() == null ? "" : pi.getData())));
        break;
      }
      default:
        break;
    }
  }
}
