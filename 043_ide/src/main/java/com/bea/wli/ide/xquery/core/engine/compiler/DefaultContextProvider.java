/*
 * Supplies compile contexts copied from one static base Context, each reporting errors into this
 * provider's list. getContext empties that list, so getExceptions reflects only the most recent
 * context handed out.
 */
package com.bea.wli.ide.xquery.core.engine.compiler;

import java.util.ArrayList;
import java.util.List;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.exceptions.XQueryExceptionListener;
import weblogic.xml.query.xdbc.Context;

/**
 * DefaultContextProvider provide class which provides a basic
 * context for compiling XQuery.
 */
public class DefaultContextProvider extends ContextProvider
{
	/**
	 * Shared by every instance; each getContext call builds a new Context from it.
	 */
	static Context BaseContext = new Context();

	public Context getContext()
	{
		Context c = new Context( BaseContext );
		c.setExceptionListener( exceptionListener );
		lstExceptions.clear(); // Begin a new list of exceptions
		return c;
	}

	public List getExceptions()
		{ return lstExceptions; }

	private List lstExceptions = new ArrayList();

	private XQueryExceptionListener exceptionListener
	= new XQueryExceptionListener()
	{
		// Records the exception and returns normally, so nothing is thrown from this listener.
		public void giveException( XQueryException e )
			throws XQueryException
		{ lstExceptions.add( e ); }
	};
};
