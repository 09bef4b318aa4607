// Part of the XQuery engine stand-in: the token stream of a Saxon result. A document node is
// given as start-of-document, one full-node token per child, end-of-document; any other node
// as one full-node token; an atomic value as one atomic token.
package weblogic.xml.query.xdbc;

import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.s9api.XdmValue;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

class XdmTokenIterator implements TokenIterator {
  private final XdmValue value;
  private List<Token> tokens;
  private int next;

  XdmTokenIterator(XdmValue value) {
    this.value = value;
  }

  public void open() throws XQueryException {
    if (tokens != null)
      return;
    tokens = new ArrayList<Token>();
    for (XdmItem item : value) {
      if (item instanceof XdmNode && ((XdmNode) item).getNodeKind() == XdmNodeKind.DOCUMENT) {
        tokens.add(new Token(Token.BEGIN_DOCUMENT));
        for (XdmNode child : ((XdmNode) item).children())
          tokens.add(new FullNodeToken(child));
        tokens.add(new Token(Token.END_DOCUMENT));
      } else if (item instanceof XdmNode) {
        tokens.add(new FullNodeToken((XdmNode) item));
      } else if (item instanceof XdmAtomicValue) {
        tokens.add(new AtomicToken((XdmAtomicValue) item));
      } else {
        throw new XQueryException("a function item can not be given as a token");
      }
    }
  }

  public Token next() throws XQueryException {
    open();
    return next < tokens.size() ? tokens.get(next++) : null;
  }

  public void close() {
    next = tokens == null ? 0 : tokens.size();
  }

  public boolean isOpen() {
    return tokens != null;
  }

  private String name;

  public Token peekNext() throws XQueryException {
    open();
    return next < tokens.size() ? tokens.get(next) : null;
  }

  public boolean hasNext() throws XQueryException {
    return peekNext() != null;
  }

  public void skipToNextNode() throws XQueryException {
    Token t = next();
    int depth = t != null && Token.Kind.isNested(t) ? 1 : 0;
    while (depth > 0 && (t = next()) != null) {
      if (Token.Kind.isNested(t))
        depth++;
      else if (Token.Kind.isEnd(t))
        depth--;
    }
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
