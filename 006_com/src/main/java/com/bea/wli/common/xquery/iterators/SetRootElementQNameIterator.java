/*
 * Renames the first element of a token stream by swapping its begin token for one built from a
 * given name, and passes every other token through unchanged. Top-level full nodes are expanded
 * first, so that their begin tokens can be seen and replaced.
 */
package com.bea.wli.common.xquery.iterators;

import javax.xml.namespace.QName;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.schema.XMLSchemaType;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.QNameToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Replace the first begin element token of a token sequence with one of the given name
 */
public class SetRootElementQNameIterator extends DefaultTokenIterator {
    private BeginElementToken _begin;
    private TokenSource _tokenSrc;
    private boolean _done;

    public SetRootElementQNameIterator(QName name, TokenSource tokenSrc) {
      QNameToken qname = BasicTokenFactory.INSTANCE.createQName(name);
      // The replacement token is built once, typed as anyType, and reused on every open.
      _begin = BasicTokenFactory.INSTANCE.createBeginElement(qname, XMLSchemaType.ANYTYPE);
      _tokenSrc = new ExpandTopLevelFullNodes(tokenSrc);
      _done = false;
    }

    public void onOpen() throws XQueryException { _tokenSrc.open(); }

    public void onClose() throws XQueryException {
      // Resetting _done lets a reopened stream rename its first element again.
      _done = false;
      _tokenSrc.close();
    }

    protected final Token fetchNext() throws XQueryException {
      Token t = _tokenSrc.next();

      if (!_done && t != null) {
        // Only the begin token is replaced; its matching end token and everything in between pass
        // through as read.
        if (t.getKind() == 20483) {
         _done = true;
         return _begin;
        }
      }

      return t;
    }
}
