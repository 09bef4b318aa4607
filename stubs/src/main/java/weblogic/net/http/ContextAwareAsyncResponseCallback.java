// Stand-in for the application server's weblogic.net.http.ContextAwareAsyncResponseCallback: told when the response
// of a request written through AsyncResponseHandler has arrived, or why it never will.
package weblogic.net.http;

public interface ContextAwareAsyncResponseCallback {
  void handleResponse(HttpURLConnection conn);

  /** The work manager is overloaded: the returned work runs in place of the response handling. */
  Runnable overloadAction(String reason);

  /** The request was cancelled: the returned work runs in place of the response handling. */
  Runnable cancel(String reason);
}
