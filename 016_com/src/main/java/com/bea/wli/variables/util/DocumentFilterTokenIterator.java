package com.bea.wli.variables.util;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

/**
 * This class is used to filter the enclosing document begin/end tokens off an instance
 * that is contained inside of an item.
 */
public class DocumentFilterTokenIterator
  implements TokenSource
{
    /**
     * One-token lookahead holding the token the next call returns. Null means the stream is
     * exhausted.
     */
    private TokenSource _tokenIter;
    private Token       _next;
    
    public DocumentFilterTokenIterator(TokenSource tokenIter)
    {
        _tokenIter = tokenIter;
    }

    public void open()
        throws XQueryException
    {
        _tokenIter.open();
        _next = _tokenIter.next();
        // Only the very first token is checked. Calling next() here discards it and loads the one
        // after.
        if (_next != null && _next.getKind() == 3)
        {
            // skip the begin document token
            next();
        }
    }

    public void close()
        throws XQueryException
    {
        _tokenIter.close();
    }
    
    public Token next()
        throws XQueryException
    {
        if (_next == null) return null;
        
        Token result = _next;

        _next = _tokenIter.next();
        // An end-document token ends the stream, and anything after it is never returned.
        if (_next != null && _next.getKind() == 6)
        {
            // drop the end document token
            _next = null;
        }
        
        return result;
    }
}
