// Stand-in for the XQuery engine's adapter that gives a plain token source as a token iterator
// (with look-ahead) in a query context.
package weblogic.xml.query.iterators;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class TokenSourceWrapperIterator extends DefaultTokenIterator {
  private final Context context;
  private final TokenSource source;

  public TokenSourceWrapperIterator(Context context, TokenSource source) {
    this.context = context;
    this.source = source;
  }

  public Context getContext() {
    return context;
  }

  protected void onOpen() throws XQueryException {
    source.open();
  }

  protected void onClose() throws XQueryException {
    source.close();
  }

  protected Token fetchNext() throws XQueryException {
    return source.next();
  }
}
