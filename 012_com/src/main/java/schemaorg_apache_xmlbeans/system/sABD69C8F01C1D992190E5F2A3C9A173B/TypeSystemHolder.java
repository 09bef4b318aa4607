/*
 * Holds the XMLBeans schema type system for this package. It is built once during class
 * initialization by reflectively constructing SchemaTypeSystemImpl, with this holder class as the
 * constructor argument. The two cached Class fields are filled lazily through classForName, and
 * failures surface as RuntimeException or as rethrown throwables.
 */
package schemaorg_apache_xmlbeans.system.sABD69C8F01C1D992190E5F2A3C9A173B;

public class TypeSystemHolder
{
    /**
     * Any loading failure throws out of the static initializer, so the class fails to initialize.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Loads SchemaTypeSystemImpl through the holder's class loader and invokes its
            // constructor taking a Class. The cached fields are assigned here although declared
            // further down; since they have no initializers, they keep these values.
            return (org.apache.xmlbeans.SchemaTypeSystem) Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sABD69C8F01C1D992190E5F2A3C9A173B.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(classClass == null ? (classClass = classForName("java.lang.Class")) : classClass).newInstance(typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sABD69C8F01C1D992190E5F2A3C9A173B.TypeSystemHolder")) : typeSystemHolderClass);
        }
        catch (final ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (final Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    private TypeSystemHolder()
    {
        // non-instantiable, since static-utility-only.
    }
    
    // throws any throwable without the compiler checking it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The unchecked cast lets callers write "throw rethrow(t)" to throw any Throwable without
        // declaring it.
        throw (T) thrown;
    }
    
    static Class classForName(final String className)
    {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch (final ClassNotFoundException e)
            {
                // A missing class becomes a NoClassDefFoundError, with the original exception kept
                // as its cause.
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }
        catch (final Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    
    static Class typeSystemHolderClass;
    static Class classClass;
}
