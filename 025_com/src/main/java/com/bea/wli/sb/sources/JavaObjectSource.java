/*
 * Carries a list of Java objects and renders them as the Java serialization of the whole argument
 * array, either written to a stream or buffered in memory.
 */
package com.bea.wli.sb.sources;

import java.io.ByteArrayInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import weblogic.utils.io.UnsyncByteArrayOutputStream;

public class JavaObjectSource
  implements Source, Serializable
{
  private static final long serialVersionUID = 1L;
  private Object[] _args;

  public JavaObjectSource(Object... args)
  {
    this._args = args;
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException
  {
    if (this._args != null) {
      // Flush and close are no-ops on this wrapper, so closing the ObjectOutputStream below pushes
      // out its buffered data without closing or flushing the caller's stream.
      OutputStream wrapperStream = new FilterOutputStream(os)
      {
        public void flush()
        {
        }

        public void close() {
        }
      };
      ObjectOutputStream oos = new ObjectOutputStream(wrapperStream);
      // The array itself is written as one object, so reading it back yields an Object[].
      oos.writeObject(this._args);
      oos.close();
    }
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
    if (this._args != null) {
      // Serializes into memory first, and the returned stream is bounded by size.
      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      writeTo(baos, options);
      return new ByteArrayInputStream(baos.toRawBytes(), 0, baos.size());
    }
    return null;
  }

  public Object[] getObjects()
  {
    return this._args;
  }
}
