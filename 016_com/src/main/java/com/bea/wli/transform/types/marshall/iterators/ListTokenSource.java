/*
 * Serves the tokens of a List in order, one per next call. open resets the position, so each open
 * replays the list from the start.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.List;

public class ListTokenSource implements TokenSource {

    /**
     * Create a TokenSource out of a List
     */
    public ListTokenSource (List tokens) {
        _tokens = tokens;
    }

    /**
     * Open this token source
     */
    public void open() throws XQueryException {
        if (_open) {
            throw new XQuerySystemException (1012);
        }
        _open = true;
        _pos = 0;
    }


    /**
     * Close this token source
     */
    public void close() throws XQueryException {
        if (! _open) {
            throw new XQuerySystemException (1016);
        }
        _open = false;
    }


    /**
     * Return the next token
     */
    public Token next() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }

        // size is read on every call, so items added to the list while it is open are still
        // served; past the end, each call returns null.
        if (_pos >= _tokens.size()) {
            return null;
        }

        return (Token) _tokens.get(_pos++);
    }


    private List _tokens;
    private boolean _open;
    private int _pos;


}
