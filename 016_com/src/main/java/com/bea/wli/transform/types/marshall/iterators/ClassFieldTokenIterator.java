/*
 * Exposes the tokens of one field read from a user iterator. open needs the first token to be of
 * kind 1, skips to the next kind-1 or kind-4 token and, if it is kind 1, wraps the rest in a
 * RangeIterator. next serves tokens from that range and, when the range runs dry, consumes the
 * user iterator through one kind-4 token before dropping the range. An empty user iterator opens
 * with no range and yields nothing.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQuerySystemException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.RangeIterator;
import com.bea.xquery.xdbc.iterators.TokenIterator;

public class ClassFieldTokenIterator implements TokenIterator {

    /**
     * Creates a ClassFieldTokenIterator
     *
     * @param tokenIter The token iterator the field is read from
     */
    public ClassFieldTokenIterator (TokenIterator tokenIter)
    {
        _userIterator = tokenIter;
    }

    // ****************************************
    // TokenIterator interface methods
    // ****************************************
    public void open() throws XQueryException {

        // check if this object is already open
        if (_open)
            throw new XQuerySystemException (1012);

        _userIterator.open();

        if (!_userIterator.hasNext())
        {
            _open = true;
            return;
        }

        Token next = _userIterator.next();
        // The leading token is consumed here and never returned by next; any kind other than 1
        // fails with 1028.
        if (next.getKind() != 1)
        {
            throw new XQuerySystemException (1028, next);
        }

        // The search peeks, so the token it stops on stays unconsumed and becomes the range's
        // first token.
        next = IteratorUtils.moveToNextTokenOfKind
             (_userIterator, 1, 4);

        // Hitting kind 4 first, or running out of tokens, throws 1028, so a field without a kind-1
        // token before a kind-4 token cannot be opened.
        if (next != null && next.getKind() != 4)
        {
            _iterator = new RangeIterator(_userIterator);
            _iterator.open();
            _open = true;
        } // if
        else
        {
            throw new XQuerySystemException (1028, next);
        } // else
        // end if
    }

    public boolean isOpen() {
        return _open;
    }

    public void close() throws XQueryException {
        if (!_open) {
            throw new XQuerySystemException (1016);
        }
        _iterator = null;
        _userIterator.close();
        _open = false;
    }

    public boolean hasNext() throws XQueryException
    {
        if (!_open) {
            throw new XQuerySystemException (1015);
        }

        if (_iterator == null)
        {
            return false;
        }
        else
        {
            return _iterator.hasNext();
        }
    }

    public Token peekNext() throws XQueryException
    {
        if (! _open) {
            throw new XQuerySystemException (1015);
        }

        return (_iterator == null ?
                null :
                _iterator.peekNext());
    }

    public Token next() throws XQueryException
    {
        if (_iterator == null)
        {
            return null;
        }

        Token result = _iterator.next();

        // This check follows each take, so the trailing cleanup runs on the call that returns the
        // range's final token.
        if (!_iterator.hasNext())
        {
            // Consume the remaining tokens up to the closing token
            Token next = _userIterator.next();
            while (next != null)
            {
                // A begin token throws 1034, other non-end tokens are skipped, and the first end
                // token must be kind 4; running out also throws 1034.
                if (Token.Kind.isBegin(next))
                    throw new XQuerySystemException(1034, next);

                if (!Token.Kind.isEnd(next))
                {
                    next = _userIterator.next();
                    continue;
                }
                else
                {
                    if (next.getKind() != 4)
                    {
                        throw new XQuerySystemException (1034, next);
                    }
                    break;
                } // else
                // end if
            }

            if (next == null)
            {
                throw new XQuerySystemException (1034, next);
            }

            _iterator = null;
        }

        return result;
    }

    /**
     * This method and the index and skip methods below delegate to the current range, so they need
     * an active range.
     */
    public XQueryType getXQueryType() throws XQueryException
    {
        return _iterator.getXQueryType();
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


    private TokenIterator _userIterator;
    private TokenIterator _iterator;
    private boolean _open;
    private String _name;
}
