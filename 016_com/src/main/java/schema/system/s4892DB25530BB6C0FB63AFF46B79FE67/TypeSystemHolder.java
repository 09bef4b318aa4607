package schema.system.s4892DB25530BB6C0FB63AFF46B79FE67;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A class that loads and holds the SchemaTypeSystem.
 */
public class TypeSystemHolder
{
    private TypeSystemHolder() {}

    /**
     * Built once during class initialization. A RuntimeException from loadTypeSystem surfaces as
     * ExceptionInInitializerError, and later uses of this class then fail with
     * NoClassDefFoundError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * Loads the implementation dynamically from org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        Class cls;
        try
        {
            // Resolves the implementation through this holder's class loader rather than the
            // caller's, and initializes it.
            cls = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, 
                    ((holderClass == null) ? (holderClass = classForName("schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder")) : holderClass).getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        try
        {
            // Uses the constructor that takes a Class, passing this holder's class.
            SchemaTypeSystem tsi = (SchemaTypeSystem)cls.getConstructor(new Class[] { (classClass == null) ? (classClass = classForName("java.lang.Class")) : classClass }).newInstance(new Object[] { (holderClass == null) ? (holderClass = classForName("schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder")) : holderClass });
            return tsi;
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    /** A Class instance representing this TypeSystemHolder class. */
    static Class holderClass;

    /** A Class instance representing the java.lang.Class class. */
    static Class classClass;

    // Looks up a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The cast is needed because initCause returns Throwable; the original exception is
            // kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
