/*
 * Creates one XMLBeans SchemaTypeSystem when the class is initialized and publishes it in
 * typeSystem; the static block calls loadTypeSystem, which reflectively builds
 * SchemaTypeSystemImpl from this holder class, using loadClass to fill the cached Class fields.
 */
package schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13;

public class TypeSystemHolder {
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem;

    private TypeSystemHolder() {
    }
    
    private static final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        try {
            ClassLoader classLoader       = ( holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13.TypeSystemHolder"))  : holderClass).getClassLoader();
            // The implementation is loaded through the holder's own class loader, and its
            // constructor taking a Class receives this holder class itself.
            Class typeSystemImplClass     = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, classLoader);
            return (org.apache.xmlbeans.SchemaTypeSystem)typeSystemImplClass.getConstructor((classClass == null ? (classClass = loadClass("java.lang.Class")) : classClass)).newInstance(holderClass == null ? (holderClass = loadClass("schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13.TypeSystemHolder")) : holderClass);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is caught before Exception so that a missing library gets its
            // own message; any failure escapes the static block as ExceptionInInitializerError.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        } catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }
    
    static Class holderClass;
    static Class classClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe); }
    }

    static {
        typeSystem = loadTypeSystem();
    }
}
