/*
 * Loads a class by name for the XmlBindingType type field and keeps it in a static cache field,
 * turning a missing class into NoClassDefFoundError.
 */
package com.bea.wli.sb.services.bindings.config;

class XmlBindingTypeLiterals
{
 	static Class xmlBindingTypeClass;
	static
		Class classForName(final String className)
	{
		try
			{
			try
				{
				return java.lang.Class.forName(className);
				}

			catch(ClassNotFoundException e)
				{
				throw new NoClassDefFoundError().initCause(e);
				}
			}

		catch(Throwable $t)
			{
			throw rethrow($t);
			}
		}

	private static <T extends Throwable> RuntimeException rethrow(Throwable $rootEx) throws T
		{
		throw (T)$rootEx;
		}
	}
