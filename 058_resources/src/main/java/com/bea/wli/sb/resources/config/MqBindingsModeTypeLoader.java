/*
 * Looks up a class by name with Class.forName, rethrowing ClassNotFoundException as
 * NoClassDefFoundError with the original as cause.
 */
package com.bea.wli.sb.resources.config;

class MqBindingsModeTypeLoader
{
  static Class mqBindingsModeTypeClass;
  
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
