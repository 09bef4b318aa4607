/*
 * Builds the compiled schema type system that generated XmlBeans types resolve their handles in.
 * SchemaTypeSystemImpl is loaded by reflection through this class's loader and is constructed with
 * this holder class as its argument. Both lookups run once, while the static field initializes.
 */
package schemaorg_apache_xmlbeans.system.s108CD12607B37E2251CADAFFCE281AC1;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
	/**
	 * Built once during class initialization. If loading fails, the RuntimeException surfaces as
	 * ExceptionInInitializerError, and any later use of this class fails with
	 * NoClassDefFoundError.
	 */
	public static final SchemaTypeSystem typeSystem = loadTypeSystem();

	/**
	 * Class handles cached lazily: each conditional expression below fills its field on first use
	 * through classForName, then reuses it.
	 */
	static Class typeSystemHolderClass;
	static Class classClass;

	/**
	 * Not instantiable; everything here is static.
	 */
	private TypeSystemHolder() {}

	/**
	 * Loads and initializes SchemaTypeSystemImpl through the holder's own class loader, picks its
	 * constructor that takes one Class, and invokes it with the holder class.
	 */
	private static final  SchemaTypeSystem loadTypeSystem() {
		try {
			// Load the SchemaTypeSystemImpl using this holder's classloader
			Class cls =
				Class.forName(
					"org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
					true,
					(typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.s108CD12607B37E2251CADAFFCE281AC1.TypeSystemHolder")):typeSystemHolderClass).getClassLoader());

			// Get the constructor method
			java.lang.reflect.Constructor ctor =
				cls.getConstructor((classClass==null?(classClass=classForName("java.lang.Class")):classClass));
			// Invoke the constructor
			return
				(org.apache.xmlbeans.SchemaTypeSystem) ctor.newInstance((typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.s108CD12607B37E2251CADAFFCE281AC1.TypeSystemHolder")):typeSystemHolderClass));
		} catch (ClassNotFoundException e) {
                        // A missing XmlBeans implementation class gets its own message, apart from
                        // every other reflection failure.
                        throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
		} catch (Exception e) {
                        // Covers a missing constructor, denied access, or an exception thrown
                        // inside the constructor, which reflection wraps.
                        throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
                }
	}

                  /**
                   * Turns the checked lookup failure into an Error so it can be called inside
                   * field expressions. That Error passes through both catch blocks above
                   * unwrapped.
                   */
                  static Class classForName(String className) {
                    try { 
                      return Class.forName(className); }
                    catch (ClassNotFoundException e1) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e1); }
}
}
