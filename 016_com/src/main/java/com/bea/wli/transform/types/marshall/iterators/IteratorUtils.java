/*
 * Static helpers that move a TokenIterator forward by token kind. skipToken, skipNsCmt and both
 * moveToNextTokenOfKind forms peek before consuming, so the token they stop at is returned but
 * left in the iterator. getNextTokenOfKind reads with next, so its match is consumed. Each helper
 * returns null when the iterator runs out.
 */
package com.bea.wli.transform.types.marshall.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenIterator;

public class IteratorUtils
{
    public static final boolean DEBUG = true;

    static public Token skipToken
        (TokenIterator iter, int kind) throws XQueryException
    {
        Token next = iter.peekNext();
        // Returns the first token of a different kind, or null if only tokens of this kind
        // remained.
        while (next != null && next.getKind() == kind)
        {
            iter.next();
            next = iter.peekNext();
        }

        return next;
    }

    public static Token skipNsCmt(TokenIterator iter) throws XQueryException
    {
        Token token = iter.peekNext();
        while (token != null)
        {
            int kind = token.getKind();

            // Tokens of kinds 8 and 7 are dropped; the first token of any other kind is returned
            // unconsumed.
            if (kind == 8 ||
                kind == 7)
            {
                iter.next();
                token = iter.peekNext();
            } // if
            else
                break;
        } // while 

        return token;
    }

    /**
     * Get Next Token of a type
     *
     */
    public static Token getNextTokenOfKind (TokenIterator it, int kind)
        throws XQueryException
    {
        Token token = null;
        boolean found = false;

        while(it.hasNext()) {
            token = it.next();
            if(token.getKind() == kind) {
                found = true;
                break;
            }
        }
        // token keeps the last token read even when nothing matched, so found decides between it
        // and null.
        return found ? token : null;
    }

    public static Token moveToNextTokenOfKind (TokenIterator it, int kind)
        throws XQueryException
    {
        Token token = it.peekNext();
        boolean found = false;

        while(token != null) {
            if(token.getKind() == kind) {
                found = true;
                break;
            }
            it.next();
            token = it.peekNext();
        }
        return found ? token : null;
    }

    /** Move to the next token of kind OR Stopkind
     *  Stop kind is used to stop the search.
     */
    public static Token moveToNextTokenOfKind (TokenIterator it, 
                                               int searchKind,
                                               int stopkind)
        throws XQueryException
    {
        Token token = it.peekNext();
        boolean found = false;

        while(token != null) {
            // A stop-kind hit is returned just like a search-kind hit; callers tell them apart
            // with getKind, as ClassFieldTokenIterator and ClassRangeTokenIterator do.
            if((token.getKind() == searchKind) || 
               (token.getKind() == stopkind)) {
                found = true;
                break;
            }
            it.next();
            token = it.peekNext();
        }
        return found ? token : null;
    }
}
