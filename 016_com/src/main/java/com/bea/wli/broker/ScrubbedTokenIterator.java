/*
 * Wraps another TokenIterator and passes on only accepted tokens. It drops token kinds 3, 6, 7 and
 * 9, and text tokens that are empty or all whitespace. A single lookahead slot, _next, is shared
 * by next, peekNext and skipToNextNode, so a token that was peeked or skipped to is returned by
 * the next call to next. The _containsXml flag records whether a kind-1 token has been accepted;
 * close does not reset it.
 */
package com.bea.wli.broker;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.PCDataToken;
import com.bea.xquery.tokens.TextToken;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.types.XQueryType;
import com.bea.xquery.xdbc.iterators.TokenIterator;

public class ScrubbedTokenIterator
    implements
        TokenIterator
{
    protected TokenIterator _iter;
    /**
     * Holds one already-filtered token; it is handed out before the wrapped iterator is read
     * again.
     */
    protected Token     _next;
    protected boolean   _containsXml;

    public ScrubbedTokenIterator(
        TokenIterator iter
    )
    {
        _iter = iter;
        _next = null;
        _containsXml = false;
    }

    // TokenIterator methods:

    public void open()
        throws XQueryException
    {
        _iter.open();
    }

    public void close()
        throws XQueryException
    {
        // Clearing the lookahead keeps a stale token from being returned after the iterator is
        // reopened.
        _next = null;
        _iter.close();
    }

    public Token next()
        throws XQueryException
    {
        if(_next != null) {
            Token token = _next;
            _next = null;
            return token;
        }

        Token token = _iter.next();
        while(token != null) {
            if(acceptToken(token))
                return token;
            token = _iter.next();
        }
        return null;
    }

    public boolean isOpen()
    {
        return _iter.isOpen();
    }

    public XQueryType getXQueryType()
        throws XQueryException
    {
        return _iter.getXQueryType();
    }

    public boolean hasNext()
        throws XQueryException
    {
        // Uses the wrapped iterator's raw state, so it can be true even when every token left
        // would be rejected and next then returns null.
        return (_next != null) || _iter.hasNext();
    }

    public Token peekNext()
        throws XQueryException
    {
        // Stores the filtered token in the slot, so repeated peeks return the same token without
        // reading further.
        _next = next();
        return _next;
    }

    public void skipToNextNode()
        throws XQueryException
    {
        // Asks the wrapped iterator to skip ahead after each filtered token that is not a node,
        // and leaves the first node found, or null, in the slot.
        Token token = next();
        while(token != null) {
            if(Token.Kind.isNode(token))
                break;

            _iter.skipToNextNode();
            token = next();
        }
        _next = token;
    }

    public void setName(
        String name
    )
    {
        _iter.setName(name);
    }

    public String getName()
    {
        return _iter.getName();
    }

    public void setBeginTokenIndex(
        int index
    )
    {
        _iter.setBeginTokenIndex(index);
    }

    public void setEndTokenIndex(
        int index
    )
    {
        _iter.setEndTokenIndex(index);
    }

    // Local methods:

    public boolean containsXml()
    {
        return _containsXml;
    }

    private boolean acceptToken(
        Token token
    )
    {
        // Side effect: accepting a kind-1 token sets _containsXml.
        switch(token.getKind()) {
            case 1:
                // marks the content as XML rather than plain text:
                _containsXml = true;
                return true;

            case 3:
                return false;

            case 6:
                return false;

            case 7:
                return false;

            case 9:
                return false;

            case 10:
                // skip empty or whitespace-only text
                PCDataToken data = ((TextToken)token).getContent();
                // A text token is kept as soon as one non-whitespace character is found; "  \n" is
                // dropped, while " a " is kept.
                if(data.getLength() > 0) {
                    char chars[] = data.getValue();
                    for(int i=0; i<chars.length; i++)
                        if(!Character.isWhitespace(chars[i]))
                            return true;
                }
                return false;

            // All other tokens are valid:
            default:
                return true;
        }
    }

}
