/*
 * Builds a single SchemaTypeSystem when this class is initialized. It loads the implementation
 * class reflectively through this holder's class loader and calls its constructor that takes a
 * Class, passing the holder class. lookupClass resolves class names and caches them in the two
 * static fields, and every failure is turned into an unchecked throwable.
 */
package schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds the compiled schema type system, loaded reflectively.
 */
public class TypeSystemHolder
{
  private TypeSystemHolder( ) {}

  /**
   * Runs once, during class initialization, so a failure here surfaces when the holder class is
   * first used.
   */
  public static final SchemaTypeSystem typeSystem = loadTypeSystem( );

  private static final SchemaTypeSystem loadTypeSystem( )
  {
    try
    {
      // Initializes the implementation through the holder's own class loader, fetching the holder
      // Class lazily and caching it.
      Class sts =
          Class.forName( "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl",
              true,( TypeSystemHolder.typeSystemHolderClass == null ? ( TypeSystemHolder.typeSystemHolderClass = TypeSystemHolder
                  .lookupClass( "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF.TypeSystemHolder"
                  ) ) : TypeSystemHolder.typeSystemHolderClass )
              .getClassLoader( ) );
      // Picks the public constructor with one Class parameter, whose type comes from the
      // classClass cache.
      return (SchemaTypeSystem)sts
          .getConstructor(TypeSystemHolder.classClass == null ? TypeSystemHolder.classClass = TypeSystemHolder
              .lookupClass( "java.lang.Class"
              ) : TypeSystemHolder.classClass
          ).newInstance(TypeSystemHolder.typeSystemHolderClass == null ? TypeSystemHolder.typeSystemHolderClass = TypeSystemHolder
              .lookupClass( "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF.TypeSystemHolder"
              ) : TypeSystemHolder.typeSystemHolderClass );
    }
    catch ( ClassNotFoundException e )
    {
      throw new RuntimeException(
          "Cannot load org.apache.xmlbeans.impl." +
          "SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.",
          e
      );
    }
    catch ( Exception e )
    {
      throw new RuntimeException(
          "Could not instantiate SchemaTypeSystemImpl (" + e.toString( ) +
          "): is the version of xbean.jar correct?",
          e
      );
    }
  }

  static Class lookupClass( final String elementName )
  {
    try
    {
      try
      {
        return Class.forName( elementName );
      }
      catch ( ClassNotFoundException e )
      {
        // initCause returns a Throwable, which the outer catch passes to rethrow.
        throw new NoClassDefFoundError( ).initCause( e );
      }
    }
    catch ( Throwable throwable )
    {
      throw rethrow( throwable );
    }
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> RuntimeException rethrow( Throwable x )
      throws T {
      // The cast is erased, so x is thrown unchanged. The RuntimeException return type lets
      // callers write throw rethrow(...).
      throw (T) x;
    }

    /**
     * Neither field has an initializer, so class initialization does not reset the values cached
     * while typeSystem was being built.
     */
    static Class typeSystemHolderClass;
    static Class classClass;
}
