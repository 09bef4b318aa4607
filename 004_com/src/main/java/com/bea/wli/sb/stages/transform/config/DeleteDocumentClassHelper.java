/*
 * Caches Class objects for DeleteDocument and Delete; classForName rethrows ClassNotFoundException
 * as NoClassDefFoundError, keeping the cause.
 */
package com.bea.wli.sb.stages.transform.config;

class DeleteDocumentClassHelper {
	static Class classDeleteDocument;
	static Class classDelete;
	static Class classForName( String name )
	{
		try
		{
			return Class.forName(name);
		}
		catch ( ClassNotFoundException cnfe )
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}
}
