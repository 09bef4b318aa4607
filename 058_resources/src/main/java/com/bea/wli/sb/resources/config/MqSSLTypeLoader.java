/*
 * Resolves a class by name through Class.forName, turning ClassNotFoundException into
 * NoClassDefFoundError with the cause attached.
 */
package com.bea.wli.sb.resources.config;

class MqSSLTypeLoader
{
  static Class mqSSLTypeClass;
  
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
