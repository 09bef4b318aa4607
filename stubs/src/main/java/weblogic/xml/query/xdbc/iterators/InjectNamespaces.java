// Stand-in for the XQuery engine's namespace injector: passes a token stream on and adds the
// namespace tokens of a second stream to each top-level element, right after the element's own
// namespace tokens; a prefix the element declares itself is not added again.
package weblogic.xml.query.xdbc.iterators;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.NamespaceToken;
import weblogic.xml.query.tokens.Token;

public class InjectNamespaces extends DefaultTokenIterator {
  private final TokenIterator sequence;
  private final TokenIterator namespaces;
  private List<Token> injected;
  private final Deque<Token> pending = new ArrayDeque<Token>();
  private int depth;

  public InjectNamespaces(TokenIterator sequence, TokenIterator namespaces) {
    this.sequence = sequence;
    this.namespaces = namespaces;
  }

  protected void onOpen() throws XQueryException {
    sequence.open();
    injected = new ArrayList<Token>();
    namespaces.open();
    for (Token t; (t = namespaces.next()) != null; )
      injected.add(t);
    namespaces.close();
    pending.clear();
    depth = 0;
  }

  protected void onClose() throws XQueryException {
    sequence.close();
  }

  protected Token fetchNext() throws XQueryException {
    if (!pending.isEmpty())
      return pending.poll();
    Token t = sequence.next();
    if (t == null)
      return null;
    if (t.getKind() == Token.BEGIN_ELEMENT && depth == 0 && !injected.isEmpty()) {
      Set<String> own = new HashSet<String>();
      while (sequence.peekNext() != null && sequence.peekNext().getKind() == Token.NAMESPACE) {
        Token ns = sequence.next();
        if (ns instanceof NamespaceToken)
          own.add(((NamespaceToken) ns).getPrefix());
        pending.add(ns);
      }
      for (Token ns : injected)
        if (!(ns instanceof NamespaceToken) || own.add(((NamespaceToken) ns).getPrefix()))
          pending.add(ns);
    }
    if (Token.Kind.isNested(t))
      depth++;
    else if (Token.Kind.isEnd(t))
      depth--;
    return t;
  }
}
