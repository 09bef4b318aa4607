/*
 * Wraps another Source so its bytes come out encoded with the named coding. writeTo layers a
 * compressing stream over the caller's stream, and getInputStream runs writeTo into memory and
 * returns the result. An unknown coding name writes the bytes unencoded, because CompressionUtil
 * then returns the stream unchanged.
 */
package com.bea.wli.sb.transports.http.compression;

import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A payload written compressed with an HTTP content coding (gzip or deflate).
 */
public class CompressionSource implements Source {
  private final Source _source;
  private final String _algorithm;

  public CompressionSource(Source source, String algorithm) {
    _source = source;
    _algorithm = algorithm;
  }

  public String getAlgorithm() {
    return _algorithm;
  }

  public void writeTo(OutputStream out, TransformOptions options) throws IOException, TransformException {
    OutputStream zout = CompressionUtil.getCompressingOutputStream(new NonClosingOutputStream(out), _algorithm);
    _source.writeTo(zout, options);
    // finishes the coding's trailer without closing the caller's stream
    zout.close();
  }

  public InputStream getInputStream(TransformOptions options) throws IOException, TransformException {
    // The whole compressed payload is held in memory before the stream is returned.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    writeTo(bytes, options);
    return new ByteArrayInputStream(bytes.toByteArray());
  }

  private static final class NonClosingOutputStream extends java.io.FilterOutputStream {
    NonClosingOutputStream(OutputStream out) {
      super(out);
    }

    /**
     * Bulk writes are forwarded whole, because FilterOutputStream's default forwards them one byte
     * at a time.
     */
    public void write(byte[] b, int off, int len) throws IOException {
      out.write(b, off, len);
    }

    public void close() throws IOException {
      flush();
    }
  }
}
