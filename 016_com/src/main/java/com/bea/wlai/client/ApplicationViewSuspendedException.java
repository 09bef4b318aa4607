/*
 * Subclass of ApplicationViewException whose one-argument constructor passes the message on with a
 * null cause.
 */
package com.bea.wlai.client;

public class ApplicationViewSuspendedException extends ApplicationViewException
{
  public ApplicationViewSuspendedException( String msg )
  {
    this( msg, null );
  }

  public ApplicationViewSuspendedException( String msg, Exception e )
  {
    super( msg, e );
  }
}
