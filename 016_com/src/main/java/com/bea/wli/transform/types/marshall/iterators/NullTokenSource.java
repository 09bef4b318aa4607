/*
 * A token source that is always empty: next returns null, and open and close do nothing.
 */
package com.bea.wli.transform.types.marshall.iterators;

import com.bea.xquery.tokens.Token;
import com.bea.xquery.xdbc.iterators.TokenSource;

public class NullTokenSource
    implements TokenSource
{
    public void open() {}
    public Token next() { return null; }
    public void close() {}
}
