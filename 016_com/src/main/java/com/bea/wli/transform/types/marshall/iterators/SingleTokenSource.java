package com.bea.wli.transform.types.marshall.iterators;

import com.bea.xquery.exceptions.XQRLException;
import com.bea.xquery.exceptions.XQRLSystemException;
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

    public void open() throws XQRLException {
        if (_open) {
            throw new XQRLSystemException (1012);
        }
        _open = true;
    }

    public void close() throws XQRLException {
        if (! _open) {
            throw new XQRLSystemException (1016);
        }
        // Resetting _consumed lets the token be returned again after reopening.
        _consumed = false;
        _open = false;
    }

    public Token next() throws XQRLException {
        if (!_open) {
            throw new XQRLSystemException (1015);
        }
        // The token is returned once per open; later calls return null. A null token makes the
        // source empty.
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
