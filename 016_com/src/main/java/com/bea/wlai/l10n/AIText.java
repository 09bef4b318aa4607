/*
 * Keeps one shared AITextFormatter per class loader. It is built on the first getFormatter call
 * from a language and country, or from the default locale, with extended format turned off. Later
 * getFormatter calls return that cached formatter and ignore their arguments.
 */
package com.bea.wlai.l10n;

import java.util.Locale;

public class AIText 
{
	static AITextFormatter c_formatter = null;

	public static AITextFormatter getFormatter()
	{
		return getFormatter( null, null );
	}

	public static AITextFormatter getFormatter( String lang, 
		String country  )
	{	
		return getFormatter( lang, country, null );
	}

	public static AITextFormatter getFormatter( String lang,
		String country, ClassLoader loader )
	{
		if ( c_formatter == null )
		{
			c_formatter = init( lang, country, loader );
		}
		return c_formatter;
	}
	
	public static AITextFormatter init( String lang, String country )
	{
		return init( lang, country, null );
	}
	
	public static AITextFormatter init( String lang, String country,
		ClassLoader useLoader )
	{
		// The given loader is installed only when the current thread has no context loader. An
		// existing context loader is never replaced.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if ( loader == null && useLoader != null )
		{
			System.out.println( "**** Setting context ClassLoader: " + useLoader );
			Thread.currentThread().setContextClassLoader( useLoader );
		}
		Locale locale = null;
		// A null language selects the JVM default locale, and the country is then ignored.
		if ( lang == null )
		{
			locale = Locale.getDefault();
		}
		else 
		{
			locale = new Locale( lang, country );
		}
		AITextFormatter formatter = AITextFormatter.getInstance( locale );
		formatter.setExtendedFormat( false );
		return formatter;
	}
}
