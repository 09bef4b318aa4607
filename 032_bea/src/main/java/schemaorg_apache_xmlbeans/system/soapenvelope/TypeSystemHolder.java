/*
 * Holds the schema type system for the SOAP envelope bindings in one static field, built once when
 * the class initializes. The static block calls loadTypeSystem, which constructs the library's
 * type system implementation by reflection and passes this holder class to its constructor. The
 * two cached Class fields are filled lazily by classForName inside that expression. Every failure
 * ends class initialization with an unchecked exception or error, so the holder is then unusable.
 */
package schemaorg_apache_xmlbeans.system.soapenvelope;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Assigned only in the static initializer; when loading fails the class never finishes
     * initializing, so no code ever reads this field unset.
     */
    public static final SchemaTypeSystem typeSystem;

    private TypeSystemHolder() { }

    static
    {
        // Runs once, at class initialization; a failure here makes the holder class unusable.
        typeSystem = loadTypeSystem();
    }

    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // Reflection means the implementation class is only loaded here, through this holder's
            // class loader, with the holder class as its constructor argument.
            return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", 
                true, (
                typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.soapenvelope.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).
                getConstructor(
                new Class[] {
                    classClass == null ? (classClass = classForName("java.lang.Class")) : classClass
                }).newInstance(
                new Object[] {
                    typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.soapenvelope.TypeSystemHolder")) : typeSystemHolderClass
                });
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", classnotfoundexception);
        }
        catch(Exception exception)
        {
            // Any other reflective failure, such as a missing constructor or a constructor that
            // throws, is wrapped with the cause's text included in the message.
            throw new RuntimeException((new StringBuilder()).append("Could not instantiate SchemaTypeSystemImpl (").append(exception.toString()).append("): is the version of xbean.jar correct?").toString(), exception);
        }
    }

    /**
     * Filled on first use, then reused.
     */
    static Class typeSystemHolderClass;
    /**
     * Same lazy caching as typeSystemHolderClass, here for java.lang.Class, which serves as the
     * constructor's parameter type.
     */
    static Class classClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so the lookup can sit
     * inside the single reflective expression in loadTypeSystem.
     */
    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // This is an Error, not an Exception, so the Exception handler in loadTypeSystem does
            // not wrap it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

}
