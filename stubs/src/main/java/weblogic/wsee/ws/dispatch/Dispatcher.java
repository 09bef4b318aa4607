// Stand-in for the application server's web service message dispatcher (weblogic.wsee.ws.dispatch.Dispatcher):
// what a message context reaches its connection through.
package weblogic.wsee.ws.dispatch;

import weblogic.wsee.connection.Connection;

public interface Dispatcher {
  Connection getConnection();
}
