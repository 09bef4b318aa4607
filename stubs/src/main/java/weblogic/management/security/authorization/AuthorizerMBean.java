// Stand-in for the application server's management view of an authorization provider
// (weblogic.management.security.authorization.AuthorizerMBean).
package weblogic.management.security.authorization;

public interface AuthorizerMBean extends weblogic.management.security.ProviderMBean {
}
