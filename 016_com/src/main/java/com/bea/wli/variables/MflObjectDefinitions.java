/*
 * Uses reflection to read the static members that an MFL type class exposes: the XML type returned
 * by its convertToXml method, its public getMFLRoot(URL) method, and its public static mflUrl and
 * mflPath fields. Each lookup turns any failure into an IllegalArgumentException naming the class.
 * MflObject.getMFLRoot calls getMFLUrl when its own URL is null.
 */
package com.bea.wli.variables;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * Utility class for MflObject types that looks up their reflective
 * members by name.
 */
public final class MflObjectDefinitions 
{
	private MflObjectDefinitions(){}
    
    public static final String MFL_ROOT_METHOD_NAME = "getMFLRoot";
    public static final String NEW_INSTANCE_METHOD_NAME = "newInstance";
    public static final String CONVERT_XML_METHOD_NAME = "convertToXml";
    public static final String MFL_PATH_FIELD_NAME = "mflPath";
	public static final String URL_FIELD_NAME = "mflUrl";
	
    /**
     * Returns the business facing type.
     * @return the return type of the type's convertToXml method
     */
	public static Class getXBeanType(Class mflType)
	{

		try
		{
			// getMethod with no parameter types matches only a public no-argument convertToXml,
			// declared or inherited.
			Method m = mflType.getMethod(MflObjectDefinitions.CONVERT_XML_METHOD_NAME);
			return m.getReturnType();
			
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException (
				    mflType.getName() + " - not a valid MflObject type");				
		}
	}
	
    /**
     * Returns a method object for getMFLRoot
     * @see MflObject#getMFLRoot(URL)
     * @return Method
     */
	public static Method getMFLRootMethod(Class mflType)
	{

		try
		{
			return mflType.getMethod(
									 MflObjectDefinitions.MFL_ROOT_METHOD_NAME, new Class[] {(urlClass == null ? (urlClass = loadClass (
			"java.net.URL")) : urlClass)});
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException (
				    mflType.getName() + " - not a valid MflObject type");				
		}
	}
	
    /**
     * Returns an url object
     * @see MflObject#getMFLRoot(URL)
     * @return URL
     */
	public static URL getMFLUrl(Class mflType)
	{

		try
		{
			Field urlField = mflType.getField(MflObjectDefinitions.URL_FIELD_NAME);
			// Passing null reads a static field; an instance field would throw
			// NullPointerException, which the catch turns into IllegalArgumentException.
			return (URL)urlField.get(null);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException (
				    mflType.getName() + " - not a valid MflObject type");				
		}
	}
    
    public static String getMFLPath (Class mflType)
    {
        try
		{
			Field pathField = mflType.getField(MflObjectDefinitions.MFL_PATH_FIELD_NAME);
			return (String)pathField.get(null);
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException (
				    mflType.getName() + " - not a valid MflObject type");				
		}
    }


	/**
	 * Holds java.net.URL once getMFLRootMethod has first loaded it.
	 */
	static Class urlClass;
	
	static Class loadClass(String className)
	{
		try
		{
			try
			{
				return Class.forName(className);
			}
			catch (ClassNotFoundException notFound)
			{
				// A missing class becomes a NoClassDefFoundError whose cause is the
				// ClassNotFoundException.
				throw new NoClassDefFoundError().initCause(notFound);
			}
		}
		catch (Throwable thrown)
		{
			rethrow(thrown);
			// Never reached, because rethrow always throws.
			return null;
		}
	}

	/**
	 * The cast to T is erased, so the Throwable escapes unchanged without callers declaring
	 * checked exceptions.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}


}
