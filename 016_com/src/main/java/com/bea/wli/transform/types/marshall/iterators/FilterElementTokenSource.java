/*
 * Passes through a source's tokens from after its first kind-1 token. open consumes tokens up to
 * and including that first kind-1 token, and each call made at depth zero skips ahead to the next
 * kind-1 token. _level tracks the depth, rising on kind 1 and falling on kind 4.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

public class FilterElementTokenSource implements TokenSource {

    public FilterElementTokenSource(TokenSource source) {
        _source = source;
    }

    public void open() throws XQueryException {
        _source.open();
        Token token = _source.next();
        while(token!=null && token.getKind() != 1) {
            token  = _source.next();
        }
    }

    public Token next() throws XQueryException {
        Token token = null;

        if(_level == 0) {
            token = _source.next();
            while(token!=null && token.getKind() != 1) {
                token  = _source.next();
            }
            // The depth rises here even when no kind-1 token was found and null is returned.
            _level++;
        } else {
            token = _source.next();
            if (token != null) {
                if(token.getKind()==1) {
                    _level++;
                } else if(token.getKind()==4) {
                    _level--;
                }
            }
            
        }
        return token;
    }

    public void close() throws XQueryException {
        _source.close();
    }

    TokenSource _source;
    int _level;
}
