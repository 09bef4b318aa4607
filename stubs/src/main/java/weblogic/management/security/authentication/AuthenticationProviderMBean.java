// Stand-in for the application server's configuration bean of an authentication provider. The
// providers that keep users and groups also implement the reader/editor/lister bean interfaces of
// this package (UserReaderMBean, GroupEditorMBean, ...).
package weblogic.management.security.authentication;

import weblogic.management.security.ProviderMBean;

public interface AuthenticationProviderMBean extends ProviderMBean {
}
