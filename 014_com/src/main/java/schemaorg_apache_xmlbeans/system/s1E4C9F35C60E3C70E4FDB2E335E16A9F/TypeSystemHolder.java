/*
 * Builds the XMLBeans schema type system once, during class initialisation, by reflectively
 * constructing SchemaTypeSystemImpl with this class as its argument. The public static field holds
 * the result, and the private constructor prevents instances.
 */
package schemaorg_apache_xmlbeans.system.s1E4C9F35C60E3C70E4FDB2E335E16A9F;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for loading the SchemaTypeSystem.
 */
public class TypeSystemHolder {
    
    /**
     * A failure in loadTypeSystem surfaces as ExceptionInInitializerError on first use of this
     * class.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // Loading through this class's loader, with initialisation, resolves the
            // implementation from the same classpath as the generated schema classes.
            Class stsiClass = Class.forName(
        "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
        TypeSystemHolder.class.getClassLoader());
            Constructor ctor = stsiClass.getConstructor(new Class[] { Class.class });
            return (SchemaTypeSystem) ctor.newInstance(
        new Object[] { TypeSystemHolder.class });
        }
        catch (ClassNotFoundException e) {
            throw new RuntimeException(
        "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
        e);
        }
        catch(Exception e) {
            throw new RuntimeException(
        "Could not instantiate SchemaTypeSystemImpl (" + e.toString()
                    + "): is the version of xbean.jar correct?", e);
        }
    }
}
