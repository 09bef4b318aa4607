// Stand-in for the application server's management view of an authorization provider that can edit
// policies (weblogic.management.security.authorization.PolicyEditorMBean).
package weblogic.management.security.authorization;

import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.CreateException;
import weblogic.management.utils.NotFoundException;
import weblogic.management.utils.RemoveException;

public interface PolicyEditorMBean extends PolicyReaderMBean {
  void createPolicy(String resourceId, String expression) throws AlreadyExistsException, CreateException;

  void setPolicyExpression(String resourceId, String expression) throws NotFoundException, CreateException;

  void removePolicy(String resourceId) throws NotFoundException, RemoveException;

}
