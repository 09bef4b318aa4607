/*
 * Creates the schema type system for this package when the holder class initializes.
 * loadTypeSystem resolves the implementation class with this class's loader and instantiates it
 * through its single-Class constructor, handing it this holder class. classOf resolves the holder
 * and Class names, and the results are cached in static fields. Errors come out of class
 * initialization rather than later calls.
 */
package schemaorg_apache_xmlbeans.system.s3C3AF3A4DF57192AE5E7C4F9A2CFA55B;

public class TypeSystemHolder {
    /**
     * Computed exactly once while the class initializes. An exception thrown by loadTypeSystem
     * makes that initialization fail with ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem =
        TypeSystemHolder.loadTypeSystem();

    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            return (org.apache.xmlbeans.SchemaTypeSystem)
                Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass != null ? typeSystemHolderClass : (typeSystemHolderClass = TypeSystemHolder.classOf("schemaorg_apache_xmlbeans.system.s3C3AF3A4DF57192AE5E7C4F9A2CFA55B.TypeSystemHolder")))
                    .
                        getClassLoader())
                    .
                        getConstructor(
                                new Class[]
                        { (classClass != null ? classClass :
                            (classClass = TypeSystemHolder.classOf("java.lang.Class"))) })
                    .
                        newInstance(
                                new Object[]
                        { (typeSystemHolderClass != null ?
                                typeSystemHolderClass :
                                (typeSystemHolderClass = TypeSystemHolder.classOf("schemaorg_apache_xmlbeans.system.s3C3AF3A4DF57192AE5E7C4F9A2CFA55B.TypeSystemHolder"))) });
            } catch (ClassNotFoundException cnfe) {
                throw new RuntimeException(
                        "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: " +
                            "make sure xbean.jar is on the classpath.",
                            cnfe);
            } catch (Exception e) {
                // Reached for reflective failures other than ClassNotFoundException. The message
                // includes e.toString(), and the original exception is kept as the cause.
                throw new RuntimeException(
                        "Could not instantiate SchemaTypeSystemImpl (" +
                            e.toString() +
                            "): is the version of xbean.jar correct?",
                            e);
            }
        }
        private TypeSystemHolder() {
        }
        /**
         * These fields are declared after typeSystem but have no initializers, so the Class
         * objects cached during loadTypeSystem stay set.
         */
        static Class typeSystemHolderClass;
        static Class classClass;

        // Resolves a class by name, reporting a missing class as NoClassDefFoundError.
        static Class classOf(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }
    }
