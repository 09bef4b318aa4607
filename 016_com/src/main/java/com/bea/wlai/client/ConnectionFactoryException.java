/*
 * Exception container built from a message. A non-null cause is added through addException, and a
 * null one is skipped.
 */
package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class ConnectionFactoryException extends AbstractExceptionContainer
{
  public ConnectionFactoryException( String msg )
  {
    this( msg, null );
  }

  public ConnectionFactoryException( String msg, Exception e )
  {
    super( msg );

    if ( e != null )
      addException( e );
  }
}
