package com.bea.wli.common.xquery.iterators;

import java.util.ArrayList;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.BeginElementToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.ItemIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Returns the children of the root element of a token sequence, carrying the
 * namespace tokens seen up to the first child along with each child.
 */

public class RootElementFilterIterator extends DefaultTokenIterator {
    private TokenIterator _tokenIter;
    private TokenSource _ts;  // Well, it's sort of a token source.
    private boolean _filterTextNodes;
    private boolean _firstChildOnly;
    private ArrayList<Token> _namespaces;

    public RootElementFilterIterator(TokenIterator iterator) {
        this(iterator, false, false);
    }

    public RootElementFilterIterator(TokenIterator iterator, boolean skipText, boolean firstChildOnly) {
        // Top-level full nodes are expanded so the root's begin token and its children can be seen
        // one token at a time.
        _tokenIter = new ExpandTopLevelFullNodes(iterator);
        _filterTextNodes = skipText;
        _firstChildOnly = firstChildOnly;
    }

    protected void onOpen() throws XQueryException {
      _ts = null;
      _namespaces = new ArrayList<Token>();
      _tokenIter.open();

      // Pull tokens out until the first begin element token

      BeginElementToken root = null;
      // Tokens before the root other than namespaces are discarded; if no kind 20483 token
      // appears, the iterator returns nothing.
      Token token = _tokenIter.next();

      while (token != null) {

        // Grab namespace tokens
        if (token.getKind() == 4098) {
          _namespaces.add(token.materialize());
        } else if (token.getKind() == 20483) {
          root = (BeginElementToken) token;
          break;
        }
        token = _tokenIter.next();
      }

      // We have a root element
      if (root != null) {

        // Walk ahead to the first child without altering state
        // of the child itself.

        Token t = _tokenIter.peekNext();
        // Stops at a begin element, full node or simple token, and at a kind 4100 token unless
        // text filtering is on; peekNext leaves that token in place for the child iterator.
        while (t != null &&
               t.getKind() != 20483 &&
               t.getKind() != 4101 &&
               !Token.Kind.isSimple(t) && (_filterTextNodes || t.getKind() != 4100)) {
          if (t.getKind() == 4098) {
            _namespaces.add(t.materialize());
          }
          _tokenIter.next();
          t = _tokenIter.peekNext();
        }

        // If we found a child
        if (t != null) {
          // Each child is read with the namespace tokens collected up to the first child injected
          // ahead of it.
          _ts = new InjectNamespaces(new ItemIterator(_tokenIter), _namespaces);
          _ts.open();
        }
      }
    }

    protected void onClose() throws XQueryException {
      if (_ts != null) {
        _ts.close();
      }
      _tokenIter.close();
    }

    protected final Token fetchNext() throws XQueryException {
        if (_ts != null) {
          Token t = _ts.next();

          // With _firstChildOnly the sequence ends after the first child.
          if (t == null && ! _firstChildOnly) {
            // Then walk forward from the correct place without altering state
            // and checking that we haven't found the second child element.

            t = _tokenIter.peekNext();
            // Kind 8195 also stops this walk; reaching it or the end of the stream ends the
            // sequence. Namespace tokens skipped here are not added to the list.
            while (t != null &&
                   t.getKind() != 20483 &&
                   t.getKind() != 4101 &&
                   t.getKind() != 8195 &&
                   !Token.Kind.isSimple(t) && (_filterTextNodes || t.getKind() != 4100)) {
              _tokenIter.next();
              t = _tokenIter.peekNext();
            }

            // We have a next child: chain a new token iterator

            if (t == null || t.getKind() == 8195) {
              return null;
            }
            // The finished child's iterator is closed before the next is chained; the recursive
            // call returns the new child's first token.
            _ts.close();
            _ts = new InjectNamespaces(new ItemIterator(_tokenIter), _namespaces);
            _ts.open();
            return fetchNext();
          } else {
            return t;
          }
        }

        return null;
    }
}
