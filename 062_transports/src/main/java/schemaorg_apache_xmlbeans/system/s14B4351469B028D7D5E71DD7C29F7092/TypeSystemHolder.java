/*
 * Builds the schema type system once, by reflection, and keeps it in a static field for the
 * generated classes of this package. loadTypeSystem looks up the implementation class through the
 * holder's class loader and calls its one-argument constructor with the holder class. classForName
 * and the two cached Class fields serve those lookups.
 */
package schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092;

/**
 * A utility class for caching a SchemaTypeSystem.
 */
public class TypeSystemHolder 
{
    /**
     * Built once when the class initializes. A failure surfaces as an initializer error on first
     * use.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem = loadTypeSystem();
    
    /**
     * Private, so the holder is used only through its static field.
     */
    private TypeSystemHolder() {}

    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Resolved through this holder's own class loader, so the implementation loaded
            // alongside these generated classes is used.
            Class sysRef = Class.forName( 
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", 
                true, 
                ( typeSystemHolderClass == null ? ( typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092.TypeSystemHolder" ) ) : typeSystemHolderClass ).getClassLoader() );

             Class[] ctrArgs = {
                 classClass == null ? ( classClass = classForName( "java.lang.Class" ) ) : classClass ,
             };
             // Requires a public constructor taking a Class. This holder class is passed as the
             // argument.
             java.lang.reflect.Constructor ctr = sysRef.getConstructor( ctrArgs );

             Object[] ctrParam = {
                 typeSystemHolderClass == null ? ( typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092.TypeSystemHolder" ) ) : typeSystemHolderClass ,
             };
             return (org.apache.xmlbeans.SchemaTypeSystem) ctr.newInstance( ctrParam );
        }
        catch (ClassNotFoundException e)
        {
           // Reached when the implementation class is not visible to the holder's loader. A
           // NoClassDefFoundError from classForName is an Error, so it passes both catches
           // unchanged.
           throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            // Any other reflective failure, such as a missing constructor or one that throws, is
            // wrapped here with its text in the message.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" +
                e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    static Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Wrapped as an Error with the cause kept, so the lookup needs no checked exception.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

     /**
      * Both start null, are filled by the ternaries in loadTypeSystem on first need, and are then
      * reused.
      */
     static Class typeSystemHolderClass;
     static Class classClass;
}
