/*
 * Caches Class objects for AssignDocument and Assign; classForName rethrows ClassNotFoundException
 * as NoClassDefFoundError, keeping the cause.
 */
package com.bea.wli.sb.stages.transform.config;

class AssignDocumentClassHelper {
	static Class classAssignDocument;
	static Class classAssign;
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
