/*
 * Serializes a SOAP body's token stream as text in the given charset, keeps only what lies inside
 * the body element, and stores the bytes in memory or in a temporary file. Three wrappers are
 * stacked. The outer one records the body element's name, the filter drops that root element, and
 * the inner one records the first element left, which sets the binary and Java content-reference
 * flags. getInputStream and writeTo add a soap-env:Body wrapper whose namespace comes from the
 * recorded body name. getPayload and writePayload return only the stored content.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.common.xquery.iterators.KeepTrackOfRootElementQName;
import com.bea.wli.common.xquery.iterators.RootElementFilterIterator;
import com.bea.wli.sb.context.ComposableInputStream;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.context.SOAPMessage;
import com.bea.wli.sb.util.TempFileWithBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.xml.namespace.QName;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;
import weblogic.xml.query.xdbc.iterators.TokenIterator;
import weblogic.xml.query.xdbc.util.Serializer;

/**
 * A special representation of the SOAP body
 */
public class BodyAsTextIRSource implements Source
{
  /**
   * Non-null only when persisting to file; each read method branches on this field first.
   */
  private TempFileWithBuffer _tmpFile = null;
  private UnsyncByteArrayOutputStream _textXMLBuf = null;
  private QName _rootQName;
  private boolean _isBinaryContentRef;
  private boolean _isJavaContentRef;


  public BodyAsTextIRSource(TokenIterator it, boolean persistToFile, String charset) throws IOException {
    try {
      if (it != null) {
        KeepTrackOfRootElementQName keep = new KeepTrackOfRootElementQName(it);
        RootElementFilterIterator rootFilter = new RootElementFilterIterator(keep);
        KeepTrackOfRootElementQName keep2 = new KeepTrackOfRootElementQName(rootFilter);
	if (persistToFile) {
	  _tmpFile = TempFileWithBuffer.newInstance();
          OutputStream os = _tmpFile.getOutputStream();
	  try {
            Serializer ser = new Serializer(new OutputStreamWriter(os, charset));
            keep2.open();
	    ser.process(keep2);
	  }
	  finally {
	    // The close is guarded because open may have thrown before the iterator opened; the file
	    // stream is closed in every case.
	    if (keep2.isOpen()) {
	      keep2.close();
	    }
            os.close();
	  }
	}
	else {
          _textXMLBuf = new UnsyncByteArrayOutputStream(8192);
          Serializer ser = new Serializer(new OutputStreamWriter(_textXMLBuf, charset));
          keep2.open();
          ser.process(keep2);
	  keep2.close();
	}
	// The root names are read after the pass because the trackers only learn them as tokens flow
	// through.
	_rootQName = keep.getRootQName();
        // keep2 saw the stream with the body element removed, so its root is the body's first
        // child element; calling equals on the constant gives false when that root is null.
        _isBinaryContentRef = ContextUtils.BINARY_CONTENT_QNAME.equals(keep2.getRootQName());
	_isJavaContentRef = ContextUtils.JAVA_CONTENT_QNAME.equals(keep2.getRootQName());
      }
    }
    catch (Exception e) {
      throw ContextUtils.newIOException(e);
    }
  }


  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
    String charset = null;
    if (options != null) {
      charset = options.getCharacterEncoding();
    }
    StringBuilder buf = new StringBuilder(100);
    buf.append("<soap-env:Body xmlns:soap-env=\"");
    // Only the SOAP 1.2 and SOAP 1.1 body names are accepted; any other root, including null when
    // no iterator was given, throws IllegalStateException before any stream is built.
    if (SOAPMessage.SOAP12_BODY_QNAME.equals(_rootQName)) {
      buf.append("http://www.w3.org/2003/05/soap-envelope");
    }
    else if (SOAPMessage.SOAP_BODY_QNAME.equals(_rootQName)) {
      buf.append("http://schemas.xmlsoap.org/soap/envelope/");
    }
    else {
      throw new IllegalStateException();
    }
    buf.append("\">");
    String prefix = buf.toString();
    String suffix = "</soap-env:Body>";
    // The pieces are read back to back as one stream: prefix, stored payload, then suffix.
    ComposableInputStream is = new ComposableInputStream();
    // With no encoding option, getBytes() uses the platform default charset; the payload keeps the
    // charset it was written in by the constructor.
    if (charset != null) {
      is.addStream(new UnsyncByteArrayInputStream(prefix.getBytes(charset)));
    }
    else {
      is.addStream(new UnsyncByteArrayInputStream(prefix.getBytes()));
    }
    is.addStream(getPayload(options));
    if (charset != null) {
      is.addStream(new UnsyncByteArrayInputStream(suffix.getBytes(charset)));
    }
    else {
      is.addStream(new UnsyncByteArrayInputStream(suffix.getBytes()));
    }
    return is;
  }

  public InputStream getPayload(TransformOptions options) throws IOException, TransformException {
      if(_tmpFile == null) { return new UnsyncByteArrayInputStream(_textXMLBuf.toRawBytes(), 0, _textXMLBuf.size());}
      else { return _tmpFile.getInputStream();}
  }

  public void writeTo(OutputStream os, TransformOptions options) throws IOException, TransformException {
    StringBuilder buf = new StringBuilder(100);
    buf.append("<soap-env:Body xmlns:soap-env=\"");
    if (SOAPMessage.SOAP12_BODY_QNAME.equals(_rootQName)) {
      buf.append("http://www.w3.org/2003/05/soap-envelope");
    }
    else if (SOAPMessage.SOAP_BODY_QNAME.equals(_rootQName)) {
      buf.append("http://schemas.xmlsoap.org/soap/envelope/");
    }
    else {
      throw new IllegalStateException();
    }
    buf.append("\">");
    final String prefix = buf.toString();
    final String suffix = "</soap-env:Body>";
    String charset = null;
    if (options != null) {
      charset = options.getCharacterEncoding();
    }
    // prefix is always non-null here, so this write always runs.
    if (prefix != null) {
      os.write(charset != null ? prefix.getBytes(charset) : prefix.getBytes());
    }
    writePayload(os,options);
    os.write(charset != null ? suffix.getBytes(charset) : suffix.getBytes());
  }
  
  public void writePayload(OutputStream os, TransformOptions options) throws IOException, TransformException {
    // Only the first size() bytes of the raw buffer hold written data.
    if(_tmpFile == null) { os.write(_textXMLBuf.toRawBytes(), 0, _textXMLBuf.size()); }
    else {
      InputStream is = _tmpFile.getInputStream();
      if(is != null) {
         byte[] b = new byte[8192];
         // Copies in 8192-byte chunks until read returns -1.
         for(int length = is.read(b); length >= 0; length = is.read(b)) {
            os.write(b, 0, length);
            }
            is.close();
         }
      }
   }

  public void dispose() 
    {
    // After this the payload can no longer be read; the temporary file is released through its own
    // dispose.
    _textXMLBuf = null;
    if (_tmpFile != null) { 
      _tmpFile.dispose(); 
    }
    _tmpFile = null;
  }

  public QName getRootQName() {
    return _rootQName;
  }

  public boolean isBinaryContentRef() {
    return _isBinaryContentRef;
  }

  public boolean isJavaContentRef() {
    return _isJavaContentRef;
  }

}
