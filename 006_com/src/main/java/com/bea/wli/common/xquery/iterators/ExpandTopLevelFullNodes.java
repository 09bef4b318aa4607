/*
 * Passes a token source through, replacing each top-level full-node token with the tokens of that
 * node's own source. Only one expansion is active at a time, held in _fullNode. Tokens read from
 * an expansion are returned as they are, without being expanded themselves.
 */
package com.bea.wli.common.xquery.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.FullNodeToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * This iterator expands a TokenSource to an iterator which will convert
 * top-level FullNodes to simple nodes.
 */

public class ExpandTopLevelFullNodes extends DefaultTokenIterator {
    private TokenSource _source;
    private TokenIterator _fullNode;

    public ExpandTopLevelFullNodes(TokenSource source) {
      _source = source;
    }

    public void onOpen() throws XQueryException {
      _source.open();
    }

    protected final Token fetchNext() throws XQueryException {
      Token t = null;
      // An open expansion is drained first, and once it ends it is closed and cleared so that
      // reading resumes from the outer source.
      if (_fullNode != null) {
        t = _fullNode.next();
        if (t == null) {
          _fullNode.close();
          _fullNode = null;
        }
      }

      if (t == null) {
        t = _source.next();
        // The recursive call returns the first token of the new expansion, or moves on to the
        // outer source if the expansion is empty.
        if (t != null && t.getKind() == 4101) {
          FullNodeToken fn = (FullNodeToken) t;
          _fullNode = fn.getSource();
          _fullNode.open();
          return fetchNext();
        }
      }

      return t;
    }

    public void onClose() throws XQueryException {
      // An expansion that is still open at close is closed as well.
      if (_fullNode != null) {
        _fullNode.close();
      }
      _source.close();
    }
}
