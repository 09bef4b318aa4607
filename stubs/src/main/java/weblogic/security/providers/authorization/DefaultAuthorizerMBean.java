// Stand-in for the configuration bean of the application server's default authorization provider,
// which keeps a policy expression (e.g. "Rol(Admin)|Grp(Operators)") per resource id.
package weblogic.security.providers.authorization;

import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;

public interface DefaultAuthorizerMBean extends AuthorizerMBean {
  boolean policyExists(String resourceId);

  String getPolicyExpression(String resourceId) throws NotFoundException;

  void createPolicy(String resourceId, String expression) throws AlreadyExistsException, CreateException;

  void setPolicyExpression(String resourceId, String expression) throws NotFoundException, CreateException;

  void removePolicy(String resourceId) throws NotFoundException, RemoveException;

  /** Whether applications may bring their own policies when deployed. */
  boolean isPolicyDeploymentEnabled();
}
