// Stand-in for the application server's management view of an authorization provider that can
// list policies through a cursor (weblogic.management.security.authorization.PolicyListerMBean).
package weblogic.management.security.authorization;

import java.util.Properties;

import weblogic.management.utils.InvalidCursorException;
import weblogic.management.utils.ListerMBean;
import weblogic.management.utils.NotFoundException;

public interface PolicyListerMBean extends ListerMBean, weblogic.management.security.ProviderMBean {
  /**
   * Opens a cursor over the policies of the resource's child resources (at most maximumToReturn,
   * 0 for all); NotFoundException when there is none.
   */
  String listChildPolicies(String resourceId, int maximumToReturn) throws NotFoundException;

  /** The policy the cursor is on: "ResourceId" and "Expression". */
  Properties getCurrentProperties(String cursor) throws InvalidCursorException;
}
