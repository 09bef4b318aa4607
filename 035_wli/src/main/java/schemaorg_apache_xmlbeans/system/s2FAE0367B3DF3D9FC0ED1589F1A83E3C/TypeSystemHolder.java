/*
 * Builds the compiled schema type system when the class is initialized and keeps it in typeSystem.
 * The implementation class is loaded by name through reflection from the holder's own class
 * loader, and is given the holder class in its constructor. The two Class fields are caches filled
 * in by lookupClass. Any failure becomes a RuntimeException, with a message that points at the
 * library jar.
 */
package schemaorg_apache_xmlbeans.system.s2FAE0367B3DF3D9FC0ED1589F1A83E3C;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds a static reference to the generated SchemaTypeSystem.
 */
public class TypeSystemHolder
{
    /**
     * This is loaded once during class initialization. A RuntimeException thrown here surfaces to
     * callers as ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * No instances: only the static typeSystem is used.
     */
    private TypeSystemHolder()
    {
    }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        // The holder's own class loader is used, so SchemaTypeSystemImpl is resolved alongside the
        // generated types.
        ClassLoader cl = (typeSystemHolderClass != null ? typeSystemHolderClass : (typeSystemHolderClass = lookupClass("schemaorg_apache_xmlbeans.system.s2FAE0367B3DF3D9FC0ED1589F1A83E3C.TypeSystemHolder"))).getClassLoader();

        try
        {
            String tsiName = "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl";
            // The true argument initializes the implementation class while it is loaded.
            Class tsiClass = Class.forName (tsiName, true, cl);

            // SchemaTypeSystemImpl is built by reflection, with this holder class as its single
            // Class argument.
            return (SchemaTypeSystem) tsiClass.getConstructor(new Class[]{(classClass != null ? classClass : (classClass = lookupClass("java.lang.Class")))}).newInstance(new Object[]{typeSystemHolderClass != null ? typeSystemHolderClass : (typeSystemHolderClass = lookupClass("schemaorg_apache_xmlbeans.system.s2FAE0367B3DF3D9FC0ED1589F1A83E3C.TypeSystemHolder"))});
        }
        catch (ClassNotFoundException e)
        {
            // A missing implementation class is reported separately from the other reflection
            // failures.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
          // Any other reflection failure, such as a missing constructor, is reported as a likely
          // xbean.jar version mismatch.
          throw new RuntimeException(new StringBuffer().append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }
   
     /**
      * These are filled in lazily by lookupClass on first use.
      */
     static Class typeSystemHolderClass;
     /**
      * The static fields declared below have no initializers. Static initialization runs in
      * textual order, so the values that loadTypeSystem already stored in them are not reset
      * afterwards.
      */
     static Class classClass;
     /**
      * A missing class is rethrown as NoClassDefFoundError, and the original exception is kept as
      * its cause.
      */
     static Class lookupClass(String sName) { try { return Class.forName(sName); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); } }
}
