/*
 * Serializes an XML token stream once to binary XML, into an in-memory buffer or a temporary file,
 * and builds a new token iterator from the stored bytes on each request. The constructor drains
 * the given iterator through a wrapper that records the root element name, so the name is known
 * without reading the data again. With a non-null iterator, exactly one of the buffer or the file
 * is set. getTokenIterator picks its reading path by checking the file first, and dispose releases
 * whichever one is held.
 */
package com.bea.wli.sb.sources;

import com.bea.wli.common.xquery.iterators.KeepTrackOfRootElementQName;
import com.bea.wli.sb.context.ContextUtils;
import com.bea.wli.sb.util.TempFileWithBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;

import weblogic.utils.io.UnsyncByteArrayInputStream;
import weblogic.utils.io.UnsyncByteArrayOutputStream;
import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.streams.Materializer;
import weblogic.xml.query.streams.Serializer;
import weblogic.xml.query.tokens.BasicTokenFactory;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.Context;
import weblogic.xml.query.xdbc.iterators.DefaultTokenIterator;
import weblogic.xml.query.xdbc.iterators.TokenIterator;

/**
 * Representation of XML as binary XML.
 * 
 * The payload can be persisted to a temporary file instead of being kept
 * in memory. This is done by setting persistToFile to true in the
 * constructor. 
 */
public class BinXMLSource extends TokenIteratorSource {
  
  /**
   * Set only when persisting to file; getTokenIterator reads from the file whenever this is
   * non-null.
   */
  private TempFileWithBuffer _tmpFile;
  /**
   * In-memory binary form, used when no temporary file was made; starts at 8192 bytes and grows as
   * the serializer writes.
   */
  private UnsyncByteArrayOutputStream _binXML;
  private QName _rootQName;
 

  public BinXMLSource(TokenIterator it, boolean persistToFile) throws IOException {
    try {
      // A null iterator stores nothing and leaves the root name null.
      if (it != null) {
        OutputStream os;
        if (persistToFile) {
          _tmpFile = TempFileWithBuffer.newInstance();
          os = _tmpFile.getOutputStream();
        }
        else {
          _binXML = new UnsyncByteArrayOutputStream(8192);
          os = _binXML;
        }
        // Wrapping the iterator captures the root element name while the tokens flow through the
        // serializer, so only one pass is needed.
        KeepTrackOfRootElementQName keep = new KeepTrackOfRootElementQName(it);
        try {
          Serializer ser = new Serializer(new Context(),keep, os);
          ser.open();
          ser.process();
          ser.close();
        }
        finally {
          // Closing in finally releases the stream even when serialization fails; the failure is
          // then rethrown wrapped as an IOException.
          os.close();
        }
        _rootQName = keep.getRootQName();
      }

    }
    catch (Exception e) {
      throw ContextUtils.newIOException(e);
    }
  }
  
  public TokenIterator getTokenIterator() throws IOException {
    try {
      if (_tmpFile == null) {
        // The raw backing array can be longer than the data written, so the read is bounded by
        // size().
        return Materializer.createTokenIterator(new Context(), BasicTokenFactory.INSTANCE, new UnsyncByteArrayInputStream(_binXML.toRawBytes(),0,_binXML.size()));
      }
      else {
        final InputStream fis = _tmpFile.getInputStream();
        final TokenIterator it = Materializer.createTokenIterator(new Context(), BasicTokenFactory.INSTANCE,fis);
        if (it == null) {
          fis.close();
          return null;
        }
        // The wrapper ties the file stream's lifetime to the iterator: closing the iterator closes
        // the inner iterator and then the stream, and errors from closing the stream are ignored.
        return new DefaultTokenIterator() {

          public void onOpen() throws XQueryException {
            it.open();
          }
          
          public void onClose() throws XQueryException {
            try {
              it.close();
            }
            finally {
              try { fis.close(); } catch (Exception ignore) {}
            }
          }

          protected final Token fetchNext() throws XQueryException {
            return it.next();
          }
          
        };
      }
    }
    catch (Exception e) { 
      throw ContextUtils.newIOException(e);
    }
  }

  public QName getRootQName() {
    return _rootQName;
  }

  /**
   * Both storage references are cleared, and the temporary file is released through its own
   * dispose.
   */
  public void dispose() {
    _binXML = null;
    if (_tmpFile != null) {
      _tmpFile.dispose();
    }
    _tmpFile = null;
  }
}
