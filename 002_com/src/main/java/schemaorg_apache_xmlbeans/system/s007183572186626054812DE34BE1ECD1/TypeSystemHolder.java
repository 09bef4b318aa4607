/*
 * Loads the compiled XMLBeans schema type system for this package once, while the class is being
 * initialised, and publishes it in the static typeSystem field. The implementation class is looked
 * up by name through this holder's own class loader and built reflectively, with the holder class
 * passed as the constructor argument. If the runtime library is missing or does not match, the
 * failure surfaces as a RuntimeException during class initialisation.
 */
package schemaorg_apache_xmlbeans.system.s007183572186626054812DE34BE1ECD1;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for creating a SchemaTypeSystem.
 */
public class TypeSystemHolder
{
    private TypeSystemHolder() {}
    
	/**
	 * Because this runs during class initialisation, a failure here stops the class from
	 * initialising.
	 */
	public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
	        // The implementation is resolved with the holder's class loader, not the caller's, and
	        // the holder class is handed to its constructor that takes a single Class.
	        return (SchemaTypeSystem)
	            Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s007183572186626054812DE34BE1ECD1.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).
	                getConstructor(new Class[] { classClass == null ? (classClass = classForName("java.lang.Class")) : classClass }).
	                newInstance(new Object[] { typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s007183572186626054812DE34BE1ECD1.TypeSystemHolder")) : typeSystemHolderClass });
        }
        catch (ClassNotFoundException e) {
            // A missing implementation class gets its own message; any other reflective failure,
            // such as a missing constructor, falls through to the next handler.
            throw new RuntimeException ("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e) {
            throw new RuntimeException ("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
        
    }
    /**
     * These fields are filled lazily on first use, so later lookups reuse the stored Class
     * objects.
     */
    static Class typeSystemHolderClass;
    static Class classClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
    		// The checked exception is wrapped in an error that keeps it as the cause, so callers
    		// need no throws clause.
    		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
