package com.bea.data;

import org.apache.xmlbeans.XmlObject;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
* Wraps either a RawData or an XmlObject.
*/
public interface MessageAttachment extends Serializable
{
  static final long serialVersionUID = 4955085135841862042L;

  XmlObject getXmlObject();

  RawData getRawData();

  boolean isXmlObject();

  boolean isRawData();

  String toString();

  /**
   * Factory class for MessageAttachment instances.
   */
  public final static class Factory
  {
    /**
     * Both constructors are resolved once, at class initialization. If that fails, the first use
     * of Factory throws ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
     */
    private static final Constructor CONS_XML_OBJECT;
    private static final Constructor CONS_RAW_DATA;

    static {
      try
      {
        // The implementation is named only at runtime, so this package does not depend on it at
        // compile time.
        Class clazz = Class.forName(
          "com.bea.b2b.bpm.MessageAttachmentImpl");

        // The implementation needs public constructors taking exactly XmlObject and exactly
        // RawData.
        CONS_XML_OBJECT = clazz.getConstructor(new Class[] {
         (MessageAttachmentClassLookup.xmlObjectClass == null
          ? MessageAttachmentClassLookup.xmlObjectClass =
                MessageAttachmentClassLookup.loadClass("org.apache.xmlbeans.XmlObject")
          : MessageAttachmentClassLookup.xmlObjectClass)});
        CONS_RAW_DATA = clazz.getConstructor(new Class[] {
         (MessageAttachmentClassLookup.rawDataClass == null
          ? MessageAttachmentClassLookup.rawDataClass =
                MessageAttachmentClassLookup.loadClass("com.bea.data.RawData")
          : MessageAttachmentClassLookup.rawDataClass)});
      }
      catch (Throwable t)
      {
        IllegalStateException ise = new IllegalStateException(
         "Cannot load MessageAttachmentImpl.");
        ise.initCause(t);
        throw ise;
      }
    }

    /**
     * Returns a new instance of MessageAttachment for the given XmlObject.
     *
     * @param xo    The XmlObject the new MessageAttachment wraps.
     *
     * @return  A new instance of MessageAttachment.
     */
    public static MessageAttachment newInstance(XmlObject xo)
    {
      try
      {
        // Every reflection failure, including an exception thrown by the constructor itself,
        // reaches the caller wrapped in a RuntimeException.
        return (MessageAttachment)CONS_XML_OBJECT.newInstance(new Object[] {xo});
      }
      catch(InstantiationException ie)
      {
        throw new RuntimeException(ie);
      }
      catch (IllegalAccessException iae)
      {
        throw new RuntimeException(iae);
      }
      catch (InvocationTargetException ite)
      {
        throw new RuntimeException(ite);
      }
    }

    /**
     * Returns a new instance of MessageAttachment for the given RawData.
     *
     * @param rd    The RawData the new MessageAttachment wraps.
     *
     * @return  A new instance of MessageAttachment.
     */
    public static MessageAttachment newInstance(RawData rd)
    {
      try
      {
        return (MessageAttachment)CONS_RAW_DATA.newInstance(new Object[] {rd});
      }
      catch(InstantiationException ie)
      {
        throw new RuntimeException(ie);
      }
      catch (IllegalAccessException iae)
      {
        throw new RuntimeException(iae);
      }
      catch (InvocationTargetException ite)
      {
        throw new RuntimeException(ite);
      }
    }
  }
}
