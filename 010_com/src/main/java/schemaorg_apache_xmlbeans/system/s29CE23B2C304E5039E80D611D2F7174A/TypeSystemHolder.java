package schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * A class that supplies the XmlBeans type system
 * compiled into this assembly.
 * <p>
 * This is an internal class and should not be used directly by client code.
 */
public class TypeSystemHolder
{
  /**
   * The XmlBeans type system
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem();

  /* Lazily loaded class references */
  static Class typeSystemHolderClass;
  static Class classClass;
  
  /**
   * Prevent direct instantiation.
   */
  private TypeSystemHolder()
  { }
  
  /**
   * Loads the compiled type system.
   */
  private static final
    SchemaTypeSystem loadTypeSystem()
  {
    try
    {
      // The implementation is loaded through this holder's class loader and constructed with this
      // holder's Class, tying the type system to that loader and package.
      return (SchemaTypeSystem)
        Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
                         true,
                         (typeSystemHolderClass == null
                           ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A.TypeSystemHolder"))
                           : typeSystemHolderClass).getClassLoader() )
        .getConstructor( classClass == null
                           ? (classClass = loadClass("java.lang.Class"))
                           : classClass )
        .newInstance( typeSystemHolderClass == null
                           ? (typeSystemHolderClass = loadClass("schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A.TypeSystemHolder"))
                           : typeSystemHolderClass );
    }
    catch ( ClassNotFoundException cnfe )
    { // Reformat to make the problem clear
      // Raised when the XmlBeans implementation class itself cannot be found.
      throw
        new RuntimeException(
          "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: " +
          "make sure xbean.jar is on the classpath.", cnfe );
    }
    catch ( Exception e )
    { // Reformat for consistency
      throw
        new RuntimeException(
          "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
          "): is the version of xbean.jar correct?", e );
    }
  }

	/**
	 * The class fields are filled on first use. A missing class surfaces as NoClassDefFoundError
	 * rather than a checked exception.
	 */
	static Class loadClass(String str){try{
	try{
   	return (Class.forName(str));
  	}catch(ClassNotFoundException e){throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
	}}catch(Throwable t){throw sneakyThrow(t);
	}}
	/**
	 * Rethrows any Throwable unchanged without declaring it, because the cast to T is unchecked
	 * and erased.
	 */
	private static<T extends Throwable>RuntimeException sneakyThrow(Throwable t)throws T{throw(T)t;}
}
