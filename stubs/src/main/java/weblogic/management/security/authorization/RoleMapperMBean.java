// Stand-in for the application server's configuration bean of a role mapping provider. Providers
// that can read or edit role definitions also implement RoleReaderMBean / RoleEditorMBean.
package weblogic.management.security.authorization;

import weblogic.management.security.ProviderMBean;

public interface RoleMapperMBean extends ProviderMBean {
}
