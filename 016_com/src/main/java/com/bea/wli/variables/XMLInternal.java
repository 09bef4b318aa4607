package com.bea.wli.variables;

import weblogic.xml.query.exceptions.XQueryException;
import com.bea.xquery.xdbc.iterators.TokenSource;

import java.io.IOException;

/**
 * Internal interface for XML values that can provide their content as a
 * token stream.
 *
 *
**/
public interface XMLInternal
{
  /**
   * The returned source is not opened yet; callers open() it before next() and close() it
   * afterwards.
   */
  public TokenSource getTokenIterator()
    throws XQueryException, IOException;
}
