/*
 * Yields its one token on the first next after open and null after that. close clears the consumed
 * flag, so each open and close cycle yields the token again. Opening twice, closing while closed,
 * or reading while closed throws.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

/**
 * A token source that returns a single token.
 *
 */
public class SingleTokenSource implements TokenSource {

    public SingleTokenSource (Token token) {
        _token = token;
    }

    public void open() throws XQueryException {
        if (_open) {
            throw new XQuerySystemException (1012);
        }
        _open = true;
    }

    public void close() throws XQueryException {
        if (! _open) {
            throw new XQuerySystemException (1016);
        }
        _consumed = false;
        _open = false;
    }

    public Token next() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }
        // With a null token the source is simply empty, since null also marks the end of the
        // stream.
        if (_consumed)
        {
            return null;
        }
        _consumed = true;
        return _token;
    }


    private Token _token;
    private boolean _open;
    private boolean _consumed;
}
