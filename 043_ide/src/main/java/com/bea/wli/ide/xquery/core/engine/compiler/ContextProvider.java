package com.bea.wli.ide.xquery.core.engine.compiler;

import java.util.List;

import weblogic.xml.query.compiler.parser.XQueryToken;
import weblogic.xml.query.compiler.parser.XQueryTokenListener;
import weblogic.xml.query.xdbc.Context;

/**
 * ContextProvider implements a provider of XQuery parser contexts.
 */
public abstract class ContextProvider
{
	/**
	 * create a new context to parse a query with
	 */
	abstract public Context getContext();

	/**
	 * Get the exceptions (if any) encountered
	 */
	abstract public List getExceptions();

	/**
	 * Pass a tokenlistener that receives the tokens after this
	 * provider has inspected them.
	 */
	public final void setTokenListener( XQueryTokenListener proxy )
	{
		// Only one proxy is kept. A new call replaces the previous one, and null stops forwarding.
		listenerProxy = proxy;
	}

	public XQueryTokenListener getTokenListener()
		{ return tokenListener; }

	private XQueryTokenListener listenerProxy;
	// Token type 10 is a comment, 153 a pragma
	private XQueryTokenListener tokenListener
	= new XQueryTokenListener()
	{
		public void giveToken( short toktype, String text, int distance )
		{
			if ( toktype == 10 )
				comment(text);

			if ( toktype == 153 )
				pragma(text);

			if (listenerProxy != null) listenerProxy.giveToken( toktype, text, distance );
		}

		public void giveToken( XQueryToken token )
		{
			if ( token.getType() == 10 )
				comment( token.getText() );

			if ( token.getType() == 153 )
				pragma( token.getText() );

			if (listenerProxy != null) listenerProxy.giveToken( token );
		}
	};

	protected void comment(String text) { }
	protected void pragma(String text) { }
};
