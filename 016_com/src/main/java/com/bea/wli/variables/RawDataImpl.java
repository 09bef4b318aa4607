package com.bea.wli.variables;

import com.bea.data.RawData;
import com.bea.data.RawDataRuntimeException;
import com.bea.wli.store.DocumentStoreException;
import com.bea.wli.store.dochandle.DocumentHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Provides an internal representation of RawData backed by a DocumentHandle.
 *
 *
**/
public class RawDataImpl
  implements RawData, ProcessVariable, Serializable
{
  static final long serialVersionUID = 1L;

  /**
   * DocumentHandle used to contain the byte stream for this document
   */
  private DocumentHandle _handle;

  /**
   * Creates an instance of RawDataImpl.
   *
   * @param  in InputStream containing the raw data
   * @exception  java.io.IOException
   */
  public RawDataImpl(InputStream in)
    throws IOException
  {
    // Reads the stream to its end in 1 KB chunks. The stream is not closed here, so the caller
    // still owns it.
    DocumentHandle dh = new DocumentHandle();
    byte buf[] = new byte[1024];
    int    readBytes = -1;
    while((readBytes = in.read(buf)) != -1)
    {
      dh.write(buf, 0 , readBytes);
    }
    // The handle is closed before it is stored, so _handle never holds a partly written document.
    // A read failure throws before assignment.
    dh.close();

    _handle = dh;
  }

  /**
   * Creates an instance of RawDataImpl.
   *
   * @param  byteData  The byte array used to initialize this data
   * @exception  com.bea.data.RawDataRuntimeException
   */
  public RawDataImpl(byte byteData[])
    throws RawDataRuntimeException
  {
    try {
      _handle = new DocumentHandle(byteData);
    }
    catch (DocumentStoreException dse) {
      throw new RawDataRuntimeException(dse);
    }
  }

  /**
   * Creates an empty instance of RawDataImpl.
   */
  public RawDataImpl()
  {
    _handle = new DocumentHandle();
  }

  /**
   * Returns the given RawData if it already is a RawDataImpl, otherwise
   * copies its contents into a new RawDataImpl.
   */
  public static RawDataImpl createFromRawData(RawData orig)
    throws IOException
  {
    // An existing RawDataImpl is returned as the same object, not a copy. Any other RawData is
    // read fully through its input stream.
    if (orig instanceof RawDataImpl)
      return (RawDataImpl)orig;
    else
      return new RawDataImpl(orig.newInputStream());
  }

  /**
   * Returns the String value of the Raw data.
   *
   * @return  java.lang.String
   * @exception com.bea.data.RawDataRuntimeException
   */
  public String stringValue()
    throws RawDataRuntimeException
  {
    // Decodes with the platform default charset, so the result can differ between JVMs. Use
    // stringValue(String) for a fixed encoding.
    return new String(byteValue());
  }

  /**
   * Returns the String value of the Raw data decoded with the given encoding.
   *
   * @param   encoding
   * @return  java.lang.String
   * @exception java.io.UnsupportedEncodingException
   * @exception com.bea.data.RawDataRuntimeException
   */
  public String stringValue(String encoding)
    throws UnsupportedEncodingException,
    RawDataRuntimeException
  {
    return new String(byteValue(), encoding);
  }

  /**
   * Returns the raw data as a byte array
   *
   * @return  byte[]
   * @exception com.bea.data.RawDataRuntimeException
   */
  public byte[] byteValue()
    throws RawDataRuntimeException
  {
    try {
      return _handle.getContent();
    }
    catch (DocumentStoreException dse) {
      throw new RawDataRuntimeException(dse);
    }
  }

  /**
   * Create an input stream of this documents contents.
   *
   * @return  java.io.InputStream
   * @exception  java.io.IOException
   */
  public InputStream newInputStream()
    throws IOException
  {
    try {
      return _handle.getContentAsStream();
    }
    catch (DocumentStoreException dse) {
      IOException ioe = new IOException(dse.getMessage());
      // The store exception is attached as the cause so its stack trace is not lost.
      ioe.initCause(dse);
      throw ioe;
    }
  }

  /**
   * Returns the backing handle itself, so callers share it with this object.
   */
  public DocumentHandle getDocumentHandle()
  {
    return _handle;
  }

  /**
   * Print the string value of the document
   *
   * @return  java.lang.String
   */
  public String toString()
  {
    // Loads the whole content and may throw RawDataRuntimeException if the store read fails.
    return stringValue();
  }
}
