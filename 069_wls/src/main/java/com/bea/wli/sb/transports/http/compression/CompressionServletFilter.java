/*
 * Wraps the request so that a compressed body reads decoded, with its Content-Encoding header
 * hidden and its length reported unknown, then picks a response coding from Accept-Encoding. When
 * a coding is chosen, the response is wrapped so its stream and its writer both feed one
 * compressing stream. After the chain returns, the filter flushes and closes that stream; in
 * buffered mode it then copies the compressed bytes with an exact length. When no acceptable
 * coding is found, the chain runs on the original response.
 */
package com.bea.wli.sb.transports.http.compression;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The filter of an HTTP proxy endpoint that supports compression (init parameter OSB_ENDPOINT
 * names the endpoint): a request body sent with a known Content-Encoding reaches the endpoint
 * decoded, and the reply is encoded with the first known coding the client accepts. With
 * BUFFERED_COMPRESSION the whole reply is encoded before any of it is sent.
 */
public class CompressionServletFilter implements Filter {
  private boolean _buffered;

  public void init(FilterConfig config) {
    // A missing parameter parses as false, so streaming compression is the default.
    _buffered = Boolean.parseBoolean(config.getInitParameter("BUFFERED_COMPRESSION"));
  }

  public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
    HttpServletRequest request = (HttpServletRequest) req;
    HttpServletResponse response = (HttpServletResponse) resp;
    String contentEncoding = request.getHeader("Content-Encoding");
    if (CompressionUtil.isSupported(contentEncoding)) {
      final InputStream decoded = CompressionUtil.getDecompressingInputStream(request.getInputStream(), contentEncoding);
      request = new HttpServletRequestWrapper(request) {
        public ServletInputStream getInputStream() {
          return new ServletInputStream() {
            public int read() throws IOException { return decoded.read(); }
            public int read(byte[] b, int off, int len) throws IOException { return decoded.read(b, off, len); }
            public boolean isFinished() { return false; }
            public boolean isReady() { return true; }
            public void setReadListener(ReadListener l) { throw new IllegalStateException(); }
          };
        }

        public String getHeader(String name) {
          // Hiding the header keeps the headers consistent with the body, which is no longer
          // encoded when read.
          return "Content-Encoding".equalsIgnoreCase(name) ? null : super.getHeader(name);
        }

        // The declared length counts compressed bytes, so the decoded length is reported as
        // unknown (-1).
        public int getContentLength() { return -1; }
      };
    }
    // For "br, gzip;q=0.5" the first known coding is gzip; quality values play no part in the
    // choice.
    final String accept = CompressionUtil.codingOf(request.getHeader("Accept-Encoding"));
    if (accept == null) {
      chain.doFilter(request, response);
      return;
    }
    // The header is set before the chain runs, while the response is still uncommitted, so it
    // reaches the client.
    response.setHeader("Content-Encoding", accept);
    final HttpServletResponse target = response;
    // In buffered mode the compressed bytes collect in memory so their exact size can be sent as
    // Content-Length; otherwise they stream to the client as they are produced.
    final ByteArrayOutputStream buffer = _buffered ? new ByteArrayOutputStream() : null;
    final OutputStream encoded = CompressionUtil.getCompressingOutputStream(
        buffer != null ? buffer : target.getOutputStream(), accept);
    final ServletOutputStream sos = new ServletOutputStream() {
      public void write(int b) throws IOException { encoded.write(b); }
      public void write(byte[] b, int off, int len) throws IOException { encoded.write(b, off, len); }
      public boolean isReady() { return true; }
      public void setWriteListener(WriteListener l) { throw new IllegalStateException(); }
    };
    HttpServletResponseWrapper wrapper = new HttpServletResponseWrapper(response) {
      private PrintWriter writer;

      public ServletOutputStream getOutputStream() { return sos; }

      public PrintWriter getWriter() throws IOException {
        if (writer == null)
          writer = new PrintWriter(new java.io.OutputStreamWriter(sos, getCharacterEncoding()));
        return writer;
      }

      // Lengths set downstream describe uncompressed bytes, so they are dropped.
      public void setContentLength(int len) { }

      public void setContentLengthLong(long len) { }

      public void flushBuffer() throws IOException {
        if (writer != null)
          writer.flush();
        encoded.flush();
      }
    };
    chain.doFilter(request, wrapper);
    // Flushes text held in the writer into the encoder before close writes the coding's trailer;
    // without this step, text buffered in the PrintWriter would be lost.
    wrapper.flushBuffer();
    encoded.close();
    if (buffer != null) {
      // The length is known only now that close has finished the compressed data, and it must be
      // set before the copy starts committing the response.
      target.setContentLength(buffer.size());
      buffer.writeTo(target.getOutputStream());
    }
  }

  public void destroy() {
  }
}
