package com.bea.xml;

import org.apache.xmlbeans.XmlObject;
import org.xml.sax.EntityResolver;

/**
 * XmlUtils defines the abstract interface for common utility functions
 * such as validation.
 * The implementation is loaded by name at runtime, which makes it possible
 * for clients to switch implementation without the need to recompile.
 */
public abstract class XmlUtils
{
  /**
   * Protected so only subclasses can be created; clients obtain an instance through newInstance.
   */
  protected XmlUtils() {}

  public static XmlUtils newInstance()
    throws XmlUtilsException
  {
    try
    {
      // The implementation is looked up by name, so it must be on the classpath, extend XmlUtils
      // and have an accessible no-argument constructor. Each call returns a new instance.
      Class xmlUtilsImplClass = Class.forName("com.bea.wli.xquery.XmlUtilsImpl");
      // A class that does not extend XmlUtils fails this cast with ClassCastException, which is
      // not wrapped.
      return (XmlUtils) xmlUtilsImplClass.newInstance();
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new XmlUtilsException(XmlUtilsException.INSTANCE_CREATION, cnfe);
    }
    catch (InstantiationException ie)
    {
      throw new XmlUtilsException(XmlUtilsException.INSTANCE_CREATION, ie);
    }
    catch (IllegalAccessException iae) 
    {
      throw new XmlUtilsException(XmlUtilsException.INSTANCE_CREATION, iae);
    }
  }

  public abstract boolean validate (XmlObject xml, String schemaUri, EntityResolver resolver)
    throws XmlUtilsException;
}
