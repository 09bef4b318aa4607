/*
 * Supplies this package's compiled XMLBeans schema type system, built once during class
 * initialization and exposed as the static typeSystem. The build is done by reflection:
 * SchemaTypeSystemImpl is loaded through the holder's own class loader, and its Class-taking
 * constructor receives the holder class.
 */
package schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder {
  /**
   * Static initializers run in textual order, so this call runs while holderClass and classType
   * are still null.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();
  static Class holderClass;
  static Class classType;

  private TypeSystemHolder() {
  }

  // Instantiates the type system reflectively through the holder's own class loader.
  private static final SchemaTypeSystem loadTypeSystem() {
    try {
      // Each ternary fills its cache field on first use; during initialization both fields start
      // null, so both are set here.
      SchemaTypeSystem tsi = (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7.TypeSystemHolder")) : holderClass).getClassLoader()).getConstructor(new Class[] { classType == null ? (classType = classForName("java.lang.Class")) : classType }).newInstance(new Object[] { holderClass == null ? (holderClass = classForName("schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7.TypeSystemHolder")) : holderClass });

      return tsi;
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    } catch (Exception e) {
      throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
    }
  }

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // NoClassDefFoundError is an Error, so the catch blocks in loadTypeSystem do not catch it,
      // and the original ClassNotFoundException stays attached as its cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
