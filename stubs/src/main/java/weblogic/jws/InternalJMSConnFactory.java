// Stand-in for the application server's web service runtime InternalJMSConnFactory (weblogic.jws.InternalJMSConnFactory), written from its callers in 016_com.
package weblogic.jws;

public class InternalJMSConnFactory {
}
