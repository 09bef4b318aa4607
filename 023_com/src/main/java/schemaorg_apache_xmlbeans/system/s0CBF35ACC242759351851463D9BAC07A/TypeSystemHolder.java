/*
 * Holds the XMLBeans schema type system for this package, built once when the class is
 * initialized. loadTypeSystem reflectively constructs the XMLBeans implementation class, passing
 * this holder's class, and turns any failure into a RuntimeException that hints at the classpath
 * or the jar version.
 */
package schemaorg_apache_xmlbeans.system.s0CBF35ACC242759351851463D9BAC07A;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for loading the SchemaTypeSystem.
 */
public class TypeSystemHolder
{
    /**
     * Set during static initialization, so a load failure surfaces as an initialization error on
     * first use of this class.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            Class stsClass = TypeSystemHolder.class;
            // Looked up and initialized through the holder's own class loader, so the
            // implementation must be visible from where this class was loaded.
            Class stsiClass = Class.forName(
                "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                stsClass.getClassLoader());
            // Requires a public constructor that takes a Class; the holder class itself is passed
            // in.
            Constructor constructor = stsiClass.getConstructor(
                new Class[] { Class.class });
            return (SchemaTypeSystem)constructor.newInstance(
                new Object[] { stsClass });
        }
        catch (ClassNotFoundException e)
        {
            throw new RuntimeException("Cannot load " +
                "org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure " +
                "xbean.jar is on the classpath.", e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Could not instantiate " +
                "SchemaTypeSystemImpl (" + e.toString() + "): is the version " +
                "of xbean.jar correct?", e);
        }
    }
    
    /**
     * Private so the class is never instantiated; only the static field is used.
     */
    private TypeSystemHolder()
    {
    }
}
