/*
 * Holds one XMLBeans SchemaTypeSystem for this package. It is created when the class is
 * initialized, by reflectively constructing SchemaTypeSystemImpl with this class as the
 * constructor argument.
 */
package schemaorg_apache_xmlbeans.system.s50D45E031E3654A20265805A6A8BDAC3;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
    
    /**
     * This runs during class initialization. A RuntimeException thrown by loadTypeSystem reaches
     * the first user of the class as an ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();
    
    private TypeSystemHolder() { }
    
    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // The true argument makes forName initialize the class. The reflective lookup means
            // this class is not compiled against the implementation class.
            return (SchemaTypeSystem)
                Class.forName(
                    "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true, TypeSystemHolder.class.getClassLoader()
                )
                .getConstructor(new Class[]{Class.class})
                .newInstance(new Object[]{TypeSystemHolder.class});
        } catch (ClassNotFoundException cnfe) {
            // This handler comes first because ClassNotFoundException is more specific than
            // Exception. A missing class is reported separately from other reflection failures.
            throw new RuntimeException(
                "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                cnfe
            );
        } catch (Exception e) {
            // This catches other reflection failures, such as a missing constructor or a
            // construction that throws.
            throw new RuntimeException(
                "Could not instantiate SchemaTypeSystemImpl" +
                    " (" + e.toString() + "): is the version of xbean.jar correct?",
                e
            );
        }
    }
    
}
