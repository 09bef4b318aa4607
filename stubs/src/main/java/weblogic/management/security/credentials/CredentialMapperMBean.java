// Stand-in for the application server's configuration bean of a credential mapping provider.
// Providers that keep user/password credentials also implement
// UserPasswordCredentialMapEditorMBean.
package weblogic.management.security.credentials;

import weblogic.management.security.ProviderMBean;

public interface CredentialMapperMBean extends ProviderMBean {
}
