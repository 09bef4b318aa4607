// Stand-in for the application server's web service client transport settings marker
// (weblogic.wsee.connection.transport.TransportInfo).
package weblogic.wsee.connection.transport;

import java.io.Serializable;

public interface TransportInfo extends Serializable {
}
