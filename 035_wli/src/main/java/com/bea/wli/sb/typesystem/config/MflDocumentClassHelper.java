/*
 * Caches the Class object MflDocument uses to resolve its schema type, and rethrows
 * ClassNotFoundException as NoClassDefFoundError with the original as its cause.
 */
package com.bea.wli.sb.typesystem.config;

class MflDocumentClassHelper
{
	static Class mflDocumentClass;

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			NoClassDefFoundError noClassDefFoundError = new NoClassDefFoundError();
			noClassDefFoundError.initCause(e);
			throw noClassDefFoundError;
		}
	}
}
