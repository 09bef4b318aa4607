// Stand-in for the application server's web service wire transport (weblogic.wsee.connection.transport.Transport).
package weblogic.wsee.connection.transport;

public interface Transport {
}
