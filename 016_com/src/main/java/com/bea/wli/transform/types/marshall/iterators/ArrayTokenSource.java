/*
 * Chains several token sources into one stream and drains them in array order. open and close are
 * passed to every child, and _pos holds the index of the child now being read, reset to 0 on each
 * open or close.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.util.List;

public class ArrayTokenSource implements TokenSource {

    /**
     * Create a TokenSource out of a TokenSource[]
     */
    public ArrayTokenSource (TokenSource[] iterators) {
        _iterators = iterators;
    }

    /**
     * Create a TokenSource out of a List
     */
    public ArrayTokenSource (List iterators) {
        _iterators = new TokenSource [ iterators.size() ];
        iterators.toArray (_iterators);
    }

    /**
     * Open this token source
     */
    public void open() throws XQueryException {
        if (_open) {
            // A second open throws before any child is touched, so no child is opened twice.
            throw new XQuerySystemException (1012);
        }
        for (int i=0; i<_iterators.length; i++) {
            _iterators[i].open();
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
        for (int i=0; i<_iterators.length; i++) {
            _iterators[i].close();
        }
        _open = false;
        _pos = 0;
    }


    /**
     * Return the next token
     */
    public Token next() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }

        // A child returning null counts as exhausted and the next one is tried; with children
        // yielding [a], nothing, [b], calls return a, then b (after _pos moves from 0 to 2), then
        // null from then on, since _pos stays at the length.
        while (_pos < _iterators.length) {
            final Token next = _iterators[_pos].next();
            if (null != next) {
                return next;
            }
            _pos++;
        }
        return null;
    }


    private TokenSource[] _iterators;
    private boolean _open;
    private int _pos;


}
