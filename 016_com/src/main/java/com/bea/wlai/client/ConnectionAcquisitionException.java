/*
 * Exception container built from a message. A non-null cause is registered through addException,
 * while a null cause registers nothing.
 */
package com.bea.wlai.client;

import com.bea.util.AbstractExceptionContainer;

public class ConnectionAcquisitionException extends AbstractExceptionContainer
{
  public ConnectionAcquisitionException( String msg )
  {
    this( msg, null );
  }

  public ConnectionAcquisitionException( String msg, Exception e )
  {
    super( msg );

    if ( e != null )
      addException( e );
  }
}
