/*
 * Reads a run of consecutive sibling ranges that share one local name as a single token stream.
 * open starts a RangeIterator at the underlying iterator's current position. When a range runs
 * out, hasNext peeks ahead to the next kind-1 or kind-4 token and starts a new range only if that
 * token is kind 1 with a matching local name; otherwise the stream ends. Neither open nor close
 * opens or closes the underlying iterator.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.BeginElementToken;
import com.bea.xquery.tokens.QNameToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

import org.apache.xmlbeans.xml.stream.XMLName;

public class ClassRangeTokenIterator implements TokenIterator {

    /**
     * Creates a ClassRangeTokenIterator
     *
     * @param tokenIter The underlying token iterator
     * @param name The element name whose local name each range must match
     */
    public ClassRangeTokenIterator (TokenIterator tokenIter, XMLName name)
    {
        _iterator = tokenIter;
        _xname = name;
    }

    // ****************************************
    // TokenIterator interface methods
    // ****************************************
    public void open() throws XQueryException {

        // check if this object is already open
        if (_open)
            throw new XQuerySystemException (1012);
        _open = true;
        _current = new RangeIterator (_iterator);
        _current.open();
    }

    public boolean isOpen() {
        return _open;
    }

    public void close() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1016);
        }
        _open = false;
        _current = null;
    }

    public Token next() throws XQueryException
    {
        return hasNext() ? _current.next() : null;
    }


    public boolean hasNext() throws XQueryException
    {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }

        if (_current == null) {
            return false;
        }

        if (_current.hasNext()) {
            return true;
        }

        // The peek leaves the found token unconsumed, so the new RangeIterator begins at it.
        final Token token = IteratorUtils.moveToNextTokenOfKind
                          (_iterator, 1, 4);

        if ((token != null)                               &&
            (token.getKind() == 1) &&
            compare (((BeginElementToken)token).getQName(), _xname) )
        {
            _current = new RangeIterator(_iterator);
            _current.open();
            // Recursing lets an empty new range fall through to the next match; for example, after
            // the first range ends, a kind-1 token with _xname's local name starts range two,
            // while a kind-4 token or another name ends everything.
            return hasNext();
        }

        // Clearing _current makes every later hasNext false without reading the underlying
        // iterator again, until close and a fresh open.
        _current = null;
        return false;
    }

    private boolean compare (QNameToken qname, XMLName xname) {
        return  qname.getName().getValue().equals (xname.getLocalName());
    }

    public Token peekNext() throws XQueryException
    {
        return  hasNext() ? _current.peekNext() : null;
    }

    public XQueryType getXQueryType() throws XQueryException
    {
        return null;
    }


    // ****************************************
    // InfosetIterator interface methods
    // ****************************************
    public void setName (String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public void setBeginTokenIndex(int index)
    {
        _iterator.setBeginTokenIndex(index);
    }

    public void setEndTokenIndex(int index)
    {
        _iterator.setEndTokenIndex(index);
    }

    public void skipToNextNode() throws XQueryException
    {
        _iterator.skipToNextNode();
    }


    private TokenIterator _iterator;
    private XMLName _xname;
    private boolean _open;
    private TokenIterator _current;
    private String _name;
}
