// Stand-in for the application server's weblogic.net.http.AsyncResponseHandler: sends a request written on a server
// HTTP connection and, without holding the caller's thread, hands the connection to the callback on a work
// manager once the response has come (the response is read there).
package weblogic.net.http;

import java.io.IOException;

import weblogic.work.WorkManager;

public final class AsyncResponseHandler {
  private static final AsyncResponseHandler INSTANCE = new AsyncResponseHandler();

  public static AsyncResponseHandler getInstance() {
    return INSTANCE;
  }

  public void writeRequestAndRegister(final HttpURLConnection conn, final ContextAwareAsyncResponseCallback callback,
      WorkManager workManager) throws IOException {
    conn.connect();
    // This stub waits for the response by blocking a work-manager thread in getResponseCode, not
    // asynchronously.
    workManager.schedule(new Runnable() {
      public void run() {
        try {
          // waits for the status line and headers
          conn.getResponseCode();
        } catch (IOException e) {
          callback.cancel(e.toString()).run();
          return;
        }
        callback.handleResponse(conn);
      }
    });
  }
}
