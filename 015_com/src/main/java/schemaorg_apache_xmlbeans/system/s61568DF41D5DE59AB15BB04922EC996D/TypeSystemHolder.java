/*
 * Holds the XMLBeans SchemaTypeSystem for this schema package in one static field. When the class
 * is initialized, it reflectively builds a SchemaTypeSystemImpl through the class loader that
 * loaded this class, passing this class to the constructor.
 */
package schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
	private TypeSystemHolder() {} // only static stuff

	/**
	 * Static initializers run in textual order, but the two Class fields below have no
	 * initializer, so they are already null here and the lazy caching in loadTypeSystem works.
	 */
	public static final SchemaTypeSystem typeSystem = loadTypeSystem();

	private static final SchemaTypeSystem loadTypeSystem()
	{
		try
		{
            // Each Class reference is looked up on first use and cached in its static field;
            // forName with true initializes SchemaTypeSystemImpl.
            return (SchemaTypeSystem) Class.forName(
					"org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",true,
					(typeSystemHolderClass == null ? (typeSystemHolderClass =loadClass("schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).
					getConstructor((classClass == null ? (classClass =loadClass("java.lang.Class")) : classClass)).
					newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass =loadClass("schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D.TypeSystemHolder")) : typeSystemHolderClass));
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",e);
		}
		catch (Exception e)
		{
			throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() +"): is the version of xbean.jar correct?", e);
		}
	}

	/*==== generated ====*/

	static Class typeSystemHolderClass;

	static Class classClass;


	/*==== generated ====*/

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// The checked ClassNotFoundException is rethrown as NoClassDefFoundError with its
			// cause kept, so the lookups inside loadTypeSystem's expression need no try block of
			// their own.
			throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
		}
	}
}
