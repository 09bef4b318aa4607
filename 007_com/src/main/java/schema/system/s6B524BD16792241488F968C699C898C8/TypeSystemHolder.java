/*
 * Builds one shared XMLBeans schema type system when the class is first initialized. It creates
 * the type system reflectively through this class's class loader, then resolves it before the
 * field can be read by other code.
 */
package schema.system.s6B524BD16792241488F968C699C898C8;

import org.apache.xmlbeans.SchemaTypeSystem;

public final class TypeSystemHolder {
    public static final SchemaTypeSystem typeSystem =
        loadTypeSystem();

    static
    {
        // Runs after the field initializer because static initializers execute in textual order;
        // placed earlier, it would call resolve on a still-null field.
        typeSystem.resolve();
    }

    /**
     * Class lookups cached lazily by loadTypeSystem; these stay null until first use.
     */
    static Class holderClass;
    static Class classClass;

    private TypeSystemHolder() { }

    // Instantiates SchemaTypeSystemImpl reflectively through this class's
    // class loader, passing this holder class to its constructor.
    private final static SchemaTypeSystem loadTypeSystem() {
        try {
            // The second holderClass check reuses the value cached by the first.
            return (SchemaTypeSystem)
                Class
                .forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true,
                    (holderClass == null ?
                    holderClass = classForName("schema.system.s6B524BD16792241488F968C699C898C8.TypeSystemHolder") :
                    holderClass)
                        .getClassLoader())
                .getConstructor(
                    new Class[]
                    { classClass == null ? classClass = classForName("java.lang.Class") : classClass })
                .newInstance(
                    new Object[]
                    { holderClass == null ?
                            holderClass = classForName("schema.system.s6B524BD16792241488F968C699C898C8.TypeSystemHolder") :
                            holderClass });
        }
        catch (ClassNotFoundException e) {
            // Reached only for the SchemaTypeSystemImpl lookup, since classForName rethrows its
            // failures as NoClassDefFoundError, which neither catch handles.
            throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (Exception e) {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + ")" + ": is the version of xbean.jar correct?", e);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so calls inside expressions need no try
            // block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
