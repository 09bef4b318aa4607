// Stand-in for the older XQuery engine's prepared statement: a query whose undeclared variables
// are external (named "$name"), bound to atomic values or token streams, then run; hands on to
// the XQuery engine stand-in (weblogic.xml.query.xdbc on Saxon). Token streams cross between
// the two token models as XML text.
package com.bea.xquery.xdbc;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;

import com.bea.xquery.iterators.GenericIterator;
import com.bea.xquery.parsers.XMLInputStreamAdaptor;
import com.bea.xquery.tokens.AtomicToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.tokens.TokenFactory;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenIterator;
import com.bea.xquery.xdbc.iterators.TokenSource;
import com.bea.xquery.xdbc.util.Serializer;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;

public class PreparedStatement {
  private static final Pattern EXTERNAL_FUNCTION = Pattern.compile(
      "declare\\s+function\\s+([\\w.:-]+)\\s*\\([^;]*?\\)\\s*(?:as\\s+[^;]*?)?external\\s*;");

  private final Connection connection;
  private final String query;
  private final weblogic.xml.query.xdbc.PreparedStatement engine;
  private final Map<String, String> boundFunctions;
  private final Map<String, XQueryType> variableTypes;

  PreparedStatement(Connection connection, String query) throws XQueryException {
    this.connection = connection;
    this.query = query;
    connection.engine().getContext().pragma(1, "auto-declare-variables", "", null);
    this.engine = connection.engine().prepareStatement(query, null);
    this.boundFunctions = new HashMap<String, String>();
    this.variableTypes = new HashMap<String, XQueryType>();
  }

  private PreparedStatement(PreparedStatement other) {
    this.connection = other.connection;
    this.query = other.query;
    this.engine = other.engine.cloneStatement();
    this.boundFunctions = new HashMap<String, String>(other.boundFunctions);
    this.variableTypes = new HashMap<String, XQueryType>(other.variableTypes);
  }

  /** The external variables (declared external or used undeclared), as "$name" strings. */
  public Set getExternalVariableNames() {
    Set<String> names = new LinkedHashSet<String>();
    for (Iterator i = engine.getExternalVariableNames().iterator(); i.hasNext(); ) {
      weblogic.xml.query.tokens.QNameToken q = (weblogic.xml.query.tokens.QNameToken) i.next();
      String prefix = q.getPrefix();
      names.add("$" + (prefix == null || prefix.length() == 0 ? "" : prefix + ":")
          + q.getLocalName());
    }
    return names;
  }

  /** The functions the query declares external and that are not bound yet, as QName tokens. */
  public Set getUnboundExternalFunctions() {
    Set<QNameToken> names = new LinkedHashSet<QNameToken>();
    for (Matcher m = EXTERNAL_FUNCTION.matcher(query); m.find(); ) {
      String name = m.group(1);
      String local = name.substring(name.indexOf(':') + 1);
      if (!boundFunctions.containsKey(local))
        names.add(TokenFactory.createQName(local));
    }
    return names;
  }

  /** Binds an external function (by local name) to the class that implements it. */
  public void bindExternalFunction(String localName, String className) throws ClassNotFoundException {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    Class.forName(className, false, loader != null ? loader : PreparedStatement.class.getClassLoader());
    boundFunctions.put(localName, className);
  }

  /** The static type of an external variable ("$name"). */
  public void setVariableType(String variable, XQueryType type) {
    variableTypes.put(variable, type);
  }

  /** Checks that the statement can run: every external function it declares is bound. */
  public void compileQuery() throws XQueryException {
    Set unbound = getUnboundExternalFunctions();
    if (!unbound.isEmpty())
      throw new XQueryException("Unbound external functions: " + unbound);
  }

  /** True if the query reads the context item, which nothing binds. */
  public boolean hasUnboundCurrentNode() {
    return engine.hasUnboundCurrentNode();
  }

  public PreparedStatement cloneStatement() {
    return new PreparedStatement(this);
  }

  private static QName name(String variable) {
    return new QName(variable.startsWith("$") ? variable.substring(1) : variable);
  }

  public void setString(String variable, String value) {
    engine.setString(name(variable), value);
  }

  public void setInteger(String variable, int value) {
    engine.setInteger(name(variable), value);
  }

  public void setFloat(String variable, float value) {
    engine.setFloat(name(variable), value);
  }

  public void setBoolean(String variable, boolean value) {
    engine.setBoolean(name(variable), value);
  }

  /**
   * Binds the variable to the items of the token stream (opened and closed here): each node as
   * its XML text read by the engine's parser, each atomic value or text as a string.
   */
  public void setComplex(String variable, TokenSource source) throws XQueryException {
    List<weblogic.xml.query.tokens.Token> items = new ArrayList<weblogic.xml.query.tokens.Token>();
    weblogic.xml.query.tokens.TokenFactory factory = new weblogic.xml.query.tokens.TokenFactory(null);
    source.open();
    try {
      Token t;
      while ((t = source.next()) != null) {
        if (Token.Kind.isBegin(t)) {
          List<Token> node = new ArrayList<Token>();
          node.add(t);
          int depth = 1;
          while (depth > 0 && (t = source.next()) != null) {
            node.add(t);
            if (Token.Kind.isBegin(t))
              depth++;
            else if (Token.Kind.isEnd(t))
              depth--;
          }
          boolean document = node.get(0).getKind() == 3;
          StringWriter text = new StringWriter();
          new Serializer(new ListSource(node), text).process();
          weblogic.xml.query.xdbc.iterators.TokenIterator parsed =
              weblogic.xml.query.parsers.Parser.createParser(new StringReader(text.toString()), factory);
          parsed.open();
          for (weblogic.xml.query.tokens.Token p; (p = parsed.next()) != null; ) {
            short k = p.getKind();
            if (document || (k != weblogic.xml.query.tokens.Token.BEGIN_DOCUMENT
                && k != weblogic.xml.query.tokens.Token.END_DOCUMENT))
              items.add(p);
          }
          parsed.close();
        } else if (t instanceof AtomicToken || t.getKind() == 10 || t.getKind() == 19) {
          items.add(new weblogic.xml.query.tokens.AtomicToken(new XdmAtomicValue(t.toString())));
        }
      }
    } finally {
      source.close();
    }
    engine.setComplex(name(variable), new weblogic.xml.query.xdbc.iterators.SimpleListIterator(items));
  }

  /** Runs the query; the result as a token stream of this engine's model. */
  public TokenIterator executeQuery() throws XQueryException {
    compileQuery();
    final weblogic.xml.query.xdbc.iterators.TokenIterator result = engine.execute();
    return new GenericIterator(connection.getContext()) {
      private final List<Token> pending = new ArrayList<Token>();
      private int pos;

      public void open() throws XQueryException {
        super.open();
        result.open();
      }

      public void close() throws XQueryException {
        result.close();
        super.close();
      }

      protected Token fetchNext() throws XQueryException {
        while (pos >= pending.size()) {
          pending.clear();
          pos = 0;
          weblogic.xml.query.tokens.Token t = result.next();
          if (t == null)
            return null;
          convert(t, pending);
        }
        return pending.get(pos++);
      }
    };
  }

  /** The tokens of this model for one token of the engine stand-in. */
  private static void convert(weblogic.xml.query.tokens.Token t, List<Token> out)
      throws XQueryException {
    if (t.getKind() == weblogic.xml.query.tokens.Token.BEGIN_DOCUMENT) {
      out.add(TokenFactory.createBeginDocument(null, null));
    } else if (t.getKind() == weblogic.xml.query.tokens.Token.END_DOCUMENT) {
      out.add(TokenFactory.createEndDocument());
    } else if (t instanceof weblogic.xml.query.tokens.FullNodeToken) {
      XdmNode node = ((weblogic.xml.query.tokens.FullNodeToken) t).getNode();
      XdmNodeKind kind = node.getNodeKind();
      if (kind == XdmNodeKind.TEXT) {
        out.add(TokenFactory.createText(node.getStringValue()));
      } else if (kind == XdmNodeKind.ATTRIBUTE) {
        out.add(TokenFactory.createBeginAttribute(TokenFactory.createQName(
            node.getNodeName().getLocalName(), node.getNodeName().getNamespaceURI()), null));
        out.add(TokenFactory.createPCData(node.getStringValue()));
        out.add(TokenFactory.createEndAttribute());
      } else {
        boolean document = kind == XdmNodeKind.DOCUMENT;
        XMLInputStreamAdaptor parsed = new XMLInputStreamAdaptor();
        parsed.setReader(new StringReader(node.toString()));
        parsed.open();
        try {
          for (Token p; (p = parsed.next()) != null; )
            if (document || (p.getKind() != 3 && p.getKind() != 6))
              out.add(p);
        } finally {
          parsed.close();
        }
      }
    } else if (t instanceof weblogic.xml.query.tokens.AtomicToken) {
      XdmAtomicValue v = ((weblogic.xml.query.tokens.AtomicToken) t).getValue();
      net.sf.saxon.s9api.QName type = v.getPrimitiveTypeName();
      QNameToken typeName = TokenFactory.createQName(type.getLocalName(), type.getNamespaceURI());
      String local = type.getLocalName();
      try {
        if (local.equals("boolean"))
          out.add(TokenFactory.createBoolean(v.getBooleanValue(), typeName));
        else if (local.equals("integer"))
          out.add(TokenFactory.createInteger(v.getLongValue(), typeName));
        else if (local.equals("double"))
          out.add(TokenFactory.createDouble(v.getDoubleValue(), typeName));
        else if (local.equals("float"))
          out.add(TokenFactory.createFloat((float) v.getDoubleValue(), typeName));
        else if (local.equals("anyURI"))
          out.add(TokenFactory.createURI(v.getStringValue(), typeName));
        else
          out.add(TokenFactory.createString(v.getStringValue(), typeName));
      } catch (SaxonApiException e) {
        throw new XQuerySystemException("Failed to read an atomic value", e);
      }
    }
  }

  /** A token source over a list. */
  private static final class ListSource implements TokenSource {
    private final List<Token> tokens;
    private int next;

    ListSource(List<Token> tokens) {
      this.tokens = tokens;
    }

    public void open() {
      next = 0;
    }

    public Token next() {
      return next < tokens.size() ? tokens.get(next++) : null;
    }

    public void close() {
    }
  }

  /** Closes the statement; the stand-in holds nothing open between executions. */
  public void close() {
  }
}
