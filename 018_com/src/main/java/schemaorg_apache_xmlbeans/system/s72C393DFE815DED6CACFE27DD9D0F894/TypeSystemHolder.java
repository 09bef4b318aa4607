/*
 * Holds one SchemaTypeSystem for this package, built once when the class is initialised.
 * loadTypeSystem loads the XMLBeans SchemaTypeSystemImpl through this class's loader and
 * constructs it with the holder class as the argument. The class objects it needs are resolved
 * lazily through classForName and cached in the static Class fields.
 */
package schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
    /**
     * Set only by the static initialiser; a failure there is an error during class initialisation,
     * so later uses of this class fail as well.
     */
    public static final SchemaTypeSystem typeSystem;
    /**
     * Cache for this class's own Class object, filled on first need so the name is resolved only
     * once.
     */
    static Class class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder;
    static Class class$java$lang$Class;
    
    private TypeSystemHolder() {
    }
    
    private static final SchemaTypeSystem loadTypeSystem() {
        SchemaTypeSystem schemaTypeSystem;
        try {
            // Loading through this class's loader finds the implementation where the holder itself
            // was loaded, and passing true runs its static setup before construction.
            Class implClass = Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder == null ? (class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder = classForName("schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894.TypeSystemHolder")) : class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder).getClassLoader());
            java.lang.reflect.Constructor constructor = implClass.getConstructor(new Class[] { class$java$lang$Class == null ? (class$java$lang$Class = classForName("java.lang.Class")) : class$java$lang$Class });
            schemaTypeSystem
                = (SchemaTypeSystem) constructor.newInstance(new Object[] { (class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder == null
                                                                             ? (class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder = classForName("schemaorg_apache_xmlbeans.system.s72C393DFE815DED6CACFE27DD9D0F894.TypeSystemHolder"))
                                                                             : class$schemaorg_apache_xmlbeans$system$s72C393DFE815DED6CACFE27DD9D0F894$TypeSystemHolder) });
            return schemaTypeSystem;
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new RuntimeException
                      ("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
                       classnotfoundexception);
        } catch (Exception exception) {
            throw new RuntimeException
                      ((new StringBuffer()).append("Could not instantiate SchemaTypeSystemImpl (").append
                           (exception.toString()).append
                           ("): is the version of xbean.jar correct?").toString(),
                       exception);
        }
    }
    
    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
    
    static {
        // Runs once on first initialisation, so typeSystem is ready before any code can read it.
        typeSystem = loadTypeSystem();
    }
}
