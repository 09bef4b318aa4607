/*
 * Holds the XMLBeans schema type system for this package, loaded once when the class is
 * initialized and exposed through typeSystem. The implementation class is loaded by reflection
 * through this holder's class loader. The holder class itself is passed to its constructor.
 */
package schemaorg_apache_xmlbeans.system.s087596BCF61987DE4AFA60FD5DE2716D;

import org.apache.xmlbeans.SchemaTypeSystem;

public class TypeSystemHolder
{
  public static final SchemaTypeSystem typeSystem =
    loadTypeSystem();
  
  /**
   * These Class objects are cached on first use in loadTypeSystem, so the holder's own class is
   * looked up only once even though it is needed twice.
   */
  static Class typeSystemHolderClass;
  static Class classClass;
  
  private TypeSystemHolder() { } // uninstantiable
  
  private static final SchemaTypeSystem loadTypeSystem()
  { 
    try
    {
      return (SchemaTypeSystem)
        Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl" ,
          true,
          (typeSystemHolderClass == null ?
            (typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s087596BCF61987DE4AFA60FD5DE2716D.TypeSystemHolder" )) :
            typeSystemHolderClass).getClassLoader()).getConstructor
          ( new Class[]
          {
            (classClass == null ? (classClass = classForName( "java.lang.Class" )) : classClass)
          }).newInstance( new Object[]
          {
            (typeSystemHolderClass == null ?
              (typeSystemHolderClass = classForName( "schemaorg_apache_xmlbeans.system.s087596BCF61987DE4AFA60FD5DE2716D.TypeSystemHolder" )) :
              typeSystemHolderClass)
          });
    }
    catch ( ClassNotFoundException e )
    {
      // Thrown while the static field is initialized, this exception surfaces as a failure to
      // initialize the holder class. Any other reflective failure, such as a missing constructor,
      // is wrapped by the next handler with its own message.
      throw new RuntimeException( "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e );
    }
    catch ( Exception e )
    {
      throw new RuntimeException(
        "Could not instantiate SchemaTypeSystemImpl (" + e.toString() + "): is the version of xbean.jar correct?", e );
    }
  }

  static Class classForName( String className )
  {
    try
    {
      return Class.forName( className );
    }
    catch ( ClassNotFoundException e )
    {
      // The checked exception is rethrown as NoClassDefFoundError with the original as its cause.
      // Because that is an Error, the catch blocks in loadTypeSystem do not wrap it.
      throw (NoClassDefFoundError) new NoClassDefFoundError( ).initCause(e);
    }
  }
}
