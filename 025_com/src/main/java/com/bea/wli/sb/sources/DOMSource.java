/*
 * Serializes a DOM node to bytes with the DOM Load and Save API, either straight into a caller's
 * stream or into a memory buffer exposed as an input stream. The Load and Save implementation is
 * fetched from SourceUtils on first use and cached in the instance. Each call builds a fresh
 * serializer that emits an XML declaration without pretty printing. A null node yields no output
 * and a null stream.
 */
package com.bea.wli.sb.sources;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;

public final class DOMSource
  implements Source
{
  private static final String DOM_WELLFORMED = "well-formed";
  private static final String DOM_FORMAT_PRETTY_PRINT = "format-pretty-print";
  private static final String DOM_XMLDECL = "xml-declaration";
  public static final String DOM_IMPL_LS = "DOM_IMPL_LS";
  private final Node _node;
  private final String _systemID;
  /**
   * Set lazily by writeTo and reused by later calls.
   */
  private DOMImplementationLS _lsImpl;

  public DOMSource(Node node)
  {
    this(node, null);
  }

  public DOMSource(Node node, String systemID) {
    this._node = node;
    this._systemID = systemID;
    this._lsImpl = null;
  }

  public Node getNode() {
    return this._node;
  }

  public String getSystemId() {
    return this._systemID;
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException
  {
    if (this._node != null) {
      UnsyncByteArrayOutputStream baos = new UnsyncByteArrayOutputStream();
      writeTo(baos, options);
      // Wraps the raw buffer limited to size bytes, so only the bytes actually written are read.
      return new UnsyncByteArrayInputStream(baos.toRawBytes(), 0, baos.size());
    }
    return null;
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException
  {
    if (this._node != null) {
      if (this._lsImpl == null) {
        this._lsImpl = SourceUtils.getLSImpl();
      }
      LSSerializer writer = this._lsImpl.createLSSerializer();

      writer.getDomConfig().setParameter("xml-declaration", Boolean.valueOf(true));
      writer.getDomConfig().setParameter("format-pretty-print", Boolean.valueOf(false));
      DOMConfiguration config = writer.getDomConfig();
      // Well-formedness checking is turned off only where the configuration reports that it can
      // be, because setting an unsupported value throws.
      if (config.canSetParameter("well-formed", Boolean.valueOf(false))) {
        config.setParameter("well-formed", Boolean.valueOf(false));
      }

      LSOutput output = this._lsImpl.createLSOutput();
      // The charset comes from the transform options; when it is absent, the serializer's default
      // encoding applies.
      String charset = options == null ? null : options.getCharacterEncoding();

      if (charset != null) {
        output.setEncoding(charset);
      }
      if (this._systemID != null) {
        output.setSystemId(this._systemID);
      }
      // The wrapper turns flush and close into no-ops, so serializing can neither close nor flush
      // the caller's stream.
      output.setByteStream(makeStreamUncloseable(os));
      writer.write(this._node, output);
    }
  }

  private static OutputStream makeStreamUncloseable(OutputStream os) {
    return new FilterOutputStream(os) {
      public void flush() {
      }

      public void close() {
      }
    };
  }
}
