// Stand-in for the application server's generic service endpoint interface of a web service that
// takes and gives whole SOAP messages (weblogic.wsee.jaxrpc.Provider).
package weblogic.wsee.jaxrpc;

import java.rmi.Remote;

public interface Provider extends Remote {
}
