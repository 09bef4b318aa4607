/*
 * Cached Class objects whose loaders let the request and variable interfaces resolve their schema
 * types.
 */
package com.bea.wli.sb.test.config;

class BuilderInvocationRequestTypeClassRefs {
    static Class requestTypeClass;
    static Class variableTypeClass;

   static Class loadClass( String className )
   {
      try
      {
          return Class.forName( className );
      }
      catch ( ClassNotFoundException cnfe )
      {
          // Unchecked, so interface field initializers may call it.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( cnfe );
      }
   } 
}
