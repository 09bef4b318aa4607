/*
 * Gives the generated XMLBeans types of this package one shared SchemaTypeSystem, built by
 * reflection when the class is initialized. The static field typeSystem is filled by
 * loadTypeSystem, which gets its Class objects through classForName and the two cached Class
 * fields. Those fields have no initializers, so they are still null when loadTypeSystem runs
 * during initialization, and the first lookup of each fills it. Every failure surfaces during
 * class initialization.
 */
package schemaorg_apache_xmlbeans.system.sbstagesrouting;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
  /**
   * Built once when the class is initialized. A RuntimeException thrown here reaches callers as an
   * ExceptionInInitializerError.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();
  
  /**
   * Two failure cases get different messages. A missing implementation class gets the classpath
   * message. Any other reflective failure, such as no constructor taking a Class, a constructor
   * that throws, or denied access, gets the version message with the cause's text.
   */
  private static final SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // The implementation class is loaded through this class's own loader, and this class is
      // passed to its constructor. Both Class lookups are cached in the static fields below.
      return (SchemaTypeSystem)Class.forName("org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl", true, (typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sbstagesrouting.TypeSystemHolder")) : typeSystemHolderClass).getClassLoader()).getConstructor(new Class[] { classClass == null ? (classClass = classForName("java.lang.Class")) : classClass }).newInstance(new Object[] { typeSystemHolderClass == null ? (typeSystemHolderClass = classForName("schemaorg_apache_xmlbeans.system.sbstagesrouting.TypeSystemHolder")) : typeSystemHolderClass });
    }
    catch (ClassNotFoundException e)
    {
      throw new RuntimeException("Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
    }
    catch (Exception e)
    {
      throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e);
    }
  }
  
  // Cached class references, filled lazily during static initialization
  static Class typeSystemHolderClass;
  static Class classClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error rather
   * than an Exception. It therefore passes both catch blocks in loadTypeSystem unwrapped.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A checked lookup failure is rethrown as an error, with the original exception kept as the
      // cause.
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
    }
  }
  
  /**
   * A private constructor, so the class is used only through its static members.
   */
  private TypeSystemHolder() {}
}
