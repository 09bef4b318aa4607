/*
 * Resolves classes by name, turning a missing class into NoClassDefFoundError with the original
 * ClassNotFoundException attached as its cause.
 */
package com.bea.wli.sb.reference;

class ClassLiteralHelper
{
	static Class serviceProviderRefClass;

	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch( ClassNotFoundException e )
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
		}
	}
}
