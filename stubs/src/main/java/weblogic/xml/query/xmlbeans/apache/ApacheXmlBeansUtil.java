// Stand-in for the XQuery engine's bridge to Apache XmlBeans: a token stream becomes one
// XmlObject per item (nodes parsed from their XML text, an attribute as a fragment holding it,
// atomic values and text as xs:string values); an XmlObject becomes the token stream of its XML.
package weblogic.xml.query.xmlbeans.apache;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import net.sf.saxon.s9api.XdmNodeKind;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.parsers.Parser;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.BeginAttributeToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.ItemIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.util.TokenXmlWriter;

public class ApacheXmlBeansUtil {
  private ApacheXmlBeansUtil() {
  }

  public static XmlObject[] toApacheXmlObjects(TokenIterator tokens) throws XQueryException {
    List<XmlObject> objects = new ArrayList<XmlObject>();
    tokens.open();
    try {
      for (Token first; (first = tokens.peekNext()) != null; ) {
        if (first.getKind() == Token.BEGIN_DOCUMENT || first.getKind() == Token.END_DOCUMENT) {
          tokens.next();
          continue;
        }
        TokenIterator item = new ItemIterator(tokens);
        if (first instanceof FullNodeToken) {
          // an element or document as it is; another node (attribute, text, ...) in streamed form
          XdmNodeKind kind = ((FullNodeToken) first).getNode().getNodeKind();
          if (kind != XdmNodeKind.ELEMENT && kind != XdmNodeKind.DOCUMENT) {
            item = ((FullNodeToken) tokens.next()).getSource();
            item.open();
            first = item.peekNext();
          }
        }
        item.open();
        String xml = TokenXmlWriter.toXml(item);
        item.close();
        objects.add(toXmlObject(first, xml));
      }
    } finally {
      tokens.close();
    }
    return objects.toArray(new XmlObject[objects.size()]);
  }

  /** The XmlObject of one item, given its first token and its XML text. */
  private static XmlObject toXmlObject(Token first, String xml) throws XQueryException {
    if (Token.Kind.isSimple(first) || first.getKind() == Token.TEXT) {
      XmlString s = XmlString.Factory.newInstance();
      s.setStringValue(xml.length() == 0 ? "" : parseText(xml));
      return s;
    }
    if (first.getKind() == Token.BEGIN_ATTRIBUTE) {
      XmlObject fragment = XmlObject.Factory.newInstance();
      XmlCursor c = fragment.newCursor();
      c.toNextToken();
      c.insertAttributeWithValue(((BeginAttributeToken) first).getQName().asQName(),
          xml.length() == 0 ? "" : parseText(xml));
      c.dispose();
      return fragment;
    }
    return parse(xml);
  }

  public static TokenIterator toTokenIterator(XmlObject xml) throws XQueryException {
    String text = xml.xmlText(new XmlOptions().setSaveOuter().setSaveAggressiveNamespaces());
    return Parser.createParser(new StringReader(text), BasicTokenFactory.INSTANCE);
  }

  private static XmlObject parse(String xml) throws XQueryException {
    try {
      return XmlObject.Factory.parse(xml);
    } catch (XmlException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  private static String parseText(String escaped) throws XQueryException {
    return ((XmlString) parseAs("<t>" + escaped + "</t>")).getStringValue();
  }

  private static XmlObject parseAs(String xml) throws XQueryException {
    try {
      return XmlString.Factory.parse(xml);
    } catch (XmlException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }
}
