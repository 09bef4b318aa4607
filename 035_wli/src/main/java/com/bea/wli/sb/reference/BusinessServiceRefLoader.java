package com.bea.wli.sb.reference;

class BusinessServiceRefLoader
{
	static Class businessServiceRefClass;

	/**
	 * Loads the named class, turning a missing class into a NoClassDefFoundError.
	 *
	 * @param name The fully qualified name of the class to load
	 * @return Class - the loaded Class object
	 */
	static Class loadClass(String name)
	{
		try
		{
			try
			{
				return Class.forName(name);
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError().initCause(e);
			}
		}
		catch (Throwable e)
		{
			throw sneakyThrow0(e);
		}
	}

	/**
	 * The cast is erased, so any Throwable escapes undeclared; the return type lets callers write
	 * throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T
	{
		throw (T) t;
	}
}
