package schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A utility class for building/resolving a SchemaTypeSystem
 */
public class TypeSystemHolder
{
    private TypeSystemHolder() { }

// cache the typeSystem; loading failures surface as a RuntimeException.
    public static final org.apache.xmlbeans.SchemaTypeSystem typeSystem =
        loadTypeSystem();

    /**
     * Loads SchemaTypeSystemImpl through this class's own loader so it resolves beside the
     * generated schema classes; its constructor receives this holder class.
     */
    static private final org.apache.xmlbeans.SchemaTypeSystem loadTypeSystem() {
        // load the SchemaTypeSystemImpl
        try {
            // attempts to load the compiled typesystem
            Constructor _ctor =
                Class.forName(
                    "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                    true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()
                )
                      .getConstructor((classClass == null ? (classClass = classForName("java.lang.Class")) : classClass));
            // create the typeSystem instance
            return (org.apache.xmlbeans.SchemaTypeSystem)
                _ctor.newInstance((typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.s12892C37C0AAA022E9EB17AF52408C9E.TypeSystemHolder")) : typeSystemHolderClass));
        }
        // could not find the compiled typesystem resolver class
        // => problem!
        catch (ClassNotFoundException cnfe) {
            // Thrown during static initialization, so first use of typeSystem fails with an
            // ExceptionInInitializerError wrapping this.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cnfe);
        }
        // could not instantiate the compiled typesystem resolver class
        // => problem!
        catch (Exception e) {
            // Covers a missing constructor or one that throws; must follow the narrower catch.
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
        }
    }

    static /* synthetic */ Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // An Error needs no throws clause, so the lazy class caching above needs no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

    /* synthetic */ static Class typeSystemHolderClass;
    /* synthetic */ static Class classClass;
}
