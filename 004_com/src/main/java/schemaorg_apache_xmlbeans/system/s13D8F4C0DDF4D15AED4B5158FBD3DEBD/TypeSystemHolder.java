/*
 * Holds the compiled XmlBeans schema type system for this package and creates it once, when the
 * class is initialised; the private constructor leaves the static field as the only entry point.
 */
package schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    
    /**
     * Set during class initialisation. A RuntimeException thrown by loadTypeSystem reaches the
     * first user of this class as an ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder()
    {
    }
    
    /**
     * Instantiates the XmlBeans type system implementation through this holder's class loader.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {                         
        try
        {
            // Reflection loads and initialises the implementation through this class's own loader,
            // then calls its Class-taking constructor with TypeSystemHolder.class.
            return (SchemaTypeSystem)
                        Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                                TypeSystemHolder.class.getClassLoader()).
                            getConstructor(new Class[]{classForName("java.lang.Class")}).
                            newInstance(new Object[]{TypeSystemHolder.class});
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException(
    
            "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException(
    
            "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    /**
     * Resolves a class by name, reporting a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch ( ClassNotFoundException cnfe )
        {
            // Turns the checked exception into an unchecked Error that keeps the original as its
            // cause, so callers need no throws clause.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(cnfe);
        }
    }
}
