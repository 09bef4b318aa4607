// Stand-in for the application server's management view of an authorization provider that can
// read policies (weblogic.management.security.authorization.PolicyReaderMBean).
package weblogic.management.security.authorization;

import weblogic.management.utils.NotFoundException;

public interface PolicyReaderMBean extends weblogic.management.security.ProviderMBean {
  /** The policy expression of the resource; NotFoundException when it has no policy. */
  String getPolicyExpression(String resourceId) throws NotFoundException;

  boolean policyExists(String resourceId);
}
