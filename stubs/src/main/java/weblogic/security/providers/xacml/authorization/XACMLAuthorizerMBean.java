// Stand-in for the application server's configuration bean of its XACML authorization provider,
// which keeps policies by resource id.
package weblogic.security.providers.xacml.authorization;

import weblogic.management.security.authorization.AuthorizerMBean;
import weblogic.management.security.authorization.PolicyEditorMBean;

public interface XACMLAuthorizerMBean extends AuthorizerMBean, PolicyEditorMBean {
}
