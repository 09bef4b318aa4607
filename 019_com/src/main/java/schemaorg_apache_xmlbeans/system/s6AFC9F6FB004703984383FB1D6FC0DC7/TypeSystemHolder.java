/*
 * Loads the XMLBeans schema type system once, when the class is initialized. It builds
 * SchemaTypeSystemImpl by reflection and passes the holder class to its constructor.
 */
package schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds the compiled schema type system.
 */
public class TypeSystemHolder {
    /**
     * The loaded type system.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * The private constructor means the class exists only for its static field.
     */
    private TypeSystemHolder() { }
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // The field is set by a static initializer, so a RuntimeException thrown here reaches
            // the first user of the class as an ExceptionInInitializerError, and the class then
            // cannot be used.
            return (SchemaTypeSystem)
                Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                        TypeSystemHolder.class.getClassLoader())
                    .getConstructor(Class.class)
                    .newInstance(TypeSystemHolder.class);
        }
        catch (ClassNotFoundException e) { throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",e); }
        catch (Exception e) { throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() +"): is the version of xbean.jar correct?", e); }
    }

}
