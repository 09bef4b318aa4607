/*
 * Holds the XMLBeans schema type system for this compiled schema package. The type system is built
 * from the typeSystem field initializer by reflectively calling the Class constructor of
 * SchemaTypeSystemImpl, with the holder class itself as the argument. loadTypeSystem fills the two
 * static Class caches through loadClass and loads the implementation through the holder's own
 * class loader. It wraps every checked or runtime exception in a RuntimeException.
 */
package schemaorg_apache_xmlbeans.system.s139C64D57EA57D5C2335C517BC86122C;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Built once during class initialization; a failure there surfaces as ExceptionInInitializerError,
 * and later uses as NoClassDefFoundError.
 */
public class TypeSystemHolder
{
    /**
     * The schema type system, instantiated reflectively when this class is initialized.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    
    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static typeSystem field.
     */
    private TypeSystemHolder () { }
    
    
    /**
     * Runs once, from the typeSystem initializer. Exceptions from the reflective steps are wrapped
     * in RuntimeException, while Errors such as the NoClassDefFoundError from loadClass pass
     * through unwrapped.
     */
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            String           implClassName = "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl";
            // Must equal this class's own fully qualified name, because loadClass resolves it by
            // that string.
            final String     typeSystemHolderClassName = "schemaorg_apache_xmlbeans.system.s139C64D57EA57D5C2335C517BC86122C.TypeSystemHolder";
            // The class references are resolved on first use, since this runs before the rest of static initialization
            if( TypeSystemHolder.typeSystemHolderClass == null )
            {
                TypeSystemHolder.typeSystemHolderClass = TypeSystemHolder.loadClass( typeSystemHolderClassName );
            }
            ClassLoader      loader = TypeSystemHolder.typeSystemHolderClass.getClassLoader();
            // Resolves the implementation through this holder's own loader rather than the
            // caller's, and initializes it.
            Class<?>         implClass = Class.forName( implClassName, true, loader );
            if( TypeSystemHolder.classClass == null )
            {
                // Loaded by name like the holder, and used as the parameter type in the
                // getConstructor lookup below.
                TypeSystemHolder.classClass = TypeSystemHolder.loadClass( "java.lang.Class" );
            }
            // Needs a public constructor taking a Class; without one, NoSuchMethodException falls
            // to the generic catch below.
            Constructor<?>   implConstructor = implClass.getConstructor( TypeSystemHolder.classClass );
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and falls to the generic catch.
            SchemaTypeSystem typeSystem = (SchemaTypeSystem) implConstructor.newInstance( TypeSystemHolder.typeSystemHolderClass );
            
            return typeSystem;
        }
        catch( final ClassNotFoundException cnfEx )
        {
            // Only the lookup above can reach here, since loadClass reports its misses as
            // NoClassDefFoundError.
            throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", cnfEx );
        }
        catch( final Exception ex )
        {
            // ex.toString() puts the exception's class and message into the text, and ex is also
            // kept as the cause.
            throw new RuntimeException( "Could not instantiate SchemaTypeSystemImpl (" + ex.toString() + "): is the version of xbean.jar correct?", ex );
        }
    }

    /** Cached reference to this holder class, loaded on first use. */
    static Class typeSystemHolderClass;
    /** Cached reference to <tt>Class.class</tt>, loaded on first use. */
    static Class classClass;
    
    /**
     * Class.forName(String) uses this class's defining loader and initializes the class. When
     * called for TypeSystemHolder during its own initialization, it returns at once, because the
     * initializing thread may already use the class.
     */
    static Class loadClass( final String className )
    {
        try
        {
            return( Class.forName( className ) );
        }
        catch( final ClassNotFoundException cnfEx )
        {
            // Rethrown as an Error so it passes the Exception catches in loadTypeSystem unchanged.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( cnfEx );
        }
    }
}
