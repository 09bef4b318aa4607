package com.bea.data;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import weblogic.management.Admin;

public interface RawData
{
  /**
   * Returns the contents of this RawData as a String, using the system default 
   * character encoding.
   */
  public String stringValue() throws RawDataRuntimeException;

  /**
   * Returns the contents of this RawData as a String, using the specified 
   * character encoding.
   *
   * @param    enc             a String containing the name of the character
   *                           encoding to use when reading the contents of 
   *                           this RawData.
   *
   * @exception UnsupportedEncodingException
   *                           if the specified character encoding is not
   *                           supported.
   *
   */
  public String stringValue(String enc) 
    throws UnsupportedEncodingException, RawDataRuntimeException;

  /**
   * Returns the contents of this RawData as a byte[].
   */
  public byte[] byteValue() throws RawDataRuntimeException;

  /**
   * Returns an InputStream that can be used to read the contents of this 
   * RawData.
   */
  public InputStream newInputStream() throws IOException;

  /**
   * Picks an implementation once, at class initialization. Every factory method builds an instance
   * through a cached constructor.
   */
  final class Factory
  {
    private static final Constructor CONS_INPUT_STREAM;
    private static final Constructor CONS_BYTES;
    private static final Constructor CONS_NULL_INPUT;

    static
    {
      boolean inServer = true;

      // Any Throwable, including a missing Admin class, counts as running outside the server.
      try { Admin.getServerName(); }
      catch(Throwable t) { inServer = false; }

      // Either class must have public constructors taking (InputStream), (byte[]) and no
      // arguments, or initialization fails with IllegalStateException.
      String rawDataClassName = (inServer ?
        "com.bea.wli.variables.RawDataImpl" :
        "com.bea.wli.variables.MemoryRawDataImpl");
 
      try
      {
        Class clazz = Class.forName(rawDataClassName);

        CONS_INPUT_STREAM = clazz.
          getConstructor(new Class[] {
          (RawDataClassLookup.inputStreamClass == null ?
           RawDataClassLookup.inputStreamClass =
               RawDataClassLookup.loadClass("java.io.InputStream") :
           RawDataClassLookup.inputStreamClass)});
        CONS_BYTES = clazz.
          getConstructor(new Class[] {
          (RawDataClassLookup.byteArrayClass == null ?
           RawDataClassLookup.byteArrayClass =
               RawDataClassLookup.loadClass("[B") :
           RawDataClassLookup.byteArrayClass)});
        CONS_NULL_INPUT = clazz.getConstructor(new Class[] {});
      }
      catch (Throwable t)
      {
        IllegalStateException ise = 
          new IllegalStateException("Cannot load RawDataImpl.");
        ise.initCause(t);
        throw ise;
      }
    }

    /**
     * Retuns a new instance of RawData for the given InputStream.
     *
     * @param stream  The InputStream whose content the new RawData wraps.
     *
     * @return  A new instance of RawData.
     *
     * @throws IOException
     */
    public static RawData newInstance(InputStream stream) throws IOException
    {
      try
      {
        return (RawData)CONS_INPUT_STREAM.newInstance(new Object[] {stream});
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
        // An IOException from the constructor is unwrapped so callers see the declared exception
        // directly. Anything else is wrapped.
        if(ite.getTargetException() instanceof IOException)
        {
          throw (IOException)ite.getTargetException();
        }
        else
        {
          throw new RuntimeException(ite);
        }
      }
    }

    /**
     * Retuns a new instance of RawData for the given byte[].
     *
     * @param bytes  The byte[] whose content the new RawData wraps.
     *
     * @return  A new instance of RawData.
     *
     * @throws RawDataRuntimeException
     */
    public static RawData newInstance(byte[] bytes) 
      throws RawDataRuntimeException
    {
      try
      {
        return (RawData)CONS_BYTES.newInstance(new Object[] {bytes});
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
        // A RawDataRuntimeException thrown by the constructor is rethrown as-is, matching the
        // throws clause.
        if(ite.getTargetException() instanceof RawDataRuntimeException)
        {
          throw (RawDataRuntimeException)ite.getTargetException();
        }
        else
        {
          throw new RuntimeException(ite);
        }
      }
    }

    /**
     * Retuns a new empty instance of RawData.
     *
     * @return  An instance of RawData.
     *
     * @throws RawDataRuntimeException
     */
    public static RawData newInstance() throws RawDataRuntimeException
    {
      try
      {
        return (RawData)CONS_NULL_INPUT.newInstance(new Object[] {});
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
        if(ite.getTargetException() instanceof RawDataRuntimeException)
        {
          throw (RawDataRuntimeException)ite.getTargetException();
        }
        else
        {
          throw new RuntimeException(ite);
        }
      }
    }

    /**
     * Retuns a new instance of RawData for the given String.
     *
     * @param str  The String whose content the new RawData wraps.
     *
     * @return  A new instance of RawData.
     *
     * @throws RawDataRuntimeException
     */
    public static RawData newInstance(String str) 
      throws RawDataRuntimeException
    {
      // This uses the JVM's default charset, so the bytes depend on the platform. For example, "é"
      // is 2 bytes under UTF-8 but 1 under ISO-8859-1. A null str throws NullPointerException.
      return newInstance(str.getBytes());
    }

    public static RawData newInstance(String str, String enc) 
      throws UnsupportedEncodingException, RawDataRuntimeException
    {
      // An unsupported enc throws before any RawData is created.
      return newInstance(str.getBytes(enc));
    }
  }
}
