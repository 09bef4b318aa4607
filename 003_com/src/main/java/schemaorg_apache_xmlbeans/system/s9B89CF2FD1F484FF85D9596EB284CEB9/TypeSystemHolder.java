/*
 * Loads the XMLBeans schema type system for this package once, in the static initializer, and
 * exposes it as typeSystem. The implementation class is found reflectively through this holder's
 * class loader and built with the holder class as its single constructor argument.
 */
package schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem;
    static Class typeSystemHolderClass;
    static Class classClass;

    static {
        typeSystem = TypeSystemHolder.loadTypeSystem();
    }

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        try {
            // The two Class fields are lazy caches filled on first use. A missing implementation
            // class becomes a RuntimeException naming xbean.jar, and any other reflective failure
            // becomes one asking about its version.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = TypeSystemHolder.classForName("schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(classClass == null ? (classClass = TypeSystemHolder.classForName("java.lang.Class")) : classClass).newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass = TypeSystemHolder.classForName("schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9.TypeSystemHolder")) : typeSystemHolderClass));
        }
        catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an error and keeps it as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
