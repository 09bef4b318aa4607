// Stand-in for the XQuery engine's XML parser: reads an XML document (with the JDK's StAX
// parser) as a token stream - start of document, for each element its start token, namespace
// declarations, attributes (start, value text, end), content and end token; text, comments and
// processing instructions; end of document.
package weblogic.xml.query.parsers;

import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.schema.XMLSchemaType;
import weblogic.xml.query.tokens.BeginAttributeToken;
import weblogic.xml.query.tokens.CommentToken;
import weblogic.xml.query.tokens.NamespaceToken;
import weblogic.xml.query.tokens.ProcessingInstructionToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.TextToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.tokens.TokenFactory;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

public class Parser extends DefaultTokenIterator {
  private final Reader reader;
  private final TokenFactory factory;
  private XMLStreamReader xml;
  private final Deque<Token> pending = new ArrayDeque<Token>();
  private boolean ended;

  protected Parser(Reader reader, TokenFactory factory) {
    this.reader = reader;
    this.factory = factory;
  }

  public static TokenIterator createParser(Reader reader, TokenFactory factory) {
    return new Parser(reader, factory);
  }

  protected void onOpen() throws XQueryException {
    pending.clear();
    pending.add(new Token(Token.BEGIN_DOCUMENT));
    ended = false;
    try {
      // an empty text is an empty document
      PushbackReader in = new PushbackReader(reader, 1);
      int first = in.read();
      if (first < 0) {
        pending.add(new Token(Token.END_DOCUMENT));
        ended = true;
        return;
      }
      in.unread(first);
      XMLInputFactory f = XMLInputFactory.newInstance();
      f.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
      f.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
      f.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      xml = f.createXMLStreamReader(in);
    } catch (XMLStreamException e) {
      throw new XQueryException(e.getMessage(), e);
    } catch (IOException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  protected void onClose() throws XQueryException {
    try {
      if (xml != null)
        xml.close();
    } catch (XMLStreamException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  protected Token fetchNext() throws XQueryException {
    try {
      while (pending.isEmpty() && !ended) {
        if (!xml.hasNext()) {
          pending.add(new Token(Token.END_DOCUMENT));
          ended = true;
          break;
        }
        switch (xml.next()) {
          case XMLStreamConstants.START_ELEMENT:
            pending.add(factory.createBeginElement(
                new QNameToken(xml.getNamespaceURI(), xml.getLocalName(), xml.getPrefix()),
                XMLSchemaType.ANYTYPE));
            for (int i = 0; i < xml.getNamespaceCount(); i++)
              pending.add(new NamespaceToken(xml.getNamespacePrefix(i), xml.getNamespaceURI(i)));
            for (int i = 0; i < xml.getAttributeCount(); i++) {
              pending.add(new BeginAttributeToken(new QNameToken(xml.getAttributeNamespace(i),
                  xml.getAttributeLocalName(i), xml.getAttributePrefix(i))));
              pending.add(new TextToken(xml.getAttributeValue(i)));
              pending.add(new Token(Token.END_ATTRIBUTE));
            }
            break;
          case XMLStreamConstants.END_ELEMENT:
            pending.add(factory.createEndElement());
            break;
          case XMLStreamConstants.CHARACTERS:
          case XMLStreamConstants.CDATA:
          case XMLStreamConstants.SPACE:
            if (xml.getTextLength() > 0)
              pending.add(new TextToken(xml.getText()));
            break;
          case XMLStreamConstants.COMMENT:
            pending.add(new CommentToken(xml.getText()));
            break;
          case XMLStreamConstants.PROCESSING_INSTRUCTION:
            pending.add(new ProcessingInstructionToken(xml.getPITarget(), xml.getPIData()));
            break;
          case XMLStreamConstants.END_DOCUMENT:
            pending.add(new Token(Token.END_DOCUMENT));
            ended = true;
            break;
          default:
            break;
        }
      }
    } catch (XMLStreamException e) {
      throw new XQueryException(e.getMessage(), e);
    }
    return pending.poll();
  }
}
