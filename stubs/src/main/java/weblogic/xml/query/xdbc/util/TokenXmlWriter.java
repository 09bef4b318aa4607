// Part of the XQuery engine stand-in: writes the streamed tokens of XML nodes (element, namespace,
// attribute, text, comment and processing-instruction tokens, whole nodes, atomic values as
// text) as XML text, declaring each namespace a name needs where it is not yet in scope.
// Document start and end tokens write nothing.
package weblogic.xml.query.xdbc.util;

import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.stream.StreamResult;

import net.sf.saxon.query.QueryResult;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.trans.XPathException;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.BeginAttributeToken;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.CommentToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.NamespaceToken;
import weblogic.xml.query.tokens.ProcessingInstructionToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.TextToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class TokenXmlWriter {
  private final StringBuilder out = new StringBuilder();
  /** Prefix bindings of the open elements, innermost first. */
  private final Deque<Map<String, String>> scopes = new ArrayDeque<Map<String, String>>();
  private StringBuilder startTag;
  private Map<String, String> startDecls;
  private String attrName;
  private StringBuilder attrValue;
  private int generated;

  /** The XML text of the tokens that the (open) source gives until it ends. */
  public static String toXml(TokenSource source) throws XQueryException {
    TokenXmlWriter w = new TokenXmlWriter();
    for (Token t; (t = source.next()) != null; )
      w.write(t);
    return w.toString();
  }

  /** XML text of a Saxon node (no XML declaration, no indenting). */
  public static String toXml(XdmNode node) throws XQueryException {
    Properties props = new Properties();
    props.setProperty(OutputKeys.METHOD, "xml");
    props.setProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    props.setProperty(OutputKeys.INDENT, "no");
    StringWriter sw = new StringWriter();
    try {
      QueryResult.serialize(node.getUnderlyingNode(), new StreamResult(sw), props);
    } catch (XPathException e) {
      throw new XQueryException(e.getMessage(), e);
    }
    return sw.toString();
  }

  public void write(Token t) throws XQueryException {
    if (attrValue != null && t.getKind() != Token.END_ATTRIBUTE) {
      attrValue.append(text(t));
      return;
    }
    switch (t.getKind()) {
      case Token.BEGIN_DOCUMENT:
      case Token.END_DOCUMENT:
        return;
      case Token.BEGIN_ELEMENT: {
        flushStart();
        scopes.push(new HashMap<String, String>());
        startDecls = new java.util.LinkedHashMap<String, String>();
        startTag = new StringBuilder("<").append(name(((BeginElementToken) t).getQName(), true));
        return;
      }
      case Token.NAMESPACE: {
        NamespaceToken ns = (NamespaceToken) t;
        if (startTag != null && !startDecls.containsKey(ns.getPrefix()))
          declare(ns.getPrefix(), ns.getURI());
        return;
      }
      case Token.BEGIN_ATTRIBUTE:
        attrName = name(((BeginAttributeToken) t).getQName(), false);
        attrValue = new StringBuilder();
        return;
      case Token.END_ATTRIBUTE:
        if (startTag != null)
          startTag.append(' ').append(attrName).append("=\"").append(escape(attrValue.toString(), true))
              .append('"');
        else
          out.append(escape(attrValue.toString(), false));
        attrValue = null;
        return;
      case Token.END_ELEMENT: {
        if (startTag != null) {
          out.append(startTag).append(declarations()).append("/>");
          startTag = null;
          lastName = null;
        } else {
          out.append("</").append(openNames.pop()).append('>');
        }
        scopes.pop();
        return;
      }
      default:
        flushStart();
        if (t instanceof FullNodeToken)
          out.append(toXml(((FullNodeToken) t).getNode()));
        else if (t instanceof CommentToken)
          out.append("<!--").append(((CommentToken) t).getText()).append("-->");
        else if (t instanceof ProcessingInstructionToken)
          out.append("<?").append(((ProcessingInstructionToken) t).getTarget()).append(' ')
              .append(((ProcessingInstructionToken) t).getData()).append("?>");
        else
          out.append(escape(text(t), false));
    }
  }

  private final Deque<String> openNames = new ArrayDeque<String>();
  private String lastName;

  private void flushStart() {
    if (startTag == null)
      return;
    out.append(startTag).append(declarations()).append('>');
    openNames.push(lastName);
    startTag = null;
  }

  private String declarations() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> d : startDecls.entrySet()) {
      sb.append(d.getKey().length() == 0 ? " xmlns" : " xmlns:" + d.getKey()).append("=\"")
          .append(escape(d.getValue(), true)).append('"');
    }
    return sb.toString();
  }

  private void declare(String prefix, String uri) {
    startDecls.put(prefix, uri);
    scopes.peek().put(prefix, uri);
  }

  private String lookup(String prefix) {
    for (Map<String, String> scope : scopes)
      if (scope.containsKey(prefix))
        return scope.get(prefix);
    return "xml".equals(prefix) ? "http://www.w3.org/XML/1998/namespace" : prefix.length() == 0 ? "" : null;
  }

  /** The lexical name, declaring the namespace on the current start tag when needed. */
  private String name(QNameToken q, boolean element) {
    String uri = q.getNamespaceURI();
    String prefix = q.getPrefix();
    if (!element && uri.length() > 0 && prefix.length() == 0) {
      List<String> taken = new ArrayList<String>();
      for (Map<String, String> scope : scopes)
        for (Map.Entry<String, String> e : scope.entrySet())
          if (e.getValue().equals(uri) && e.getKey().length() > 0)
            return e.getKey() + ":" + q.getLocalName();
      do
        prefix = "ns" + generated++;
      while (lookup(prefix) != null || taken.contains(prefix));
    }
    if (!uri.equals(lookup(prefix)) && !(uri.length() == 0 && !element))
      declare(prefix, uri);
    String lexical = prefix.length() > 0 ? prefix + ":" + q.getLocalName() : q.getLocalName();
    if (element)
      lastName = lexical;
    return lexical;
  }

  private static String text(Token t) {
    if (t instanceof TextToken)
      return ((TextToken) t).getContent().serialize();
    if (t instanceof AtomicToken)
      return ((AtomicToken) t).serialize();
    if (t instanceof QNameToken)
      return t.toString();
    return "";
  }

  private static String escape(String s, boolean attribute) {
    StringBuilder sb = new StringBuilder(s.length());
    for (char c : s.toCharArray()) {
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '&': sb.append("&amp;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append(attribute ? "&quot;" : "\""); break;
        case '\n': sb.append(attribute ? "&#10;" : "\n"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append(attribute ? "&#9;" : "\t"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public String toString() {
    flushStart();
    return out.toString();
  }
}
