/*
 * Pairs a Headers block with a content Source and renders them as one part: the header lines, a
 * blank line, then the content, unless the EXCLUDE_HEADERS option asks for the content alone.
 * Reference-counting calls go only to the content, and only when it is itself a RefCountedSource.
 * Java serialization keeps the content as an object when it is Serializable, or else as its
 * written bytes, which come back as a ByteArraySource.
 */
package com.bea.wli.sb.sources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import weblogic.utils.io.UnsyncByteArrayOutputStream;

/**
 * An imitation MIME part, consisting of the MessageHeaders and any message content
 */
public class MimeSource implements Source, RefCountedSource, Serializable
{
  private static final long serialVersionUID = 1L;
  /**
   * Not final because readObject assigns both fields while the object is rebuilt.
   */
  private Headers _headers;
  private Source _content;

  /**
   * A transform option which specifies that the object returned from getInputStream() or
   * written by writeTo() should not include the headers from this MimeSource, but only the
   * exposed content.
   */
  public static final String EXCLUDE_HEADERS = "EXCLUDE_HEADERS";

  public MimeSource(Headers headers, Source content)
  {
    _headers = headers;
    _content = content;
  }

  public Headers getHeaders()
  {
    return _headers;
  }

  public Source getContent()
  {
    return _content;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    // With EXCLUDE_HEADERS the same options, flag included, are passed on to the content.
    if (options != null && options.hasOption(EXCLUDE_HEADERS)) {
      return _content.getInputStream(options);
    }
    else {
      // SourceUtils writes each header and a CRLF, then a blank CRLF, and then the content, with
      // the transfer encoding and charset taken from these headers.
      return SourceUtils.getInputStream(_headers, _content, options);
    }
  }

  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException
  {
    if (options != null && options.hasOption(EXCLUDE_HEADERS)) {
      _content.writeTo(out, options);
    }
    else {
      SourceUtils.writeTo(out, _headers, _content, options);
    }
  }

  /**
   * Headers carry no count; content that is not ref-counted makes these three calls no-ops.
   */
  public void addRef()
  {
    if (_content instanceof RefCountedSource) {
      ((RefCountedSource) _content).addRef();
    }
  }

  public void dispose() throws IOException
  {
    if (_content instanceof RefCountedSource) {
      ((RefCountedSource) _content).dispose();
    }

  }

  public void makeConcurrent() throws IOException
  {
    if (_content instanceof RefCountedSource) {
      ((RefCountedSource) _content).makeConcurrent();
    }
  }

  /**
   * The stream holds the headers object, then a boolean flag, then either the content object or an
   * int length followed by that many bytes; readObject must read them back in exactly this order.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.writeObject(_headers);
    // Null content takes the object branch, so readObject restores null.
    if (_content == null || _content instanceof Serializable) {
      out.writeBoolean(true);
      out.writeObject(_content);
    }
    else {
      out.writeBoolean(false);
      try {
        // Content is rendered with null options; 200 is only the initial capacity, and size()
        // limits the copy to the bytes actually written.
        UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream(200);
        _content.writeTo(baos, null);
        out.writeInt(baos.size());
        out.write(baos.toRawBytes(), 0, baos.size());
      }
      catch (TransformException e) {
        throw new IOException(e);
      }
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _headers = (Headers) in.readObject();
    boolean isSource = in.readBoolean();
    if (isSource) {
      _content = (Source) in.readObject();
    }
    else {
      // The length read from the stream sizes the buffer, and readFully throws EOFException if
      // fewer bytes follow.
      int size = in.readInt();
      byte[] buf = new byte[size];
      in.readFully(buf);
      _content = new ByteArraySource(buf);
    }
  }
}
