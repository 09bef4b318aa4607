// Stand-in for the older XQuery engine's serializer: writes a token stream as XML text to a
// Writer (elements, attributes, namespace declarations, text, comments, processing
// instructions; atomic values as their lexical form, separated by a space).
package com.bea.xquery.xdbc.util;

import java.io.IOException;
import java.io.Writer;

import com.bea.xquery.tokens.AtomicToken;
import com.bea.xquery.tokens.BeginAttributeToken;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.CommentToken;
import com.bea.xquery.tokens.NamespaceToken;
import com.bea.xquery.tokens.PCDataToken;
import com.bea.xquery.tokens.PIToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.TextToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public class Serializer {
  private final TokenSource source;
  private final Writer out;

  /** Writes the given source (opened and closed by process()). */
  public Serializer(TokenSource source, Writer out) {
    this.source = source;
    this.out = out;
  }

  /** Writes the sources handed to process(TokenSource). */
  public Serializer(Writer out) {
    this(null, out);
  }

  /** Opens, writes and closes the source given to the constructor. */
  public void process() throws XQueryException {
    source.open();
    try {
      write(source);
    } finally {
      source.close();
    }
  }

  /** Writes the rest of an open source (not closed here). */
  public void process(TokenSource tokens) throws XQueryException {
    write(tokens);
  }

  private void write(TokenSource tokens) throws XQueryException {
    try {
      int nameCount = 0;
      // an element's start tag stays open while attributes and namespaces follow; its name is
      // written once the namespace declarations after its begin token are known
      boolean inStartTag = false;
      QNameToken pendingElement = null;
      boolean inAttribute = false;
      boolean lastAtomic = false;
      java.util.ArrayDeque<String> names = new java.util.ArrayDeque<String>();
      java.util.ArrayDeque<java.util.Map<String, String>> scopes =
          new java.util.ArrayDeque<java.util.Map<String, String>>();
      for (Token t; (t = tokens.next()) != null; ) {
        int kind = t.getKind();
        if (pendingElement != null && kind != 8) {
          java.util.Map<String, String> scope = scopes.pop();
          java.util.Map<String, String> added = new java.util.HashMap<String, String>();
          scopes.push(scope);
          String name = qualified(pendingElement, scopes, added, true, nameCount++);
          out.write('<');
          out.write(name);
          for (java.util.Map.Entry<String, String> ns : scope.entrySet())
            declare(ns.getKey(), ns.getValue());
          for (java.util.Map.Entry<String, String> ns : added.entrySet()) {
            if (!scope.containsKey(ns.getKey()))
              declare(ns.getKey(), ns.getValue());
          }
          scope.putAll(added);
          names.push(name);
          pendingElement = null;
          inStartTag = true;
        }
        if (inStartTag && !inAttribute && kind != 2 && kind != 8) {
          out.write('>');
          inStartTag = false;
        }
        switch (kind) {
          case 1: {
            scopes.push(new java.util.HashMap<String, String>());
            pendingElement = ((BeginElementToken) t).getQName();
            lastAtomic = false;
            break;
          }
          case 4:
            out.write("</" + names.pop() + ">");
            scopes.pop();
            lastAtomic = false;
            break;
          case 2: {
            QNameToken q = ((BeginAttributeToken) t).getQName();
            java.util.Map<String, String> scope = scopes.isEmpty()
                ? new java.util.HashMap<String, String>() : scopes.peek();
            java.util.Map<String, String> added = new java.util.HashMap<String, String>();
            String name = qualified(q, scopes, added, false, nameCount++);
            for (java.util.Map.Entry<String, String> ns : added.entrySet()) {
              declare(ns.getKey(), ns.getValue());
              scope.put(ns.getKey(), ns.getValue());
            }
            out.write(" " + name + "=\"");
            inAttribute = true;
            lastAtomic = false;
            break;
          }
          case 5:
            out.write('"');
            inAttribute = false;
            break;
          case 8: {
            QNameToken q = ((NamespaceToken) t).getQName();
            String uri = q.hasURI() ? q.getURI().getValue() : "";
            if (pendingElement != null) {
              scopes.peek().put(q.getLocalName(), uri);
            } else {
              if (!scopes.isEmpty())
                scopes.peek().put(q.getLocalName(), uri);
              declare(q.getLocalName(), uri);
            }
            break;
          }
          case 3:
          case 6:
            break;
          case 10:
            escape(((TextToken) t).getContent().getValue(), inAttribute);
            lastAtomic = false;
            break;
          case 19:
            escape(((PCDataToken) t).getValue(), inAttribute);
            lastAtomic = false;
            break;
          case 7:
            out.write("<!--" + new String(((CommentToken) t).getContent().getValue()) + "-->");
            break;
          case 9: {
            PIToken pi = (PIToken) t;
            out.write("<?" + pi.getQName().getLocalName() + " "
                + new String(pi.getContent().getValue()) + "?>");
            break;
          }
          case 11:
            escape(t.toString().toCharArray(), inAttribute);
            break;
          default:
            if (t instanceof AtomicToken) {
              if (lastAtomic && !inAttribute)
                out.write(' ');
              escape(t.toString().toCharArray(), inAttribute);
              lastAtomic = true;
            } else {
              throw new XQuerySystemException("Token of kind " + kind + " cannot be serialized");
            }
        }
      }
      if (inStartTag)
        out.write('>');
      out.flush();
    } catch (IOException e) {
      throw new XQuerySystemException("Failed to write the XML text", e);
    }
  }

  /** The name with a prefix bound in the scopes; a new binding goes into added. */
  private static String qualified(QNameToken q, java.util.ArrayDeque<java.util.Map<String, String>> scopes,
      java.util.Map<String, String> added, boolean element, int n) {
    String uri = q.hasURI() ? q.getURI().getValue() : "";
    String local = q.getLocalName();
    if (uri.length() == 0) {
      if (element && !"".equals(lookup(scopes, ""))) {
        if (lookup(scopes, "") != null)
          added.put("", "");
      }
      return local;
    }
    for (java.util.Map<String, String> scope : scopes)
      for (java.util.Map.Entry<String, String> e : scope.entrySet())
        if (e.getValue().equals(uri) && (element || e.getKey().length() > 0)
            && uri.equals(lookup(scopes, e.getKey())))
          return e.getKey().length() == 0 ? local : e.getKey() + ":" + local;
    String prefix = "ns" + n;
    added.put(prefix, uri);
    return prefix + ":" + local;
  }

  private static String lookup(java.util.ArrayDeque<java.util.Map<String, String>> scopes,
      String prefix) {
    for (java.util.Map<String, String> scope : scopes)
      if (scope.containsKey(prefix))
        return scope.get(prefix);
    return null;
  }

  private void declare(String prefix, String uri) throws IOException {
    out.write(prefix.length() == 0 ? " xmlns=\"" : " xmlns:" + prefix + "=\"");
    escape(uri.toCharArray(), true);
    out.write('"');
  }

  private void escape(char[] chars, boolean attribute) throws IOException {
    for (char c : chars) {
      switch (c) {
        case '<': out.write("&lt;"); break;
        case '&': out.write("&amp;"); break;
        case '>': out.write("&gt;"); break;
        case '"': if (attribute) out.write("&quot;"); else out.write(c); break;
        default: out.write(c);
      }
    }
  }
}
