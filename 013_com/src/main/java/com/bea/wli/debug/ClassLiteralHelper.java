package com.bea.wli.debug;

/**
 * Internal; do not use. Inlined implementation of Class.forName().
 */
class ClassLiteralHelper {

  static Class cachedClassWliDebugLoggerDocument;

  static Class loadClass (String typeName) 
  {
    try {
      return Class.forName( typeName );
    } 
    catch (ClassNotFoundException e) { 
      // Turns the checked lookup failure into an error, keeping the original exception as its
      // cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }    
  }
 
}
