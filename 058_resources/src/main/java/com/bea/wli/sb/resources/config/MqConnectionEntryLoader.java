/*
 * Used by MqConnectionEntry.type, which caches loadClass's result in the static field;
 * ClassNotFoundException becomes NoClassDefFoundError with the cause kept.
 */
package com.bea.wli.sb.resources.config;

class MqConnectionEntryLoader
{
  static Class mqConnectionEntryClass;
  
  static Class loadClass( String className )
  {
    Class cls;
    try
    {
      cls = Class.forName( className );
    }
    catch( ClassNotFoundException e )
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
    return cls;
  }
}
