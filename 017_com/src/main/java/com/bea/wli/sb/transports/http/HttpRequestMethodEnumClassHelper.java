/*
 * Loads a class by name and holds it in a static field that the type lookup in
 * HttpRequestMethodEnum fills on first use. A missing class becomes NoClassDefFoundError, with the
 * cause kept.
 */
package com.bea.wli.sb.transports.http;

class HttpRequestMethodEnumClassHelper
{
	static java.lang.Class requestMethodEnumClass;
	
	static java.lang.Class classForName(java.lang.String name)
	{
		java.lang.Class clazz = null;
		try
		{
			clazz = java.lang.Class.forName(name);
		}
		catch(java.lang.ClassNotFoundException e)
		{
			throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
		}
		
		return clazz;
	}
	
}
