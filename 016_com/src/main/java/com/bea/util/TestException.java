package com.bea.util;

/* This class merely contains an array of all of these underlying exceptions for client use when handling
   the outer exception.
*/

class TestException extends AbstractExceptionContainer
{


	/* Constructors. */

	/* "msg" is the error message for this top level error instance. */
	public TestException( String msg )
	{
		this( msg, null );
	}

	/* As above but also include an as yet untyped exception. */
	public TestException( String msg, Exception e )
	{
		super( msg );
		// A null cause records nothing, so the list never gets a null entry from here.
		if( e != null )
			addException( e );
	}



}
