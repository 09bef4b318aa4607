// Stand-in for the application server's FutureServletResponse (weblogic.servlet.FutureServletResponse): an
// HTTP response that may be completed later, from another thread, by send(); built on the servlet
// container's asynchronous request processing.
package weblogic.servlet;

import java.io.IOException;
import javax.servlet.AsyncContext;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

public class FutureServletResponse extends HttpServletResponseWrapper {

  private final AsyncContext async;

  public FutureServletResponse(HttpServletResponse response, AsyncContext async) {
    super(response);
    this.async = async;
  }

  private volatile boolean sent;
  private javax.servlet.ServletOutputStream out;

  /** Completes the response: what was written is sent to the client. */
  public void send() throws IOException {
    flushBuffer();
    sent = true;
    if (async != null) {
      async.complete();
    }
  }

  /** The response's stream; once the response is sent, the container has it back and closing it does nothing. */
  public synchronized javax.servlet.ServletOutputStream getOutputStream() throws IOException {
    if (out == null) {
      final javax.servlet.ServletOutputStream os = super.getOutputStream();
      out = new javax.servlet.ServletOutputStream() {
        public void write(int b) throws IOException {
          os.write(b);
        }

        public void write(byte[] b, int off, int len) throws IOException {
          os.write(b, off, len);
        }

        public void flush() throws IOException {
          if (!sent)
            os.flush();
        }

        public void close() throws IOException {
          if (!sent)
            os.close();
        }

        public boolean isReady() {
          return os.isReady();
        }

        public void setWriteListener(javax.servlet.WriteListener listener) {
          os.setWriteListener(listener);
        }
      };
    }
    return out;
  }
}
