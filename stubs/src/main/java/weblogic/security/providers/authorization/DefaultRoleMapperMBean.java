// Stand-in for the configuration bean of the application server's default role mapping provider,
// which can read and edit role definitions.
package weblogic.security.providers.authorization;

import weblogic.management.security.authorization.RoleEditorMBean;

public interface DefaultRoleMapperMBean extends RoleEditorMBean {
}
