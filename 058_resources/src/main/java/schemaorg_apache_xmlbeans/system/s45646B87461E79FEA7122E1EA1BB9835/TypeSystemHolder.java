/*
 * Builds the compiled XML schema type system once, when this holder class is initialized. It
 * constructs SchemaTypeSystemImpl by reflection through this class's own loader and passes it the
 * holder class. loadTypeSystem fills the public typeSystem field, and classForName with the two
 * cached Class fields lets the Class lookups sit inside its expressions. Failures surface as
 * RuntimeException wrapping the cause, with one message for a missing implementation class and
 * another for one that cannot be built.
 */
package schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {

    /**
     * Built once during class initialization; an exception from loadTypeSystem reaches callers as
     * ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    /**
     * Private, so the class cannot be instantiated from outside and only carries its static field.
     */
    private TypeSystemHolder() {}

    private static final SchemaTypeSystem loadTypeSystem() {
        SchemaTypeSystem typesys = null;
        try {
            // Uses this holder's class loader rather than the caller's, so the implementation
            // comes from the same loader as this holder.
            Class stsiClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                                            true,
                                            (typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835.TypeSystemHolder")):typeSystemHolderClass).getClassLoader());
            // The public constructor taking a single Class is looked up here. If the
            // implementation lacks it, NoSuchMethodException is raised and lands in the general
            // Exception branch below.
            java.lang.reflect.Constructor constructor = 
                stsiClass.getConstructor(new Class[]{(classClass==null?(classClass=classForName("java.lang.Class")):classClass)});
            // The constructor receives the holder class itself.
            typesys = (SchemaTypeSystem)constructor.newInstance(new Object[]{(typeSystemHolderClass==null?(typeSystemHolderClass=classForName("schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835.TypeSystemHolder")):typeSystemHolderClass)});
        }
        catch (ClassNotFoundException cnfe) {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",cnfe);
        }
        catch (Exception ex) {
            // Reached for any other reflective failure, such as a missing constructor or an
            // InvocationTargetException wrapping an error from the constructor itself. The text of
            // ex.toString is put into the message.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + ex.toString() + "): is the version of xbean.jar correct?",ex);
        }
        return typesys;
    }

    // Lazily resolved class references used by loadTypeSystem
    static java.lang.Class typeSystemHolderClass;
    static java.lang.Class classClass;
    /**
     * Class.forName(String) resolves with the loader of this class and initializes the class it
     * finds.
     */
    static java.lang.Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // Rethrows as an unchecked error, keeping the cause, so lookups can sit inside
            // expressions.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(cnfe);
        }
    }
    
}
