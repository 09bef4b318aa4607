/*
 * Loads the XmlSelectorType and XmlSelectorType.Mapping classes by name for their type fields,
 * caching each in its own static field and turning a missing class into NoClassDefFoundError.
 */
package com.bea.wli.sb.services.bindings.config;

class XmlSelectorTypeLiterals
{
 	static Class xmlSelectorTypeClass;

 	static Class xmlSelectorTypeMappingClass;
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
