/*
 * Passes the tokens of one source through, dropping tokens of one kind and ending the stream early
 * at tokens of another kind.
 */
package com.bea.wli.common.xquery.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

/**
 * Filter out document tokens.
 * The iterator is prematurely terminated, if it encounters
 * any nested schema constructs.
 */
public class DocumentFilterIterator extends DefaultTokenIterator {
    private TokenSource _tokenIter;

    public DocumentFilterIterator(TokenSource tokenIter) {
      _tokenIter = tokenIter;
    }

    public void onOpen() throws XQueryException { _tokenIter.open(); }

    public void onClose() throws XQueryException { _tokenIter.close(); }

    protected final Token fetchNext() throws XQueryException {

        Token token = _tokenIter.next();
        while (token != null) {
            // A token of this kind stops the stream, and nothing after it is returned even if the
            // source has more.
            if (token.getKind() == 8194) {
              return null;
            }

            // Tokens of this kind are skipped and reading continues, while every other kind passes
            // through unchanged.
            if (token.getKind() != 20482) {
              return token;
            }
          token = _tokenIter.next();
        }

        return null;
    }

}
