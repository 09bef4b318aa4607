// Stand-in for the application server's web service runtime QueueConnectionFactory (weblogic.jws.jms.QueueConnectionFactory), written from its callers in 016_com.
package weblogic.jws.jms;

public class QueueConnectionFactory {
}
