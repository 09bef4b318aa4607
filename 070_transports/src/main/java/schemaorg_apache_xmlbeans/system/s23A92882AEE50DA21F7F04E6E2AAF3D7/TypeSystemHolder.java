/*
 * Builds the schema type system for this package once, when the class is initialized, and keeps it
 * in the public typeSystem field. loadTypeSystem finds SchemaTypeSystemImpl by name and constructs
 * it, passing in this holder class. The two static Class fields cache what lookupClass returns, so
 * each name is resolved only while its field is still null. Any failure to load the implementation
 * class or to build it becomes a RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for building schema type systems.
 * Should not be used directly by client applications.
 * 
 */

public class TypeSystemHolder 
{
    /**
     * Private, so no instances are made and only the static members are used.
     */
    private TypeSystemHolder() { }
    
    /**
     * Built once during class initialization. A failure here propagates as an initializer error
     * and leaves the class unusable.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    /**
     * Called only from the typeSystem field initializer in the code shown.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // SchemaTypeSystemImpl is loaded reflectively through this holder's class loader, and
            // the holder class is passed to its constructor.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderclass == null ? ( holderclass = lookupClass("schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7.TypeSystemHolder")) : holderclass).getClassLoader()).getConstructor(new Class[] { classclass == null ? ( classclass = lookupClass("java.lang.Class")) : classclass }).newInstance(new Object[] { holderclass == null ? ( holderclass = lookupClass("schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7.TypeSystemHolder")) : holderclass });
        }
        catch (ClassNotFoundException e)
        {
            // A missing implementation class is reported apart from the other reflective failures
            // caught below.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",e);
        }
        catch (Exception e)
        {
            // Catches NoSuchMethodException, InvocationTargetException and the other checked
            // reflection failures, and puts their text in the message. The NoClassDefFoundError
            // from lookupClass is an Error, not an Exception, so it passes through uncaught.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?",e);
        }
    }
    
// Class reference caches - the variable name indicates 
// the name of the class referenced
static Class holderclass;
/**
 * Both fields start null and are set on first use inside loadTypeSystem.
 */
static Class classclass;

// Utility for looking up classes.  
static Class lookupClass (String fqcn) 
{
    try
    {
        // The one-argument forName resolves and initializes the class through the loader that
        // defined this holder.
        return Class.forName(fqcn); 
    }
    catch (ClassNotFoundException e)
    {        
        // The checked exception becomes an Error with its cause kept, so callers need no handler.
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}
}
