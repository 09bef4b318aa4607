package com.bea.wli.ide.xquery.core.engine.runtime;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * A wrapper TokenSource that strips the document wrapper from the
 * tokens of the wrapped source, so its content can be bound as a
 * complex value.
 */

public class DocumentFilterTokenSource implements TokenSource {
    /**
     * Opening and closing are passed unchanged to this source.
     */
    private TokenSource _tokenIter;

    public DocumentFilterTokenSource(TokenSource tokenSource) {
        _tokenIter = tokenSource;
    }

    public void open() throws XQueryException
    {
        _tokenIter.open();
    }


    public void close() throws XQueryException
    {
        _tokenIter.close();
    }
  
    /**
     * Pass on tokens from the wrapped token iterator.
     * Document start tokens are skipped and the first
     * document end token ends the stream.
     */

    public Token next() throws XQueryException 
    {
        Token t = _tokenIter.next();
        
        // Loops so that any run of start-of-document tokens is skipped. A null from the wrapped
        // source also ends this stream.
        while (t != null){
            // end of document
            if (t.getKind() == 8194) {
                // Tokens after the first end token are never read.
                return null;
            }
            // start of document
            else if (t.getKind() != 20482) {
                return t;
            }
            t = _tokenIter.next();
        }
        return null;

    }
}
